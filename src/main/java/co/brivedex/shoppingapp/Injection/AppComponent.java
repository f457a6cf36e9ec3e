/*
 * Declares injection entry points for the app's activities, fragments and bottom sheets; each
 * method takes one screen instance, and its parameter type decides which screen it serves. Most
 * screen types appear twice, once under a descriptive injectXxx name and once as an inject
 * overload, while some have only one of the two forms. Overloads are resolved by the argument's
 * compile-time type, so a screen passed through a variable of a wider type reaches the wider
 * type's method instead of its own.
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowWebviewDetailSheet;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp.features.activities.responsePayment.ResponsePaymentActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.FullscreenImageActivity;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;

public interface AppComponent {

    /**
     * SplashScreen has only this named form; there is no inject(SplashScreen) overload.
     */
    void injectSplashScreen(SplashScreen splashScreen);

    /**
     * Takes the same type as inject(OtpCode) below.
     */
    void injectOtpCode(OtpCode otpCode);

    void injectLoginActivity(LoginActivity loginActivity);

    /**
     * The named form for OtpCodeWithRegister ends in 2; inject(OtpCodeWithRegister) below takes
     * the same type.
     */
    void injectOtpCodeWithRegister2(OtpCodeWithRegister otpCodeWithRegister);

    /**
     * Takes the same type as inject(MainActivity) below.
     */
    void injectMainActivity(MainActivity mainActivity);

    void injectCategoryFragment(CategoryFragment categoryFragment);

    void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);

    void injectProductFragment(ProductFragment productFragment);

    /**
     * HomeFragment has only this named form; no inject(HomeFragment) overload exists.
     */
    void injectHomeFragment(HomeFragment homeFragment);

    /**
     * UpdateActivity has only this named form.
     */
    void injectUpdateActivity(UpdateActivity updateActivity);

    /**
     * Accepts any subclass of BaseBottomSheet as well, since Java parameters take subtypes.
     */
    void injectBottomSheet(BaseBottomSheet baseBottomSheet);

    void injectBasketFragment(BasketFragment basketFragment);

    void injectFavoriteActivity(FavoriteActivity favoriteActivity);

    void injectProfileEditFragment(ProfileEditFragment profileEditFragment);

    void injectPaymentActivity(PaymentActivity paymentActivity);

    void injectNewAddressActivity(NewAddressActivity newAddressActivity);

    void injectManageAddressActivity(ManageAddressActivity manageAddressActivity);

    void injectOrderListActivity(OrderListActivity orderListActivity);

    void injectProfileFragment(ProfileFragment profileFragment);

    void injectNewsFragment(NewsFragment newsFragment);

    /**
     * OrderDetailActivity has only this named form; no inject overload takes it.
     */
    void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    /**
     * Takes a BaseScreenActivity whatever the parameter is called, and it has no inject overload.
     */
    void injectBaseActivity(BaseScreenActivity profileScreenActivity);

    void injectDetailProductActivity(DetailProductActivity detailProductActivity);

    /**
     * CityListSheet has only this named form.
     */
    void injectCityListSheet(CityListSheet cityListSheet);

    /**
     * Accepts a CityStateListSheet; the parameter name cityListSheet does not change the accepted
     * type, and there is no inject overload for it.
     */
    void injectCityStateListSheet(CityStateListSheet cityListSheet);

    void injectWalletActivity(WalletActivity walletActivity);

    void injectAboutUsActivity(AboutUsActivity aboutUsActivity);

    void injectPaymentTypeSheet(PaymentTypeSheet paymentTypeSheet);

    void injectWebActivity(WebActivity webActivity);

    /**
     * RegionListSheet has only this named form.
     */
    void injectRegionListSheet(RegionListSheet regionListSheet);

    /**
     * ProvinceListSheet has only this named form.
     */
    void injectProvinceListSheet(ProvinceListSheet provinceListSheet);

    void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet);

    void injectWalletChargeSheet(WalletChargeSheet walletChargeSheet);

    void injectSelectBankSheet(SelectBankSheet selectBankSheet);

    /**
     * Accepts a ShowWebviewDetailSheet regardless of the parameter name;
     * inject(ShowWebviewDetailSheet) below takes the same type.
     */
    void injectShowWebviewDetailSheet(ShowWebviewDetailSheet showTechnologyDetailSheet);

    void injectNewsDetailsSheet(NewsDetailsSheet newsDetailsSheet);

    void injectChangeCitySheet(ChangeCitySheet changeCitySheet);

    void injectResponsePaymentActivity(ResponsePaymentActivity responsePaymentActivity);

    /**
     * RateServiceActivity's only method uses the plain inject name, even though it sits among the
     * named ones.
     */
    void inject(RateServiceActivity rateServiceActivity);

    void injectChatActivity(ChatActivity chatActivity);

    /**
     * Accepts a MessageActivity despite the parameter being called chatActivity; there is no
     * inject overload for it.
     */
    void injectMessageActivity(MessageActivity chatActivity);

    void injectCategoryLearnFragment(CategoryLearnFragment categoryLearnFragment);

    void injectSubCategoryLearnFragment(SubCategoryLearnFragment subCategoryLearnFragment);

    void injectDetailArticleFragment(DetailArticleFragment detailArticleFragment);

    void injectSearchFragment(SearchFragment searchFragment);

    void injectInviteFragment(InviteFragment inviteFragment);

    /**
     * Plain inject overloads, the names most screens call; each fills the same fields as the
     * type's own method above.
     */
    void inject(BaseBottomSheet baseBottomSheet);

    /**
     * Overload for ChangeCitySheet; it is also reachable by name through injectChangeCitySheet.
     */
    void inject(ChangeCitySheet changeCitySheet);

    void inject(SelectBankSheet selectBankSheet);

    void inject(UserGroupListSheet userGroupListSheet);

    void inject(ShowWebviewDetailSheet showWebviewDetailSheet);

    void inject(PaymentTypeSheet paymentTypeSheet);

    void inject(WalletChargeSheet walletChargeSheet);

    void inject(NewsDetailsSheet newsDetailsSheet);

    void inject(OrderListActivity orderListActivity);

    void inject(WalletActivity walletActivity);

    void inject(ChatActivity chatActivity);

    /**
     * Overload twin of injectMainActivity.
     */
    void inject(MainActivity mainActivity);

    void inject(AboutUsActivity aboutUsActivity);

    void inject(FavoriteActivity favoriteActivity);

    void inject(ResponsePaymentActivity responsePaymentActivity);

    void inject(NewAddressActivity newAddressActivity);

    void inject(PaymentActivity paymentActivity);

    void inject(ManageAddressActivity manageAddressActivity);

    void inject(WebActivity webActivity);

    void inject(OtpCode otpCode);

    /**
     * Overload twin of injectOtpCodeWithRegister2.
     */
    void inject(OtpCodeWithRegister otpCodeWithRegister);

    void inject(LoginActivity loginActivity);

    void inject(DetailProductActivity detailProductActivity);

    void inject(CategoryFragment categoryFragment);

    void inject(SubCategoryFragment subCategoryFragment);

    void inject(ProductFragment productFragment);

    void inject(BasketFragment basketFragment);

    void inject(ProfileEditFragment profileEditFragment);

    void inject(ProfileFragment profileFragment);

    void inject(NewsFragment newsFragment);

    void inject(SearchFragment searchFragment);

    void inject(InviteFragment inviteFragment);

    void inject(CategoryLearnFragment categoryLearnFragment);

    void inject(SubCategoryLearnFragment subCategoryLearnFragment);

    void inject(DetailArticleFragment detailArticleFragment);

    /**
     * FullscreenImageActivity has only this overload and no named injectXxx method.
     */
    void inject(FullscreenImageActivity fullscreenImageActivity);

}
