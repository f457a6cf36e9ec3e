package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.PaymentType;
import co.brivedex.shoppingapp.adapter.PaymentTypeSelectAdapter;
import co.brivedex.shoppingapp.core.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the payment methods a market allows and posts the picked one on the event bus.
 */
public class PaymentTypeSheet extends BaseBottomSheet implements PaymentTypeSelectAdapter.TypeSelectCallback {
    /**
     * Used only for the currency label next to the amount.
     */
    UserSession currencyFormatter;

    @BindString
    String strCreditDesc;
    private List<PaymentType> paymentItems = new ArrayList<>();
    @BindString
    String strTitle, strCash, strOnline, strWallet, strCredit;
    @BindString
    String strCashDesc, strOnlineDesc, strWalletDesc;
    @BindView
    TextView txtTitle;
    @BindView
    RecyclerView recycler;
    private PaymentTypeSelectAdapter adapter;
    private String selectedType;
    private Markets markets;
    private int amount;

    private void readArguments() {
        App.getInstance().getComponent().inject(this);
        if (P0() != null) {
            selectedType = P0().getString("String");
            amount = P0().getInt("int");
            // Markets arrives wrapped as a parcelable; without arguments it stays null and the
            // list is left empty.
            markets = (Markets) m.b.e_2.a(P0().getParcelable("list"));
        }
    }

    private void setupViews2() {
        txtTitle.setText(strTitle);
        recycler.setHasFixedSize(true);

        recycler.setLayoutManager(new LinearLayoutManager(B0()));
        // Scrolling down hides the keyboard.
        recycler.k(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });
        adapter = new PaymentTypeSelectAdapter(B0());
        recycler.setAdapter(adapter);
        adapter.setCallback(PaymentTypeSheet.this);
        // The second setAdapter call reattaches the same adapter after the callback is set.
        recycler.setAdapter(adapter);
        adapter.setSelectedType(selectedType);
        // Each flag must equal exactly 1 for its method to be listed, in the order online, cash,
        // wallet, credit.
        if (markets != null) {
            if (this.markets.getOnline_pay() == 1) {
                // The numeric ids 49, 48, 50 and 113 are what the adapter and event subscribers
                // receive.
                paymentItems.add(new PaymentType(49, strOnline, strOnlineDesc));
            }
            if (this.markets.getLocal_pay() == 1) {
                paymentItems.add(new PaymentType(48, strCash, strCashDesc));
            }
            if (this.markets.getWallet_pay() == 1) {
                // The amount is formatted and shown bold and large with the currency inside the
                // wallet description.
                String s = "<big><b>"
                        + AppUtils.formatNumber(String.valueOf(amount))
                        + " " + currencyFormatter.getCurrency() + "</b></big>";
                strWalletDesc = o1().getString(R.string.walletPaymentDesc, s);
                paymentItems.add(new PaymentType(50, strWallet, strWalletDesc));
            }
            if (this.markets.getCredit_pay() == 1) {
                // The credit text embeds the same formatted amount as the wallet text.
                String s = "<big><b>"
                        + AppUtils.formatNumber(String.valueOf(amount))
                        + " " + currencyFormatter.getCurrency() + "</b></big>";
                strCreditDesc = o1().getString(R.string.creditPaymentDesc, s);
                paymentItems.add(new PaymentType(113, strCredit, strCreditDesc));
            }
            // Items are set only when markets exists; paymentItems appends, so a second setup call
            // would duplicate entries.
            adapter.setItems(paymentItems);
        }
    }

    /**
     * Amount is an int, so only whole values pass through the arguments.
     */
    public static PaymentTypeSheet newInstance(String selectedType, int amount, Markets markets) {
        PaymentTypeSheet sheet = new PaymentTypeSheet();
        Bundle bundle = new Bundle();
        bundle.putString("String", selectedType);
        bundle.putInt("int", amount);
        bundle.putParcelable("list", m.b.e_2.c(markets));
        sheet.c3(bundle);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_payment_type;
    }

    @Override
    public void initViews() {
        setupViews2();

    }

    private void scrollToTop() {
        if (recycler != null)
            recycler.p1(0);
    }

    @Override
    public void initialize() {
        readArguments();
    }

    @Override
    public void releaseReferences() {

    }

    @Override
    public void onTypeSelected(PaymentType paymentType) {
        // Picking a type posts it and dismisses the sheet.
        App.getEventBus().send(paymentType);
        k3();
    }

    @Override
    public void onSelectedTypeClicked() {
        // Tapping the already selected type just closes the sheet without posting.
        k3();
    }

    @OnClick
    void inThis() {
        // Tapping the header scrolls the list back to the first item.
        scrollToTop();
    }


}
