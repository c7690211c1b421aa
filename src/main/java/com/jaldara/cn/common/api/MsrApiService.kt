/*
 * Declares the Retrofit contract for the membership account backend, covering PIN sending and
 * checking, registration and login, profile and account edits, cards, orders, stars, addresses,
 * rewards and benefits. Retrofit builds the implementation at runtime and turns each annotated
 * method into one HTTP request. Each path is relative, so it resolves against the client's base
 * URL, and the @Headers values are attached as written. Every method returns an RxJava Single, so
 * nothing is sent until it is subscribed. All but one wrap the body in Response, which emits the
 * reply for any HTTP status and leaves status checks to the caller.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.data.entity.LibraSmsRequest
import com.jaldara.cn.common.data.entity.VerifyAccountEntity
import com.jaldara.cn.common.data.entity.VerifyAccountResponse
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.common.data.entity.login.ResetPasswordEntity
import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableResponse
import com.jaldara.cn.common.data.entity.user.UpdateMobileRequest
import com.jaldara.cn.common.entity.RegisterProfileEntity
import com.jaldara.cn.account.common.model.BindPhoneNumberResponse
import com.jaldara.cn.common.model.BindPhoneRequest
import com.jaldara.cn.common.model.BindTokenRequest
import com.jaldara.cn.common.model.BundleTokenResponse
import com.jaldara.cn.common.model.CustomerBenefits
import com.jaldara.cn.common.model.HavePasswordResp
import com.jaldara.cn.account.common.model.MsrChangeEmail
import com.jaldara.cn.account.common.model.MsrChangeUserName
import com.jaldara.cn.common.model.MsrCheckUserNameBody
import com.jaldara.cn.account.common.model.MsrOrderDetailBody
import com.jaldara.cn.account.common.model.MsrReservationAuditResponse
import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.common.model.ReservationSecurityAuditBody
import com.jaldara.cn.common.model.ResetPasswordByPhoneTokenRequestData
import com.jaldara.cn.common.model.SendEmailPinRequestData
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.SendOldPhonePinRequestData
import com.jaldara.cn.common.model.SendPasswordPinRequestData
import com.jaldara.cn.common.model.SetPasswordResp
import com.jaldara.cn.common.model.UserAvailableRequestRequestData
import com.jaldara.cn.common.model.UserAvailableRequestResponseData
import com.jaldara.cn.common.model.VerifyEmailPinRequestData
import com.jaldara.cn.common.model.VerifyForTokenRequestData
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.account.common.model.VerifyPasswordPinRequestData
import com.jaldara.cn.account.common.model.VerifyPasswordPinRequestTokenResponse
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.common.model.msr.AccountDetail
import com.jaldara.cn.account.common.model.msr.AddCardData
import com.jaldara.cn.account.common.model.msr.Card
import com.jaldara.cn.common.model.msr.CardState
import com.jaldara.cn.common.model.msr.CardToValidateData
import com.jaldara.cn.common.model.msr.ChangeEmailData
import com.jaldara.cn.common.model.msr.ChangeUsernameData
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.model.msr.CustomerBase
import com.jaldara.cn.common.model.msr.GoldStarExpiringResp
import com.jaldara.cn.common.model.msr.MsrCardState
import com.jaldara.cn.common.model.msr.MsrCardValidationRequestBody
import com.jaldara.cn.common.model.msr.Order
import com.jaldara.cn.common.model.msr.PasswordData
import com.jaldara.cn.common.model.msr.ResetPasswordEmail
import com.jaldara.cn.common.model.msr.SendRegisterPinData
import com.jaldara.cn.common.model.msr.SendUpdatePinData
import com.jaldara.cn.common.model.msr.SetPasswordData
import com.jaldara.cn.common.model.msr.StarTransactionItem
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.common.model.msr.UserAvailable
import com.jaldara.cn.common.model.msr.WakeCardData

import io.reactivex.Single

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no fields or shared state. Each subscription to a returned Single runs its own request, so
 * subscribing twice to the same Single sends the call twice.
 */
interface MsrApiService {
    /**
     * sendRegisterPin
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * This is the one method here that returns the body type directly instead of Response, so a
     * non-2xx status fails the Single with HttpException rather than emitting a value; callers
     * must handle it in onError.
     */
    @POST("api/customers/sms/sendRegisterPin")
    fun sendRegisterPin(@Body sendRegisterPin: SendRegisterPinData): Single<SuccessResponse>

