/*
 * Fills the app's activities, fragments and bottom sheets with their dependencies by calling each
 * target's static injector setters, using objects taken from a parent AppComponentInterface plus
 * one shared ApiInterface. A Builder collects the parent and creates a default AppModule, and the
 * constructor then runs initialize, which chains a RetrofitProvider over the parent into a
 * DoubleCheck-cached ApiInterface provider. Most public inject(X) overloads forward to a public
 * injectX override, which forwards to a private helper that makes the setter calls and returns the
 * same instance. The parent's getters are called again on every injection and checked for null,
 * while the ApiInterface is built at most once per component and then shared by every target that
 * asks for it.
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheetInjector;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheetInjector;
import co.brivedex.shoppingapp.Sheets.ShowWebviewDetailSheet;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheetInjector;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheetInjector;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheetInjector;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheetInjector;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheetInjector;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheetInjector;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheetInjector;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheetInjector;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.ApiInjector;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivityInjector;
import co.brivedex.shoppingapp.features.activities.address.edit.AddressActivityInjector;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressInjector;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivityInjector;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivityInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivityInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCodeInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegisterInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreenInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateActivityInjector;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivityInjector;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivityInjector;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivityInjector;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailInjector;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListInjector;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivityInjector;
import co.brivedex.shoppingapp.features.activities.responsePayment.ResponsePaymentActivity;
import co.brivedex.shoppingapp.features.activities.responsePayment.ResponsePaymentInjector;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletInjector;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.ArticleDetailInjector;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnInjector;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.FullscreenImageActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.FullscreenImageActivityInjector;
import co.brivedex.shoppingapp.features.fragments.detailProducts.ProductDetailInjector;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragmentSetters;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragmentSetters;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFieldSetter;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteInjector;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent on top of a single parent AppComponentInterface. The constructor is
 * private, so the only way to get an instance is builder().setComponent(...).build().
 */
public final class DaggerShoppingComponent implements AppComponent {

    /**
     * Parent that supplies the request manager, session manager, app database and Retrofit. No
     * helper keeps these values; each one reads them again when it runs, so every target gets
     * whatever the parent returns at that moment.
     */
    private final AppComponentInterface appComponent;

    /**
     * Returns the parent's Retrofit on every get(). In this class its only use is as input to the
     * ApiInterface factory. Helpers that need raw Retrofit call appComponent.getRetrofit()
     * themselves, which reaches the same getter.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() asks the factory once and stores the result, and
     * every later get() returns that same ApiInterface. All helpers that set an API therefore
     * share one object for the life of this component, and the first creation is guarded against
     * concurrent callers.
     */
    private Provider<ApiInterface> apiInterfaceProvider;

    /**
     * Stores the parent before initialize runs. appModule is used only inside initialize and is
     * not kept in a field afterwards.
     */
    private DaggerShoppingComponent(AppModule appModule, AppComponentInterface appComponent) {

        this.appComponent = appComponent;

        initialize(appModule, appComponent);
    }

    /**
     * Each call returns a fresh Builder with no parent set; build() refuses to finish until
     * setComponent has supplied one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order is required: retrofitProvider must exist before ApiInterfaceFactory.create
     * receives it. Nothing is fetched here. Because DoubleCheck defers the factory, its get()
     * first runs at the first apiInterfaceProvider.get() during some injection, not at build time.
     */
    private void initialize(final AppModule appModule, final AppComponentInterface appComponent) {
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.apiInterfaceProvider = DoubleCheck.provider(ApiInterfaceFactory.create(appModule, retrofitProvider));
    }

    /**
     * Sets nothing on the sheet, so inject(BaseBottomSheet), which routes here, leaves the sheet
     * exactly as it was passed in.
     */
    @Override
    public void injectBottomSheet(BaseBottomSheet bottomSheet) {

    }

    /**
     * Like most injectX overrides, this forwards to a private helper whose return value is the
     * same object passed in, and it discards that return value. Calling it twice on one activity
     * runs the setters twice with the same shared API.
     */
    @Override
    public void injectAboutUsActivity(AboutUsActivity activity) {
        injectAboutUsActivity2(activity);
    }

    @Override
    public void injectBasketFragment(BasketFragment fragment) {
        injectBasketFragment2(fragment);
    }

