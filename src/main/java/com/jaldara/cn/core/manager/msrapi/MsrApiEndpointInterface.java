/*
 * Retrofit declarations for the customer, card, reward and order endpoints. Every method sends
 * JSON content-type and Accept headers and X-API-Version 2.0. Seven of them also send
 * x-msr-version 3. Methods that take an Authorization parameter expect the caller to supply the
 * token value; the others serve flows with no signed-in session, such as registration, PIN
 * delivery, password reset and card validation. Each returned Call sends nothing until execute or
 * enqueue is invoked, and it can run only once, so a retry needs clone().
 */
package com.jaldara.cn.core.manager.msrapi;

import com.jaldara.cn.core.manager.msrapi.requests.ResetPasswordByPhoneTokenRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendEmailPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendMobilePinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendOldPhonePinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendPasswordPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.UserAvailableRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyEmailPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyForTokenRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyMobilePinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyPasswordPinRequest;
import com.jaldara.cn.account.common.model.msr.AddCardData;
import com.jaldara.cn.account.common.model.msr.Card;
import com.jaldara.cn.common.model.msr.MsrCardState;
import com.jaldara.cn.core.model.msrapi.CardToValidateData;
import com.jaldara.cn.core.model.msrapi.Customer;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.common.model.msr.CustomerBase;
import com.jaldara.cn.core.model.msrapi.Order;
import com.jaldara.cn.core.model.msrapi.OrderItem;
import com.jaldara.cn.core.model.msrapi.PasswordData;
import com.jaldara.cn.core.model.msrapi.ResetPasswordEmail;
import com.jaldara.cn.core.model.msrapi.Reward;
import com.jaldara.cn.core.model.msrapi.SendRegisterPinData;
import com.jaldara.cn.core.model.msrapi.SendUpdatePinData;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;
import com.jaldara.cn.common.model.msr.UpdateCustomerData;
import com.jaldara.cn.core.model.msrapi.WakeCardData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * MSR API 接口
 */

public interface MsrApiEndpointInterface {

