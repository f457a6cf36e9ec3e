/*
 * Shows one order: its products, tracking code, address, date, status, customer, market and
 * manager notes, and invoice totals, with actions to reject or rate it. initDependencies reads the
 * order id from the "int" extra and builds the presenter, and initViews asks it to load; results
 * arrive through showOrderDetail, showRejectResult, the message callbacks and the loading overlay.
 * Rejecting goes through a confirmation sheet whose onConfirm sends the request, after which the
 * order is reloaded. While resumed, an "OrderDetailBroadcast" carrying an id switches the screen
 * to that order.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.adapter.OrderProductAdapter;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.util.NotificationHelper;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;

import com.bumptech.glide.RequestManager;

public class OrderDetailActivity extends BaseScreenActivity implements OrderDetailView, ShowMessageSheet.ConfirmListener {

    @BindView(R.id.rv_orderDetail)
    RecyclerView rvProduct;
    @BindView(R.id.txtFactorTotalPrice)
    TextView txtFactorTotalPrice;
    @BindView(R.id.txtFactorOffPrice)
    TextView txtFactorOffPrice;
    @BindView(R.id.txtFactorCount)
    TextView txtFactorCount;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtDateOrder)
    TextView txtDateOrder;
    @BindView(R.id.txtPeygiri)
    TextView txtPeygiri;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtRejOrder)
    TextView txtRejOrder;
    @BindView(R.id.txtRegRate)
    TextView txtRegRate;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.txtCustomerDesc)
    TextView txtCustomerDesc;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtManagerDesc)
    TextView txtManagerDesc;
    @BindView(R.id.layoutDescManager)
    LinearLayout layoutDescManager;
    @BindView(R.id.layoutDescCustomer)
    LinearLayout layoutDescCustomer;
    @BindView(R.id.layoutDescMarket)
    LinearLayout layoutDescMarket;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    @BindString(R.string.detailOrder)
    String strPageTitle;
    @BindString(R.string.address)
    String strAddress;
    @BindString(R.string.dateOrder)
    String strDateOrder;
    @BindString(R.string.peygiri)
    String strPeygiri;
    @BindString(R.string.strMsg)
    String strMsg;
    @BindString(R.string.strDetail)
    String strDetail;
    @BindString(R.string.button_s)
    String strButtonText;

    private Context context;
    private OrderDetailPresenter presenter;
    private OrderProductAdapter adapter;
    /**
     * Order shown and acted on; 0 when the launching intent has no extras, and replaced by a
     * broadcast id.
     */
    private int orderId;
    /**
     * Last loaded order data, handed whole to the rating screen; null until the first
     * showOrderDetail.
     */
    private OrderCreate.Results results;
    private boolean fromHome=false;


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The id comes as a string extra and must be a decimal integer, since Integer.parseInt
            // throws NumberFormatException otherwise; a null extra only cancels notifications and
            // logs.
            String message = intent.getStringExtra("int");
            NotificationHelper.cancelAllNotifications(context);
            Log.d("Notif  : onReceive", intent.getAction() + ": " + message);
            // The broadcast's id becomes the screen's order, so later reloads and a cancel use it.
            if (message != null) {
                orderId = Integer.parseInt(message);
                presenter.loadOrderDetail(orderId);
            }
        }
    };

    ApiInterface apiInterface;
    /**
     * Passed to the product adapter and supplies the currency unit appended to each formatted
     * total.
     */
    UserSession currencyFormatter;
    RequestManager requestManager;

    private void readIntentExtras() {
        // A "home" extra of true makes back open MainActivity; without it fromHome stays false.
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    private void initViews() {

        readIntentExtras();

        toolbar_title.setText(strDetail);

        adapter = new OrderProductAdapter(requestManager, currencyFormatter);
        rvProduct.setAdapter(adapter);
        // Relies on initDependencies having set presenter and orderId before this runs.
        presenter.loadOrderDetail(orderId);

    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectOrderDetailActivity(this);
        presenter = new OrderDetailPresenterImpl(this, OrderDetailModelImpl.getInstance(apiInterface));
        context = this;
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the "int" key is absent, so extras without an id load
            // order 0.
            orderId = getIntent().getExtras().getInt("int");
        }
    }

    @Override
    public void releaseResources() {
        // Ends the "OrderDetail" tracking that onResume starts.
        presenter.onStart();
        App.trackScreenEnd("OrderDetail");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    @Override
    public void setPresenter(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {

        if (fromHome) {
            startActivity(new Intent(OrderDetailActivity.this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onFinish();
        App.trackScreenStart("OrderDetail");
        // The receiver is registered on every resume and unregistered on pause.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("OrderDetailBroadcast"));
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops order broadcasts from being handled once the
        // screen begins pausing.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void showRejectResult(BaseResponse response) {
        Toast.makeText(context, response.getUser_message() + "", Toast.LENGTH_SHORT).show();
        // Reloading the same orderId refreshes the status and the reject button after the request.
        presenter.loadOrderDetail(orderId);
    }

    @OnClick(R.id.txtRegRate)
    void rate() {
        // With loaded results the rating screen gets the full order; before any load it gets only
        // orderId.
        if (results != null) {
            Navigator.navigateWithOrder(context, RateServiceActivity.class, false, results);

        } else {
            Navigator.navigateWithExtra(context, RateServiceActivity.class, false, orderId, "");

        }


    }

    @OnClick(R.id.txtRejOrder)
    void txtRejOrder() {
        // The reject request is sent only when the sheet calls back onConfirm on this activity.
        ShowMessageSheet sheet = ShowMessageSheet.newInstance(strMsg, strButtonText, this);
        AppUtils.showSheet(context, sheet);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderCreate results) {

        // Requires results and results.getResults() to be non-null, as every access below
        // dereferences them. When getOrder() is null only the invoice totals change and the order
        // fields keep their previous text.
        this.results = results.getResults();

        if (results.getResults().getOrder() != null) {
            adapter.setDetails(results.getResults().getOrder().getOrder_detail());
            txtPeygiri.setText(strPeygiri + " " + results.getResults().getOrder().getTracking_code());
            txtAddress.setText(strAddress + " " + (results.getResults().getOrder().getAddress() != null ? results.getResults().getOrder().getAddress().getAddress() : " - "));
            txtDateOrder.setText(strDateOrder + " " + results.getResults().getOrder().getCreated_at());
            // With no status, the status text, its color and the reject button stay as they were.
            if (results.getResults().getOrder().getOrder_status() != null) {
                txtState.setText(results.getResults().getOrder().getOrder_status() != null ? results.getResults().getOrder().getOrder_status().getTitle() : " - ");


                // A null or empty color keeps the current text color; otherwise Color.parseColor
                // accepts forms such as "#RRGGBB", turning "#FF0000" into red, and throws
                // IllegalArgumentException for a string it cannot parse.
                if (results.getResults().getOrder().getOrder_status().getColor() != null && !results.getResults().getOrder().getOrder_status().getColor().equals("")) {
                    txtState.setTextColor(Color.parseColor(results.getResults().getOrder().getOrder_status().getColor()));
                }
                // Hide the reject button for this status type
                if (results.getResults().getOrder().getOrder_status().getType()!=null&&results.getResults().getOrder().getOrder_status().getType().getId() == Constants.flagsMask) {
                    txtRejOrder.setVisibility(View.GONE);
                } else {
                    txtRejOrder.setVisibility(View.VISIBLE);
                }

            }
            // Each note shows " - " when null or empty, and its row is hidden in that same case.
            txtCustomerDesc.setText((results.getResults().getOrder().getDescription() != null && !results.getResults().getOrder().getDescription().equals("")) ? results.getResults().getOrder().getDescription() : " - ");
            layoutDescCustomer.setVisibility((results.getResults().getOrder().getDescription() != null && !results.getResults().getOrder().getDescription().equals("")) ? View.VISIBLE : View.GONE);

            layoutDescMarket.setVisibility((results.getResults().getOrder().getMarket_description() != null && !results.getResults().getOrder().getMarket_description().equals("")) ? View.VISIBLE : View.GONE);

            txtMarketDesc.setText((results.getResults().getOrder().getMarket_description() != null && !results.getResults().getOrder().getMarket_description().equals("")) ? results.getResults().getOrder().getMarket_description() : " - ");

            txtManagerDesc.setText((results.getResults().getOrder().getManager_description() != null && !results.getResults().getOrder().getManager_description().equals("")) ? results.getResults().getOrder().getManager_description() : " - ");

            layoutDescManager.setVisibility((results.getResults().getOrder().getManager_description() != null && !results.getResults().getOrder().getManager_description().equals("")) ? View.VISIBLE : View.GONE);

            // The rate button is hidden once the order has a comment with a user_comment, and
            // shown otherwise.
            txtRegRate.setVisibility((results.getResults().getOrder().getComment() != null && results.getResults().getOrder().getComment().getUser_comment() != null)  ? View.GONE : View.VISIBLE);
        }
        // Count is printed as is; discount and payable price go through AppUtils.formatPrice as
        // strings with the currency unit appended, so a payable price of 125000 becomes
        // formatPrice("125000"), a space and the unit.
        if (results.getResults().getFactor_details() != null) {
            txtFactorCount.setText("" + results.getResults().getFactor_details().getTotal_count());
            txtFactorOffPrice.setText(AppUtils.formatPrice(String.valueOf(results.getResults().getFactor_details().getTotal_discount())) + " " + currencyFormatter.getCurrencyUnit());
            txtFactorTotalPrice.setText(AppUtils.formatPrice(String.valueOf(results.getResults().getFactor_details().getPayable_price())) + " " + currencyFormatter.getCurrencyUnit());
        }
    }

    @Override
    public void showMessage(String message) {
        // Snackbars are anchored on txtAddress.
        SnackbarUtils.showSnackbar(context, txtAddress, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(context, txtAddress, context.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void onConfirm() {
        // Rejects whatever orderId holds now, which a broadcast may have changed since the sheet
        // opened.
        presenter.rejectOrder(orderId);
    }
}
