/*
 * Signs a user in through the gateway API and reports every outcome through caller callbacks
 * instead of returning streams. Each public entry point goes through getAccessToken, which sends a
 * basic-auth header and a form body on the io scheduler and delivers on the Android main thread.
 * On success the access token is stored in mToken before any follow-up call. startParallel then
 * loads the customer profile, and startWithDeviceAuth asks for a device code and passes it through
 * the caller's encrypt function. Non-2xx responses go to onFailure with the status code and error
 * body, and thrown errors go to onError.
 */
package com.jaldara.cn.common.manager

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.GatewayApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.account.common.model.AmsCardsResponseBody
import com.jaldara.cn.common.model.AmsGetCustomerResp
import com.jaldara.cn.common.model.GatewayLoginResponseBody
import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.common.util.ApiUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

class SignInManager constructor(
        private val gatewayApiService: GatewayApiService,
        private val amsApiService: AmsApiService,
        private val msrApiService: MsrApiService) : LoggingProvider {

    /**
     * Token from the latest successful login, overwritten by each one; it stays or becomes an
     * empty string when the body or its accessToken is null.
     */
    internal var mToken: String = ""

    /**
     * Logs in through the gateway, then loads the customer profile with the obtained token
     */
    fun startParallel(
            credential: String,
            password: String,
            id: String,
            onToken: (String) -> Unit,
            onCompleted: (String) -> Unit,
            onFailure: ((Int, ResponseBody?)->Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            onCustomer: ((AmsGetCustomerResp) -> Unit)? = null,
            onCards: ((AmsCardsResponseBody) -> Unit)? = null,
            onRewards: ((List<MsrRewardItem>) -> Unit)? = null
    ) {

        // The customer request is started only inside this success branch, so the two calls run
        // one after the other, not side by side.
        getAccessToken(credential, password, id).subscribe(
                {
                    if (it.isSuccessful) {

                        // A missing token still gives the empty string, and onToken and the
                        // customer request run anyway.
                        mToken = it.body()?.accessToken ?: ""
                        onToken(mToken)

                        getCustomer().subscribe({
                            if (it.isSuccessful) {

                                // onCompleted gets the token only after onCustomer has received
                                // the profile.
                                onCustomer?.invoke(it.body()!!)
                                onCompleted(mToken)

                            } else {
                                onFailure?.invoke(it.code(), it.errorBody())

                            }
                        }, {
                            onError?.invoke(it)

                        })

                    } else {
                        // A failed login ends here, so no customer request is made.
                        onFailure?.invoke(it.code(), it.errorBody())

                    }
                },
                {
                    onError?.invoke(it)
                }
        )

    }


    /**
     * Logs in through the gateway with the device's info; onCompleted gets the token.
     */
    fun start(
            credential: String,
            password: String,
            id: String,
            info: Map<String, String>,
            onCompleted: (String) -> Unit,
            onFailure: ((Int, ResponseBody?) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
    ) = login(credential, password, id, ApiUtil.getGatewayApiLoginRequestBody(info), onCompleted, onFailure, onError)

    /**
     * Shared by start and startWithDeviceAuth: stores the token and hands it to onCompleted, with
     * no further request of its own.
     */
    private fun login(
            credential: String,
            password: String,
            id: String,
            body: okhttp3.RequestBody,
            onCompleted: (String) -> Unit,
            onFailure: ((Int, ResponseBody?) -> Unit)?,
            onError: ((Throwable) -> Unit)?
    ) {
        // The caller's body replaces getAccessToken's default body.
        getAccessToken(credential, password, id, body)
                .subscribe({
                    if (it.isSuccessful) {
                        mToken = it.body()?.accessToken ?: ""
                        onCompleted(mToken)
                    } else {
                        onFailure?.invoke(it.code(), it.errorBody())
                    }
                }, { onError?.invoke(it) })
    }

    /**
     * Logs in, then has the gateway authorize this device for sign-in by device code; the code
     * goes through encrypt (the fingerprint key) before onCompleted gets it.
     */
    fun startWithDeviceAuth(
            credential: String,
            password: String,
            id: String,
            encrypt: (String) -> Single<String>,
            onCompleted: (String) -> Unit,
            onFailure: ((Int, ResponseBody?) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
    ) {
        // Uses the default login body with no device info, and device authentication starts only
        // from the login success callback, so it runs only after mToken is set.
        login(credential, password, id, ApiUtil.getGatewayApiLoginRequestBody(), {
            // Sends the same credentials again, through a separate header builder, with the id in
            // the request body.
            gatewayApiService.deviceAuthentication(ApiUtil.getDeviceAuthHeader(credential, password),
                    ApiUtil.getGatewayDeviceAuthenticationRequestBody(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        val code = res.body()?.deviceCode
                        // A 2xx reply with a blank or missing code also goes to onFailure, and its
                        // error body is then null, as Retrofit gives for successful responses.
                        if (res.isSuccessful && !code.isNullOrBlank()) {
                            // onCompleted receives the encrypted value, not the raw code, and gets
                            // it on the main thread whatever thread the caller's Single emits on.
                            encrypt(code).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ onCompleted(it) }, { onError?.invoke(it) })
                        } else {
                            onFailure?.invoke(res.code(), res.errorBody())
                        }
                    }, { onError?.invoke(it) })
        }, onFailure, onError)
    }

    /**
     * Nothing is sent until the returned Single is subscribed, and each subscription sends a new
     * login request.
     */
    private fun getAccessToken(
            credential: String,
            password: String,
            id: String,
            body: okhttp3.RequestBody = ApiUtil.getGatewayApiLoginRequestBody()
    ): Single<Response<GatewayLoginResponseBody>> {
        return gatewayApiService.login(
                authToken = ApiUtil.getBasicAuthHeader(credential, password),
                id = id,
                body = body
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getCustomer(): Observable<Response<AmsGetCustomerResp>> {
        return amsApiService.getCustomer()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same threading as getCustomer, with the request body built by ApiUtil.
     */
    private fun getCards(): Observable<Response<AmsCardsResponseBody>> {
        return amsApiService.getCards(ApiUtil.getAmsCardsRequestBody())
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    private fun getRewardsList(): Observable<Response<MutableList<MsrRewardItem>>> {
        return msrApiService.getRewards(1)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
