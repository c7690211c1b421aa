/*
 * Retrofit declarations for login and logout. Both send JSON headers and an Authorization value
 * supplied by the caller. Because each path starts with "/", it resolves against the host root of
 * the Retrofit base URL.
 */
package com.jaldara.cn.core.manager.msrapi;

import com.jaldara.cn.core.model.msrapi.CustomerLoginData;
import com.jaldara.cn.common.model.OpenApiTokenResponseBody;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GatewayEndpointInterface {
  @Headers({
      "content-type: application/json",
      "Accept: application/json"
  })
  @POST("/login")
  Call<OpenApiTokenResponseBody> customerLogin(@Header("Authorization") String auth, @Body CustomerLoginData data);

  @Headers({
      "content-type: application/json",
      "Accept: application/json"
  })
  @POST("/logout")
  Call<SuccessResponse> customerLogout(@Header("Authorization") String auth);
}
