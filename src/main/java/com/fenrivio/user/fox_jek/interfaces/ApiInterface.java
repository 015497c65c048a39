/*
 * Declares the Retrofit endpoint contract the app uses to reach its backend: each method maps to
 * one HTTP request and returns an unexecuted Call whose response body is parsed into the named
 * model type by the converter on the Retrofit instance. Most requests are form-encoded POSTs that
 * carry user_id and access_token as a session pair, so callers need both before using anything
 * beyond login, register, password reset and the country, city and currency lookups. Endpoints are
 * grouped by service: account, transport rides, on-demand providers, store delivery, wallet and
 * cards, plus three GET methods that take a caller-supplied URL.
 */
package com.fenrivio.user.fox_jek.interfaces;

import com.google.gson.JsonObject;
import com.fenrivio.user.delivery_service.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.fenrivio.user.delivery_service.pojo.homeStoreList.DsHomeStoreListPojo;
import com.fenrivio.user.delivery_service.pojo.orderCancel.DsOrderCancelPojo;
import com.fenrivio.user.delivery_service.pojo.orderDetails.DsOrderDetailsPojo;
import com.fenrivio.user.delivery_service.pojo.placeOrder.DsPlaceOrderPojo;
import com.fenrivio.user.delivery_service.pojo.searchStore.SearchStorePojo;
import com.fenrivio.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.fenrivio.user.delivery_service.pojo.storeProductList.StoreProductListPojo;
import com.fenrivio.user.delivery_service.pojo.store_product_list.StoreProductList;
import com.fenrivio.user.delivery_service.pojo.trackOrder.DsTrackOrderPojo;
import com.fenrivio.user.fox_jek.pojo.AddCardPojo;
import com.fenrivio.user.fox_jek.pojo.BaseModel;
import com.fenrivio.user.fox_jek.pojo.ForgotPassword;
import com.fenrivio.user.fox_jek.pojo.GetRunningServicePojo;
import com.fenrivio.user.fox_jek.pojo.OrderRatingPojo;
import com.fenrivio.user.fox_jek.pojo.WalletModel;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardModel;
import com.fenrivio.user.fox_jek.pojo.countryAndCurrencyList.CountryAndCurrencyListPojo;
import com.fenrivio.user.fox_jek.pojo.country_model.CountryCityModel;
import com.fenrivio.user.fox_jek.pojo.editProfile.EditProfilePojo;
import com.fenrivio.user.fox_jek.pojo.homeCate.HomeCatePojo;
import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;
import com.fenrivio.user.fox_jek.pojo.orderHistory.OrderHistoryPojo;
import com.fenrivio.user.fox_jek.pojo.orderPreview.OrderPreviewPojo;
import com.fenrivio.user.fox_jek.pojo.promocode.PromoCodeModel;
import com.fenrivio.user.fox_jek.pojo.register.RegisterPojo;
import com.fenrivio.user.fox_jek.pojo.resendOtp.ResendOtpPojo;
import com.fenrivio.user.fox_jek.pojo.riderHistorys.RideHistoryPojo;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.fenrivio.user.fox_jek.pojo.socialRequiredInfo.RequiredInfoPojo;
import com.fenrivio.user.fox_jek.pojo.support.SupportPojo;
import com.fenrivio.user.fox_jek.pojo.verifyOtp.VerifyOtpPojo;
import com.fenrivio.user.fox_jek.pojo.walletTransaction.WalletTransactionPojo;
import com.fenrivio.user.rider.models.RideBookingModel;
import com.fenrivio.user.rider.models.map_model.MapDataModel;
import com.fenrivio.user.rider.models.nearest_driver.NearestDriver;
import com.fenrivio.user.rider.models.place_id_model.PlaceName;
import com.fenrivio.user.rider.models.place_model.PlacesModel;
import com.fenrivio.user.rider.models.service_type_model.ServiceTypeModel;
import com.fenrivio.user.service_provider.pojo.categoryList.SpCategoryListPojo;
import com.fenrivio.user.service_provider.pojo.orderDetail.OrderDetailPojo;
import com.fenrivio.user.service_provider.pojo.placeOrder.PlaceOrderPojo;
import com.fenrivio.user.service_provider.pojo.providerList.ProviderListPojo;
import com.fenrivio.user.service_provider.pojo.providerPkgList.ProviderPkgListPojo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface at runtime through a proxy; nothing is sent until execute()
 * or enqueue() is called on the returned Call, and each Call can run only once, so a retry needs
 * clone().
 */
