/*
 * Bottom sheet where the user enters an amount, picks a bank gateway and pays into the wallet.
 * setupDependencies injects fields and builds the presenter, and setupViews wires the amount field
 * and asks the presenter for banks. The view callbacks then either show the gateway list or
 * dismiss the sheet. Submit reads the chosen bank from the selection flags on the bank items and
 * sends the amount without separators. A successful charge dismisses the sheet and opens the URL
 * from the response.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.ThousandSeparatorTextWatcher;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.PaymentGateWayAdapter;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.model.wallet.WalletChargeRequest;

import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WalletChargeSheet
        extends BaseBottomSheet implements WalletChargeView, PaymentGateWayAdapter.GatewayCallback {
    @BindView(R.id.etxtPrice)
    EditText etxtPrice;
    @BindView(R.id.rvShetabGateWays)
    RecyclerView rvShetabGateWays;
    @BindView(R.id.include)
    View attach_Payment_Shetab;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.layoutEtxtPrice)
    TextInputLayout layoutEtxtPrice;
    @BindView(R.id.submit)
    Button btnPay;
    @BindString(R.string.noBankFound)
    String strNoBankFound;

    /**
     * Handed to WalletChargeRepository.getInstance in setupDependencies, which keeps only the
     * first one it receives.
     */
    ApiInterface apiInterface;
    /**
     * Passed to each new PaymentGateWayAdapter.
     */
    RequestManager requestManager;
    /**
     * Supplies the currency shown in the amount hint.
     */
    public UserSession preferences;

    private PaymentGateWayAdapter gatewayAdapter;
    private WalletChargePresenter presenter;
    /**
     * Empty means no bank chosen; Submit refuses to charge until its loop finds a selected item.
     */
    private String selectedBankId = "";
    /**
     * Replaced by the server list in showGateways; each item's selected flag is the only record of
     * the user's choice.
     */
    private List<BankListResponse.BankItem> bankList = new ArrayList<>();
    /**
     * Amount put into the field at the end of setupViews; overwritten from the "String" argument
     * when arguments exist.
     */
    private String initialPrice = "0";

    /**
     * The string is stored under the key "String" and becomes the starting amount in
     * setupDependencies.
     */
    public static WalletChargeSheet newInstance(String str) {
        WalletChargeSheet fragment = new WalletChargeSheet();
        Bundle args = new Bundle();
        args.putString("String", str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewDestroyed() {
        // onStart disposes the pending requests.
        presenter.onStart();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_wallet_charge;
    }


    /**
     * Reads the field through ThousandSeparatorTextWatcher.stripSeparators; Submit uses this both
     * for the empty check and for the request amount.
     */
    public String getPriceText() {
        return ThousandSeparatorTextWatcher.stripSeparators(etxtPrice.getText().toString());
    }

    public void showGateways(List<BankListResponse.BankItem> bankList) {
        this.bankList = bankList;
        if (attach_Payment_Shetab != null) {
            attach_Payment_Shetab.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every call, with this sheet as the listener for gateway taps.
        gatewayAdapter = new PaymentGateWayAdapter(requestManager);
        gatewayAdapter.setGateways(bankList);
        gatewayAdapter.setListener(WalletChargeSheet.this);
        rvShetabGateWays.setAdapter(gatewayAdapter);
    }

    @Override
    public void onResult(WalletChargePresenter result) {
        this.presenter = result;
    }


    @OnClick(R.id.txtPrice1)
    public void txtPrice1() {
        // Preset amounts go through setText, so the text watchers from setupViews handle them like
        // typed input and update the pay button.
        setPrice("500000");
    }

    @OnClick(R.id.txtPrice2)
    public void txtPrice2() {
        setPrice("1000000");
    }

    @OnClick(R.id.txtPrice3)
    public void txtPrice3() {
        setPrice("3000000");
    }

    public void setPrice(String price) {
        etxtPrice.setText(price);
    }

    @OnClick(R.id.submit)
    public void Submit() {
        // If several items are flagged, the code of the last one wins; the bank check runs before
        // the amount check.
        for (int i = 0; i < bankList.size(); i++) {
            if (bankList.get(i).isSelected()) {
                selectedBankId = bankList.get(i).getCode();
            }
        }
        if (selectedBankId.equals("")) {
            Toast.makeText(getActivity(), Objects.requireNonNull(getActivity()).getResources().getString(R.string.selectBank), Toast.LENGTH_SHORT).show();
        } else if (!getPriceText().equals("")) {
            presenter.payCharge(WalletChargeRequest.create(getPriceText(), selectedBankId));
        } else {
            Toast.makeText(getActivity(), Objects.requireNonNull(getActivity()).getResources().getString(R.string.setPrice), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGatewaySelected(int pos, BankListResponse.BankItem bankItem) {
        // Clearing every flag before setting pos keeps at most one gateway selected; pos must be a
        // valid index into bankList.
        for (int i = 0; i < bankList.size(); i++) {
            bankList.get(i).setSelected(false);
        }
        bankList.get(pos).setSelected(true);
        gatewayAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), etxtPrice, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), etxtPrice, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showContent() {
        btnPay.setVisibility(View.VISIBLE);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        btnPay.setVisibility(View.GONE);
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGatewayClicked(int pos) {
        // Unselects only the tapped item, leaving the others as they are.
        bankList.get(pos).setSelected(false);
        gatewayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBankListReceived(BankListResponse response) {
        // A missing result or an empty bank list leaves nothing to pay through, so the sheet shows
        // noBankFound and closes.
        if (response.getResults() != null) {
            if (response.getResults().getBanks().size() > 0) {
                showGateways(response.getResults().getBanks());
            } else {
                Toast.makeText(getActivity(), strNoBankFound + "", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        } else {
            Toast.makeText(getActivity(), strNoBankFound + "", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void onChargeSuccess(ChargeResponse response) {
        // Dismisses first, then opens the URL from the response results through AppUtils.
        dismiss();
        AppUtils.openUrl(getActivity(), response.getResults().getUrl());
    }

    @Override
    public void setupViews() {
        layoutEtxtPrice.setHint(getResources().getString(R.string.hintPrice, preferences.getCurrency()));
        etxtPrice.addTextChangedListener(new ThousandSeparatorTextWatcher(etxtPrice));
        etxtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pay button is enabled only while AppUtils.isValidPrice accepts the current
                // text, checked after every edit.
                btnPay.setEnabled(AppUtils.isValidPrice(s.toString()));
            }
        });
        // Needs the presenter built in setupDependencies; the amount is set last, so both watchers
        // above already apply to it.
        presenter.loadBankList();
        etxtPrice.setText(initialPrice);
    }

    @Override
    public void setupDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(WalletChargeSheet.this);
        // The presenter's constructor calls onResult, which assigns this same object to presenter
        // again.
        presenter = new WalletChargePresenterImpl(WalletChargeSheet.this, WalletChargeRepository.getInstance(apiInterface));
        if (getArguments() != null) {
            initialPrice = getArguments().getString("String");
        }
    }
}
