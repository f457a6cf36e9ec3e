/*
 * Screen that shows one order and lets the user submit a rate for each item along with a comment.
 * The order data comes either parceled in the launching intent or from the presenter's
 * loadOrderDetail, and both routes end in bindOrderDetails, which fills the header views and hands
 * the items to the adapter. The send button rebuilds the rate list from the held order details and
 * calls setRate. A successful reply returns the user to the main screen. The presenter owns the
 * network calls and reports back through the RateServiceView methods.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.adapter.RateServiceAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.requests.rate.RateRequest;
import co.brivedex.shoppingapp.requests.rate.RateRequest.RateRequestItem;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RateServiceActivity extends BaseScreenActivity implements RateServiceView {

    /**
     * Set in initDependencies, and set again when the presenter's constructor calls onResult.
     */
    private RateServicePresenter presenter;
    /**
     * Items sent with the rate request; rebuilt from orderDetails on each send and emptied when a
     * server error occurs.
     */
    private List<RateRequestItem> rateItems;
    /**
     * Order to load and rate; taken from the int extra, then replaced by the parceled order's id
     * when one is present.
     */
    private int orderId;
    private RateServiceAdapter adapter;
    /**
     * This activity, used wherever a Context is needed.
     */
    private RateServiceActivity activity;
    /**
     * Order items whose ids and rates sendRate sends; null until order data arrives, and while it
     * is null sending reuses the current rateItems.
     */
    private List<OrderDetail> orderDetails;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.CardView)
    CardView CardViewLayout;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTitleMarket)
    TextView txtTitleMarket;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.edtRate)
    EditText edtRate;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    /**
     * Parceled order data from the intent; null when the screen must fetch the order itself.
     */
    private OrderCreate.Results results;
    @Inject
    ApiInterface apiInterface;
    @Inject
    RequestManager imageLoader;
    /**
     * Supplies the currency label that is appended to prices and given to the adapter.
     */
    @Inject
    UserSession currencyHelper;

    /**
     * Relies on initDependencies having run first, since it uses presenter and currencyHelper.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getInt("int");
            if (getIntent().getParcelableExtra("list") != null) {
                // The list extra is unwrapped with Parceler, and its order id overrides the int
                // extra: with an int extra of 7 and a parceled order 12, order 12 is rated.
                results = Parcels.unwrap(getIntent().getParcelableExtra("list"));
                orderId = results.getOrder().getId();
                orderDetails=results.getOrder().getOrder_detail();
            }
        }
        if (rateItems == null) {
            rateItems = new ArrayList<>();
        }

        adapter = new RateServiceAdapter(currencyHelper);

        rvProduct.setAdapter(adapter);

        // Fetches the order over the network only when no order came with the intent.
        if (results == null){
            presenter.loadOrderDetail(orderId);
        }else {
            bindOrderDetails(results);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderDetails(OrderCreate.Results orderCreate) {
        if (orderCreate != null) {
            if (orderCreate.getOrder() != null) {
                txtDate.setText(orderCreate.getOrder().getCreated_at() != null ? "" + orderCreate.getOrder().getCreated_at() : " - ");
                txtState.setText(orderCreate.getOrder().getOrder_status() != null ? "" + orderCreate.getOrder().getOrder_status().getTitle() : " - ");
                txtAddress.setText(orderCreate.getOrder().getAddress() != null ? "" + orderCreate.getOrder().getAddress().getAddress() : " - ");
                // Fills the trackCode string resource with the tracking code.
                txtTitle.setText(activity.getResources().getString(R.string.trackCode, orderCreate.getOrder().getTracking_code()));
                // Hidden when there is no address object or its text is null or empty.
                layoutAddress.setVisibility(orderCreate.getOrder().getAddress() == null || orderCreate.getOrder().getAddress().getAddress() == null || orderCreate.getOrder().getAddress().getAddress().equals("") ? View.GONE : View.VISIBLE);
            }

            if (orderCreate.getOrder() != null && orderCreate.getOrder().getMarket() != null) {
                imageLoader.load(orderCreate.getOrder().getMarket().getCover()).into(imgLogo);
                txtTitleMarket.setText(orderCreate.getOrder().getMarket().getTitle() != null ? "" +orderCreate.getOrder().getMarket().getTitle() : " - ");
                txtMarketDesc.setText(orderCreate.getOrder().getMarket().getAddress() != null ? "" + orderCreate.getOrder().getMarket().getAddress() : " - ");
            }

            if (orderCreate.getFactor_details() != null) {
                // Shows the payable price followed by the currency label; a price of 250 and a
                // currency of X give 250 X.
                txtPrice.setText(orderCreate.getFactor_details().getPayable_price() + " " + currencyHelper.getCurrency());
            }

            // An empty or null item list leaves the adapter's current items unchanged.
            if (orderCreate.getOrder().getOrder_detail() != null && orderCreate.getOrder().getOrder_detail().size() > 0) {
                adapter.setOrderDetails(orderCreate.getOrder().getOrder_detail());
            }
        }
    }


    @Override
    public void setupViews(Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().inject(this);
        activity = this;
        // The remote data source is a singleton, so only the first ApiInterface passed here is
        // kept.
        presenter = new RateServicePresenterImpl(this, RateServiceRemoteDataSource.getInstance(apiInterface));

    }

    @Override
    public void releaseResources() {
        // Disposes the presenter's pending requests when the activity releases its resources.
        presenter.onStart();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvProduct, message);
    }

    @Override
    public void onResult(RateServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(activity, rvProduct, activity.getResources().getString(R.string.serverErorr));
        // Drops any prepared rate items after a failed request.
        rateItems.clear();
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void showContent() {
        CardViewLayout.setVisibility(View.VISIBLE);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
        CardViewLayout.setVisibility(View.GONE);

    }

    @Override
    public void onRateSubmitted(BaseResponse body) {

        Toast.makeText(activity, "" + body.getUser_message(), Toast.LENGTH_SHORT).show();
        // Returns to MainActivity once the rate has been accepted.
        Navigator.navigateTo(activity, MainActivity.class, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onFinish does nothing in RateServicePresenterImpl.
        presenter.onFinish();
    }

    @OnClick(R.id.txtSendRate)
    void sendRate() {

        // Without order details, the current rateItems are sent unchanged; on first use or after a
        // server error that is an empty list.
        if (orderDetails!=null){
            rateItems.clear();
            for (int i = 0; i < orderDetails.size(); i++) {
                // Each item pairs an order detail's id with the rate currently stored on that
                // detail.
                rateItems.add(new RateRequestItem(orderDetails.get(i).getId(), orderDetails.get(i).getRate()));
            }
        }

        // Sends the items together with the comment typed into edtRate.
        presenter.setRate(orderId, RateRequest.create(rateItems, edtRate.getText().toString()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderCreate body) {
        // Keeps the fetched items for sendRate before binding them to the views.
        orderDetails=body.getResults().getOrder().getOrder_detail();
        bindOrderDetails(body.getResults());
    }
}
