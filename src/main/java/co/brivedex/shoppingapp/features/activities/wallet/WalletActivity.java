/*
 * Wallet screen that shows the balance and the list of transactions, driven by a
 * WalletPresenterImpl over TransactionRepository. initDependencies injects the session and API
 * interface and builds the presenter, which registers itself through setPresenter. setupViews then
 * starts a load, and onResume and pull-to-refresh start further loads. The presenter answers
 * through showLoading, hideLoading, showWallet, showMessage or showError. The charge card appears
 * when the session settings allow wallet payment.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.adapter.WalletTransactionAdapter;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.model.wallet.TransactionResponse;

public class WalletActivity extends BaseScreenActivity implements WalletView {

    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.layoutAddWallet)
    CardView layoutAddWallet;
    @BindString(R.string.wallet)
    String strTitle;
    private WalletActivity self;
    UserSession session;
    ApiInterface apiInterface;
    private WalletPresenter presenter;

    // 0: no transactions, 1: no connection, 2: hide the empty view
    private void showEmptyState(int state) {
        // The view is made visible first so that cases 0 and 1 only need to set content; case 2
        // hides it again, and any other state leaves it visible with its previous image and text.
        empty_view.setVisibility(View.VISIBLE);
        switch (state) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(self.getResources().getString(R.string.chargeEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(self.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                break;
        }
    }

    private void setupViews() {

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        rvTransaction.setLayoutManager(new LinearLayoutManager(self));
        // This uses the presenter, so initDependencies must already have run.
        presenter.loadTransactions();

        // When settings are null the charge card keeps the visibility set in the layout.
        if (session.getConfig().getSettings() != null) {
            // The card is shown only when wallet_pay is exactly 1; any other value hides it.
            if (session.getConfig().getSettings().getWallet_pay() == 1)
                layoutAddWallet.setVisibility(View.VISIBLE);
            else
                layoutAddWallet.setVisibility(View.GONE);
        }
        txtTitle.setText(strTitle);

        Refresh.setOnRefreshListener(() -> presenter.loadTransactions());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showWallet(TransactionResponse response) {
        // The balance is turned into a string, formatted and followed by the currency, e.g. a
        // balance of 1500 becomes formatPrice("1500") + " " + the session currency.
        if (response.getResults() != null)
            txtMoney.setText(AppUtils.formatPrice(String.valueOf(response.getResults().getBalance())) + " " + session.getCurrency());
        // A result with a null or empty transaction list shows state 0 (no transactions), while
        // the balance line above is still updated.
        if (response.getResults() != null && response.getResults().getTransactions() != null && response.getResults().getTransactions().size() > 0) {
            showEmptyState(2);
            // Each response builds a new adapter, so a refresh replaces the list instead of adding
            // to it.
            WalletTransactionAdapter adapter = new WalletTransactionAdapter(session, response.getResults());
            adapter.setItems(response.getResults().getTransactions());
            rvTransaction.setAdapter(adapter);
            rvTransaction.setNestedScrollingEnabled(false);
        } else
            showEmptyState(0);

    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void initDependencies() {
        self = this;
        ((App) getApplication()).getAppComponent().inject(this);
        // The presenter constructor also calls setPresenter on this activity, so the field is set
        // twice to the same object. TransactionRepository keeps the first apiInterface it ever
        // receives.
        presenter = new WalletPresenterImpl(this, TransactionRepository.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        // onStart clears the presenter's CompositeDisposable, which disposes any load still in
        // flight so it sends no further callbacks.
        presenter.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void showMessage(String msg) {
        // The snackbar is anchored to the transaction list.
        SnackbarUtils.showSnackbar(self, rvTransaction, msg);
    }

    @OnClick(R.id.layoutAddWallet)
    void add() {
        // Each click creates a new sheet instance.
        WalletChargeSheet bottomSheetDialog = new WalletChargeSheet();
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
    }



    @Override
    public void showError() {
        Refresh.setRefreshing(false);
        // Stops the refresh spinner itself, so the error leaves no spinner running whatever other
        // callbacks do.
        SnackbarUtils.showSnackbar(self, rvTransaction, self.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void setPresenter(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onFinish is empty in WalletPresenterImpl; the reload runs on every resume, so a balance
        // that changed while the screen was hidden is shown on return.
        presenter.onFinish();
        presenter.loadTransactions();

    }

}