public interface ApiInterface {

    /**
     * Fields for the email path (email, password) and the social path (name, login_id,
     * profile_image) share one request; Retrofit leaves a null String field out of the form body
     * entirely, so callers can pass null for fields they do not use, while the int loginDevice is
     * always sent as its decimal string.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginPojo> callLoginApi(
            @Field("login_type") String loginType,
            @Field("device_token") String deviceToken,
            @Field("email") String email,
            @Field("password") String password,
            @Field("name") String userName,
            @Field("login_id") String socialId,
            @Field("login_device") int loginDevice,
            @Field("profile_image") String user_image,
            @Field("select_language") String language,
            @Field("select_country_code") String country_code,
            @Field("select_currency") String currency
    );

    /**
     * country_id and city_id are ints, so unlike the String fields they can never be omitted; a
     * caller with no selection still sends whatever it passes, for example 0 goes out as
     * country_id=0, whereas a null refer_code drops that field.
     */
    @FormUrlEncoded
    @POST("register")
    Call<RegisterPojo> callRegisterApi(
            @Field("first_name") String fName,
            @Field("last_name") String lName,
            @Field("email") String userEmail,
            @Field("password") String userPassword,
            @Field("contact_number") String mobileNumber,
            @Field("device_token") String deviceToken,
            @Field("login_device") int loginDevice,
            @Field("select_language") String language,
            @Field("select_country_code") String country_code,
            @Field("select_currency") String currency,
            @Field("country_id") int countryId,
            @Field("city_id") int cityId,
            @Field("refer_code") String refer_code
    );

