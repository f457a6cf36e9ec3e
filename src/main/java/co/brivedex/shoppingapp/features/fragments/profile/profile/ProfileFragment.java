/*
 * Shows the profile tab: the user's name, city, wallet balance and avatar, plus entries leading to
 * orders, favourites, addresses, messages, chat, web pages and child fragments. initPresenter
 * injects dependencies and builds the presenter, and initViews needs both, because it fills the
 * screen from the cached session and asks the presenter to reload. Fresh results come back through
 * showProfile, which also writes them into the session. The loading callbacks drive the
 * swipe-refresh spinner. A subscription to the app's Rx bus updates the city label, and
 * releasePresenter stops it.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.data.menu.MenuResponse;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ProfileFragment extends BaseFragment implements ProfileView, SwipeRefreshLayout.OnRefreshListener, ShowMessageSheet.ConfirmListener {

    /**
     * Filled by the inject call in initPresenter, as are the three fields below; none of them is
     * set before that call.
     */
    AppDatabase database;
    RequestManager requestManager;
    ApiInterface apiInterface;
    UserSession dataManager;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.layoutArticle)
    LinearLayout layoutArticle;
    @BindView(R.id.layoutNews)
    LinearLayout layoutNews;
    @BindView(R.id.viewMessages)
    View viewMessages;
    @BindView(R.id.txtAbout)
    TextView txtAbout;
    @BindView(R.id.txtMessages)
    TextView txtMessages;
    @BindView(R.id.txtCityName)
    TextView txtCityName;
    @BindView(R.id.layoutWallet)
    ConstraintLayout layoutWallet;
    @BindView(R.id.txtWalletPrice)
    TextView txtWalletPrice;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refresh;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindString(R.string.exit_app_signOut)
    String strAppSignOutMsg;
    @BindString(R.string.ok)
    String strAppSignOutButton;
    @BindString(R.string.selectCity)
    String strSelectCity;
    @BindString(R.string.app_name)
    String strAppName;
    /**
     * Created in initPresenter, and replaceable through setPresenter.
     */
    private ProfilePresenter presenter;
    /**
     * Handle for the Rx bus subscription opened in populateViews; disposed in releasePresenter.
     */
    private Disposable busSubscription;
    /**
     * Host activity saved by attachActivity; used for navigation, resources, snackbars and showing
     * sheets.
     */
    private FragmentActivity activity;

    /**
     * Needs initPresenter to have run first, since it reads dataManager, requestManager and
     * presenter, and it expects the session to hold user info containing a user.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void populateViews() {

        viewMessages.setVisibility(View.VISIBLE);
        txtMessages.setVisibility(View.VISIBLE);

        layoutWallet.setVisibility(View.VISIBLE);
        refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // The app name is formatted into the about string and written back into strAppName, so
        // after this call the field holds the about text, not the bare name.
        strAppName = getResources().getString(R.string.about, strAppName);
        txtAbout.setText(strAppName);

        // City changes published elsewhere in the app update the label here.
        busSubscription = App.getRxBus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof String) {
                // Checked because the binding's unbind sets this field to null while the bus can
                // still deliver.
                if (txtCityName != null) {
                    txtCityName.setText("" + o);
                }
            }
        });

        // The first name is used only when non-null and non-empty, else an empty string; the last
        // name falls back to a fixed placeholder only when null. So a null first name and the last
        // name "X" give " X", with a leading space.
        txtName.setText(((dataManager.getUserInfo().getUser().getFirst_name() != null && !dataManager.getUserInfo().getUser().getFirst_name().equals("")) ? dataManager.getUserInfo().getUser().getFirst_name() : "") + " " + (dataManager.getUserInfo().getUser().getLast_name() != null ? dataManager.getUserInfo().getUser().getLast_name() : "بدون نام"));

        txtCityName.setText(dataManager.getUserInfo().getUser().getCity() != null ? dataManager.getUserInfo().getUser().getCity().getTitle() : strSelectCity);
        txtWalletPrice.setText(AppUtils.formatPrice(String.valueOf(dataManager.getUserInfo().getWalletBalance())));

        if (dataManager.getUserInfo().getUser().getAvatar() != null) {
            // When the avatar is null, nothing is loaded and the image view keeps what it had.
            requestManager.load(String.valueOf(dataManager.getUserInfo().getUser().getAvatar())).into(imgAvatar);
        }
        // The cached data is shown at once; the presenter's fresh data arrives later through
        // showProfile.
        presenter.loadProfile();
        refresh.setOnRefreshListener(this);
    }

    private void navigateTo(Fragment fragment) {
        // Any exception from the host listener is swallowed, so a failed open leaves the user on
        // this screen with no message.
        try {
            listener.openFragment(fragment);
        } catch (Exception e) {
        }
    }

    /**
     * Opens WebActivity with a title and URL from string resources; rolls and supClick follow the
     * same pattern.
     */
    @OnClick(R.id.txtGuide)
    void Guide() {
        Navigator.navigateWithTitleAndUrl(activity, WebActivity.class, false, activity.getResources().getString(R.string.guide)
                , activity.getResources().getString(R.string.guideUrl));
    }

    @OnClick(R.id.layoutNews)
    void News() {
        navigateTo(new NewsFragment());
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, txtName, message);
    }

    @OnClick(R.id.txtAbout)
    void aboutClick() {
        Navigator.navigateTo(activity, AboutUsActivity.class, false);
    }

    @Override
    public void showError() {

        // refresh is null-checked because the binding can be cleared before a late response
        // arrives.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        // The spinner is stopped before the fixed server-error text is shown.
        SnackbarUtils.showSnackbar(activity, txtName, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideLoading() {
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    @OnClick(R.id.txtChat)
    void chat() {
        Navigator.navigateTo(activity, ChatActivity.class, false);
    }

    @Override
    public void showLoading() {
        if (refresh != null) {
            refresh.setRefreshing(true);
        }
    }

    /**
     * Bound to two views, so tapping either the avatar or the edit icon opens ProfileEditFragment.
     */
    @OnClick({R.id.imgAvatar, R.id.imgEdit})
    void editProfileClick() {
        navigateTo(new ProfileEditFragment());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProfile(MenuResponse response) {

        // The fresh results replace the cached session info before the views update, so a later
        // populateViews shows them.
        dataManager.setUserInfo(response.getResults());
        // Name and city change only when the response has a user; the wallet balance below is
        // written either way.
        if (response.getResults().getUser() != null) {
            txtName.setText(((response.getResults().getUser().getFirst_name() != null && !response.getResults().getUser().getFirst_name().equals("")) ? response.getResults().getUser().getFirst_name() : "") + " " + (response.getResults().getUser().getLast_name() != null ? response.getResults().getUser().getLast_name() : "بدون نام"));
            txtCityName.setText(response.getResults().getUser().getCity() != null ? response.getResults().getUser().getCity().getTitle() : strSelectCity);
        }
        txtWalletPrice.setText(AppUtils.formatPrice(String.valueOf(response.getResults().getWalletBalance())));

        if (response.getResults().getUser() != null && response.getResults().getUser().getAvatar() != null) {
            requestManager.load(String.valueOf(response.getResults().getUser().getAvatar())).into(imgAvatar);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again; hiding it does nothing.
        if (!hidden) {
            presenter.loadProfile();
        }
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reload; the spinner stops through hideLoading or showError.
        presenter.loadProfile();
    }

    @OnClick(R.id.txtAddPeople)
    void invite() {
        navigateTo(new InviteFragment());
    }

    @Override
    public void initViews() {
        populateViews();
    }

    @Override
    public void initPresenter() {
        // Injection must come first: apiInterface is passed to the repository on the next line and
        // stays null until the component fills it.
        App.getInstance().getAppComponent().inject(this);
        presenter = new ProfilePresenterImpl(this, ProfileMenuRepository.getInstance(apiInterface));
    }

    @Override
    public boolean shouldRefresh() {
        // Reloading is handled by onHiddenChanged and swipe-to-refresh.
        return false;
    }

    @OnClick(R.id.txtManageAddressList)
    void manageAddressListClick() {
        Navigator.navigateTo(activity, ManageAddressActivity.class, false);
    }

    @OnClick(R.id.txtMessages)
    void messages() {
        Navigator.navigateTo(activity, MessageActivity.class, false);
    }

    @Override
    public void releasePresenter() {
        presenter.onStart();
        // Stops the bus subscription started in populateViews, so the city label gets no more
        // updates.
        busSubscription.dispose();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException if the host is not a FragmentActivity; the sheets
        // here need its support fragment manager.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @OnClick(R.id.txtOrders)
    void orderClick() {
        Navigator.navigateTo(activity, OrderListActivity.class, false);
    }

    @OnClick(R.id.txtFavorite)
    void favoriteClick() {
        Navigator.navigateTo(activity, FavoriteActivity.class, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public String getTitle2() {
        return strNoHeader;
    }

    @OnClick(R.id.txtRolls)
    void rolls() {
        Navigator.navigateWithTitleAndUrl(activity, WebActivity.class, false, activity.getResources().getString(R.string.rolls)
                , activity.getResources().getString(R.string.rollsUrl));
    }

    @OnClick(R.id.imgSignOut)
    void signOutClick() {
        // Passing this as the listener makes onConfirm run when the user confirms sign-out.
        ShowMessageSheet dialogFragment = ShowMessageSheet.newInstance(strAppSignOutMsg, strAppSignOutButton, this);
        dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getTag());
    }

    @OnClick(R.id.txtSupport)
    void supClick() {
        Navigator.navigateWithTitleAndUrl(activity, WebActivity.class, false, activity.getResources().getString(R.string.contact)
                , activity.getResources().getString(R.string.contactUrl));
    }

    @OnClick(R.id.layoutArticle)
    void txtArticle() {
        navigateTo(new CategoryLearnFragment());
    }

    @OnClick(R.id.txtCityName)
    void txtCityName() {

        // Both getUserInfo and the user inside it are checked for null.
        if (dataManager.getUserInfo() != null && dataManager.getUserInfo().getUser() != null) {
            // Passes the user's current province and city to the sheet.
            ChangeCitySheet dialogFragment = ChangeCitySheet.newInstance(dataManager.getUserInfo().getUser().getProvince(), dataManager.getUserInfo().getUser().getCity());
            dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getTag());
        }
    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.layoutWallet)
    void wallet() {
        Navigator.navigateTo(activity, WalletActivity.class, false);
    }

    @Override
    public void onConfirm() {
        // The basket table is cleared before logout, so its items do not stay behind for the next
        // session.
        database.getInstance(App.getInstance()).basketDao().clearAll();
        AppUtils.logout(activity, dataManager);

    }
}
