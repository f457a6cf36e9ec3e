/*
 * Shows the saved addresses in a pull-to-refresh list and lets the user add, edit or delete one.
 * The activity builds a ManageAddressPresenterImpl over the shared repository and asks it to load
 * on every resume and every swipe. Results come back through the ManageAddressView callbacks. The
 * last loaded response is kept in addressResponse, and adapter row positions index into its
 * address list, so edit and delete clicks depend on an earlier successful showAddresses.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.adapter.ManageAddressListAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;

/**
 * Serves both as the presenter's view and as the adapter's row listener, so presenter results and
 * row clicks all arrive on this instance.
 */
public class ManageAddressActivity extends BaseScreenActivity implements ManageAddressView, ManageAddressListAdapter.AddressActionListener {

    @BindView(R.id.rvOrderAddress)
    RecyclerView rvOrderAddress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    /**
     * Filled by the app component's inject call in initDependencies, which must happen before the
     * repository is fetched.
     */
    ApiInterface apiInterface;

    private ManageAddressActivity activity;
    private ManageAddressPresenter presenter;
    private ManageAddressListAdapter addressAdapter;
    /**
     * Row index of the pending delete, recorded in onDeleteClick and read in onDeleteResult to
     * remove that same row.
     */
    private int selectedPosition;
    /**
     * Null until showAddresses runs; a successful delete removes an entry from it in place.
     */
    private Address addressResponse;

    @Override
    public void initDependencies() {
        // A window feature request only takes effect before the content view is set, so the
        // title-less, fullscreen window is configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.activity = this;
        ((App) getApplication()).getAppComponent().inject(this);
        // The presenter constructor calls onResult with itself, which assigns the same object to
        // presenter again.
        presenter = new ManageAddressPresenterImpl(this, ManageAddressRepositoryImpl.getInstance(apiInterface));

    }

    @Override
    public void releaseResources() {
        // In ManageAddressPresenterImpl, onStart clears the composite disposable, disposing any
        // load or delete still running so its callbacks stop.
        presenter.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addresslist_manage;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        setupViews();

    }

    // 0: no addresses, 1: no connection, 2: list has content
    private void showEmptyState(int error) {
        empty_view.setVisibility(View.VISIBLE);
        if (error == 0) {
            empty_image.setImageResource(R.drawable.no_address);
            empty_title1.setText(activity.getResources().getString(R.string.addressEmpty));
        } else if (error == 1) {
            empty_image.setImageResource(R.drawable.net);
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (error == 2) {
            // Code 2 hides the empty view that was made visible above; other codes leave it
            // visible with the image and text set here.
            empty_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvOrderAddress, message);

    }

    @OnClick(R.id.txtAdd)
    void addNewAddress() {
        Navigator.navigateTo(activity, NewAddressActivity.class, false);
    }

    @Override
    public void showServerError() {
        // Stops the spinner so a failed load or delete does not leave the refresh indicator
        // running.
        Refresh.setRefreshing(false);
        SnackbarUtils.showSnackbar(activity, rvOrderAddress, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onResult(ManageAddressPresenter presenter) {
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

    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        addressAdapter = new ManageAddressListAdapter(activity);
        rvOrderAddress.setAdapter(addressAdapter);
        addressAdapter.setListener(this);
        rvOrderAddress.setNestedScrollingEnabled(false);
        txtTitle.setText(manageAddressList);
        Refresh.setOnRefreshListener(() -> presenter.loadAddresses());
    }

    @BindString(R.string.manageAddressList)
    String manageAddressList;

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void onDeleteResult(String message, boolean isSuccess) {
        if (isSuccess) {
            // Removes the row chosen in onDeleteClick from the held response and notifies the
            // adapter; for example, deleting the only address leaves size 0, so showEmptyState(0)
            // shows the no-address image.
            addressResponse.getResults().getAddress().remove(selectedPosition);
            addressAdapter.notifyItemRemoved(selectedPosition);
            addressAdapter.notifyItemChanged(selectedPosition);
            addressAdapter.notifyDataSetChanged();

            showEmptyState(addressResponse.getResults().getAddress().size() > 0 ? 2 : 0);
        }
        SnackbarUtils.showSnackbar(activity, rvOrderAddress, message);
    }

    @Override
    public void onDeleteClick(int position) {
        selectedPosition = position;
        // Sends the address id, not the row position; the row is removed locally only after the
        // server confirms.
        presenter.deleteAddress(addressResponse.getResults().getAddress().get(position).getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // onFinish is empty in ManageAddressPresenterImpl; the load refreshes the list whenever
        // the screen returns, such as after adding or editing an address.
        presenter.onFinish();
        presenter.loadAddresses();
    }

    @Override
    public void showAddresses(Address addressList) {
        this.addressResponse = addressList;
        // A null results object changes nothing on screen; an empty or null address list shows the
        // no-address state without passing anything to the adapter.
        if (addressList.getResults() != null) {
            if (addressList.getResults().getAddress() != null && addressList.getResults().getAddress().size() > 0) {
                showEmptyState(2);
                addressAdapter.setAddresses(addressList.getResults().getAddress());


            } else {
                showEmptyState(0);
            }
        }
    }

    @Override
    public void onAddressClick(AddressBase orderAddressList) {
        // Tapping an address only closes the screen; the tapped entry is not used.
        finish();
    }

    @Override
    public void onEditClick(int position) {
        // Passes the address object at that position to NewAddressActivity, which handles editing
        // as well as adding.
        Navigator.navigateWithAddress(activity, NewAddressActivity.class, false, addressResponse.getResults().getAddress().get(position));
    }

}