    /**
     * Sends email and contact number for an existing user id together with its access token, and
     * parses into its own model rather than LoginPojo.
     */
    @FormUrlEncoded
    @POST("social-required-field")
    Call<RequiredInfoPojo> callSocialReqApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("email") String userEmail,
            @Field("contact_number") String mobileNumber
    );

    /**
     * Takes only the session pair; the int user id is form-encoded as its decimal string, as in
     * every authenticated call here.
     */
    @FormUrlEncoded
    @POST("home")
    Call<HomeCatePojo> callHomeCateApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );

    /**
     * With only the session pair as input, the result depends solely on server-side state for that
     * user.
     */
    @FormUrlEncoded
    @POST("get-running-service")
    Call<GetRunningServicePojo> callGetRunningServiceApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );

    /**
     * Pairs with callVerifyOtpApi for the same user id and token: this call asks for a code again,
     * and that one submits the code the user enters.
     */
    @FormUrlEncoded
    @POST("resend-otp-verification")
    Call<ResendOtpPojo> callResendOtpPojo(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken);

    /**
     * The code is a String so leading zeros survive, for example 0472 stays 0472 instead of
     * becoming 472.
     */
    @FormUrlEncoded
    @POST("contact-verification")
    Call<VerifyOtpPojo> callVerifyOtpApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("otp") String otp);
    @GET
    Call<MapDataModel> getMapData(@Url String url);

    @GET
    Call<PlaceName> getPlaceNameFormID(@Url String url);

    @GET
    Call<PlacesModel> getPlaceData(@Url String url);

    /**
     * The same kind of service_category_id is also sent by rideBooking, getNearestDriverPosition
     * and getPromoCodeList, so a flow should keep one id throughout.
     */
    @FormUrlEncoded
    @POST("transport/service-type")
    Call<ServiceTypeModel> getTransportServiceType(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id
    );

    /**
     * Either contact number or email can be supplied; passing null for the unused one keeps it out
     * of the request body.
     */
    @FormUrlEncoded
    @POST("forgot-password-request")
    Call<ForgotPassword> forgotPass(@Field("contact_number") String phoneno,@Field("email") String email);


    /**
     * Completes the reset with the user id, OTP and new password, and parses into LoginPojo, the
     * same model callLoginApi returns.
     */
    @FormUrlEncoded
    @POST("forgot-change-password")
    Call<LoginPojo> forgotPassChange(@Field("user_id") int userId,@Field("otp") String otp,
                                      @Field("new_password") String new_password,@Field("login_device") int login_device);

    @POST("country-lists")
    Call<CountryCityModel> getCountry(
            );

    /**
     * Takes a country id and parses into CountryCityModel, the same model as getCountry, so one
     * model type serves both lists.
     */
    @FormUrlEncoded
    @POST("city-lists")
    Call<CountryCityModel> getCity(
            @Field("country_id") int countryId
    );
    /**
     * Session-only request whose result is parsed into SupportPojo.
     */
    @FormUrlEncoded
    @POST("support-pages")
    Call<SupportPojo> callSupportPagesApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );
    /**
     * Returns only the shared BaseModel, so callers can read no more than its common fields.
     */
    @FormUrlEncoded
    @POST("resend-verification-link")
    Call<BaseModel> reSendVerificationLink(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );

    /**
     * First of two overloads on this path, chosen by its 13 arguments; it sends handicap and
     * child_seat, while the 20-argument overload drops child_seat and adds recipient and goods
     * details. rideId is a String here but an int in rideRating and getRideReceiptDetail,
     * promo_code is an int id, and estimated_time, total_distance and pickup_date_time are passed
     * through as already formatted strings.
     */
    @FormUrlEncoded
    @POST("transport/ride-booking")
    Call<RideBookingModel> rideBooking(
            @Field("ride_id") String rideId,
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("address_list") String address_list,
            @Field("payment_type") int payment_type,
            @Field("estimated_time") String estimated_time,
            @Field("total_distance") String total_distance,
            @Field("service_type_id") int service_type_id,
            @Field("pickup_date_time") String diff_time,
            @Field("promo_code") int promo_code,
            @Field("handicap") int handicap,
            @Field("child_seat") int child_seat
    );

    /**
     * Parameterless POST like getCountry, also sent with an empty body.
     */
    @POST("country-and-currency-list")
    Call<CountryAndCurrencyListPojo> getCountryAndCurrency();


    /**
     * Coordinates are doubles formatted with String.valueOf, so 12.5 goes out as "12.5" and a very
     * small value such as 0.0001 goes out in exponent form as "1.0E-4".
     */
    @FormUrlEncoded
    @POST("transport/get-nearest-driver-position")
    Call<NearestDriver> getNearestDriverPosition(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("current_lat") double current_lat,
            @Field("current_long") double current_long
    );

    /**
     * Returns a raw Gson JsonObject instead of a model, so callers pick fields out by name; the
     * ride id is a String here although rideRating and getRideReceiptDetail take an int.
     */
    @FormUrlEncoded
    @POST("transport/cancel-ride")
    Call<JsonObject> cancelRideBooking(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("ride_id") String ride_id,
            @Field("cancel_reason") String cancel_reason
    );

    /**
     * rating is a float sent as its decimal string, for example 4.5 becomes "4.5", and driver_id
     * is sent together with ride_id.
     */
    @FormUrlEncoded
    @POST("transport/ride-user-rating")
    Call<JsonObject> rideRating(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("ride_id") int ride_id,
            @Field("driver_id") int driver_id,
            @Field("rating") float rating,
            @Field("comment") String comment
    );


    /**
     * addTip parses into the same RideReceiptDetailsPojo, so one model type serves both the
     * receipt and the tip response.
     */
    @FormUrlEncoded
    @POST("transport/ride-receipt-details")
    Call<RideReceiptDetailsPojo> getRideReceiptDetail(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("ride_id") int ride_id
    );


    /**
     * Session-only request; the full history comes back in one response with no paging fields.
     */
    @FormUrlEncoded
    @POST("transport/ride-history")
    Call<RideHistoryPojo> getRideHistory(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );

    /**
     * removeCard parses into the same CardModel as this call.
     */
    @FormUrlEncoded
    @POST("card-list")
    Call<CardModel> getCardList(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );

    /**
     * Every card field goes out as a plain form string; month and year are Strings so the caller
     * controls padding, for example "04" rather than 4.
     */
    @FormUrlEncoded
    @POST("add-card")
    Call<AddCardPojo> addCard(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("holder_name") String holder_name,
            @Field("card_number") String card_number,
            @Field("month") String month,
            @Field("year") String year,
            @Field("cvv") String cvv
    );

    /**
     * Takes a stored card id and returns CardModel, the same type as getCardList.
     */
    @FormUrlEncoded
    @POST("delete-card")
    Call<CardModel> removeCard(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("card_id") int card_id
    );

    /**
     * Pays for a ride with a stored card id and an int payment type, and returns only the shared
     * BaseModel.
     */
    @FormUrlEncoded
    @POST("transport/ride-payment")
    Call<BaseModel> cardPaymentTransaction(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("ride_id") int ride_id,
            @Field("card_id") int card_id,
            @Field("payment_type") int payment_type
    );

    /**
     * On-demand counterpart of cardPaymentTransaction, but with payment_type before order_id and
     * card_id last, so positional arguments must follow this signature and not the ride version.
     */
    @FormUrlEncoded
    @POST("on-demand/order-payment")
    Call<BaseModel> SPPaymentTransaction(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("payment_type") int payment_type,
            @Field("order_id")int order_id,
            @Field("card_id") int card_id
            );


    /**
     * addWalletBalance returns the same WalletModel as this call.
     */
    @FormUrlEncoded
    @POST("get-wallet-balance")
    Call<WalletModel> getWalletBalance(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );

    /**
     * Java selects this overload by its 20 arguments; a request through it never carries
     * child_seat, and the goods height, width and weight are Strings passed through without any
     * client-side parsing.
     */
    @FormUrlEncoded
    @POST("transport/ride-booking")
    Call<RideBookingModel> rideBooking(
            @Field("ride_id") String rideId,
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("address_list") String address_list,
            @Field("payment_type") int payment_type,
            @Field("estimated_time") String estimated_time,
            @Field("total_distance") String total_distance,
            @Field("service_type_id") int service_type_id,
            @Field("pickup_date_time") String diff_time,
            @Field("promo_code") int promo_code,
            @Field("handicap") int handicap,
            @Field("recipient_name") String recipient_name,
            @Field("house_name") String house_name,
            @Field("recipient_contact_no") String recipient_contact_no,
            @Field("goods_height") String goods_height,
            @Field("goods_width") String goods_width,
            @Field("goods_weight") String goods_weight,
            @Field("description") String description,
            @Field("delivery_instruction") String delivery_instruction
    );


    /**
     * Session-only request; the transactions are parsed into WalletTransactionPojo.
     */
    @FormUrlEncoded
    @POST("wallet-transaction")
    Call<WalletTransactionPojo> getWalletTransactions(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );

    /**
     * amount is a double, so 10 is sent as "10.0"; the chosen card id travels in the same request.
     */
    @FormUrlEncoded
    @POST("add-wallet-balance")
    Call<WalletModel> addWalletBalance(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("amount") double amount,
            @Field("card_id") int card_id
    );

    /**
     * Promo codes are listed per service category, so the category id must match the flow the code
     * will be applied in.
     */
    @FormUrlEncoded
    @POST("get-promocode-list")
    Call<PromoCodeModel> getPromoCodeList(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id
    );

    /**
     * Sends the order amount alongside the promocode id and category, so the check is made against
     * that specific total; a changed total needs a new call.
     */
    @FormUrlEncoded
    @POST("apply-promocode-check")
    Call<ApplyPromoCodeModel> applyPromoCode(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("promocode_id") int promocode_id,
            @Field("order_amount") double order_amount
    );

    /**
     * The tip is a String, so the caller decides its formatting, and the response is a full
     * receipt model rather than a bare status.
     */
    @FormUrlEncoded
    @POST("transport/add-ride-tip")
    Call<RideReceiptDetailsPojo> addTip(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("ride_id") int ride_id,
            @Field("tip") String tip
    );
    /**
     * Lists categories for one service category id using the session pair.
     */
    @FormUrlEncoded
    @POST("on-demand/category-list")
    Call<SpCategoryListPojo> callSpCategoryListApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id
    );
    /**
     * lat_long is one combined string rather than two numbers, so the caller must format both
     * coordinates into it before calling.
     */
    @FormUrlEncoded
    @POST("on-demand/provider-list")
    Call<ProviderListPojo> callProviderListApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("sub_category_id") int sub_category_id,
            @Field("lat_long") String lat_long
    );
    /**
     * Packages are fetched per provider id within a service category.
     */
    @FormUrlEncoded
    @POST("on-demand/provider-package-list")
    Call<ProviderPkgListPojo> callProviderPkgListApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("provider_id") int provider_id,
            @Field("service_category_id") int service_category_id
    );

    /**
     * package_id_list and package_quantity_list are parallel strings: the quantity at each
     * position belongs to the package at the same position, so two packages need two quantities
     * built in the same order.
     */
    @FormUrlEncoded
    @POST("on-demand/place-order")
    Call<PlaceOrderPojo> callPlaceOrderApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("address") String address,
            @Field("schedule_date_time") String schedule_date_time,
            @Field("provider_id") int provider_id,
            @Field("package_id_list") String package_id_list,
            @Field("package_quantity_list") String package_quantity_list,
            @Field("payment_type") int payment_type,
            @Field("promocode_id") int promocode_id,
            @Field("remark") String remark
    );
    /**
     * Sends the same address, provider and parallel package lists as callPlaceOrderApi, without
     * schedule, payment, promo or remark, and also parses into PlaceOrderPojo.
     */
    @FormUrlEncoded
    @POST("on-demand/order-preview")
    Call<PlaceOrderPojo> orderPreview(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("address") String address,
            @Field("provider_id") int provider_id,
            @Field("package_id_list") String package_id_list,
            @Field("package_quantity_list") String package_quantity_list
    );
    /**
     * order_id is an int, and giveTipToProvider returns the same OrderDetailPojo.
     */
    @FormUrlEncoded
    @POST("on-demand/order-details")
    Call<OrderDetailPojo> callOnDemandOrderDetailApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id
    );
    /**
     * Shares OrderHistoryPojo with dsCallOrderHistoryApi, so both histories parse into one model.
     */
    @FormUrlEncoded
    @POST("on-demand/order-history")
    Call<OrderHistoryPojo> getOrderHistory(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );
    /**
     * Returns a raw JsonObject, so callers read its fields by name.
     */
    @FormUrlEncoded
    @POST("on-demand/add-order-remark")
    Call<JsonObject> callOrderRemark(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id,
            @Field("remark") String remark
    );

    /**
     * rating is a float sent as its decimal string, and only BaseModel comes back.
     */
    @FormUrlEncoded
    @POST("on-demand/order-rating")
    Call<BaseModel> giveRatingToProvider(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id,
            @Field("rating") float rating,
            @Field("comment") String comment
    );
    /**
     * The tip is a String and the response is OrderDetailPojo, the same model as
     * callOnDemandOrderDetailApi.
     */
    @FormUrlEncoded
    @POST("on-demand/add-tip")
    Call<OrderDetailPojo> giveTipToProvider(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id,
            @Field("tip") String tip
    );

    // delivery Service apis
    @FormUrlEncoded
    @POST("delivery/store-list")
    Call<DsHomeStoreListPojo> callDsHomeStoreApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("lat_long") String lat_long,
            @Field("filter_type") String filter_type,
            @Field("service_category_id") int service_category_id,
            @Field("filter_key") String filter_key
    );
    /**
     * Takes only the session pair and a service category id, with no store id.
     */
    @FormUrlEncoded
    @POST("delivery/store-product-category-list")
    Call<StoreProductListPojo> callDsStoreProductApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id
    );
    /**
     * Form-encoded variant of store order placement; the multipart overload on the same path also
     * sends schedule time, card id, an additional request and an optional image, where every value
     * must be wrapped in a RequestBody and a null image part is simply left out.
     */
    @FormUrlEncoded
    @POST("delivery/store-place-order")
    Call<DsPlaceOrderPojo> callStorePlaceOrderApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("store_id") int store_id,
            @Field("payment_type") int payment_type,
            @Field("product_id_list") String product_id_list,
            @Field("product_quantity_list") String product_quantity_list,
            @Field("promocode_id") int promocode_id,
            @Field("address") String address
    );


    // delivery Service apis
    @Multipart
    @POST("delivery/store-place-order")
    Call<DsPlaceOrderPojo> callStorePlaceOrderApi(
            @Part("user_id") RequestBody userId,
            @Part("access_token") RequestBody accessToken,
            @Part("service_category_id") RequestBody service_category_id,
            @Part("store_id") RequestBody store_id,
            @Part("payment_type") RequestBody payment_type,
            @Part("product_id_list") RequestBody product_id_list,
            @Part("product_quantity_list") RequestBody product_quantity_list,
            @Part("promocode_id") RequestBody promocode_id,
            @Part("address") RequestBody address,
            @Part("schedule_date_time") RequestBody schedule_date_time,
            @Part("card_id") RequestBody cardId,
            @Part("additional_request") RequestBody additionalRequest,
            @Part MultipartBody.Part imageFile,
            @Part("description") String imagePath

    );

    /**
     * address_id is a String here, while the store place-order calls send a free-form address
     * string.
     */
    @FormUrlEncoded
    @POST("delivery/order-preview")
    Call<OrderPreviewPojo> dsGetOrderPreview(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("service_category_id") int service_category_id,
            @Field("store_id") int store_id,
            @Field("product_id_list") String product_id_list,
            @Field("product_quantity_list") String product_quantity_list,
            @Field("address_id") String address_id,
            @Field("promocode_id") int promocode_id
    );

    /**
     * Uses the v2 path prefix, like callStoreProductApi but unlike the other delivery calls.
     */
    @FormUrlEncoded
    @POST("v2/delivery/store-details")
    Call<StoreDetailsPojo> callStoreDetailsApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("store_id") int store_id
    );

    /**
     * Paged request: the caller advances page while keeping per_page fixed to load further
     * results; search and filter_type narrow the list, with filter_type an int here but a String
     * in callDsHomeStoreApi.
     */
    @FormUrlEncoded
    @POST("v2/delivery/store-product-list")
    Call<StoreProductList> callStoreProductApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("store_id") int store_id,
            @Field("category_id") int category_id,
            @Field("page") int page,
            @Field("per_page") int per_page,
            @Field("search") String search,
            @Field("filter_type") int filter_type
    );

    /**
     * lat_long is a single preformatted string, and the search text is sent with the service
     * category id.
     */
    @FormUrlEncoded
    @POST("delivery/search-store")
    Call<SearchStorePojo> callSearchStorePojo(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("lat_long") String lat_long,
            @Field("search") String search,
            @Field("service_category_id") int service_category_id
    );
    /**
     * Takes only the session pair and the int order id, and parses into DsOrderCancelPojo.
     */
    @FormUrlEncoded
    @POST("delivery/order-cancelled")
    Call<DsOrderCancelPojo> dsCallOrderCancelsApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id
    );
    /**
     * Detail lookup by the int order id, parsed into the delivery-specific model rather than
     * OrderDetailPojo.
     */
    @FormUrlEncoded
    @POST("delivery/order-details")
    Call<DsOrderDetailsPojo> dsCallOrderDetailsApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id
    );
    /**
     * Parses into OrderHistoryPojo, the model getOrderHistory also uses.
     */
    @FormUrlEncoded
    @POST("delivery/order-history")
    Call<OrderHistoryPojo> dsCallOrderHistoryApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken
    );
    /**
     * Takes the same three values as dsCallOrderDetailsApi but parses into DsTrackOrderPojo.
     */
    @FormUrlEncoded
    @POST("delivery/track-order")
    Call<DsTrackOrderPojo> dsCallTrackOrderApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id
    );
    /**
     * Driver and store ratings travel in one request as doubles, for example 4.0 is sent as "4.0",
     * each with its own comment string.
     */
    @FormUrlEncoded
    @POST("delivery/order-rating")
    Call<OrderRatingPojo> callOrderRatingApi(
            @Field("user_id") int userId,
            @Field("access_token") String accessToken,
            @Field("order_id") int order_id,
            @Field("driver_rating") double driver_rating,
            @Field("driver_comment") String driver_comment,
            @Field("store_rating") double store_rating,
            @Field("store_comment") String store_comment
    );
    /**
     * Posts a caller-built JSON RequestBody to the relative path "send" with fixed Content-Type
     * and Authorization headers declared on the method; the path resolves against the base URL of
     * whichever Retrofit instance creates this interface, and the response is kept as a raw
     * JsonObject.
     */
    @POST("send")
    @Headers({"Content-Type:application/json","Authorization:key=YOUR_FCM_SERVER_KEY"})
    Call<JsonObject> callSendNotificationToChatWithUser(@Body RequestBody body);


    /**
     * Multipart so an image can travel with the profile fields; each text value must be wrapped in
     * a RequestBody by the caller, and a null imageFile part is skipped, so the request can be
     * sent without an image.
     */
    @Multipart
    @POST("edit-profile")
    Call<EditProfilePojo> editProfile(@Part("user_id") RequestBody userId,
                                      @Part("access_token") RequestBody accessToken,
                                      @Part("first_name") RequestBody firstName,
                                      @Part("last_name") RequestBody lastName,
                                      @Part("email") RequestBody email,
                                      @Part("contact_number") RequestBody contactNumber,
                                      @Part("emergency_contact") RequestBody emergencyContactNumber,
                                      @Part("city_id") RequestBody cityId,
                                      @Part MultipartBody.Part imageFile,
                                      @Part("description") String imagePath
                                      );

    /**
     * Sends old and new password together with the session pair, and returns only BaseModel.
     */
    @FormUrlEncoded
    @POST("change-password")
    Call<BaseModel> changePassword( @Field("user_id") int userId,
                                    @Field("access_token") String accessToken,
                                    @Field("old_password") String old_password,
                                    @Field("new_password") String new_password);

    /**
     * Sends the same language, country code and currency fields that callLoginApi and
     * callRegisterApi carry.
     */
    @FormUrlEncoded
    @POST("update-country-and-currency")
    Call<BaseModel> updateCountryAndCurrency( @Field("user_id") int userId,
                                    @Field("access_token") String accessToken,
                                    @Field("select_language") String selectLanguage,
                                    @Field("select_country_code") String selectCountryCode,
                                    @Field("select_currency") String selectCurrencyCode);
}
