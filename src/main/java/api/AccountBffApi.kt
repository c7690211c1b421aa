/*
 * Declares the Retrofit HTTP endpoints behind the account features: password and PIN flows,
 * changes to phone, email and username, third-party binding, order histories, loyalty star
 * records, deregistration, feedback and log upload. Retrofit generates the implementation, and
 * each method builds one request from its annotations and arguments. There are two calling styles.
 * RxJava Single methods start the request only when subscribed, while suspend methods run it
 * inside a coroutine. Most methods wrap the payload in BffResponseWrapper inside Response, so the
 * caller checks the HTTP status. Multi-step flows such as sending a PIN and then verifying it keep
 * no shared state here, so callers must run the steps in order.
 */
package api

import com.jaldara.cn.account.UserDetailRequestBody
import com.jaldara.cn.account.common.model.BindPhoneNumberResponse
import com.jaldara.cn.account.common.model.BindPhoneRequest
import com.jaldara.cn.account.common.model.BooleanResponse
import com.jaldara.cn.account.common.model.CustomerFeedbackCategoriesResponse
import com.jaldara.cn.account.common.model.HavePasswordResp
import com.jaldara.cn.account.common.model.LibraSmsRequest
import com.jaldara.cn.account.common.model.LifeCyclePushBody
import com.jaldara.cn.account.common.model.MiniPromotionPageListResponseBody
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.account.common.model.MsrBindRequest
import com.jaldara.cn.account.common.model.MsrChangeEmail
import com.jaldara.cn.account.common.model.MsrChangeUserName
import com.jaldara.cn.account.common.model.MsrCheckUserNameBody
import com.jaldara.cn.account.common.model.MsrOrderDetailBody
import com.jaldara.cn.account.common.model.MsrReservationAuditResponse
import com.jaldara.cn.account.common.model.MsrUnbindRequest
import com.jaldara.cn.account.common.model.PageData
import com.jaldara.cn.account.common.model.QueryOrderRequest
import com.jaldara.cn.account.common.model.QuerySvcOrderRequest
import com.jaldara.cn.account.common.model.QuerySvcOrdersRequest
import com.jaldara.cn.account.common.model.ReservationSecurityAuditBody
import com.jaldara.cn.account.common.model.ResetPasswordRequest
import com.jaldara.cn.account.common.model.SendEmailPinRequestData
import com.jaldara.cn.account.common.model.SendOldPhonePinRequestData
import com.jaldara.cn.account.common.model.SendUpdatePinData
import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.account.common.model.VerifyEmailPinRequestData
import com.jaldara.cn.account.common.model.VerifyForTokenRequestData
import com.jaldara.cn.account.common.model.VerifyPasswordPinRequestData
import com.jaldara.cn.account.common.model.VerifyPasswordPinRequestTokenResponse
import com.jaldara.cn.account.common.model.msr.ChangeEmailData
import com.jaldara.cn.account.common.model.msr.ChangeUsernameData
import com.jaldara.cn.account.common.model.msr.ResetPasswordEmail
import com.jaldara.cn.account.common.model.msr.SendPasswordPinRequestData
import com.jaldara.cn.account.common.model.msr.StarMemberInfo
import com.jaldara.cn.account.common.model.msr.StarTransactionItem
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.common.model.msr.WakeCardData
import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2
import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2
import com.jaldara.cn.account.common.model.srkitoms.SvcSkuOrderListV2
import com.jaldara.cn.account.data.local.model.UnbundledSvcModel
import com.jaldara.cn.account.order.entry.history.PromotionQueryBody
import com.jaldara.cn.account.order.entry.history.response.ParlorOrdersModel
import com.jaldara.cn.account.order.entry.history.response.PromotionEntryModel
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchange
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeCancel
import com.jaldara.cn.account.ui.feedback.log.ApplyUploadLogData
import com.jaldara.cn.account.ui.feedback.log.CaptchaData
import com.jaldara.cn.account.ui.setting.deregister.model.DeregisterPin
import com.jaldara.cn.account.ui.setting.deregister.model.DeregisterSmsSend
import com.jaldara.cn.account.ui.setting.deregister.model.Deregisterable
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.ThirdPartyCheckResponse
import com.jaldara.cn.common.model.OrderingHistoryOrderResponseData
import com.jaldara.cn.common.model.PrivacySetting
import com.jaldara.cn.common.model.msr.SuccessResponse

import retrofit2.http.PATCH
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

import okhttp3.RequestBody

interface AccountBffApi {

    /**
     * The wrapper is typed as Any, so the data payload is not bound to any model class.
     */
    @POST("app-bff-api/auth/customers/cards/wake")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun wakeCard(@Body body: WakeCardData): Single<Response<BffResponseWrapper<Any>>>