    /**
     * Sets nothing on the activity. The call returns at once without touching the parent or the
     * ApiInterface provider.
     */
    @Override
    public void injectBaseActivity(BaseScreenActivity activity) {
    }

    @Override
    public void injectRegionListSheet(RegionListSheet regionListSheet) {
        injectRegionListSheet2(regionListSheet);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
        injectLoginActivity2(activity);
    }

    @Override
    public void injectCategoryLearnFragment(CategoryLearnFragment categoryLearnFragment) {
        injectCategoryLearnFragment2(categoryLearnFragment);
    }

    @Override
    public void injectResponsePaymentActivity(ResponsePaymentActivity responsePaymentActivity) {
        injectResponsePaymentActivity2(responsePaymentActivity);
    }

    @Override
    public void injectDetailProductActivity(DetailProductActivity activity) {
        injectDetailProductActivity2(activity);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
        injectHomeFragment2(fragment);
    }

    @Override
    public void injectProductFragment(ProductFragment productFragment) {
        injectProductFragment2(productFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
        injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectOrderListActivity(OrderListActivity activity) {
        injectOrderListActivity2(activity);
    }

    /**
     * Here the public name carries the 2 suffix and the private helper does not, the reverse of
     * the other pairs. inject(OtpCodeWithRegister) also calls that private helper directly, so
     * both entry points run the same three setters.
     */
    @Override
    public void injectOtpCodeWithRegister2(OtpCodeWithRegister otpCodeWithRegister) {
        injectOtpCodeWithRegister(otpCodeWithRegister);
    }

    @Override
    public void injectFavoriteActivity(FavoriteActivity activity) {
        injectFavoriteActivity2(activity);
    }

    @Override
    public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
        injectSubCategoryFragment2(subCategoryFragment);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity activity) {
        injectPaymentActivity2(activity);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
        injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectSelectBankSheet(SelectBankSheet selectBankSheet) {
        injectSelectBankSheet2(selectBankSheet);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
        injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectMessageActivity(MessageActivity activity) {
        injectMessageActivity2(activity);
    }

    @Override
    public void injectNewsFragment(NewsFragment fragment) {
        injectNewsFragment2(fragment);
    }

    @Override
    public void injectWalletChargeSheet(WalletChargeSheet bottomSheet) {
        injectWalletChargeSheet2(bottomSheet);
    }

    @Override
    public void injectUpdateActivity(UpdateActivity activity) {
        injectUpdateActivity2(activity);
    }

    @Override
    public void injectManageAddressActivity(ManageAddressActivity manageAddressActivity) {
        injectManageAddressActivity2(manageAddressActivity);
    }

    @Override
    public void injectProvinceListSheet(ProvinceListSheet provinceListSheet) {
        injectProvinceListSheet2(provinceListSheet);
    }

    @Override
    public void injectDetailArticleFragment(DetailArticleFragment detailArticleFragment) {
        injectDetailArticleFragment2(detailArticleFragment);
    }

    @Override
    public void injectCityStateListSheet(CityStateListSheet cityStateListSheet) {
        injectCityStateListSheet2(cityStateListSheet);
    }

    @Override
    public void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet) {
        injectUserGroupListSheet2(userGroupListSheet);
    }

    /**
     * Only a plain inject, with no injectRateServiceActivity twin. Callers of AppComponent reach
     * RateServiceActivity through this overload.
     */
    @Override
    public void inject(RateServiceActivity rateServiceActivity) {
        injectRateServiceActivity(rateServiceActivity);
    }

    @Override
    public void injectOtpCode(OtpCode otpCode) {
        injectOtpCode2(otpCode);
    }

    /**
     * Like injectBottomSheet, this sets nothing. inject(ShowWebviewDetailSheet) forwards here, so
     * that overload also leaves the sheet unchanged.
     */
    @Override
    public void injectShowWebviewDetailSheet(ShowWebviewDetailSheet showWebviewDetailSheet) {
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
        injectOrderDetailActivity2(orderDetailActivity);
    }

    @Override
    public void injectNewAddressActivity(NewAddressActivity newAddressActivity) {
        injectNewAddressActivity2(newAddressActivity);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
        injectWebActivity2(webActivity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        injectMainActivity2(activity);
    }

    @Override
    public void injectChangeCitySheet(ChangeCitySheet changeCitySheet) {
        injectChangeCitySheet2(changeCitySheet);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
        injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectInviteFragment(InviteFragment inviteFragment) {
        injectInviteFragment2(inviteFragment);
    }

    @Override
    public void injectWalletActivity(WalletActivity activity) {
        injectWalletActivity2(activity);
    }

    @Override
    public void injectChatActivity(ChatActivity activity) {
        injectChatActivity2(activity);
    }

    @Override
    public void injectNewsDetailsSheet(NewsDetailsSheet newsDetailsSheet) {
        injectNewsDetailsSheet2(newsDetailsSheet);
    }

    @Override
    public void injectSubCategoryLearnFragment(SubCategoryLearnFragment fragment) {
        injectSubCategoryLearnFragment2(fragment);
    }

    @Override
    public void injectPaymentTypeSheet(PaymentTypeSheet typeSheet) {
        injectPaymentTypeSheet2(typeSheet);
    }

    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
        injectSplashScreen2(splashScreen);
    }

    @Override
    public void injectCityListSheet(CityListSheet cityListSheet) {
        injectCityListSheet2(cityListSheet);
    }

    /**
     * The inject(...) overloads let callers choose by argument type. Most of them forward to the
     * public injectX for the same type, which in turn reaches the private helper, so the setters
     * run once per call.
     */
    @Override
    public void inject(BaseBottomSheet baseBottomSheet) {
        injectBottomSheet(baseBottomSheet);
    }

    @Override
    public void inject(ChangeCitySheet changeCitySheet) {
        injectChangeCitySheet(changeCitySheet);
    }

    @Override
    public void inject(SelectBankSheet selectBankSheet) {
        injectSelectBankSheet(selectBankSheet);
    }

    @Override
    public void inject(UserGroupListSheet userGroupListSheet) {
        injectUserGroupListSheet(userGroupListSheet);
    }

    @Override
    public void inject(ShowWebviewDetailSheet showWebviewDetailSheet) {
        injectShowWebviewDetailSheet(showWebviewDetailSheet);
    }

    @Override
    public void inject(PaymentTypeSheet paymentTypeSheet) {
        injectPaymentTypeSheet(paymentTypeSheet);
    }

    @Override
    public void inject(WalletChargeSheet walletChargeSheet) {
        injectWalletChargeSheet(walletChargeSheet);
    }

    @Override
    public void inject(NewsDetailsSheet newsDetailsSheet) {
        injectNewsDetailsSheet(newsDetailsSheet);
    }

    @Override
    public void inject(OrderListActivity orderListActivity) {
        injectOrderListActivity(orderListActivity);
    }

    @Override
    public void inject(WalletActivity walletActivity) {
        injectWalletActivity(walletActivity);
    }

    @Override
    public void inject(ChatActivity chatActivity) {
        injectChatActivity(chatActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {
        injectAboutUsActivity(aboutUsActivity);
    }

    @Override
    public void inject(FavoriteActivity favoriteActivity) {
        injectFavoriteActivity(favoriteActivity);
    }

    @Override
    public void inject(ResponsePaymentActivity responsePaymentActivity) {
        injectResponsePaymentActivity(responsePaymentActivity);
    }

    @Override
    public void inject(NewAddressActivity newAddressActivity) {
        injectNewAddressActivity(newAddressActivity);
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
        injectPaymentActivity(paymentActivity);
    }

    @Override
    public void inject(ManageAddressActivity manageAddressActivity) {
        injectManageAddressActivity(manageAddressActivity);
    }

    @Override
    public void inject(WebActivity webActivity) {
        injectWebActivity(webActivity);
    }

    @Override
    public void inject(OtpCode otpCode) {
        injectOtpCode(otpCode);
    }

    @Override
    public void inject(OtpCodeWithRegister otpCodeWithRegister) {
        // Unlike its neighbours, this skips the public injectOtpCodeWithRegister2 and calls the
        // private helper directly. The result is the same because that public method also ends
        // there.
        injectOtpCodeWithRegister(otpCodeWithRegister);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DetailProductActivity detailProductActivity) {
        injectDetailProductActivity(detailProductActivity);
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
        injectCategoryFragment(categoryFragment);
    }

    @Override
    public void inject(SubCategoryFragment subCategoryFragment) {
        injectSubCategoryFragment(subCategoryFragment);
    }

    @Override
    public void inject(ProductFragment productFragment) {
        injectProductFragment(productFragment);
    }

    @Override
    public void inject(BasketFragment basketFragment) {
        injectBasketFragment(basketFragment);
    }

    @Override
    public void inject(ProfileEditFragment profileEditFragment) {
        injectProfileEditFragment(profileEditFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
        injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(InviteFragment inviteFragment) {
        injectInviteFragment(inviteFragment);
    }

    @Override
    public void inject(CategoryLearnFragment categoryLearnFragment) {
        injectCategoryLearnFragment(categoryLearnFragment);
    }

    @Override
    public void inject(SubCategoryLearnFragment subCategoryLearnFragment) {
        injectSubCategoryLearnFragment(subCategoryLearnFragment);
    }

    @Override
    public void inject(DetailArticleFragment detailArticleFragment) {
        injectDetailArticleFragment(detailArticleFragment);
    }

    /**
     * The only type with no injectXxx twin besides RateServiceActivity.
     */
    @Override
    public void inject(FullscreenImageActivity fullscreenImageActivity) {
        injectFullscreenImageActivity(fullscreenImageActivity);
    }

    /**
     * Sets the API first and the request manager second. Every parent value passes through
     * Preconditions.checkNotNull, which throws NullPointerException with the given message when
     * the parent returns null. A null request manager therefore stops injection after the
     * ApiInterface has already been set on the activity, leaving it partly filled.
     */
    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        AboutUsActivityInjector.injectApiInterface(instance, this.apiInterfaceProvider.get());
        AboutUsActivityInjector.injectRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The setters run in this order: request manager, session manager (passed to setPriceHelper),
     * app database, then the shared API. If the parent returns a null database, the first two are
     * already set and the API is never fetched for this call.
     */
    private BasketFragment injectBasketFragment2(BasketFragment basketFragment) {
        BasketFragmentInjector.setRequestManager(basketFragment, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        BasketFragmentInjector.setPriceHelper(basketFragment, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        BasketFragmentInjector.setDatabase(basketFragment, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        BasketFragmentInjector.setApiInterface(basketFragment, this.apiInterfaceProvider.get());
        return basketFragment;
    }

    /**
     * Needs only the shared API, so none of the parent's getters is called directly. If this is
     * the first API request on the component, this call is also the one that makes DoubleCheck
     * create the ApiInterface.
     */
    private RegionListSheet injectRegionListSheet2(RegionListSheet instance) {
        RegionListSheetInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The API is fetched before the session manager, which goes to setDataManager. A null session
     * manager from the parent therefore still leaves the API set on the activity.
     */
    private LoginActivity injectLoginActivity2(LoginActivity activity) {

        LoginActivityInjector.setApiInterface(activity, apiInterfaceProvider.get());
        LoginActivityInjector.setDataManager(activity, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));


        return activity;
    }

    /**
     * The session manager goes to setDataManager. The API goes to setApiService instead of a
     * setApiInterface setter, but it is the same cached ApiInterface every other helper receives.
     */
    private CategoryLearnFragment injectCategoryLearnFragment2(CategoryLearnFragment categoryLearnFragment) {
        CategoryLearnFragmentInjector.setDataManager(categoryLearnFragment, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        CategoryLearnFragmentInjector.setRequestManager(categoryLearnFragment, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        CategoryLearnFragmentInjector.setApiService(categoryLearnFragment, this.apiInterfaceProvider.get());
        return categoryLearnFragment;
    }

    /**
     * Only the app database is passed to this target. The ApiInterface provider is not touched, so
     * this injection never triggers creation of the shared API.
     */
    private ResponsePaymentActivity injectResponsePaymentActivity2(ResponsePaymentActivity instance) {
        ResponsePaymentInjector.injectDatabase(instance, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    /**
     * Passes four values in this order: session manager, app database, request manager, shared
     * API. Because the API comes last, a null from any of the three parent getters stops injection
     * before the API is fetched.
     */
    private DetailProductActivity injectDetailProductActivity2(DetailProductActivity activity) {

        ProductDetailInjector.setSessionManager(activity, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        ProductDetailInjector.setDatabase(activity, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        ProductDetailInjector.setRequestManager(activity, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        ProductDetailInjector.setApiInterface(activity, this.apiInterfaceProvider.get());
        return activity;
    }

    /**
     * HomeFragmentSetters receives the same three values, in the same order, as
     * NewsFragmentSetters does for NewsFragment: session manager, request manager, then the shared
     * API.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
        HomeFragmentSetters.setSessionManager(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        HomeFragmentSetters.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        HomeFragmentSetters.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Unlike most four-value helpers, the API is set first here. The session manager goes to
     * injectUserSession and the request manager to injectGlide, so a null database still leaves
     * the API and session set.
     */
    private ProductFragment injectProductFragment2(ProductFragment fragment) {
        ProductFragmentInjector.injectApiInterface(fragment, this.apiInterfaceProvider.get());
        ProductFragmentInjector.injectUserSession(fragment, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        ProductFragmentInjector.injectDatabase(fragment, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        ProductFragmentInjector.injectGlide(fragment, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * The API is the third of four values, after the session manager and the request manager
     * (passed as injectImageLoader). A null database from the parent therefore stops injection
     * after the API is already in place.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
        ProfileFragmentInjector.injectSession(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileFragmentInjector.injectApi(instance, this.apiInterfaceProvider.get());
        ProfileFragmentInjector.injectDatabase(instance, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the API and then the session manager, which goes to setHelper. This is the same pair
     * OrderDetailActivity receives, minus the request manager.
     */
    private OrderListActivity injectOrderListActivity2(OrderListActivity instance) {
        OrderListInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        OrderListInjector.setHelper(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * One of three targets (with OtpCode and MainActivity) that receives raw Retrofit alongside
     * the ApiInterface. That Retrofit comes from appComponent.getRetrofit() directly rather than
     * through retrofitProvider, and is checked for null like the other parent values.
     */
    private OtpCodeWithRegister injectOtpCodeWithRegister(OtpCodeWithRegister otpCodeWithRegister) {
        OtpCodeWithRegisterInjector.setApiInterface(otpCodeWithRegister, this.apiInterfaceProvider.get());
        OtpCodeWithRegisterInjector.setRepository(otpCodeWithRegister, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        OtpCodeWithRegisterInjector.setRetrofit(otpCodeWithRegister, Preconditions.checkNotNull(this.appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return otpCodeWithRegister;
    }


    /**
     * Parent values are set first (database, request manager, session manager via setUserSession)
     * and the API last through setApiService. A null from any parent getter means the API is not
     * set for this call.
     */
    private FavoriteActivity injectFavoriteActivity2(FavoriteActivity instance) {
        FavoriteActivityInjector.setDatabase(instance, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        FavoriteActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        FavoriteActivityInjector.setUserSession(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        FavoriteActivityInjector.setApiService(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The API goes in first, then the session manager through injectFilterStore and the request
     * manager through injectImageLoader. A null image loader still leaves the other two set.
     */
    private SubCategoryFragment injectSubCategoryFragment2(SubCategoryFragment fragment) {
        SubCategoryInjector.injectApi(fragment, this.apiInterfaceProvider.get());
        SubCategoryInjector.injectFilterStore(fragment, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        SubCategoryInjector.injectImageLoader(fragment, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * The API is set first, followed by the session manager via setPreferences, the app database
     * and the request manager. These are the same four values the basket fragment gets, in a
     * different order.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
        PaymentActivityInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        PaymentActivityInjector.setPreferences(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentActivityInjector.setDatabase(instance, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        PaymentActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ProfileEditFieldSetter receives the session manager via setDataManager, the request manager
     * and the shared API, in that order.
     */
    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
        ProfileEditFieldSetter.setDataManager(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileEditFieldSetter.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileEditFieldSetter.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Only the API and the request manager. This sheet reads nothing from the parent's session
     * manager or database.
     */
    private SelectBankSheet injectSelectBankSheet2(SelectBankSheet selectBankSheet) {
        SelectBankSheetInjector.setApiInterface(selectBankSheet, this.apiInterfaceProvider.get());
        SelectBankSheetInjector.setRequestManager(selectBankSheet, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return selectBankSheet;
    }

    /**
     * The request manager and session manager come before the API, which goes through
     * setApiService. A null from either parent getter means the API is not fetched for this call.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
        CategoryFragmentInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        CategoryFragmentInjector.setUserSession(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        CategoryFragmentInjector.setApiService(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The request manager is set before the API, so a null request manager stops injection before
     * the ApiInterface is requested.
     */
    private MessageActivity injectMessageActivity2(MessageActivity instance) {
        MessageActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        MessageActivityInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Same three values as the home fragment: session manager, request manager, then the shared
     * API through NewsFragmentSetters.
     */
    private NewsFragment injectNewsFragment2(NewsFragment instance) {
        NewsFragmentSetters.setSessionManager(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        NewsFragmentSetters.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        NewsFragmentSetters.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The API first, then the request manager, then the session manager, which goes to
     * setPreferences.
     */
    private WalletChargeSheet injectWalletChargeSheet2(WalletChargeSheet walletChargeSheet) {
        WalletChargeSheetInjector.setApiInterface(walletChargeSheet, this.apiInterfaceProvider.get());
        WalletChargeSheetInjector.setRequestManager(walletChargeSheet, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        WalletChargeSheetInjector.setPreferences(walletChargeSheet, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        return walletChargeSheet;
    }

    /**
     * Only the request manager. The ApiInterface provider is not touched, so this injection cannot
     * be the one that creates the shared API.
     */
    private UpdateActivity injectUpdateActivity2(UpdateActivity instance) {
        UpdateActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the shared API, set through injectApi; no parent getter is called here.
     */
    private ManageAddressActivity injectManageAddressActivity2(ManageAddressActivity instance) {
        ManageAddressInjector.injectApi(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Only the shared API. The other location list sheets (city, city-state, region) follow the
     * same one-setter pattern.
     */
    private ProvinceListSheet injectProvinceListSheet2(ProvinceListSheet instance) {
        ProvinceListSheetInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Only the shared API, through injectApiInterface; the article fragment receives no request
     * manager or session manager from here.
     */
    private DetailArticleFragment injectDetailArticleFragment2(DetailArticleFragment detailArticleFragment) {
        ArticleDetailInjector.injectApiInterface(detailArticleFragment, this.apiInterfaceProvider.get());
        return detailArticleFragment;
    }

    /**
     * Only the shared API, identical in form to the province and city list sheet helpers.
     */
    private CityStateListSheet injectCityStateListSheet2(CityStateListSheet instance) {
        CityStateListSheetInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Only the shared API; no parent value is read.
     */
    private UserGroupListSheet injectUserGroupListSheet2(UserGroupListSheet instance) {
        UserGroupListSheetInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Reached only from inject(RateServiceActivity). The API comes first, then the request manager
     * via setImageLoader and the session manager via setCurrencyHelper.
     */
    private RateServiceActivity injectRateServiceActivity(RateServiceActivity instance) {
        RateServiceActivityInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        RateServiceActivityInjector.setImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        RateServiceActivityInjector.setCurrencyHelper(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Matches the OtpCodeWithRegister helper step for step, using OtpCodeInjector: the API, then
     * the session manager via setRepository, then raw Retrofit from the parent.
     */
    private OtpCode injectOtpCode2(OtpCode instance) {
        OtpCodeInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        OtpCodeInjector.setRepository(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        OtpCodeInjector.setRetrofit(instance, Preconditions.checkNotNull(this.appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The API is set first, then the session manager via setHelper and the request manager. This
     * extends the order list helper with one more value.
     */
    private OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
        OrderDetailInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        OrderDetailInjector.setHelper(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        OrderDetailInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the shared API, passed through AddressActivityInjector.setApiInterface.
     */
    private NewAddressActivity injectNewAddressActivity2(NewAddressActivity instance) {
        AddressActivityInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * ApiInjector.inject takes the shared API as its only dependency; the parent is not consulted.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
        ApiInjector.inject(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The largest injection in this class, with five values. Raw Retrofit is set last, after the
     * database, session manager (passed to setBasketRepository), request manager and API, so a
     * null Retrofit from the parent leaves the other four already set.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivityInjector.setAppDatabase(instance, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        MainActivityInjector.setBasketRepository(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        MainActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        MainActivityInjector.setApiService(instance, this.apiInterfaceProvider.get());
        MainActivityInjector.setRetrofit(instance, Preconditions.checkNotNull(this.appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ChangeCitySheetInjector.inject takes the shared API as its single argument.
     */
    private ChangeCitySheet injectChangeCitySheet2(ChangeCitySheet instance) {
        ChangeCitySheetInjector.inject(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The API is set last, after the request manager (injectImageLoader), the session manager
     * (injectSession) and the app database. A null from any of those stops injection before the
     * API is fetched.
     */
    private SearchFragment injectSearchFragment2(SearchFragment fragment) {
        SearchFragmentInjector.injectImageLoader(fragment, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        SearchFragmentInjector.injectSession(fragment, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        SearchFragmentInjector.injectDatabase(fragment, Preconditions.checkNotNull(this.appComponent.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
        SearchFragmentInjector.injectApi(fragment, this.apiInterfaceProvider.get());
        return fragment;
    }

    /**
     * Only the shared API, set through injectApi.
     */
    private InviteFragment injectInviteFragment2(InviteFragment fragment) {
        InviteInjector.injectApi(fragment, this.apiInterfaceProvider.get());
        return fragment;
    }

    /**
     * The session manager is set before the API, so a null session manager stops injection before
     * the ApiInterface is requested.
     */
    private WalletActivity injectWalletActivity2(WalletActivity activity) {
        WalletInjector.injectSession(activity, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        WalletInjector.injectApiInterface(activity, this.apiInterfaceProvider.get());
        return activity;
    }

    /**
     * The request manager, the session manager (via setPreferences), then the API.
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
        ChatActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        ChatActivityInjector.setPreferences(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        ChatActivityInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Only the request manager, through NewsDetailsSheetInjector.inject. The ApiInterface provider
     * is not touched.
     */
    private NewsDetailsSheet injectNewsDetailsSheet2(NewsDetailsSheet instance) {
        NewsDetailsSheetInjector.inject(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The session manager goes to injectNavigator and the request manager to injectRequestManager,
     * both before the API.
     */
    private SubCategoryLearnFragment injectSubCategoryLearnFragment2(SubCategoryLearnFragment fragment) {
        SubCategoryLearnInjector.injectNavigator(fragment, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        SubCategoryLearnInjector.injectRequestManager(fragment, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        SubCategoryLearnInjector.injectApiInterface(fragment, this.apiInterfaceProvider.get());
        return fragment;
    }

    /**
     * Only the session manager, through PaymentTypeSheetInjector.inject. No API and no request
     * manager are passed.
     */
    private PaymentTypeSheet injectPaymentTypeSheet2(PaymentTypeSheet instance) {
        PaymentTypeSheetInjector.inject(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The API first, then the session manager through setSessionStore. A null session manager
     * still leaves the API set on the screen.
     */
    private SplashScreen injectSplashScreen2(SplashScreen instance) {
        SplashScreenInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        SplashScreenInjector.setSessionStore(instance, Preconditions.checkNotNull(this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the shared API, the same single-setter pattern as the region and province sheets.
     */
    private CityListSheet injectCityListSheet2(CityListSheet instance) {
        CityListSheetInjector.setApiInterface(instance, this.apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Reached only from inject(FullscreenImageActivity). Sets just the request manager, so this
     * injection never creates the shared ApiInterface.
     */
    private FullscreenImageActivity injectFullscreenImageActivity(FullscreenImageActivity instance) {
        FullscreenImageActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Holds the inputs for build(). Only the parent component can be set from outside; AppModule
     * has no setter, so it is always the default created in build().
     */
    public static final class Builder {
        /**
         * Stays null until build() fills it, since nothing else assigns it. After the first
         * build() it holds that default module.
         */
        private AppModule appModule;

        /**
         * Required input. build() throws IllegalStateException through checkBuilderRequirement
         * when setComponent was never called.
         */
        private AppComponentInterface appComponent;

        private Builder() {
        }

        /**
         * If build() is called twice on one Builder, both components share the same AppModule,
         * because the first call stores the default in the field. Each call still creates a new
         * component with its own DoubleCheck cache, so the two components build two separate
         * ApiInterface objects.
         */
        public AppComponent build() {
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            // The parent is checked only after the default module is created, so a failed build
            // still leaves appModule filled for a later retry.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponentInterface.class);
            return new DaggerShoppingComponent(this.appModule, this.appComponent);
        }

        /**
         * Rejects null at once with NullPointerException, so a null parent is caught here rather
         * than in build(). A second call replaces the earlier parent, and the builder is returned
         * for chaining.
         */
        public Builder setComponent(AppComponentInterface component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Adapts the parent's getRetrofit() to a javax.inject Provider so that
     * ApiInterfaceFactory.create can take it. It keeps no cache of its own; the only caching sits
     * in the DoubleCheck wrapper around the ApiInterface.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponentInterface component;

        RetrofitProvider(AppComponentInterface component) {
            this.component = component;
        }

        @Override
        public Retrofit get() {
            // Asks the parent on every call. A null Retrofit becomes a NullPointerException here,
            // with the same message the injection helpers use.
            return Preconditions.checkNotNull(this.component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
