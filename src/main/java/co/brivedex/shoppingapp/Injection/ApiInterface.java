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
import co.brivedex.shoppingapp.data.home.InviteResponse;
import co.brivedex.shoppingapp.data.home.MenuResponse;
import co.brivedex.shoppingapp.data.home.SliderResponse;
import co.brivedex.shoppingapp.data.login.LoginResponse;
import co.brivedex.shoppingapp.data.otp.ApiResponse;
import co.brivedex.shoppingapp.data.payment.BankListResponse;
import co.brivedex.shoppingapp.data.payment.ChargeResponse;
import co.brivedex.shoppingapp.data.payment.TransactionResponse;
import co.brivedex.shoppingapp.data.payment.WalletChargeRequest;
import co.brivedex.shoppingapp.data.rate.RateRequest;
import co.brivedex.shoppingapp.models.webcontent.WebContent;

import java.util.List;

import h.b.l_2;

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

/**
 * Retrofit endpoint declarations; every path is relative to the base URL set when the Retrofit
 * instance is built, so a leading slash would drop the base path segment.
 */
public interface ApiInterface {

    /* Authorization */
    @FormUrlEncoded
    @POST("users/send/otp")
    l_2<ApiResponse> sendOtp(@Field("mobile") String mobile);

    /**
     * Shares the login path with verifyOtpCode but also sends the signup fields, so the server
     * receives them only on this variant.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    l_2<LoginResponse> verifyOtpCodeRegister(@Field("mobile") String mobile,
                                        @Field("otp") String otp,
                                        @Field("region_id") int region_id,
                                        @Field("city_id") int city_id,
                                        @Field("reagent_code") String reagent_code,
                                        @Field("last_name") String last_name,
                                        @Field("user_groups") List<String> user_groups,
                                        @Field("push_id") String push_id,
                                        @Field("device") String device);

    /**
     * Same endpoint as verifyOtpCodeRegister with only the login fields; choose this one when no
     * registration data should be posted.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    l_2<LoginResponse> verifyOtpCode(@Field("mobile") String mobile,
                                @Field("otp") String otp,
                                @Field("push_id") String push_id,
                                @Field("device") String device);


    /* invite friend  */

    @GET("application/invite/friends")
    l_2<InviteResponse> inviteFriend();

    /* Products */

    //Product
    @GET("shop/product-groups/specialgroups")
    l_2<ProductGroups> getProductGroups();

    //search and filter
    @POST("shop/products/search")
    l_2<Category> getProductGroupAdvanceSearch(
            @Body ProductSearchRequest request
    );

    /**
     * Same search body as getProductGroupAdvanceSearch plus a page query parameter, for loading
     * further result pages.
     */
    @POST("shop/products/search")
    l_2<Category> getProductMore(
            @Query("page") int page,
            @Body ProductSearchRequest request
    );

    //Product Category
    @POST("shop/product-groups/search")
    l_2<ProductGroupResponse> getProductCategory(
            @Body ProductSearchRequest request
    );

    //product detail
    @FormUrlEncoded
    @POST("shop/products/details")
    l_2<ProductResponse> getProductDetail(
            @Field("id") int id
    );

    //market
    @GET("shop/markets/{market_id}/details")
    l_2<MarketResponse> getMarketInformation(
            @Path("market_id") int marketId
    );


    /**
     * A GET call that changes state on the server, so responses must not be served from the HTTP
     * cache; the interceptor adds a no-cache header.
     */
    @GET("shop/markets/{id}/favorite")
    l_2<MarketMessageResponse> addFavMarket(
            @Path("id") int market_id
    );

    /**
     * State-changing GET like addFavMarket; it relies on the same no-cache header.
     */
    @GET("shop/products/{product_id}/bookmark")
    l_2<ProductFavResponse> addProductToFav(
            @Path("product_id") int product_id
    );

    /**
     * Overload without arguments hits a fixed path; the overload below takes a province id
     * instead.
     */
    @GET("locations/cities/exist/worker")
    l_2<CityResponse> getCities();

    /**
     * Path parameter name must match the placeholder in braces exactly, or Retrofit rejects the
     * method when the service is created.
     */
    @GET("locations/cities/{province_id}")
    l_2<CityResponse> getCities(
            @Path("province_id") int province_id
    );

    /**
     * Returns provinces for a country id despite the method name.
     */
    @GET("locations/provinces/{country_id}")
    l_2<ProvinceResponse> getStates(
            @Path("country_id") int country_id
    );

    /**
     * Regions are looked up by city id.
     */
    @GET("locations/regions/{city_id}")
    l_2<RegionResponse> getRegions(
            @Path("city_id") int city_id
    );

    /* address */

    @GET("users/addresses/{market_id}")
    l_2<Address> getAddressList(
            @Path("market_id") int price
    );

    /**
     * Same path and body as editAddress; the server tells create from update by the form content.
     */
    @POST("users/addresses/save")
    l_2<Address> addNewAddress(
            @Body AddressForm request
    );

    /**
     * Identical request to addNewAddress; kept separate only by name.
     */
    @POST("users/addresses/save")
    l_2<Address> editAddress(
            @Body AddressForm request
    );

    /**
     * Deletion over GET, so it relies on the no-cache header too.
     */
    @GET("users/addresses/{id}/delete")
    l_2<BaseResponse> deleteAddress(
            @Path("id") int id
    );


    /* Profile */

    @GET("users/profile")
    l_2<Profile> getProfile();


    /**
     * Lists user groups below the given parent id.
     */
    @GET("users/user-groups/{parent_id}")
    l_2<UserGroupListResponse> getUserGroup(
            @Path("parent_id") int parent_id
    );