    /**
     * sendEmailPin
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/sendEmailPin")
    fun sendEmailPin(@Body data: SendEmailPinRequestData): Single<Response<SuccessResponse>>

    /**
     * verifyEmailPin
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/verifyEmailPin")
    fun verifyEmailPin(@Body data: VerifyEmailPinRequestData): Single<Response<SuccessResponse>>

    /**
     * userAvailable
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * This method and the next one both post to the same path. Kotlin picks between them by the
     * argument's static type, and each decodes the same endpoint's JSON into a different response
     * class.
     */
    @POST("api/customers/userAvailable")
    fun userAvailable(@Body data: UserAvailable.RequestData): Single<Response<UserAvailable.ResponseData>>

    /**
     * Passing a UserAvailableRequestRequestData selects this overload, so the reply decodes into
     * UserAvailableRequestResponseData instead of UserAvailable.ResponseData.
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    @POST("api/customers/userAvailable")
    fun userAvailable(@Body data: UserAvailableRequestRequestData): Single<Response<UserAvailableRequestResponseData>>


    /**
     * validateCard
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * Like userAvailable, this endpoint has two overloads. A CardToValidateData argument yields
     * CardState, while an MsrCardValidationRequestBody yields MsrCardState, from the same POST.
     */
    @POST("api/cards/validate")
    fun validateCard(@Body cardToValidateData: CardToValidateData): Single<Response<CardState>>

    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * Its headers match the other overload, so only the body and response classes differ between
     * the two.
     */
    @POST("api/cards/validate")
    fun validateCard(@Body body: MsrCardValidationRequestBody): Single<Response<MsrCardState>>


    /**
     * create customer
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * The CustomerBase object is serialized by the configured converter into the JSON request
     * body. Success or failure must be read from the Response code and the SuccessResponse body.
     */
    @POST("api/customers/create")
    fun createCustomer(@Body customer: CustomerBase): Single<Response<SuccessResponse>>

    /**
     * getCustomer
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @GET("api/customers/detail")
    fun getCustomer(): Single<Response<Customer>>

    /**
     * Sends a password reset PIN to the phone number in the request
     */

    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * Unlike sendEmailPin and verifyEmailPin above, the SMS PIN calls from here down to
     * verifyMobilePin also carry the No-Authentication: true header.
     */
    @POST("api/customers/sms/sendPasswordPin")
    fun sendPasswordPin(@Body data: SendPasswordPinRequestData): Single<Response<SuccessResponse>>


    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * The request body is a SendMobilePinRequestData, which is a different type from the
     * SendPasswordPinRequestData taken by the password PIN call above.
     */
    @POST("api/customers/sms/sendMobilePin")
    fun sendMobilePin(@Body data: SendMobilePinRequestData): Single<Response<SuccessResponse>>

