/*
 * Hosts the main shopping screen: a bottom bar of five tabs backed by a FragNav controller, a
 * toolbar whose look is set from each title, and a presenter that loads the app menu at start.
 * Setup runs in initDependencies (window flags, injection, presenter, launch extras) and then in
 * initViews. initViews builds the tabs and navigator, opens order detail or the basket tab
 * depending on the extras, posts the basket count on the RxBus and shows the first-run intro. Back
 * presses pop the current tab's stack before falling back to a double-press exit.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.CustomBottomBar;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.util.NotificationHelper;
import co.brivedex.shoppingapp.data.menu.MenuResponse;
import co.brivedex.shoppingapp.Models.bottomBar.TabItem;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.BaseFragment.FragmentListener;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MainActivity extends BaseScreenActivity implements MainView, CustomBottomBar.OnTabSelectedListener, FragmentListener, com.ncapdevi.fragnav.FragNavController.RootFragmentListener {


    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiService;
    @Inject
    Retrofit retrofit;
    @Inject
    AppDatabase appDatabase;
    /**
     * The UserSession that addToBasket writes the loaded menu results into.
     */
    @Inject
    UserSession basketRepository;
    @BindString(R.string.app_name)
    String strAppName;
    @BindString(R.string.mainIntro)
    String strMainIntro;
    @BindString(R.string.catIntro)
    String strCatIntro;
    @BindString(R.string.basketIntro)
    String strBasketIntro;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindString(R.string.home)
    String strHomeHeader;
    @BindString(R.string.category)
    String strCategoryHeader;
    @BindString(R.string.basket)
    String strBasketHeader;
    /**
     * Reads the same resource as strAppName; setToolbarTitle compares titles against this field.
     */
    @BindString(R.string.app_name)
    String strAppNameHeader;
    @BindString(R.string.product)
    String strProductHeader;
    @BindString(R.string.productDetail)
    String strDetailHeader;
    @BindString(R.string.orders)
    String strOrderHeader;
    @BindString(R.string.profile)
    String strProfile;
    @BindString(R.string.searchTitle)
    String strSearch;
    @BindString(R.string.double_backpres)
    String double_backpress;
    @BindColor(R.color.colorPrimary)
    int clrPrimary;
    @BindColor(R.color.toolbarTitle)
    int clrWhite;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.toolbar)
    View toolbarLayout;
    @BindView(R.id.layout_search)
    ConstraintLayout layout_search;
    @BindView(R.id.toolbar_search)
    ImageView imgSearch;
    /**
     * Read from the "int" launch extra and stays 0 when the intent has no extras; initViews
     * compares it with Constants.retryStep and Constants.pageSizeSmall.
     */
    private int launchType;
    /**
     * Read from the "String" extra; when launchType equals Constants.retryStep it is parsed as an
     * int and passed to OrderDetailActivity.
     */
    private String launchData;
    /**
     * Static, so it is shared rather than tied to one activity object; it anchors every snackbar
     * here, and the navigator's tab-switch callback checks it for null.
     */
    public static CustomBottomBar bottomBar;
    private final String tag2 = MainActivity.class.getSimpleName();
    private final Handler handler = new Handler();
    /**
     * True for 3500 ms after a back press that found nothing to pop; a second press inside that
     * window exits.
     */
    private boolean doubleBackPressed = false;
    /**
     * Holds the value from the latest setToolbarTitle call, so a tap on the left toolbar icon
     * knows whether to go back or open tab 4.
     */
    private boolean showingBackArrow = false;
    private com.ncapdevi.fragnav.FragNavController fragmentNavigator;
    private Runnable hideRunnable;
    private MainPresenter presenter;
    private MainActivity activity;

    private SharedPreferences.Editor prefEditor;
    private SharedPreferences prefs;

    @Override
    public void openFragment(Fragment fragment) {
        // Pushes onto the stack of the currently selected tab, so a later back press pops it
        // before any exit prompt.
        fragmentNavigator.pushFragment(fragment);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    @Override
    public void initDependencies() {
        // Android only accepts requestWindowFeature before the content view is set, so the window
        // is configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ((App) getApplication()).getAppComponent().inject(this);

        activity = this;
        AppUtils.initApp();
        // apiService must already be injected here, because getInstance keeps only the first
        // ApiInterface it receives. The MainPresenterImpl constructor also calls setPresenter,
        // which assigns this same object to presenter.
        presenter = new MainPresenterImpl(this,
                ApiMenuSource.getInstance(apiService));
        // Following Bundle defaults, a missing "int" key leaves launchType 0 and a missing
        // "String" key leaves launchData null.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            launchType = bundle.getInt("int");
            launchData = bundle.getString("String");
            Log.d("initView", ": " + bundle.getString("data"));
        }

    }

    @Override
    public void releaseResources() {
        handler.removeCallbacks(hideRunnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void showMessage(String s) {
        // Anchored to the static bottom bar, so it needs initViews to have run first.
        SnackbarUtils.showSnackbar(activity, bottomBar, s);
    }

    @Override
    public void showServerError() {
        SnackbarUtils
                .showSnackbar(activity, bottomBar,
                        activity.getResources()
                                .getString(R.string.serverErorr));
    }

    @Override
    public void setToolbarTitle(String title, boolean showBackArrow) {
        // onbackClick reads this later to choose between back navigation and the profile tab.
        showingBackArrow = showBackArrow;
        if (showBackArrow) {
            imgBack.setImageResource(R.drawable.back_front);
            // The app-name title with a back arrow shows the search field but not the search icon.
            if (title.equals(strAppNameHeader)) {
                applySearchToolbarDefault();
            } else {
                toolbarLayout.setBackgroundResource(R.color.bgToolbar);
                txtToolbar.setTextColor(clrWhite);
                if (title.contains(strProductHeader) ||
                        title.contains(strDetailHeader)) {
                    toolbarLayout.setBackgroundResource(R.color.bgToolbar);
                    txtToolbar.setTextColor(clrWhite);
                }
                if (title.contains(strOrderHeader)) {
                    toolbarLayout.setBackgroundResource(R.color.bgToolbar);
                    txtToolbar.setTextColor(clrWhite);
                }
            }

        } else {
            // Without a back arrow the left icon becomes a menu icon, and onbackClick then opens
            // tab 4.
            imgBack.setImageResource(R.drawable.ic_menu_black_24dp);
            toolbarLayout.setVisibility(View.VISIBLE);
            if (title.equals(strBasketHeader)) {
                txtToolbar.setTextColor(clrPrimary);
                applySearchToolbar();
            } else {
                toolbarLayout.setBackgroundResource(R.color.bgToolbar);
                txtToolbar.setTextColor(clrWhite);
                // The search field and search icon show only for the home and category titles; any
                // other non-basket title, such as the search title, hides both.
                layout_search.setVisibility(
                        title.equals(strHomeHeader) || title.equals(strCategoryHeader) ? View.VISIBLE : View.GONE);
                imgSearch.setVisibility(title.equals(strHomeHeader) || title.equals(strCategoryHeader) ? View.VISIBLE : View.GONE);
            }

            // INVISIBLE keeps the icon's space in the row, whereas GONE would shift the rest of
            // the toolbar.
            if (title.equals(strProfile)) {
                imgBack.setVisibility(View.INVISIBLE);
            } else {
                imgBack.setVisibility(View.VISIBLE);
            }
        }
        // The noHeader title hides the whole toolbar after either branch above has styled it.
        toolbarLayout.setVisibility(title.equals(strNoHeader) ? View.GONE : View.VISIBLE);
        if (title == null) {
            txtToolbar.setText(strAppName);
        } else {
            txtToolbar.setText(title);
        }
    }

    @Override
    public void setPresenter(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addToBasket(MenuResponse basketModel) {
        // The presenter calls this only when the response reports success 1. The full response
        // goes out on the RxBus, and only its results are stored in the session.
        App.getRxBus().send(basketModel);
        basketRepository.setAppMenu(basketModel.getResults());
    }

    /**
     * The value 5 matches the number of tabs from createTabs and the cases in getRootFragment.
     */
    @Override
    public int getNumberOfRootFragments() {
        return 5;
    }

    private void initViews(Bundle savedInstanceState) {

        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        prefEditor = prefs.edit();
        // Assigned before loadMenu runs, so the presenter's snackbar callbacks have an anchor when
        // they arrive on the main thread.
        bottomBar = findViewById(R.id.bottomNavigation);
        txtToolbar.setText(strAppName);
        presenter.loadMenu();
        bottomBar.setTabs(createTabs());
        // onTabSelected treats its data as the tab index 0 to 4.
        bottomBar.setOnTabItemClickListener(this);

        // Fragments are placed in R.id.container, and getRootFragment supplies each tab's root.
        fragmentNavigator = new com.ncapdevi.fragnav.FragNavController(getSupportFragmentManager(), R.id.container);
        fragmentNavigator.setRootFragmentListener(this);
        // Set up the navigator fully before initialize, which builds or restores the first fragment.
        fragmentNavigator.setFragmentHideStrategy(1);
        // The navigator calls switchTab when it changes tab itself, for example while going back
        // through tab history; the bottom bar's selection is then synced to match.
        fragmentNavigator.setNavigationStrategy(new com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy(new com.ncapdevi.fragnav.FragNavSwitchController() {
            @Override
            public void switchTab(int which, com.ncapdevi.fragnav.FragNavTransactionOptions order) {
                if (bottomBar != null) {
                    bottomBar.setSelectedTab(which);
                }
            }
        }));
        // Starts on tab 0, or restores the stacks written by onSaveInstanceState when
        // savedInstanceState is non-null.
        fragmentNavigator.initialize(0, savedInstanceState);
        if (launchType == Constants.retryStep) {//باز کردن جزییات سفارش
            // launchData must hold a decimal integer here (for example "42" gives 42); otherwise
            // parseInt throws NumberFormatException.
            Navigator.navigateWithExtra(activity, OrderDetailActivity.class, false, Integer.parseInt(launchData), "");
        }

        if (fragmentNavigator != null && launchType == Constants.pageSizeSmall) {
            // Selects the basket tab, index 2, for the Constants.pageSizeSmall launch type.
            bottomBar.setSelectedTab(2);
        }

        // Posts AppUtils.basketCount for the Room basket DAO on the RxBus as a String; for
        // example, 3 becomes "3".
        App.getRxBus().send(AppUtils.basketCount(appDatabase.getInstance(App.getContext()).basketDao()) + "");

        showIntroOnce();

        NotificationHelper.cancelAllNotifications(activity);

    }

    /**
     * Tab ids 0 to 4 must match the indexes handled in onTabSelected and getRootFragment.
     */
    private List<TabItem> createTabs() {
        List<TabItem> tabs = new ArrayList<>();
        tabs.add(new TabItem(0, R.drawable.ic_home, activity.getResources().getString(R.string.home)));
        tabs.add(new TabItem(1, R.drawable.ic_category, activity.getResources().getString(R.string.category)));
        tabs.add(new TabItem(2, R.drawable.ic_basket, activity.getResources().getString(R.string.basket)));
        tabs.add(new TabItem(3, R.drawable.ic_search, activity.getResources().getString(R.string.searchTitle)));
        tabs.add(new TabItem(4, R.drawable.ic_person, activity.getResources().getString(R.string.profile)));
        return tabs;
    }

    /**
     * keyFirstRuns defaults to true, so the intro runs on the first launch only. apply writes the
     * false flag asynchronously, and the intro does not return even if it was dismissed early.
     */
    private void showIntroOnce() {
        if (prefs.getBoolean(Constants.keyFirstRuns, true)) {
            showCategoryIntro();
            prefEditor.putBoolean(Constants.keyFirstRuns, false);
            prefEditor.apply();
        }
    }

    /**
     * The target is the view whose tag matches child 3 of the bar's first child. That child must
     * be a LinearLayout with at least four children, or the cast or lookup fails.
     */
    private void showCategoryIntro() {
        new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder(this)
                .setAutoFinish(true)
                .setAutoDismiss(true)
                .setPrimaryText(activity.getResources().getString(R.string.category))
                .setSecondaryText(strCatIntro)
                .setPromptFocal(new uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal())
                .setPromptBackground(new uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground())
                .setAnimationInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                .setTarget(bottomBar.findViewWithTag(((LinearLayout) bottomBar.getChildAt(0))
                        .getChildAt(3)
                        .getTag()))
                .setPrimaryTextTypeface(Typeface.createFromAsset(getAssets(), "IRANSansMobile_Bold.ttf"))
                .setSecondaryTextTypeface(Typeface.createFromAsset(getAssets(), "IRANSansMobile_Light.ttf"))
                .setPromptStateChangeListener((materialTapTargetPrompt, state) -> {
                    // chain the basket intro once the category prompt reaches one of these states
                    if (state == 3 || state == 8 ||
                            state == 10 ||
                            state == 6 ||
                            state == 5 ||
                            state == 4 ||
                            state == 7) {
                        // Chains straight into the basket prompt so both hints show in sequence.
                        showBasketIntro();
                    }
                })
                .show();
    }

    /**
     * Points at child 2 of the same LinearLayout; its state listener is empty, so the prompt chain
     * ends here.
     */
    private void showBasketIntro() {
        new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder(this)
                .setAutoFinish(true)
                .setAutoDismiss(true)
                .setPrimaryText(activity.getResources().getString(R.string.basket))
                .setSecondaryText(strBasketIntro)
                .setPromptFocal(new uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal())
                .setPromptBackground(new uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground())
                .setAnimationInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                .setTarget(bottomBar.findViewWithTag(((LinearLayout) bottomBar.getChildAt(0))
                        .getChildAt(2)
                        .getTag()))
                .setPrimaryTextTypeface(Typeface.createFromAsset(getAssets(), "IRANSansMobile_Bold.ttf"))
                .setSecondaryTextTypeface(Typeface.createFromAsset(getAssets(), "IRANSansMobile_Light.ttf"))
                .setPromptStateChangeListener((materialTapTargetPrompt, state) -> {

                })
                .show();
    }

    /**
     * Shows the search field, hides the search icon and gives the toolbar its background with
     * white text; it is used for the basket title.
     */
    private void applySearchToolbar() {
        layout_search.setVisibility(View.VISIBLE);
        imgSearch.setVisibility(View.GONE);
        toolbarLayout.setBackgroundResource(R.color.bgToolbar);
        txtToolbar.setTextColor(clrWhite);
    }

    /**
     * Applies the same settings as applySearchToolbar, for the app-name title shown with a back
     * arrow.
     */
    private void applySearchToolbarDefault() {
        layout_search.setVisibility(View.VISIBLE);
        imgSearch.setVisibility(View.GONE);
        toolbarLayout.setBackgroundResource(R.color.bgToolbar);
        txtToolbar.setTextColor(clrWhite);
    }

    @Override
    public void onBackPressed() {
        // popFragment returns true when the current tab had a fragment above its root to pop, and
        // then the press is consumed.
        if (fragmentNavigator == null || fragmentNavigator.popFragment()) {
            return;
        }

        Log.d(tag2, "onBackPressed: ");
        if (doubleBackPressed) {
            AppUtils.exitApp(activity);
        } else {
            SnackbarUtils.showSnackbar(activity, bottomBar, double_backpress);
            doubleBackPressed = true;
            // Example: a press at 0 ms shows the snackbar; a press before 3500 ms exits through
            // AppUtils.exitApp, while a later press only shows the snackbar again.
            new Handler().postDelayed(() -> doubleBackPressed = false, 3500);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onFinish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The navigator writes its own state so initialize can restore it from savedInstanceState.
        fragmentNavigator.onSaveInstanceState(outState);
    }

    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        // The back arrow behaves like the system back press; the menu icon selects tab 4, whose
        // root is ProfileFragment.
        if (showingBackArrow) {
            onBackPressed();
        } else {
            bottomBar.setSelectedTab(4);
        }
    }

    @Override
    public void onTabSelected(Object data, boolean alreadySelected) {
        if (alreadySelected) {
            // Tapping the tab that is already selected calls clearStack on the navigator instead of
            // switching tabs.
            fragmentNavigator.clearStack();
        } else {
            Log.d(tag2, "onTabClicked: " + data);
            // data must be an Integer for this cast; an index outside 0 to 4 matches no case and
            // changes nothing.
            int index = (int) data;
            switch (index) {
                case 0:
                    fragmentNavigator.switchTab(0);
                    break;
                case 1:
                    fragmentNavigator.switchTab(1);
                    break;
                case 2:
                    fragmentNavigator.switchTab(2);
                    break;
                case 3:
                    fragmentNavigator.switchTab(3);
                    break;
                case 4:
                    fragmentNavigator.switchTab(4);
                    break;
            }
        }
    }

    @Override
    public Fragment getRootFragment(int index) {
        // Each call builds a new root fragment. An index outside 0 to 4 throws, so the cases must
        // stay in step with getNumberOfRootFragments.
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CategoryFragment();
            case 2:
                return new BasketFragment();
            case 3:
                return new SearchFragment();
            case 4:
                return new ProfileFragment();
            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }

    @OnClick(R.id.toolbar_search)
    void search() {
        // Selects tab 3, whose root is SearchFragment.
        bottomBar.setSelectedTab(3);
    }


}
