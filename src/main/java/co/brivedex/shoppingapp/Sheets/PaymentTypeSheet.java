/*
 * Bottom sheet that lists the payment methods a market allows, for choosing one. Its arguments
 * carry the current type, an amount and a Markets model. setupViews builds one PaymentType per
 * enabled flag and marks the current selection in the adapter. The adapter reports back through
 * TypeSelectCallback: a new choice is posted on the app event bus before the sheet closes, while
 * onSelectedTypeClicked only closes it.
 */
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
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeSheet extends BaseBottomSheet implements PaymentTypeSelectAdapter.TypeSelectCallback {
    /**
     * Supplies the currency text for the wallet and credit descriptions, so it must be set before
     * setupViews when either of those is enabled.
     */
    UserSession currencyFormatter;

    @BindString(R.string.creditPaymentDesc)
    String strCreditDesc;
    private List<PaymentType> paymentItems = new ArrayList<>();
    @BindString(R.string.selectPayment)
    String strTitle;
    @BindString(R.string.cashPayment)
    String strCash;
    @BindString(R.string.onlinePayment)
    String strOnline;
    @BindString(R.string.walletPayment)
    String strWallet;
    @BindString(R.string.payByCredit)
    String strCredit;
    @BindString(R.string.cashPaymentDesc)
    String strCashDesc;
    @BindString(R.string.onlinePaymentDesc)
    String strOnlineDesc;
    @BindString(R.string.walletPaymentDesc)
    String strWalletDesc;
    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private PaymentTypeSelectAdapter adapter;
    private String selectedType;
    private Markets markets;
    /**
     * Formatted into the wallet and credit descriptions; stays 0 when no arguments were passed.
     */
    private int amount;

    private void readArguments() {
        App.getInstance().getComponent().inject(this);
        if (getArguments() != null) {
            selectedType = getArguments().getString("String");
            amount = getArguments().getInt("int");
            markets = (Markets) org.parceler.Parcels.unwrap(getArguments().getParcelable("list"));
        }
    }

    private void setupViews2() {
        txtTitle.setText(strTitle);
        recycler.setHasFixedSize(true);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A downward scroll (dy > 0) hides the keyboard; upward scrolls leave it as it is.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });
        adapter = new PaymentTypeSelectAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setListener(PaymentTypeSheet.this);
        recycler.setAdapter(adapter);
        // Set before the list, so the adapter knows which type to mark once items arrive.
        adapter.setSelectedType(selectedType);
        // Without a Markets model, setTypes is never called and the list stays empty.
        if (markets != null) {
            // Each flag counts only when it is exactly 1, and rows keep the order online, cash,
            // wallet, credit. For example, online_pay 1 and wallet_pay 1 with the others 0 give
            // two rows, ids 49 then 50.
            if (this.markets.getOnline_pay() == 1) {
                paymentItems.add(new PaymentType(49, strOnline, strOnlineDesc));
            }
            if (this.markets.getLocal_pay() == 1) {
                paymentItems.add(new PaymentType(48, strCash, strCashDesc));
            }
            if (this.markets.getWallet_pay() == 1) {
                // The formatted amount, a space and the currency are wrapped in big bold tags. The
                // result is substituted into the walletPaymentDesc string resource.
                String s = "<big><b>"
                        + AppUtils.formatNumber(String.valueOf(amount))
                        + " " + currencyFormatter.getCurrency() + "</b></big>";
                strWalletDesc = getResources().getString(R.string.walletPaymentDesc, s);
                paymentItems.add(new PaymentType(50, strWallet, strWalletDesc));
            }
            if (this.markets.getCredit_pay() == 1) {
                String s = "<big><b>"
                        + AppUtils.formatNumber(String.valueOf(amount))
                        + " " + currencyFormatter.getCurrency() + "</b></big>";
                // Uses the same formatted amount as the wallet row, placed into the credit
                // description resource.
                strCreditDesc = getResources().getString(R.string.creditPaymentDesc, s);
                paymentItems.add(new PaymentType(113, strCredit, strCreditDesc));
            }
            adapter.setTypes(paymentItems);
        }
    }

    public static PaymentTypeSheet newInstance(String selectedType, int amount, Markets markets) {
        PaymentTypeSheet sheet = new PaymentTypeSheet();
        Bundle bundle = new Bundle();
        bundle.putString("String", selectedType);
        bundle.putInt("int", amount);
        bundle.putParcelable("list", org.parceler.Parcels.wrap(markets));
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_payment_type;
    }

    @Override
    public void setupViews() {
        setupViews2();

    }

    private void scrollToTop() {
        // recycler is null once the views are unbound, so a late call does nothing.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

    @Override
    public void setupDependencies() {
        readArguments();
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onTypeSelected(PaymentType paymentType) {
        // The chosen PaymentType object itself is the event.
        App.getEventBus().send(paymentType);
        dismiss();
    }

    @Override
    public void onSelectedTypeClicked() {
        // Closes the sheet without posting anything.
        dismiss();
    }

    @OnClick(R.id.inThis)
    void inThis() {
        // Tapping the title scrolls the list smoothly back to the first row.
        scrollToTop();
    }


}