    //Change city when complete profile
    @FormUrlEncoded
    @POST("users/update")
    l_2<Profile> updateCityProfile(
            @Field("city_id") int city_id,
            @Field("province_id") int province_id
    );

    /**
     * Form-encoded update used at signup; a List field is sent as the same key repeated once per
     * element.
     */
    @FormUrlEncoded
    @POST("users/update")
    l_2<Profile> updateSignupProfile(
            @Field("last_name") String last_name,
            @Field("province_id") int province_id,
            @Field("city_id") int city_id,
            @Field("reagent_code") String reagent_code,
            @Field("user_groups") List<String> user_groups
    );

    /**
     * Multipart variant of the same update path; the image and thumb parts have no name in the
     * annotation, so each MultipartBody.Part must carry its own form-data name.
     */
    @Multipart
    @POST("users/update")
    l_2<Profile> updateProfile(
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
    l_2<OrderCreate> sendOrder(
            @Body OrderRequest request
    );

    /**
     * Cancels the order with the given id through a form field.
     */
    @FormUrlEncoded
    @POST("shop/orders/order-cancellation")
    l_2<BaseResponse> rejectOrder(
            @Field("order_id") int order_id
    );

    /**
     * Order id goes in the path while the bank choice goes in the JSON body.
     */
    @POST("payment/pay/order/{order_id}")
    l_2<ChargeResponse> orderPayment(
            @Path("order_id") int order_id,
            @Body BankPayRequest body
    );

    /**
     * Wallet top-up; returns the same charge response type as order payment.
     */
    @POST("payment/wallet/charge")
    l_2<ChargeResponse> setWalletChargeRequest(
            @Body WalletChargeRequest request

    );

    /* Message */

    @POST("notifications")
    l_2<Messages> getNotifications(
    );

    /* Order */


    @POST("shop/orders/list")
    l_2<OrderBase> getOrderList(
            @Body FilterRequest request
    );

    /**
     * Same endpoint and body as getOrderList; paging must be carried in the FilterRequest since no
     * page parameter is added.
     */
    @POST("shop/orders/list")
    l_2<OrderBase> getOrderListMore(
            @Body FilterRequest request
    );

    /**
     * Reuses the order-creation response type for the detail view.
     */
    @GET("shop/orders/{order_id}/view")
    l_2<OrderCreate> getOrderDetail(
            @Path("order_id") int order_id
    );

    /**
     * Empty parentheses mean no parameters.
     */
    @GET("shop/orders/statuses")
    l_2<Statuses> getStatuses(
    );

    /**
     * Sends one support chat message as a JSON body.
     */
    @POST("chat/send/message")
    l_2<SendChat> sendChatToWorker(@Body SupportMessage chat);

    /**
     * Untyped response, so callers get whatever Gson builds for the raw JSON.
     */
    @GET("services/requests/must/have/comment")
    l_2<Object> haveRate();

    /**
     * Status is placed raw in the path; Retrofit URL-encodes it by default.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    l_2<BaseResponse> setOrderStatus(
            @Path("order_id") int order_id,
            @Path("status") String status
    );

    /**
     * Posts a rating and comment for one order.
     */
    @POST("shop/orders/{order_id}/rate-comment")
    l_2<BaseResponse> setRate(
            @Path("order_id") int order_id,
            @Body RateRequest body
    );

    /**
     * Chat history query; the body selects which support thread.
     */
    @POST("chat/get/messages")
    l_2<Chat> getChatList(
            @Body SupportStatus body
    );

    /* News */

    @POST("news/search")
    l_2<NewsResponse> getNews();


    /* Index    */

    @GET("application/slideshow")
    l_2<SliderResponse> getSlider();


    /**
     * Overload of getSlider that picks one slideshow by id.
     */
    @GET("application/slideshow/{slideshow_id}")
    l_2<SliderResponse> getSlider(
            @Path("slideshow_id") int slideshow_id
    );


    /**
     * Home screen menu data.
     */
    @GET("application/index")
    l_2<MenuResponse> getAppMenu();


    /**
     * Cart details from a request body; the page-aware variant follows.
     */
    @POST("shop/cart/details")
    l_2<Cart> getDetailBasket(
            @Body CartRequest request
    );


    /**
     * Same as getDetailBasket with a page query parameter.
     */
    @POST("shop/cart/details")
    l_2<Cart> getDetailBasketMore(
            @Query("page") int page,
            @Body CartRequest request
    );

    /**
     * Wallet transaction history.
     */
    @GET("wallet/transactions")
    l_2<TransactionResponse> getTransactions(
    );

    /**
     * Banks offered for payment.
     */
    @GET("payment/banks")
    l_2<BankListResponse> getBankList(
    );

    /**
     * Fetches a named content page; same path as about_Contanct but typed.
     */
    @GET("application/usual/{content}")
    l_2<WebContent> getApiWebContent(
            @Path("content") String content
    );

    /**
     * Startup call returning version and authorization state.
     */
    @GET("application/start")
    l_2<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    /**
     * Same endpoint as getApiWebContent but with an untyped result.
     */
    @GET("application/usual/{content}")
    l_2<Object> about_Contanct(
            @Path("content") String content
    );

    /**
     * Blog categories.
     */
    @GET("blog/categories")
    l_2<CategoryLearn> getLearnCategories();

    /**
     * Posts filtered by the category ids in the body.
     */
    @POST("blog/posts/search")
    l_2<SubCategoryLearn> getLearnSubCategories(
            @Body CategoryIdsRequest categoryIdsRequest
    );

    /**
     * One blog post by id.
     */
    @GET("blog/posts/get/{id}")
    l_2<PostDetail> getPostDetail(
            @Path("id") int id
    );

}
