/*
 * Wraps the gateway and member-service calls used to sign in. gatewaySignIn and bindToken pass
 * their requests straight through. bindFingerPrint authenticates the device with the user's
 * credential and password, then encrypts the returned device code with a fingerprint-protected RSA
 * key. startWithDeviceCode exchanges a device code for an access token, stores it in the token
 * field and in user prefs, and then chains into getCustomer.
 */
package com.jaldara.cn.data

import com.mtramin.rxfingerprint.EncryptionMethod
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.GatewayApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.data.entity.login.GatewayLoginEntity
import com.jaldara.cn.common.model.BindTokenRequest
import com.jaldara.cn.common.model.BundleTokenResponse
import com.jaldara.cn.common.model.GatewayLoginResponseBody
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.ApiComposerUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

class SignInRepository(private val gatewayApiService: GatewayApiService, private val amsApiService: AmsApiService,
private val msrApiService: MsrApiService) {

    /**
     * Only startWithDeviceCode sets this. It stays empty until that call succeeds and is not
     * cleared when a later call fails.
     */
    var token: String = ""

    fun gatewaySignIn(gatewayLoginEntity: GatewayLoginEntity): Single<Response<GatewayLoginResponseBody>> {
        return gatewayApiService.authToken(gatewayLoginEntity)
    }

    fun bindToken(data: BindTokenRequest): Single<Response<BundleTokenResponse>> {
        return msrApiService.bindToken(data)
    }

    /**
     * The credential and password go only into the device-auth header. The request body carries
     * just the device hardware id.
     */
    fun bindFingerPrint(credential: String, password: String): Single<FingerprintEncryptionResult> {
        return gatewayApiService.deviceAuthentication(
                        ApiUtil.getDeviceAuthHeader(credential, password),
                        ApiUtil.getGatewayDeviceAuthenticationRequestBody(DeviceInfoUtil.getDeviceHardwareId(MobileApp.instance())))
                .flatMap {
                    // A success status is not enough. A null body or a blank deviceCode also takes
                    // the else branch, where HttpException makes the Single fail with the response
                    // attached.
                    if (it.isSuccessful && !it.body()?.deviceCode.isNullOrBlank()) {
                        // The lastOrError call below turns the encryption Observable into a Single
                        // of its last emission. It errors if the Observable completes without
                        // emitting.
                        val code = it.body()!!.deviceCode
                        // Encrypt the device code with the fingerprint-protected RSA key
                        RxFingerprint.encrypt(
                                EncryptionMethod.RSA, MobileApp.instance(), "StarbucksRSAKey", code, true).lastOrError()
                    } else
                        throw HttpException(it)
                }
    }

    /**
     * The caller gets the customer response, not the token response. After a valid token, the
     * chain switches to getCustomer.
     */
    fun startWithDeviceCode(code: String): Single<Response<Customer>> {
        return gatewayApiService.deviceToken(ApiUtil.getGatewayDeviceTokenRequestBody(DeviceInfoUtil.getDeviceHardwareId(MobileApp.instance()), code))
                .flatMap {
                    // This is the same guard as in bindFingerPrint. A failed status, a null body
                    // or a blank accessToken throws HttpException.
                    if (it.isSuccessful && !it.body()?.accessToken.isNullOrBlank()) {
                        token = it.body()!!.accessToken!!
                        // The token is saved under the latest stored sign-in credential. If none
                        // is stored, saveToken writes nothing, and the token lives only in the
                        // token field.
                        saveToken(token, UserPrefsUtil.getLatestSignInCredential(MobileApp.instance()))
                        getCustomer()
                    } else
                        throw HttpException(it)
                }.doOnSuccess {
                }
    }


    /**
     * The token is written as both the access token and the temporary access token, and the
     * credential is written back. A null or empty credential skips all three writes.
     */
    private fun saveToken(token: String, credential: String?) {
        if (credential != null && credential.isNotEmpty()) {
            UserPrefsUtil.setAccessToken(MobileApp.instance(), token)
            UserPrefsUtil.setTemporaryAccessToken(MobileApp.instance(), token)
            UserPrefsUtil.setLatestSignInCredential(MobileApp.instance(), credential)
        }
    }

    fun getCustomer(): Single<Response<Customer>> {
        return ApiComposerUtil.getCustomer(msrApiService, amsApiService)
    }
}
