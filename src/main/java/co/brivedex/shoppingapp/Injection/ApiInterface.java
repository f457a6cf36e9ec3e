/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method's annotation gives the verb
 * and a path relative to the base URL set in NetworkModule, and AppModule.apiInterface turns the
 * interface into a live client through retrofit.create. Every method returns an RxJava 2
 * Observable. With the plain RxJava2CallAdapterFactory that NetworkModule installs, each
 * subscription makes a new call on the subscribing thread, and a non-2xx reply arrives as an
 * HttpException through onError. @Body models travel as JSON through the shared Gson, so camelCase
 * fields map to snake_case keys. @FormUrlEncoded methods send @Field pairs, and @Multipart methods
 * send parts.
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryIdsRequest;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.CityResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.shoppingapp.Models.BaseModel.RegionResponse;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressForm;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.Models.order.BankPayRequest;
import co.brivedex.shoppingapp.Models.order.FilterRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.Models.product.CartRequest;
import co.brivedex.shoppingapp.Models.product.MarketMessageResponse;
import co.brivedex.shoppingapp.Models.product.ProductFavResponse;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.Models.profile.UserGroupListResponse;
import co.brivedex.shoppingapp.data.invite.InviteResponse;
import co.brivedex.shoppingapp.data.menu.MenuResponse;
import co.brivedex.shoppingapp.data.slider.SliderResponse;
import co.brivedex.shoppingapp.data.login.LoginResponse;
import co.brivedex.shoppingapp.data.otp.ApiResponse;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.model.wallet.TransactionResponse;
import co.brivedex.shoppingapp.model.wallet.WalletChargeRequest;
import co.brivedex.shoppingapp.requests.rate.RateRequest;
import co.brivedex.shoppingapp.models.webcontent.WebContent;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /* Authorization */
    @FormUrlEncoded
    @POST("users/send/otp")
    Observable<ApiResponse> sendOtp(@Field("mobile") String mobile);

    /**
     * Posts to the same path as verifyOtpCode but adds the registration fields. The int ids are
     * primitives, so they are always sent, with 0 sent as "0". A null String field is left out of
     * the form. Each element of user_groups becomes its own user_groups pair, so a list of two
     * groups sends that key twice.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<LoginResponse> verifyOtpCodeRegister(@Field("mobile") String mobile,
                                        @Field("otp") String otp,
                                        @Field("region_id") int region_id,
                                        @Field("city_id") int city_id,
                                        @Field("reagent_code") String reagent_code,
                                        @Field("last_name") String last_name,
                                        @Field("user_groups") List<String> user_groups,
                                        @Field("push_id") String push_id,
                                        @Field("device") String device);

    /**
     * Shares path and verb with verifyOtpCodeRegister; the two requests differ only in which form
     * fields are present, here just mobile, otp, push_id and device.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<LoginResponse> verifyOtpCode(@Field("mobile") String mobile,
                                @Field("otp") String otp,
                                @Field("push_id") String push_id,
                                @Field("device") String device);


    /* invite friend  */

    @GET("application/invite/friends")
    Observable<InviteResponse> inviteFriend();

    /* Products */

    //Product
    @GET("shop/product-groups/specialgroups")
    Observable<ProductGroups> getProductGroups();

    //search and filter
    @POST("shop/products/search")
    Observable<Category> getProductGroupAdvanceSearch(
            @Body ProductSearchRequest request
    );

    /**
     * Same request as getProductGroupAdvanceSearch plus a page query: page 3 posts to
     * shop/products/search?page=3 with the same JSON body, so only the page value changes from one
     * call to the next.
     */
    @POST("shop/products/search")
    Observable<Category> getProductMore(
            @Query("page") int page,
            @Body ProductSearchRequest request
    );

    //Product Category
    @POST("shop/product-groups/search")
    Observable<ProductGroupResponse> getProductCategory(
            @Body ProductSearchRequest request
    );

    //product detail
    @FormUrlEncoded
    @POST("shop/products/details")
    Observable<ProductResponse> getProductDetail(
            @Field("id") int id
    );

    //market
    @GET("shop/markets/{market_id}/details")
    Observable<MarketResponse> getMarketInformation(
            @Path("market_id") int marketId
    );


    /**
     * Sends no body; the int fills the {id} segment, so market 12 calls shop/markets/12/favorite
     * as a GET.
     */
    @GET("shop/markets/{id}/favorite")
    Observable<MarketMessageResponse> addFavMarket(
            @Path("id") int market_id
    );

    /**
     * Product 5 calls shop/products/5/bookmark, again a GET with no body.
     */
    @GET("shop/products/{product_id}/bookmark")
    Observable<ProductFavResponse> addProductToFav(
            @Path("product_id") int product_id
    );

    /**
     * This no-argument form hits a different path from the overload below; Java picks between them
     * by argument count, and both parse into CityResponse.
     */
    @GET("locations/cities/exist/worker")
    Observable<CityResponse> getCities();

    /**
     * Province 8 gives locations/cities/8.
     */
    @GET("locations/cities/{province_id}")
    Observable<CityResponse> getCities(
            @Path("province_id") int province_id
    );

    /**
     * The int is a country id placed in the path, while the reply is parsed as ProvinceResponse.
     */
    @GET("locations/provinces/{country_id}")
    Observable<ProvinceResponse> getStates(
            @Path("country_id") int country_id
    );

    @GET("locations/regions/{city_id}")
    Observable<RegionResponse> getRegions(
            @Path("city_id") int city_id
    );

    /* address */

    @GET("users/addresses/{market_id}")
    Observable<Address> getAddressList(
            @Path("market_id") int price
    );

    /**
     * Path, verb and body type match editAddress, so the request sent depends only on the
     * AddressForm passed.
     */
    @POST("users/addresses/save")
    Observable<Address> addNewAddress(
            @Body AddressForm request
    );

    /**
     * Identical request shape to addNewAddress; either method sends whatever the given AddressForm
     * holds.
     */
    @POST("users/addresses/save")
    Observable<Address> editAddress(
            @Body AddressForm request
    );

    /**
     * Deletion is a GET with the address id in the path and a BaseResponse back.
     */
    @GET("users/addresses/{id}/delete")
    Observable<BaseResponse> deleteAddress(
            @Path("id") int id
    );


    /* Profile */

    @GET("users/profile")
    Observable<Profile> getProfile();


    /**
     * The caller chooses the parent id, e.g. 4 gives users/user-groups/4.
     */
    @GET("users/user-groups/{parent_id}")
    Observable<UserGroupListResponse> getUserGroup(
            @Path("parent_id") int parent_id
    );

    //Change city when complete profile
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateCityProfile(
            @Field("city_id") int city_id,
            @Field("province_id") int province_id
    );

    /**
     * One of three methods posting to users/update: this one sends sign-up form fields,
     * updateCityProfile sends only city and province, and updateProfile sends multipart. Null
     * Strings are dropped, and each user_groups element goes as a separate pair.
     */
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateSignupProfile(
            @Field("last_name") String last_name,
            @Field("province_id") int province_id,
            @Field("city_id") int city_id,
            @Field("region_id") int region_id,
            @Field("reagent_code") String reagent_code,
            @Field("user_groups") List<String> user_groups
    );

    /**
     * Every field is a RequestBody the caller builds, numeric ids included, so a city id must be
     * wrapped as text first. A null part is left out of the request, which lets a call skip image
     * or thumb. Those two are MultipartBody.Part values that carry their own part name and file
     * name.
     */
    @Multipart
    @POST("users/update")
    Observable<Profile> updateProfile(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("email") RequestBody email,
            @Part("tel") RequestBody tel,
            @Part("birth_date") RequestBody birth_date,
            @Part("delete_avatar") RequestBody delete_avatar,
            @Part("gender") RequestBody gender,
            @Part("region_id") RequestBody region_id,
            @Part("city_id") RequestBody city_id,
            @Part("province_id") RequestBody province_id,
            @Part("user_groups") RequestBody user_groups,
            @Part("sheba") RequestBody sheba,
            @Part("account_number") RequestBody account_number,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part thumb
    );


    /* Payment */


    @POST("shop/orders/save")
    Observable<OrderCreate> sendOrder(
            @Body OrderRequest request
    );

    /**
     * The order id goes as a form field, not in the path.
     */
    @FormUrlEncoded
    @POST("shop/orders/order-cancellation")
    Observable<BaseResponse> rejectOrder(
            @Field("order_id") int order_id
    );

    /**
     * The order id goes in the path and the BankPayRequest as the JSON body.
     */
    @POST("payment/pay/order/{order_id}")
    Observable<ChargeResponse> orderPayment(
            @Path("order_id") int order_id,
            @Body BankPayRequest body
    );

    /**
     * Has no path or query values; everything comes from the WalletChargeRequest body.
     */
    @POST("payment/wallet/charge")
    Observable<ChargeResponse> setWalletChargeRequest(
            @Body WalletChargeRequest request

    );

    /* Message */

    @POST("notifications")
    Observable<Messages> getNotifications(
    );

    /* Order */


    @POST("shop/orders/list")
    Observable<OrderBase> getOrderList(
            @Body FilterRequest request
    );

    /**
     * Same path and body as getOrderList. Unlike getProductMore and getDetailBasketMore, it has no
     * page query, so anything that selects a later page must travel inside the FilterRequest.
     */
    @POST("shop/orders/list")
    Observable<OrderBase> getOrderListMore(
            @Body FilterRequest request
    );

    /**
     * Parses into OrderCreate, the same type sendOrder returns.
     */
    @GET("shop/orders/{order_id}/view")
    Observable<OrderCreate> getOrderDetail(
            @Path("order_id") int order_id
    );

    @GET("shop/orders/statuses")
    Observable<Statuses> getStatuses(
    );

    /**
     * Posts a SupportMessage as JSON and reads the reply as SendChat.
     */
    @POST("chat/send/message")
    Observable<SendChat> sendChatToWorker(@Body SupportMessage chat);

    /**
     * The scalars converter does not handle Object, so Gson builds generic values (maps, lists,
     * doubles, strings, booleans) that the caller must inspect or cast.
     */
    @GET("services/requests/must/have/comment")
    Observable<Object> haveRate();

    /**
     * Order 7 with status s calls shop/orders/7/received/s. Path values are URL-encoded, so a
     * slash inside status becomes %2F rather than a new segment. A null status fails when the call
     * is built.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    Observable<BaseResponse> setOrderStatus(
            @Path("order_id") int order_id,
            @Path("status") String status
    );

    /**
     * The order id is in the path and the RateRequest is the JSON body.
     */
    @POST("shop/orders/{order_id}/rate-comment")
    Observable<BaseResponse> setRate(
            @Path("order_id") int order_id,
            @Body RateRequest body
    );

    /**
     * Chat history is fetched by POST with a SupportStatus body.
     */
    @POST("chat/get/messages")
    Observable<Chat> getChatList(
            @Body SupportStatus body
    );

    /* News */

    @POST("news/search")
    Observable<NewsResponse> getNews();


    /* Index    */

    @GET("application/slideshow")
    Observable<SliderResponse> getSlider();


    /**
     * Adds the slideshow id as a path segment; the no-argument overload fetches
     * application/slideshow.
     */
    @GET("application/slideshow/{slideshow_id}")
    Observable<SliderResponse> getSlider(
            @Path("slideshow_id") int slideshow_id
    );


    @GET("application/index")
    Observable<MenuResponse> getAppMenu();


    @POST("shop/cart/details")
    Observable<Cart> getDetailBasket(
            @Body CartRequest request
    );


    /**
     * Page 2 posts to shop/cart/details?page=2 with the same CartRequest body as getDetailBasket.
     */
    @POST("shop/cart/details")
    Observable<Cart> getDetailBasketMore(
            @Query("page") int page,
            @Body CartRequest request
    );

    @GET("wallet/transactions")
    Observable<TransactionResponse> getTransactions(
    );

    @GET("payment/banks")
    Observable<BankListResponse> getBankList(
    );

    /**
     * The content string is URL-encoded into a single path segment. about_Contanct calls the same
     * URL but returns raw Object.
     */
    @GET("application/usual/{content}")
    Observable<WebContent> getApiWebContent(
            @Path("content") String content
    );

    @GET("application/start")
    Observable<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    /**
     * Same URL as getApiWebContent, but with an Object type Gson yields generic maps and lists
     * instead of a WebContent.
     */
    @GET("application/usual/{content}")
    Observable<Object> about_Contanct(
            @Path("content") String content
    );

    @GET("blog/categories")
    Observable<CategoryLearn> getLearnCategories();

    /**
     * The CategoryIdsRequest is serialized by the shared Gson, so its camelCase fields go out in
     * snake_case.
     */
    @POST("blog/posts/search")
    Observable<SubCategoryLearn> getLearnSubCategories(
            @Body CategoryIdsRequest categoryIdsRequest
    );

    /**
     * The post id goes in the path.
     */
    @GET("blog/posts/get/{id}")
    Observable<PostDetail> getPostDetail(
            @Path("id") int id
    );

}