    /**
     * Sends the literal header No-Authentication: true. The same header is set on
     * sendResetPasswordEmail, verifyPasswordPin, getFeedbackCategories, submitFeedback and
     * getLifeCycleTemplate, but not on uploadLog, even though its path also has the default
     * segment.
     */
    @POST("app-bff-api/default/customers/sms/sendPasswordPin")
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun sendPasswordPin(@Body body: SendPasswordPinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @POST("app-bff-api/auth/account/password/default")
    fun checkHasPassword(): Single<Response<BffResponseWrapper<HavePasswordResp>>>

    @POST("app-bff-api/sms/resetPasswordByPhoneToken")
    @FormUrlEncoded
    fun resetPasswordByPhoneToken(@Field("body") body: String): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @POST("app-bff-api/customers/resetPassword")
    fun resetPassword(@Body body: ResetPasswordRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @POST("app-bff-api/default/customers/sendResetPasswordEmail")
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun sendResetPasswordEmail(@Body body: ResetPasswordEmail): Single<Response<BffResponseWrapper<SuccessResponse>>>

    /**
     * Uses PATCH where most neighbours use POST. The reply data is decoded as MsrChangeUserName.
     */
    @PATCH("app-bff-api/auth/account/username")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun changeUsername(@Body body: ChangeUsernameData): Single<Response<BffResponseWrapper<MsrChangeUserName>>>

    /**
     * Same shape as changeUsername, but the path has no auth segment.
     */
    @PATCH("app-bff-api/account/email")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun changeEmail(@Body body: ChangeEmailData): Single<Response<BffResponseWrapper<MsrChangeEmail>>>

    /**
     * Pairs with verifyEmailPin below. Nothing in this interface links the two calls, so the
     * caller must send the PIN before verifying it.
     */
    @POST("app-bff-api/auth/customers/sendEmailPin")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun sendEmailPin(@Body body: SendEmailPinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @POST("app-bff-api/auth/customers/verifyEmailPin")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun verifyEmailPin(@Body body: VerifyEmailPinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    /**
     * A suspend function that returns the wrapper directly, so a non-2xx status throws
     * HttpException instead of returning. It also asks for the application/vnd.api+json media
     * type, as the other app-bff-lgc calls with headers do.
     */
    @POST("app-bff-lgc/auth/cards/svc/unbundled")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    suspend fun getUnbundledSvcCards(): BffResponseWrapper<List<UnbundledSvcModel>>

    /**
     * If authSite is null, Retrofit leaves the authSite query parameter out entirely rather than
     * sending an empty value.
     */
    @GET("app-bff-api/auth/account/check3PP/login")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getThirdPartyLoginCheck(@Query("authSite") authSite: String?): Single<Response<BffResponseWrapper<ThirdPartyCheckResponse>>>

    /**
     * Binding posts to account/bundle/3pp without the auth segment, while unbinding below uses
     * auth/account/unbind/3pp. Both return BooleanResponse.
     */
    @POST("app-bff-api/account/bundle/3pp")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun bindThirdPartyAccount(@Body body: MsrBindRequest): Single<Response<BffResponseWrapper<BooleanResponse>>>

    @POST("app-bff-api/auth/account/unbind/3pp")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun unbindThirdPartyAccount(@Body body: MsrUnbindRequest): Single<Response<BffResponseWrapper<BooleanResponse>>>

    @GET("app-bff-api/auth/account/username/status")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getUsernameStatus(): Single<Response<BffResponseWrapper<MsrCheckUserNameBody>>>

    /**
     * Unlike sendPasswordPin, the reply data is VerifyPasswordPinRequestTokenResponse rather than
     * SuccessResponse.
     */
    @POST("app-bff-api/default/customers/sms/verifyPasswordPin")
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun verifyPasswordPin(@Body body: VerifyPasswordPinRequestData): Single<Response<BffResponseWrapper<VerifyPasswordPinRequestTokenResponse>>>

    @POST("app-bff-api/auth/account/bundle/phone")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun bindPhoneNumber(@Body body: BindPhoneRequest): Single<Response<BffResponseWrapper<BindPhoneNumberResponse>>>

    @POST("app-bff-api/auth/customers/sms/sendOldPhonePin")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun sendOldPhonePin(@Body body: SendOldPhonePinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @POST("app-bff-api/auth/customers/sms/verifyForToken")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun verifyForToken(@Body body: VerifyForTokenRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @PATCH("app-bff-api/auth/account/phone")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun updatePhone(@Body body: UpdateMobileRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>

    /**
     * Sent as a POST to an update/patch path, and the updated record comes back as Customer inside
     * the wrapper.
     */
    @POST("app-bff-api/auth/customers/update/patch")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun updateCustomer(@Body body: UpdateCustomerData): Single<Response<BffResponseWrapper<Customer>>>

    /**
     * The leading slash makes the path resolve from the host root, discarding any path in the base
     * URL. If the base URL ends in /v/, a relative path such as app-bff-api/sms/send lands under
     * /v/, but this one does not.
     */
    @POST("/app-bff-api/auth/orders/promotion_entry")
    suspend fun queryPromotionEntry(@Body body: PromotionQueryBody): Response<BffResponseWrapper<PromotionEntryModel>>

    /**
     * Returns BffResponse without Response, so a non-2xx status throws HttpException. The Int
     * arguments become decimal text: pageNo 2, pageSize 20 and lang zh give
     * ?page_no=2&page_size=20&lang=zh.
     */
    @GET("/app-bff-api/auth/orders/list/parlor1971")
    suspend fun getParlorOrders(
        @Query("page_no") pageNo: Int,
        @Query("page_size") pageSize: Int,
        @Query("lang") lang: String
    ): BffResponse<ParlorOrdersModel>

    /**
     * The parameters are ordered pageSize then pageNo, the reverse of getParlorOrders. A
     * positional call of (1, 20) written with getParlorOrders' order in mind asks for page 20 with
     * one item per page.
     */
    @GET("/app-bff-api/auth/orders/list/mod")
    @Headers("content-type: application/json", "Accept: application/json")
    suspend fun getModOrderList(
        @Query("page_size") pageSize: Int,
        @Query("page_no") pageNo: Int
    ): Response<BffResponseWrapper<OrderingHistoryOrderResponseData>>


    @GET("/app-bff-api/auth/orders/list/mop")
    @Headers("content-type: application/json", "Accept: application/json")
    suspend fun getMopOrderList(
        @Query("page_size") pageSize: Int,
        @Query("page_no") pageNo: Int
    ): Response<BffResponseWrapper<OrderingHistoryOrderResponseData>>

    /**
     * receiptNumber is percent-encoded into one path segment, so a / in it becomes %2F. The type
     * argument is nullable, so the data may be null even on success.
     */
    @GET("/app-bff-api/auth/loyalty/rewards/order/prepare-cancel/{receiptNumber}")
    fun prepareCancelStarExchange(@Path("receiptNumber") receiptNumber: String,
                                  @Query("userLevel") userLevel: String): Single<Response<BffResponseWrapper<StarExchangeCancel?>>>

    @GET("/app-bff-api/auth/loyalty/rewards/order/cancel/{receiptNumber}")
    fun cancelStarExchange(@Path("receiptNumber") receiptNumber: String): Single<Response<BffResponseWrapper<StarExchangeCancel?>>>

    @POST("app-bff-api/sms/send")
    fun sendSms(@Body body: LibraSmsRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @GET("app-bff-api/auth/revamp/member-center/member-star")
    fun getStarMemberInfo(@Query("lang") lang: String): Single<Response<BffResponseWrapper<StarMemberInfo>>>

    /**
     * Paging uses pageNum alone, with no page size sent, unlike the page_no and page_size pair
     * used by the order lists.
     */
    @GET("app-bff-api/auth/loyalty/rewards/star-historys")
    fun getStarHistory(@Query("type") type: String, @Query("pointType") pointType: String, @Query("pageNum") pageNum: Int): Single<Response<BffResponseWrapper<PageData<StarTransactionItem>>>>

    @GET("/app-bff-api/auth/loyalty/rewards/order/exchange/{receiptNumber}")
    fun getStarExchange(@Path("receiptNumber") receiptNumber: String): Single<Response<BffResponseWrapper<StarExchange?>>>

    /**
     * With orderId A1 and pointType P, the request is
     * orders/A1/items?pointType=P&userLevel=followed by the userLevel value.
     */
    @GET("app-bff-api/auth/loyalty/rewards/orders/{orderId}/items")
    fun getRewardOrderItems(@Path("orderId") orderId: String, @Query("pointType") pointType: String, @Query("userLevel") userLevel: String): Single<Response<BffResponseWrapper<MsrOrderDetailBody>>>

    @POST("app-bff-api/auth/customers/sms/sendUpdatePin")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun sendUpdatePin(@Body body: SendUpdatePinData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    /**
     * Takes a raw OkHttp RequestBody, so no converter runs and the caller supplies the bytes and
     * their media type. A non-2xx status throws HttpException.
     */
    @POST("/app-bff-api/default/log/upload")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    suspend fun uploadLog(@Body body: RequestBody): BffResponse<ApplyUploadLogData>

    /**
     * Both the default and auth variants are POSTs with empty bodies that decode to
     * PrivacySetting. They differ only in the path segment.
     */
    @POST("/app-bff-api/default/termsAndLicenses")
    suspend fun getDefaultTermsAndLicenses(): BffResponse<PrivacySetting>

    @POST("/app-bff-api/auth/termsAndLicenses")
    suspend fun getTermsAndLicenses(): BffResponse<PrivacySetting>

    @POST("app-bff-api/auth/MiniPromotions/reservation/audit")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun auditReservation(@Body body: ReservationSecurityAuditBody): Single<Response<BffResponseWrapper<MsrReservationAuditResponse>>>

    /**
     * The three deregistration calls return Response, so the caller reads the HTTP status and
     * error body without an exception on non-2xx. PIN sending and deregister are separate requests
     * that the caller must sequence.
     */
    @POST("app-bff-api/auth/deregister/check")
    @Headers("content-type: application/json", "Accept: application/json")
    suspend fun checkDeregister(): Response<BffResponseWrapper<Deregisterable>>

    @POST("app-bff-api/auth/deregister")
    @Headers("content-type: application/json", "Accept: application/json")
    suspend fun deregister(@Body pin: DeregisterPin): Response<BffResponseWrapper<SuccessResponse>>

    @POST("app-bff-api/auth/deregister/sendSmsByMobile")
    @Headers("content-type: application/json", "Accept: application/json")
    suspend fun sendDeregisterSms(@Body body: DeregisterSmsSend): Response<BffResponseWrapper<SuccessResponse>>

    @POST("app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/queryOrder")
    @Headers("content-type: application/json", "Accept: application/json")
    fun queryOrder(@Body body: QueryOrderRequest): Single<Response<BffResponseWrapper<SkuOrderDetailResponseV2>>>

    /**
     * The data is nullable here, unlike queryOrder, so a successful reply may carry no order
     * detail.
     */
    @POST("app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/querySvcOrder")
    @Headers("content-type: application/json", "Accept: application/json")
    fun querySvcOrder(@Body body: QuerySvcOrderRequest): Single<Response<BffResponseWrapper<SvcOrderDetailProductV2?>>>

    @POST("app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/querySvcOrders")
    @Headers("content-type: application/json", "Accept: application/json")
    suspend fun querySvcOrders(@Body body: QuerySvcOrdersRequest): Response<BffResponseWrapper<SvcSkuOrderListV2>>

    @GET("app-bff-lgc/auth/mini-promo/pages/list")
    fun getMiniPromotionPages(): Single<Response<BffResponseWrapper<MiniPromotionPageListResponseBody>>>

    /**
     * Returns BffResponse without Response inside a Single, so a non-2xx status reaches onError as
     * HttpException instead of arriving as a Response.
     */
    @POST("app-bff-api/auth/v2/user/detail")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    fun getUserDetail(@Body body: UserDetailRequestBody): Single<BffResponse<Customer>>

    /**
     * The body is a prebuilt RequestBody, so the caller is responsible for its JSON and media
     * type.
     */
    @PATCH("app-bff-lgc/auth/ams/customer")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    fun updateAmsCustomer(@Body body: RequestBody): Single<Response<BffResponseWrapper<Any>>>

    /**
     * The data is an untyped string-to-string map, so any keys the caller reads are not checked by
     * a model class.
     */
    @GET("app-bff-lgc/auth/tokens")
    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    fun getAuthTokens(@Query("userName") userName: String): Single<Response<BffResponseWrapper<HashMap<String,String>>>>

    @GET("app-bff-lgc/public/feedback/categories")
    @Headers("No-Authentication: true")
    fun getFeedbackCategories(): Single<Response<BffResponseWrapper<CustomerFeedbackCategoriesResponse>>>

    /**
     * Raw RequestBody again: the caller serializes the feedback itself, and the Content-Type
     * header is set here.
     */
    @POST("app-bff-lgc/public/feedback")
    @Headers("No-Authentication: true", "Content-Type: application/json")
    fun submitFeedback(@Body data: RequestBody): Single<Response<BffResponseWrapper<Any>>>

    /**
     * The captcha data type is nullable, so callers must handle a wrapper without data.
     */
    @GET("app-bff-api/tencent/captcha")
    fun getCaptcha(): Single<Response<BffResponseWrapper<CaptchaData?>>>

    @GET("app-bff-lgc/ams/public/asset/templates/{id}")
    @Headers("No-Authentication: true", "X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    fun getLifeCycleTemplate(@Path("id") id: String): Single<Response<BffResponseWrapper<LifeCyclePushBody>>>

    /**
     * A null xMiniPromotionLastFetchId leaves that header out. The Int limit is sent as text, so
     * 10 becomes "10".
     */
    @GET("app-bff-lgc/auth/mini-promo/achieved-mini-promotions")
    fun getAchievedMiniPromotions(@Header("x-mini-promotion-last-fetch-id") xMiniPromotionLastFetchId: String?,
                                  @Header("x-mini-promotion-limit") limit: Int): Single<Response<BffResponseWrapper<List<MiniPromotionsResponseBody>>>>

}