    /**
     * verifyPasswordPin
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * The other PIN checks here decode into SuccessResponse or VerifyRiskPinResponse, but this one
     * decodes into VerifyPasswordPinRequestTokenResponse.
     */
    @POST("api/customers/sms/verifyPasswordPin")
    fun verifyPasswordPin(@Body data: VerifyPasswordPinRequestData): Single<Response<VerifyPasswordPinRequestTokenResponse>>


    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json",
            "X-API-Version: 2.0")
    /**
     * The path ends in sms/verifyMobile, not verifyMobilePin, so look the endpoint up by this path
     * and not by the method name.
     */
    @POST("api/customers/sms/verifyMobile")
    fun verifyMobilePin(@Body data: VerifyMobilePinRequestData): Single<Response<SuccessResponse>>


    /**
     * This call carries No-Authentication: true, as does resetPasswordByPhoneToken below.
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/sendResetPasswordEmail")
    fun sendResetPasswordEmail(@Body resetPasswordEmail: ResetPasswordEmail): Single<Response<SuccessResponse>>

    /**
     * This is the only password-reset call in this group without the No-Authentication header, and
     * its path sits under api/account rather than api/customers.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/account/resetPasswordToken")
    fun resetPasswordToken(@Body data: ResetPasswordEntity): Single<Response<SuccessResponse>>

    /**
     * This call carries the No-Authentication: true header and posts a
     * ResetPasswordByPhoneTokenRequestData body.
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/sms/resetPasswordByPhoneToken")
    fun resetPasswordByPhoneToken(@Body data: ResetPasswordByPhoneTokenRequestData): Single<Response<SuccessResponse>>

    /**
     * Save the change user information
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/update/patch")
    fun updateCustomer(@Body customer: UpdateCustomerData): Single<Response<Customer>>

    /**
     * PATCH sends the ChangeEmailData JSON as the body of a partial update, and the reply decodes
     * into MsrChangeEmail.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @PATCH("api/account/email")
    fun updateEmail(@Body changeEmailData: ChangeEmailData): Single<Response<MsrChangeEmail>>

    /**
     * This is the same PATCH pattern as updateEmail, but under api/account/username with a
     * ChangeUsernameData body.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @PATCH("api/account/username")
    fun updateUserName(@Body changeUsernameData: ChangeUsernameData): Single<Response<MsrChangeUserName>>

    /**
     * This is a PATCH under api/account/phone, and its reply decodes into the plain
     * SuccessResponse rather than a dedicated type.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @PATCH("api/account/phone")
    fun updateMobile(@Body updateMobileRequest: UpdateMobileRequest): Single<Response<SuccessResponse>>

    /**
     * Wake card
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/cards/wake")
    fun wakeCard(@Body cardToWakeData: WakeCardData): Single<Response<SuccessResponse>>

    /**
     * The path is checkUserNameOrEmailByTempId. The VerifyAccountEntity body is posted, and the
     * reply decodes into VerifyAccountResponse.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/account/checkUserNameOrEmailByTempId")
    fun verifyAccountMatch(@Body verifyData: VerifyAccountEntity): Single<Response<VerifyAccountResponse>>

    @GET("api/account/detail")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getAccountDetail(): Single<Response<AccountDetail>>

    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/account/bundle/token")
    fun bindToken(@Body data: BindTokenRequest): Single<Response<BundleTokenResponse>>

    /**
     * The BindPhoneRequest body is posted to api/account/bundle/phone, and the reply decodes into
     * BindPhoneNumberResponse.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/account/bundle/phone")
    fun bindPhone(@Body data: BindPhoneRequest): Single<Response<BindPhoneNumberResponse>>





    /**
     * Get a list of orders
     */
    @GET("api/customers/orders/list")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getOrdersList(@Query("pageNum") pageNum: Int,
                      @Query("pageSize") pageSize: Int): Single<Response<MutableList<Order>>>

    /**
     * GET api / orders / $ orderid / items to obtain detailed order information
     */
    @GET("api/orders/{orderId}/items")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getOrderItems(@Path("orderId") orderId: String): Single<Response<MsrOrderDetailBody>>


    /**
     * This method is responsible for getting the gold expiring star information
     */
    @GET("api/stars/expiring")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getGoldExpiringStar(@Query("sourceCode") sourceCode: String): Single<Response<GoldStarExpiringResp>>

    @GET("api/stars/{type}")
    fun getStarTransactions(@Path("type") transactionType: String,
                            @Query("pointType") starType: String,
                            @Query("pageNum") pageNum: Int,
                            @Query("limit") limit: Int): Single<Response<List<StarTransactionItem>>>

    /**
     * This sends the same GET, with the same headers, as getCustomer and decodes into the same
     * Customer class.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @GET("api/customers/detail")
    fun getCustomerDetail(): Single<Response<Customer>>

    /**
     * The default for type is computed at each call from Kotlin, so getAddressList() sends type
     * set to the MSR address type. Retrofit itself always receives an explicit value, and Java
     * callers must pass one.
     */
    @GET("api/customers/addresses/list")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getAddressList(@Query("type") type: String = CustomerAddress.AddressType.MSR.type): Single<Response<List<CustomerAddress>>>

    /**
     * The reply decodes into a HashMap<String, String>, so the response JSON is read as a flat
     * object with string values only.
     */
    @POST("api/customers/addresses/add")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun addAddress(@Body address: CustomerAddress): Single<Response<HashMap<String, String>>>

    /**
     * Retrofit substitutes addressId into the path with URL encoding and sends the address as the
     * JSON body. The update uses POST, not PUT.
     */
    @POST("api/customers/addresses/update/{addressId}")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun updateAddress(@Path("addressId") addressId: String,
                      @Body customerAddress: CustomerAddress): Single<Response<CustomerAddress>>


    /**
     * When called from Kotlin without an argument, sourceCode is sent as APP, giving
     * api/customers/benefits?sourceCode=APP.
     */
    @GET("api/customers/benefits")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getCustomerBenefits(@Query("sourceCode") sourceCode: String = "APP"): Single<Response<CustomerBenefits>>

    /**
     * The three trailing parameters have defaults. For example, getRewards(2) requests
     * api/customers/rewards?pageNum=2&pageSize=50&status=Unused&availableChannels=All.
     */
    @GET("api/customers/rewards")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getRewards(@Query("pageNum") pageNum: Int,
                   @Query("pageSize") pageSize: Int = 50,
                   @Query("status") status: String = "Unused",
                   @Query("availableChannels") availableChannels: String = "All"): Single<Response<MutableList<MsrRewardItem>>>

    /**
     * This GET takes no parameters and reads api/account/username/status into
     * MsrCheckUserNameBody.
     */
    @GET("api/account/username/status")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun changeUserNameAvailable(): Single<Response<MsrCheckUserNameBody>>


    /**
     * The list decodes into a MutableList, so the caller can change the returned collection in
     * place.
     */
    @GET("api/customers/cards/list")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun getCardList(): Single<Response<MutableList<Card>>>

    /**
     * The reply decodes into a single Card rather than a success flag.
     */
    @POST("api/customers/cards/add")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun addCard(@Body addCardData: AddCardData): Single<Response<Card>>

    /**
     * Check mini promotion reservation data security audit
     */

    @POST("api/MiniPromotions/reservation/audit")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun auditSecurityOfMiniPromotionReservation(@Body data: ReservationSecurityAuditBody): Single<Response<MsrReservationAuditResponse>>


    @POST("api/account/username/check")
    fun checkUserNameAvailable(@Body data: UserNameAvailableEntity): Single<Response<UserNameAvailableResponse>>

    /**
     * This GET has no parameters, and its reply decodes into GenerateUserNameEntity.
     */
    @GET("api/account/username/generate")
    fun generateUerName(): Single<Response<GenerateUserNameEntity>>

    /**
     * This is the only PUT in the interface. It sends the RegisterProfileEntity as the request
     * body.
     */
    @PUT("api/account/register")
    fun register(@Body data: RegisterProfileEntity): Single<Response<SuccessResponse>>

    /**
     * libra universal Login
     */
    @POST("api/account/login")
    fun libraLogin(@Header("loginType") loginType: String, @Body data: LoginEntity): Single<Response<LoginResponse>>

    /**
     * Temporary login in the temporary phase
     */

    @POST("api/account/login/temp")
    fun libraLoginTemp(@Body data: LoginTempEntity): Single<Response<LoginResponse>>

    /**
     * This posts the same LibraSmsRequest body type as sendRiskControlSms, but to api/sms/send
     * instead of api/Sms/account/send.
     */
    @POST("api/sms/send")
    fun sendSms(@Body data: LibraSmsRequest): Single<Response<SuccessResponse>>

    /**
     * Check if the user has a password set
     */
    @POST("api/account/password/default")
    fun havePassword(): Single<Response<HavePasswordResp>>

    /**
     * change password
     */
    @POST("api/account/password")
    fun setPassword(@Body setPasswordData: SetPasswordData): Single<Response<SetPasswordResp>>

    /**
     * Risk control PIN
     */
    @POST("api/Sms/account/send")
    fun sendRiskControlSms(@Body data: LibraSmsRequest): Single<Response<SuccessResponse>>

    /**
     * Risk PIN verification
     */
    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/Sms/account/verify")
    fun verifyRiskControlPin(@Body verifyRiskPinRequest: VerifyMobilePinRequestData): Single<Response<VerifyRiskPinResponse>>


    /**
     * This call has no No-Authentication header, unlike the SMS PIN calls above.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/sms/sendOldPhonePin")
    fun sendOldPhonePin(@Body data: SendOldPhonePinRequestData): Single<Response<SuccessResponse>>

    /**
     * The PasswordData body is posted to api/customers/resetPassword, which is a different path
     * from the token-based reset calls earlier.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/resetPassword")
    fun resetPassword(@Body passwordData: PasswordData): Single<Response<SuccessResponse>>


    /**
     * The request body is a SendUpdatePinData, posted to api/customers/sms/sendUpdatePin.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/sms/sendUpdatePin")
    fun sendUpdatePin(@Body sendSmsData: SendUpdatePinData): Single<Response<SuccessResponse>>


    /**
     * The VerifyForTokenRequestData body is posted, and the reply decodes into the plain
     * SuccessResponse.
     */
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("api/customers/sms/verifyForToken")
    fun verifyForToken(@Body data: VerifyForTokenRequestData): Single<Response<SuccessResponse>>
}
