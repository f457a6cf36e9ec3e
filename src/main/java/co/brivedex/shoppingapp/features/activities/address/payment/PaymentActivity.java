/*
 * Runs the checkout screen for one cart, which arrives Parcels-wrapped in the intent. It shows the
 * cart's totals, the user's addresses and the wallet balance, and takes an order from payment
 * choice to creation and payment. A payment type picked in a sheet comes back over the app-wide
 * RxBus, which builds the confirmation text and then calls refreshSelection to check the address
 * and the balance. On confirm, the flow either opens a bank sheet or creates the order, then pays
 * it in onOrderCreated and finishes in showOrderPayment. These callbacks share totalPrice,
 * paymentType, selectedAddressId and walletBalance, and setupData needs the cart and presenter
 * that initDependencies sets.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.Models.BaseModel.CartBase;
import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.PaymentType;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.BankPayRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.TimeListSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.adapter.PaymentAddresssAdapter;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.bus.events.AddressChangedEvent;
import co.brivedex.shoppingapp.data.menu.MenuResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Serves as the presenter's view and as the listener for swipe refresh, the address adapter, the
 * confirmation sheet and the bank sheet, so most of the flow arrives here as callbacks.
 */
public class PaymentActivity extends BaseScreenActivity implements PaymentView, SwipeRefreshLayout.OnRefreshListener, PaymentAddresssAdapter.AddressCallback, ShowMessageSheet.ConfirmListener, SelectBankSheet.BankSelectListener {
    /**
     * Set only when the intent carries the "list" extra.
     */
    private CartBase cart;
    private PaymentPresenter presenter;
    /**
     * Tracks whether the address panel is open; every place that changes it also swaps the imgShow
     * arrow icon.
     */
    private boolean addressListExpanded = false;
    /**
     * Replaced by the server list in showAddressList2; the isSelected flags on these items decide
     * which address an order uses.
     */
    private List<AddressBase> addresses = new ArrayList<>();
    /**
     * Reloaded from the local basket table in refreshSelection and passed unchanged into
     * OrderRequest.
     */
    private List<CachedItem> cartItems = new ArrayList<>();
    /**
     * Cleared by bindCartInfo when the market's have_delivery is 0; while false, no address is
     * required.
     */
    private boolean haveDelivery = true;
    /**
     * paymentType comes from the chosen PaymentType id, walletBalance from the menu response, and
     * selectedAddressId from findSelectedAddress.
     */
    private int paymentType, walletBalance, selectedAddressId;
    private boolean addressSelected = false;
    /**
     * Payable amount plus the selected address's delivery cost, for example 120000 + 15000 =
     * 135000.
     */
    private double totalPrice;
    /**
     * deliveryTime holds the last String bus event and customerNote holds the chosen bank code,
     * sent later in BankPayRequest.
     */
    private String deliveryTime = "", paymentTypeName = "", customerNote = "";
    private PaymentAddresssAdapter addressAdapter;
    @Inject
    AppDatabase database;
    @Inject
    ApiInterface apiService;
    @Inject
    RequestManager requestManager;
    @Inject
    UserSession currencyHelper;
    @BindView(R.id.view6)
    View viewTimer;
    @BindView(R.id.txtPost)
    TextView txtPost, txtMarketDesc, txtTitleMarket, txtPaymentDesc, txtTitlePaymentType, txtTax, txtTotalPrice, txtWalletPrice, txtPercent, txtPrice, txtDate, txtAddress, txtTime, txtTimeDesc;
    @BindView(R.id.imgLogo)
    ImageView imgLogo, imgShow;
    @BindView(R.id.edtDec)
    EditText edtDec;
    @BindView(R.id.layoutPayment)
    RelativeLayout layoutPayment, layoutAddress;
    @BindView(R.id.addressLayout)
    ConstraintLayout addressLayout, layoutWallet, layout_loading, timeLayout;
    @BindView(R.id.cardView)
    CardView layoutHeader;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.layoutPostPrice)
    LinearLayout layoutPostPrice;
    @BindString(R.string.payByCredit)
    String strCredit, strCash, strAddAddressFirst, strWallet,strOnline, strFastTimeDelivery, strSendOrderMsg, strSendOrderButtonText, strNoCredit, strHaveCredit;
    private PaymentActivity activityContext;
    /**
     * Set once the order exists; 0 means no order id, and showOrderPayment then opens the order
     * list instead of the detail screen.
     */
    private int orderId;
    private Markets market;
    private io.reactivex.disposables.Disposable busSubscription;

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupData() {
        viewTimer.setVisibility(View.VISIBLE);
        timeLayout.setVisibility(View.VISIBLE);
        addressAdapter = new PaymentAddresssAdapter(activityContext);
        addressAdapter.setListener(this);
        rvAddress.setAdapter(addressAdapter);
        // Fetches the wallet balance, which arrives in showAppMenu.
        presenter.loadAppMenu();
        // The address list is fetched only when the cart has a market, and it arrives in
        // showAddressList2.
        if (cart.getMarket() != null)
            presenter.loadAddressList(cart.getMarket().getId());

        // Every event on the shared bus reaches this subscriber, so each branch checks the event's
        // type first. releaseResources disposes it, so a closed screen no longer receives events.
        busSubscription = App.getRxBus().toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> {
            // Any String on the bus is taken as the delivery time; the fast-delivery note shows
            // only when the text equals strFastTimeDelivery.
            if (o instanceof String && txtTime != null && txtTimeDesc != null) {
                txtTime.setText("" + o);
                deliveryTime = "" + o;
                txtTimeDesc.setVisibility(o.equals(strFastTimeDelivery) ? View.VISIBLE : View.GONE);
            }
            if (o instanceof PaymentType && txtTitlePaymentType != null) {
                paymentTypeName = ((PaymentType) o).getTitle();
                paymentType = ((PaymentType) o).getId();

                //send order show message
                String amount = "<big><b>" + AppUtils.formatPrice(String.valueOf(totalPrice)) + " " + currencyHelper.getCurrency() + "</b></big>";
                String paymentTypeMsg = "";
                // payment type codes: 48 cash, 49 online, 50 wallet, 113 credit
                switch (paymentType) {
                    case 50:
                        paymentTypeMsg = "<big><b>" + strWallet + "</b></big>";
                        break;
                    case 49:
                        paymentTypeMsg = "<big><b>" + strOnline + "</b></big>";
                        break;
                    case 48:
                        paymentTypeMsg = "<big><b>" + strCash + "</b></big>";
                        break;
                    case 113:
                        paymentTypeMsg = "<big><b>" + strCredit + "</b></big>";
                        break;

                }
                // This message is what the confirmation sheet shows in sendOrderOrCharge.
                strSendOrderMsg = getResources().getString(R.string.regOrderMsg, amount, paymentTypeMsg);
                // The no-argument Handler binds to the current looper, which is the main thread
                // because of observeOn, so refreshSelection runs there 50 ms later.
                new Handler().postDelayed(() -> refreshSelection(), 50);
            }

            // A changed-address event fetches the address list again so a new or edited address
            // appears.
            if (o instanceof AddressChangedEvent && ((AddressChangedEvent) o).isChanged()) {
                if (presenter != null && cart != null && cart.getMarket() != null && addressAdapter != null)
                    presenter.loadAddressList(cart.getMarket().getId());
            }
        });

        // Fills the cart section and sets the first totalPrice, before any address is chosen.
        bindCartInfo();

    }

    /**
     * Reloads the basket, then, when delivery applies, stops with a snackbar and an open address
     * panel if no address is selected; otherwise it moves on to sendOrderOrCharge.
     */
    private void refreshSelection() {
        cartItems.clear();
        // The reassignment replaces the list object, so the clear above only empties the old list.
        cartItems = database.getInstance(App.getContext()).basketDao().getAll();
        if (haveDelivery) {
            findSelectedAddress();
            if (!addressSelected) {
                SnackbarUtils.showSnackbar(activityContext, txtDate, strAddAddressFirst);
                if (!addressListExpanded) {
                    addressListExpanded = true;
                    imgShow.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    layoutAddress.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        sendOrderOrCharge();
    }

    /**
     * Stores the id of the first selected address. addressSelected is cleared first and set to true
     * only when a selected address is found. selectedAddressId keeps its old value when nothing is
     * selected.
     */
    private void findSelectedAddress() {
        addressSelected = false;
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).isSelected()) {
                    selectedAddressId = addresses.get(i).getId();
                    addressSelected = true;
                    break;
                }

            }
        }

    }

    // Online and cash orders are sent directly; other types need enough wallet balance
    private void sendOrderOrCharge() {
        // Cash and online orders skip the balance check. Any other type goes ahead only if
        // walletBalance covers totalPrice, which includes the delivery cost of the selected address.
        if (paymentType == 49 || paymentType == 48 || walletBalance >= totalPrice) {
            // Passing this as the listener makes the sheet's confirm button call onConfirm.
            ShowMessageSheet sheet = ShowMessageSheet.newInstance(strSendOrderMsg, strSendOrderButtonText, PaymentActivity.this);
            AppUtils.showSheet(activityContext, sheet);
        } else
            layoutAddCredit();

    }

    @SuppressLint("SetTextI18n")
    private void bindCartInfo() {

        // " - " stands in wherever a cart or market field is null.
        txtDate.setText((cart.getDate() != null) ? "" + cart.getDate() : " - ");

        if (cart.getMarket() != null) {

            requestManager.load(cart.getMarket().getCover()).into(imgLogo);

            txtTitleMarket.setText((cart.getMarket().getTitle() != null) ? "" + cart.getMarket().getTitle() : " - ");
            txtMarketDesc.setText((cart.getMarket().getAddress() != null) ? "" + cart.getMarket().getAddress() : " - ");

            // A have_delivery of 0 hides both address sections and clears haveDelivery, so later
            // order steps skip the address check.
            if (cart.getMarket().getHave_delivery() == 0) {
                addressLayout.setVisibility(View.GONE);
                layoutAddress.setVisibility(View.GONE);
                haveDelivery = false;
            }
        }

        // parseDouble throws if payable is null or not numeric; the total text below is formatted
        // from the payable string itself.
        totalPrice = Double.parseDouble(cart.getPayable());
        txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(cart.getPayable())) + " " + currencyHelper.getCurrency());
        txtTax.setText(AppUtils.formatPrice(String.valueOf(cart.getTotal_tax())) + " " + currencyHelper.getCurrency());
        txtPrice.setText(AppUtils.formatPrice(String.valueOf(cart.getTotal_price())) + " " + currencyHelper.getCurrency());
        txtPercent.setText(AppUtils.formatPrice(String.valueOf(cart.getTotal_discount())) + " " + currencyHelper.getCurrency());

    }

    // Change Selected status
    @Override
    public void onAddressSelected(int position, AddressBase address) {
        // Clears every flag before setting one, so at most one address is selected.
        for (int i = 0; i < addresses.size(); i++)
            addresses.get(i).setSelected(false);
        addresses.get(position).setSelected(true);
        addressAdapter.notifyDataSetChanged();

        txtAddress.setText(addresses.get(position).getAddress());

        // A cost of -1 or 0 adds nothing. Any other cost is added to the payable amount, e.g.
        // 120000 + 15000 shows 135000.
        if (address.getDelivery_cost() != -1 && address.getDelivery_cost() != 0) {
            layoutPostPrice.setVisibility(View.VISIBLE);
            txtPost.setText(AppUtils.formatPrice(String.valueOf(address.getDelivery_cost())) + " " + currencyHelper.getCurrency());
            totalPrice = Double.parseDouble(cart.getPayable()) + address.getDelivery_cost();
            txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(totalPrice)) + " " + currencyHelper.getCurrency());
        } else {
            layoutPostPrice.setVisibility(View.GONE);
            // Resetting to the payable amount keeps a cost from an earlier selected address out of
            // the total.
            totalPrice = Double.parseDouble(cart.getPayable());
            txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(totalPrice)) + " " + currencyHelper.getCurrency());
        }

    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        setupData();
    }

    @Override
    public void initDependencies() {
        // Injection must come before the presenter is built, because the presenter's data source
        // takes the injected apiService.
        activityContext = this;
        ((App) getApplication()).getAppComponent().inject(this);
        this.presenter = new PaymentPresenterImpl(this, PaymentDataSourceImpl.getInstance(apiService));
        //get cart from intent
        if (getIntent().getParcelableExtra("list") != null) {
            // The extra holds a Parcels-wrapped CartBase; when it is absent, cart stays null.
            cart = (CartBase) Parcels.unwrap(getIntent().getParcelableExtra("list"));
        }

    }

    @Override
    public void releaseResources() {
        presenter.onStart();
        // Disposing stops the bus subscription made in setupData, so events no longer touch this
        // screen's views.
        busSubscription.dispose();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void showMessage(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(activityContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.txtAddNewAddress)
    void addNewAddress() {
        Navigator.navigateTo(activityContext, NewAddressActivity.class, false);
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
        layoutHeader.setVisibility(View.VISIBLE);
        Toast.makeText(activityContext, "" + activityContext.getResources().getString(R.string.serverErorr), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.GONE);
        layoutHeader.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layoutPayment)
    void credit() {
        // Runs before the delivery branch, so selectedAddressId is refreshed even for markets
        // without delivery.
        findSelectedAddress();
        if (haveDelivery) {
            if (!addressSelected) {
                SnackbarUtils.showSnackbar(activityContext, txtDate, strAddAddressFirst);
                if (!addressListExpanded) {
                    addressListExpanded = true;
                    imgShow.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    layoutAddress.setVisibility(View.VISIBLE);
                }
                return;
            }
            // The payment sheet gets an empty preselected name along with the wallet balance and
            // market; with no market, the tap does nothing.
            paymentTypeName = "";
            if (cart.getMarket()==null){
               return;
            }else {
                PaymentTypeSheet sheet = PaymentTypeSheet.newInstance(paymentTypeName, walletBalance, cart.getMarket());
                AppUtils.showSheet(activityContext, sheet);
            }
        } else {
            // Same sheet as the delivery branch, but with no address required first.
            paymentTypeName = "";
            if (cart.getMarket()==null){
                return;
            }else {
                PaymentTypeSheet sheet = PaymentTypeSheet.newInstance(paymentTypeName, walletBalance, cart.getMarket());
                AppUtils.showSheet(activityContext, sheet);
            }
        }


    }

    @Override
    public void dismissLoading() {
        layoutHeader.setVisibility(View.GONE);
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAppMenu(MenuResponse users) {
        // The balance is shown and stored; sendOrderOrCharge and layoutAddCredit compare
        // totalPrice against the stored value.
        txtWalletPrice.setText(AppUtils.formatPrice(String.valueOf(((MenuResponse) users).getResults().getWalletBalance())) + " " + currencyHelper.getCurrency());
        walletBalance = ((MenuResponse) users).getResults().getWalletBalance();
    }

    @Override
    public void onAddressClicked(int position) {
        // Only this address is deselected. The delivery cost leaves the total, and the next
        // attempt asks for an address again if no other address is still selected.
        addresses.get(position).setSelected(false);
        addressAdapter.notifyDataSetChanged();
        totalPrice = Double.parseDouble(cart.getPayable());
        txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(totalPrice)) + " " + currencyHelper.getCurrency());
        layoutPostPrice.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // A swipe refresh reloads only the menu data, which includes the wallet balance.
        presenter.loadAppMenu();
    }


    @Override
    public void onBankSelected(String bankCode) {
        // The bank code is kept for BankPayRequest, sent after the order is created in
        // onOrderCreated.
        customerNote = bankCode;
        //send order to api
        presenter.createOrder(new OrderRequest(cartItems, edtDec.getText().toString(), co.brivedex.shoppingapp.AppConfig.ORDER_SOURCE, selectedAddressId, 71, paymentType, deliveryTime));
    }

    @OnClick(R.id.layoutAddCredit)
    void layoutAddCredit() {
        // totalPrice is rebuilt from the payable amount plus the delivery cost of the selected
        // address.
        totalPrice = Double.parseDouble(cart.getPayable());
        for (AddressBase a : addresses)
            if (a.isSelected() && a.getDelivery_cost() != -1)
                totalPrice += a.getDelivery_cost();
        // The suggested charge is the shortfall, rounded to a whole number, e.g. total 135000 with
        // balance 100000 gives "35000"; a balance that covers the total gives "0".
        WalletChargeSheet sheet = WalletChargeSheet.newInstance(String.valueOf(Math.round(totalPrice > walletBalance ? totalPrice - walletBalance : 0)));
        AppUtils.showSheet(activityContext, sheet);


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMarketInformation(MarketResponse marketResponse) {
        if (marketResponse.getResults() != null && marketResponse.getResults().getMarket() != null) {
            // Shows the market's delivery times in a sheet, with the current deliveryTime passed
            // along; nothing opens when the response has no market.
            market = marketResponse.getResults().getMarket();
            TimeListSheet sheet = TimeListSheet.newInstance(market.getDelivery_times(), deliveryTime);
            AppUtils.showSheet(activityContext, sheet);
        }

    }

    @Override
    public void showAddressList2(Address address) {
        if (address.getResults() != null && address.getResults().getAddress() != null) {
            // The server list replaces the local one, so selection flags made before this refresh
            // are dropped.
            addresses = address.getResults().getAddress();
            addressAdapter.setAddresses(address.getResults().getAddress());
            for (int i = 0; i < address.getResults().getAddress().size(); i++) {
                if (address.getResults().getAddress().get(i).getIs_default() == 1)
                    txtAddress.setText(address.getResults().getAddress().get(i).getAddress());
            }
            if (address.getResults().getAddress().size() > 0)
                txtAddress.setText(address.getResults().getAddress().get(0).getAddress());
        }
    }

    @OnClick({R.id.imgShow, R.id.addressLayout})
    void showAddressList() {
        if (!addressListExpanded) {
            addressListExpanded = true;
            imgShow.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            addressListExpanded = false;
            imgShow.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            layoutAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOrderCreated(OrderCreate orderCreate) {

        // Payment is requested right away with the new order id, the paymentType and customerNote,
        // which holds the bank code for online payment and is otherwise empty.
        presenter.payOrder(orderCreate.getResults().getOrder().getId(), new BankPayRequest(paymentType, customerNote));
        // Kept so showOrderPayment can open this order's detail screen.
        orderId = orderCreate.getResults().getOrder().getId();
    }

    @OnClick(R.id.timeLayout)
    void timeLayout() {
        // The response goes to showMarketInformation, which opens the delivery time sheet.
        if (cart.getMarket() != null)
            presenter.loadMarketInformation(cart.getMarket().getId());

    }

    @Override
    public void showOrderPayment(ChargeResponse chargeResponse) {
        // Online payment (49) only opens the returned URL; the basket stays in place and no
        // navigation follows.
        if (paymentType == 49) {
            if (chargeResponse.getResults().getUrl() != null)
                AppUtils.openUrl(activityContext, chargeResponse.getResults().getUrl());
        } else {
            // For any other type, the basket is emptied, its new size is posted on the bus as a
            // String, and the screen moves on to the order detail or list.
            database.getInstance(App.getContext()).basketDao().deleteAll();
            App.getRxBus().send("" + database.getInstance(App.getContext()).basketDao().getAll().size());
            Toast.makeText(activityContext, "" + chargeResponse.getUser_message(), Toast.LENGTH_SHORT).show();
            if (orderId != 0)
                Navigator.navigateWithExtra(activityContext, OrderDetailActivity.class, true, orderId, "");
            else
                Navigator.navigateTo(activityContext, OrderListActivity.class, true);
        }

    }


    @Override
    public void onConfirm() {
        // Online payment asks for a bank first and continues in onBankSelected. Every other type
        // creates the order right away with the current address, payment type, delivery time and
        // note.
        if (paymentType == 49) {
            SelectBankSheet sheet =  new SelectBankSheet(this);
            AppUtils.showSheet(activityContext, sheet);
        } else
            //send order to api
            presenter.createOrder(new OrderRequest(cartItems, edtDec.getText().toString(), co.brivedex.shoppingapp.AppConfig.ORDER_SOURCE, selectedAddressId, 71, paymentType, deliveryTime));
    }
}
