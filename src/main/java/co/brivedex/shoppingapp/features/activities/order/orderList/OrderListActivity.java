/*
 * Lists the shop's orders with pull-to-refresh, a horizontal status filter and paging as the user
 * scrolls. A refresh reloads the first page through the presenter, and choosing a status sends a
 * new filtered request. Reaching the bottom of the scroll view requests the next page with the
 * current shop, status and type filters. Paging is guarded by canLoadMore, which is cleared while
 * a page is in flight, and by lastPageReached, which is set once the server's last page is
 * reached. A local broadcast, listened for only while the screen is resumed, also triggers a
 * refresh.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppConfig;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.Models.BaseModel.OrderStatus;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.order.FilterRequest;
import co.brivedex.shoppingapp.adapter.OrderListAdapter;
import co.brivedex.shoppingapp.adapter.SelectOrderFilterAdapter;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.util.NotificationHelper;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderListActivity extends BaseScreenActivity implements
        OrderListView,
        OrderListAdapter.OrderCallback,
        SwipeRefreshLayout.OnRefreshListener,
        SelectOrderFilterAdapter.StatusListener {

    /**
     * Created in initDependencies and replaced whenever a presenter reports itself through
     * onResult.
     */
    private OrderListPresenter presenter;

    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindString(R.string.orders)
    String strOrder;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    @BindView(R.id.empty_view_image)
    ImageView empty_image;


    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.Loadingeex)
    AVLoadingIndicatorView LoadingMore;

    /**
     * Filled by the app component in initDependencies; it must be set before the presenter's data
     * source is built from it.
     */
    @Inject
    ApiInterface apiInterface;

    @Inject
    UserSession helper;

    private OrderListAdapter orderAdapter;
    private SelectOrderFilterAdapter filterAdapter;
    /**
     * The activity itself, kept as the context for snackbars, resources and navigation.
     */
    private FragmentActivity activity;
    private List<OrderList> orderList;

    /**
     * False while a next-page request is in flight, so repeated scroll events at the bottom do not
     * fire duplicates; it is set back to true when a page arrives or the loading-more indicator is
     * hidden.
     */
    boolean canLoadMore = true;
    /**
     * The page last requested: 1 after a refresh or a status change, and increased before each
     * load-more request.
     */
    private int page = 1;
    private boolean lastPageReached = false;
    private List<OrderStatus> statuses = new ArrayList<>();

    /**
     * Both lists are reused and refilled before each request: shopIds holds just the configured
     * shop id, and statusIds holds just the selected status.
     */
    private ArrayList<Integer> shopIds = new ArrayList<>();
    private ArrayList<Integer> statusIds = new ArrayList<>();
    /**
     * Stays 0 until a status is chosen; it is sent as the status filter in load-more requests.
     */
    private int selectedStatusId = 0;

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts are handled only while the
     * screen is in front; each one clears all notifications and reloads the list.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationHelper.cancelAllNotifications(context);
            onRefresh();
        }
    };

    @Override
    public void setupViews(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void initDependencies() {
        // Injection runs first because the data source passed to the presenter is created from the
        // injected apiInterface.
        activity = this;
        ((App) getApplication()).getComponent().inject(this);
        presenter = new OrderListPresenterImpl(this, OrderListRemoteDataSource.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        App.onScreenHidden("order_list");
        presenter.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvOrders, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(activity, rvOrders, activity.getResources().getString(R.string.serverErorr));
    }


    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    /**
     * 0 shows the empty-list image and text, 1 the no-connection image and text, and 2 hides the
     * empty view and shows the list; any other value leaves the empty view showing its previous
     * content.
     */
    private void showState(int state) {

        empty_view.setVisibility(View.VISIBLE);
        rvOrders.setVisibility(View.GONE);

        if (state == 0) {
            empty_image.setImageResource(R.drawable.empty);
            empty_title1.setText(activity.getResources().getString(R.string.OrderEmpty));
        } else if (state == 1) {
            empty_image.setImageResource(R.drawable.net);
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (state == 2) {
            empty_view.setVisibility(View.GONE);
            rvOrders.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRefresh() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void onResult(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Resets all paging state, so the first load-more after a refresh asks for page 2 again.
        orderList = null;
        lastPageReached = false;
        canLoadMore = true;
        page = 1;
        // The refresh load takes no filter argument, so selectedStatusId plays no part in it.
        presenter.loadOrders();
    }

    @Override
    public void onOrderClick(OrderList order) {

        // Opens the detail screen with the order id as the extra.
        Navigator.navigateWithExtra(activity, OrderDetailActivity.class, false, order.getId(), "");
    }

    @Override
    public void hideLoadingMore() {
        // Re-enables paging whenever the indicator is hidden, not only when a page arrives.
        canLoadMore = true;
        LoadingMore.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingMore() {
        LoadingMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStatuses(Statuses statuses) {
        // A null response leaves the current statuses untouched; otherwise the list's contents are
        // replaced and the same list object is passed to the adapter.
        if (statuses != null) {
            this.statuses.clear();
            this.statuses.addAll(statuses.getResults().getOrder_statuses());
            filterAdapter.setStatuses(this.statuses);
        }
    }

    private boolean fromHome = false;

    private void readHomeExtra() {
        if (getIntent() != null) {
            // Defaults to false when the extra is absent, which gives normal back behaviour.
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    private void initViews() {
        readHomeExtra();
        txtTitle.setText(strOrder);
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        shopIds.clear();
        // Every filtered request is scoped to the single shop id set in AppConfig.
        shopIds.add(AppConfig.shopId);

        orderAdapter = new OrderListAdapter(helper);
        orderAdapter.setCallback(this);
        rvOrders.setAdapter(orderAdapter);

        filterAdapter = new SelectOrderFilterAdapter(activity);
        rvStatus.setAdapter(filterAdapter);
        filterAdapter.setListener(this);

        // Loads the first page only after the adapters exist, because showOrders writes into
        // orderAdapter.
        onRefresh();

        // Runs on every scroll change; a request goes out only when the view has scrolled, cannot
        // scroll further down (a positive direction), no page is in flight and the last page has
        // not arrived.
        nestedScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    /*codes to execute when the view scrolled to the bottom*/
                    if (scrollY > 0 && !v.canScrollVertically(130) && canLoadMore && !lastPageReached) {
                        canLoadMore = false;
                        // Example: after a refresh page is 1, so the first time the bottom is
                        // reached page 2 is requested, and the next time page 3.
                        page += 1;
                        statusIds.clear();
                        statusIds.add(selectedStatusId);
                        // The filters are, in order, shop, status, an unset third slot and the
                        // fixed type filter.
                        FilterRequest.BasicFilters filters = new FilterRequest.BasicFilters(
                                new Filters(shopIds, Constants.typeMulti, ""),
                                new Filters(statusIds, Constants.typeMulti, ""),
                                null,
                                buildOrderFilter());
                        FilterRequest filterRequest = new FilterRequest(page, filters);
                        presenter.loadMoreOrders(filterRequest);
                    }
                });

    }

    /**
     * A fixed filter of three type ids, added to every status-filtered and paged request.
     */
    private Filters buildOrderFilter() {
        List<Integer> customerOrderType = new ArrayList<>();
        customerOrderType.add(48);
        customerOrderType.add(49);
        customerOrderType.add(50);
        return new Filters(customerOrderType, Constants.typeMulti, "");
    }

    @Override
    public void onStatusChosen(OrderStatus status) {
        // Paging restarts at page 1 for the new status, and lastPageReached is cleared so
        // scrolling can fetch that status's later pages.
        selectedStatusId = status.getId();
        page = 1;
        lastPageReached = false;
        // Scrolls the status strip to the chosen status; if ids repeat, the last match wins.
        for (int i = 0; i < statuses.size(); i++) {
            if (status.getId() == statuses.get(i).getId()) {
                rvStatus.scrollToPosition(i);
            }
        }
        statusIds.clear();
        statusIds.add(status.getId());
        FilterRequest.BasicFilters filters = new FilterRequest.BasicFilters(
                new Filters(shopIds, Constants.typeMulti, ""),
                new Filters(statusIds, Constants.typeMulti, ""),
                null,
                buildOrderFilter());
        // This constructor takes no page number, unlike the one used for load-more requests.
        FilterRequest filterRequest = new FilterRequest(filters);
        presenter.filterOrders(filterRequest);
    }

    @Override
    public void showOrders(OrderBase orders) {
        int state = 0;
        // A missing or empty result shows the empty state and leaves the adapter's previous orders
        // in place.
        if (orders.getResults() != null && orders.getResults().getOrders() != null && orders.getResults().getOrders().size() > 0) {
            if (orderList != null) {
                // Empties the previous list object before the reference is replaced with the new
                // page.
                orderList.clear();
            }
            orderList = orders.getResults().getOrders();
            orderAdapter.setOrders(orders.getResults().getOrders());
            state = 2;
        }
        showState(state);
    }

    @Override
    public void showMoreOrders(OrderBase orders) {
        Refresh.setRefreshing(false);
        // Example: with page 3 and a last_page of 3, the flag is set and no further page is
        // requested; page 4 against a last_page of 3 sets it too.
        if (page >= orders.getResults().getPaginate().getLast_page()) {
            lastPageReached = true;
        }

        // Appends to the adapter rather than replacing its contents; orderList is not updated
        // here.
        orderAdapter.addOrders(orders.getResults().getOrders());
        canLoadMore = true;
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from home, back starts MainActivity and closes this screen
        // instead of returning to the previous one.
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else super.onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onFinish();
        App.onScreenShown("order_list");
        // Reloads on every resume, so returning to the screen always fetches page 1 again.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("OrderListBroadcast"));
        onRefresh();
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so each pause removes the receiver added by the
        // last resume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onPause();
    }
}