  /**
   * Sends a registration PIN without authorization. It belongs to the pre-account flow, together
   * with createCustomer and userAvailable.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/sms/sendRegisterPin")
  Call<SuccessResponse> sendRegisterPin(@Body SendRegisterPinData data);

  /**
   * The update PIN endpoint differs from the register PIN endpoint by requiring a signed-in
   * Authorization header.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/sms/sendUpdatePin")
  Call<SuccessResponse> sendUpdatePin(@Header("Authorization") String auth, @Body SendUpdatePinData data);

  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/create")
  Call<SuccessResponse> createCustomer(@Body CustomerBase customerBase);

  /**
   * Part of the group sent with x-msr-version 3. Omitting that header would change which server
   * contract version answers.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0",
      "x-msr-version: 3"
  })
  @POST("/api/customers/sms/sendOldPhonePin")
  Call<SuccessResponse> sendOldPhonePin(@Header("Authorization") String auth, @Body SendOldPhonePinRequest.Data data);

  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @GET("/api/customers/detail")
  Call<Customer> getCustomer(@Header("Authorization") String auth);

  /**
   * Although the path ends in "patch", the request is a POST, and the response is the full
   * Customer rather than a SuccessResponse.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/update/patch")
  Call<Customer> updateCustomer(@Header("Authorization") String auth, @Body UpdateCustomerData data);

  /**
   * Sending the password PIN needs no token, because the customer cannot sign in at this stage.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0",
      "x-msr-version: 3"
  })
  @POST("/api/customers/sms/sendPasswordPin")
  Call<SuccessResponse> sendPasswordPin(@Body SendPasswordPinRequest.Data data);

  /**
   * Unlike most of these endpoints, this one returns a token response instead of a
   * SuccessResponse.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0",
      "x-msr-version: 3"
  })
  @POST("/api/customers/sms/verifyPasswordPin")
  Call<VerifyPasswordPinRequest.TokenResponse> verifyPasswordPin(@Body VerifyPasswordPinRequest.Data data);

  /**
   * This takes both a token and a body, so it verifies an already signed-in customer.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0",
      "x-msr-version: 3"
  })
  @POST("/api/customers/sms/verifyForToken")
  Call<SuccessResponse> verifyForToken(@Header("Authorization") String auth, @Body VerifyForTokenRequest.Data data);

  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0",
      "x-msr-version: 3"
  })
  @POST("/api/customers/sendEmailPin")
  Call<SuccessResponse> sendEmailPin(@Header("Authorization") String authToken, @Body SendEmailPinRequest.Data data);

  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0",
      "x-msr-version: 3"
  })
  @POST("/api/customers/verifyEmailPin")
  Call<SuccessResponse> verifyEmailPin(@Header("Authorization") String authToken, @Body VerifyEmailPinRequest.Data data);

  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/sms/sendMobilePin")
  Call<SuccessResponse> sendMobilePin(@Body SendMobilePinRequest.Data request);

  /**
   * Resets the password with only a body, with no Authorization header.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0",
      "x-msr-version: 3"
  })
  @POST("/api/customers/sms/resetPasswordByPhoneToken")
  Call<SuccessResponse> resetPasswordByPhoneToken(@Body ResetPasswordByPhoneTokenRequest.Data data);

  /**
   * The method name ends in "Pin", but the request goes to /sms/verifyMobile, and only the path is
   * sent.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/sms/verifyMobile")
  Call<SuccessResponse> verifyMobilePin(@Body VerifyMobilePinRequest.Data request);

  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/resetPassword")
  Call<SuccessResponse> resetPassword(@Header("Authorization") String accessToken, @Body PasswordData requestBody);

  @GET("/api/customers/addresses/list")
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  Call<List<CustomerAddress>> getAddressList(@Header("Authorization") String accessToken);

  /**
   * Retrofit URL-encodes addressId into the path by default and throws IllegalArgumentException if
   * the value is null.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/addresses/update/{addressId}")
  Call<CustomerAddress> updateAddress(@Header("Authorization") String accessToken, @Path("addressId") String addressId, @Body CustomerAddress requestBody);

  /**
   * Sends a password reset email without authorization, as an alternative to the phone PIN reset.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/sendResetPasswordEmail")
  Call<SuccessResponse> sendResetPasswordEmail(@Body ResetPasswordEmail data);

  /**
   * Returns the signed-in customer's cards as a JSON array mapped to a List.
   */
  @GET("/api/customers/cards/list")
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  Call<List<Card>> getCardList(@Header("Authorization") String accessToken);

  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/userAvailable")
  Call<UserAvailableRequest.ResponseData> userAvailable(@Body UserAvailableRequest.RequestData requestData);

  /**
   * The query values become, for example, ?status=X&pageNum=1&pageSize=10. Retrofit omits a null
   * status, but the two ints are always sent, even when they are 0.
   */
  @GET("/api/customers/rewards")
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  Call<List<Reward>> getRewardsList(@Header("Authorization") String accessToken, @Query("status") String rewardStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

  /**
   * Card validation needs no Authorization header and returns the card's state, not a Card.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/cards/validate")
  Call<MsrCardState> validateCard(@Body CardToValidateData data);

  /**
   * Adding a card requires a token and returns the created Card.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/cards/add")
  Call<Card> addCard(@Header("Authorization") String authToken, @Body AddCardData data);

  /**
   * The wake request posts WakeCardData with the token and gets only a SuccessResponse.
   */
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  @POST("/api/customers/cards/wake")
  Call<SuccessResponse> wakeCard(@Header("Authorization") String authToken, @Body WakeCardData data);

  /**
   * The order list is paged the same way as rewards, with pageNum and pageSize always sent.
   */
  @GET("/api/customers/orders/list")
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  Call<List<Order>> getOrdersList(@Header("Authorization") String accessToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

  /**
   * This path sits under /api/orders rather than /api/customers. The orderId value is encoded into
   * the path, so a null value throws before any request is made.
   */
  @GET("/api/orders/{orderId}/items")
  @Headers({
      "content-type: application/json",
      "Accept: application/json",
      "X-API-Version: 2.0"
  })
  Call<List<OrderItem>> getOrderItems(@Header("Authorization") String accessToken, @Path("orderId") String orderId);
}
