/*
 * Bottom sheet that lets the user pick one bank and reports its code to a BankSelectListener.
 * setupDependencies injects the API and image loader and builds the presenter, which registers
 * itself back through onResult. setupViews then asks the presenter to load banks. The presenter
 * switches between the loading, content and error views. A successful response either fills the
 * RecyclerView adapter or closes the sheet when no bank comes back. Selection state lives on the
 * BankItem objects themselves: tap handlers set it and Submit reads it back.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.PaymentGateWayAdapter;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SelectBankSheet extends BaseBottomSheet implements SelectBankView, PaymentGateWayAdapter.GatewayCallback {

    public interface BankSelectListener {
        void onBankSelected(String bankCode);
    }

    /**
     * Stays null when the no-argument constructor is used; in that case a confirmed choice only
     * dismisses the sheet.
     */
    private BankSelectListener listener;

    public SelectBankSheet() {
    }

    public SelectBankSheet(BankSelectListener listener) {
        this.listener = listener;
    }

    @BindView(R.id.submit)
    Button btnPay;

    @BindView(R.id.rvShetabGateWays)
    RecyclerView rvShetabGateWays;

    @BindView(R.id.include)
    View attach_Payment_Shetab;

    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;

    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiInterface;

    private SelectBankPresenter presenter;


    @BindString(R.string.noBankFound)
    String strNoBankFound;

    private PaymentGateWayAdapter paymentAdapter;
    private String selectedBankCode = "";
    private List<BankListResponse.BankItem> bankList = new ArrayList<>();

    @Override
    public void onViewDestroyed() {
        // onStart disposes the pending requests.
        presenter.onStart();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_bank_select;
    }


    /**
     * Keeps the server's list as bankList, so later selection flags are set on these same objects.
     * Each call builds a new adapter around that list and shows the included payment layout.
     */
    public void showBankList(List<BankListResponse.BankItem> list) {
        bankList = list;
        attach_Payment_Shetab.setVisibility(View.VISIBLE);

        paymentAdapter = new PaymentGateWayAdapter(requestManager);
        paymentAdapter.setGateways(list); // لیست بانک‌ها
        paymentAdapter.setListener(this);
        rvShetabGateWays.setAdapter(paymentAdapter);
    }

    @Override
    public void onResult(SelectBankPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Scans every item and keeps the code of the last one flagged as selected. The field is not
     * reset before the scan. If no item is flagged, the field keeps whatever it held, and the
     * toast appears only while it is still empty.
     */
    @OnClick(R.id.submit)
    public void Submit() {
        for (int i = 0; i < bankList.size(); i++) {
            if (bankList.get(i).isSelected()) {
                selectedBankCode = bankList.get(i).getCode();
            }
        }
        if (selectedBankCode.equals("")) {
            Toast.makeText(getActivity(), Objects.requireNonNull(getActivity()).getResources().getString(R.string.selectBank), Toast.LENGTH_SHORT).show();
        } else {
            confirmSelection(selectedBankCode);
        }
    }
    /**
     * Reports the code to the listener when there is one, then closes the sheet either way.
     */
    private void confirmSelection(String bankCode) {
        if (listener != null) {
            listener.onBankSelected(bankCode);
        }
        dismiss();
    }



    /**
     * Clears the flag on every item, then sets it on index, so at most one bank ends up selected.
     * Example: with three banks and index 2, items 0 and 1 end false and item 2 true.
     * notifyDataSetChanged redraws every row to show the change.
     */
    @Override
    public void onGatewaySelected(int index, BankListResponse.BankItem bank) {
        for (int i = 0; i < bankList.size(); i++) {
            bankList.get(i).setSelected(false);
        }
        bankList.get(index).setSelected(true);
        paymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), rvShetabGateWays, (message));
    }

    /**
     * Hides the spinner before showing the error snackbar, so a failed request does not leave it
     * on screen.
     */
    @Override
    public void showServerError() {
        Loading.setVisibility(View.GONE);
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), rvShetabGateWays, (this.getResources().getString(R.string.serverErorr)));
    }

    @Override
    public void showContent() {
        rvShetabGateWays.setVisibility(View.VISIBLE);
        Loading.setVisibility(View.GONE);
    }

    /**
     * showLoading and showContent set the list and the spinner to opposite visibilities.
     */
    @Override
    public void showLoading() {
        rvShetabGateWays.setVisibility(View.GONE);
        Loading.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the flag only on the tapped row, leaving the other rows as they are, then redraws the
     * list.
     */
    @Override
    public void onGatewayClicked(int position) {
        bankList.get(position).setSelected(false);
        paymentAdapter.notifyDataSetChanged();
    }

    /**
     * A null results object and an empty bank list both toast the no-bank text and close the
     * sheet; only a non-empty list is shown.
     */
    @Override
    public void onBankListResponse(BankListResponse BankListResponse) {
        if (BankListResponse.getResults() != null) {
            if (BankListResponse.getResults().getBanks().size() > 0) {
                showBankList(BankListResponse.getResults().getBanks());
            } else {
                Toast.makeText(getActivity(), strNoBankFound + "", Toast.LENGTH_SHORT).show();
                dismiss();
            }

        } else {
            Toast.makeText(getActivity(), strNoBankFound + "", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    /**
     * presenter is assigned in setupDependencies, so this needs setupDependencies to have run
     * first.
     */
    @Override
    public void setupViews() {
        presenter.loadBanks();
    }

    /**
     * Injection has to come first because apiInterface is passed to the singleton source. The
     * presenter's constructor already calls onResult, so the assignment here stores the same
     * object again.
     */
    @Override
    public void setupDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        presenter = new SelectBankPresenterImpl(
                this,
                ApiBankListSource.getInstance(apiInterface)
        );

    }
}
