/*
 * Signs a device in against the login backend and copies the signed-in customer into the app
 * session. Fingerprint setup goes through authenticateDevice, which authorizes the device and then
 * encrypts the code the server returns with a fingerprint-protected RSA key. Device-code login
 * goes through loginWithDeviceCode: it saves a device token, stores the access token it gets back
 * in token and in the session, then loads the customer through getAndSyncCustomer. Customer and
 * language updates are posted to the main looper. Failures come back as HttpException errors or as
 * an error Response.
 */
package app.login.repository

import android.os.Handler
import android.os.Looper
import app.core.MainApplication
import app.login.LoginModule
import app.login.api3.FingerprintAuthenticator
import app.login.api3.LoginUnifiedBffApiService
import app.account.profile.CustomerProfileUpdater
import app.mvvm.extension.resourceOf
import com.jaldara.cn.common.util.ApiUtil
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import com.mtramin.rxfingerprint.EncryptionMethod
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult
import com.jaldara.cn.account.UserDetailRequestBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baselib.user.credential.FingerprintLoginCache
import com.jaldara.cn.common.data.entity.login.GatewayLoginEntity
import com.jaldara.cn.common.model.BundleTokenResponse
import com.jaldara.cn.common.model.DeviceAuthenticationBody
import com.jaldara.cn.common.model.DeviceTokenBody
import com.jaldara.cn.common.model.DeviceTokenDeleteBody
import com.jaldara.cn.common.model.GatewayDeviceAuthenticationResponseBody
import com.jaldara.cn.common.model.GatewayDeviceTokenResponseBody
import com.jaldara.cn.common.model.GatewayLoginResponseBody
import com.jaldara.cn.common.model.LanguageProfile
import com.jaldara.cn.login.model.BindTokenRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class SignInRepository : CoroutineScope {
    /**
     * Coroutines started with launch, as in clearDeviceToken, run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * The fields are declared below but assigned here, and token starts empty until a device-token
     * login succeeds.
     */
    constructor(loginUnifiedBffApiService: LoginUnifiedBffApiService, loginBffApiService: FingerprintAuthenticator) {
        this.loginUnifiedBffApiService = loginUnifiedBffApiService;
        this.loginBffApiService = loginBffApiService;
        token = "";
    }
    /**
     * Holds the access token from the last successful handleDeviceTokenResponse, the same value
     * that saveToken writes to the session.
     */
    var token: String;
    private val loginUnifiedBffApiService: LoginUnifiedBffApiService;
    private val loginBffApiService: FingerprintAuthenticator;
    /**
     * The auth header is built from the credential and password, and the request also carries the
     * device UUID and device entity. An error thrown by encryptDeviceCode inside flatMap reaches
     * the subscriber as an error of the returned Single.
     */
    fun authenticateDevice(credential: String, password: String): Single<FingerprintEncryptionResult> {
        val deviceCode = DeviceInfo2.getDeviceUuid(MainApplication.instance);
        val deviceEntity = DeviceInfo2.createDeviceEntity(MainApplication.instance);
        val request = DeviceAuthenticationBody(ApiUtil.getDeviceAuthHeader(credential, password), deviceCode, deviceEntity);
        return loginBffApiService
                .authorizeDevice(request)
                .flatMap { encryptDeviceCode(it) }
    }

    /**
     * The caller's request object is changed here, because its device field is overwritten before
     * it is sent.
     */
    fun bindToken(data: BindTokenRequest): Single<Response<BffResponseWrapper<BundleTokenResponse>>> {
        data.device = DeviceInfo2.createDeviceEntity(MainApplication.instance);
        return loginUnifiedBffApiService.bindToken(data)
    }

    /**
     * Starts the work and returns at once, and nothing is returned to the caller.
     */
    fun clearDeviceToken() {
        launch {
            var application = MainApplication.instance;
            val deviceCode = FingerprintLoginCache.getFingerprintDeviceCode(application.session.username)
            resourceOf {
                // With no cached fingerprint device code for the session's username, an empty
                // string is sent as the device code.
                val request = DeviceTokenDeleteBody(deviceCode ?: "", DeviceInfo2.createDeviceEntity(application));
                loginUnifiedBffApiService.deleteDeviceToken(request)
            }
        }
    }

    fun gatewayLogin(gatewayLoginEntity: GatewayLoginEntity): Single<Response<BffResponseWrapper<GatewayLoginResponseBody>>> {
        return loginUnifiedBffApiService.loginWithAccessToken(gatewayLoginEntity);
    }

    /**
     * When no ad code is cached, an empty string is sent in its place.
     */
    fun getAndSyncCustomer(): Single<Response<Customer>> {
        val adCode: String? = MainApplication.instance.settings.latestCachedAdCode;
        return loginUnifiedBffApiService.getUserDetail(UserDetailRequestBody(adCode ?: ""))
                .map {
                   val customer = it.data;
                    // A missing customer or missing extra is not turned into an error of the
                    // stream. It is emitted as a 500 error Response, so subscribers must check the
                    // Response itself.
                    if (customer?.extra==null) {
                        Response.error(500, ResponseBody.create(null, ""))
                    } else {
                        // The customer is stored before the language check, which may trigger
                        // further account updates.
                        // The session and its live customer are the main thread's: the reply
                        // arrives on a network thread, so they are written there.
                        Handler(Looper.getMainLooper()).post {
                            CustomerProfileUpdater.applyCustomer(MainApplication.instance, customer)
                            updateLanguageIfNeed(customer.language.orEmpty())
                        }
                        // This success is emitted straight away, without waiting for the posted
                        // block, so subscribers can see it before the session holds the new
                        // customer.
                        Response.success(customer);
                    }
                }
    }

    /**
     * Makes the server-side language follow the app locale: Chinese when the app is Chinese,
     * English otherwise. The update is requested only if the customer's language differs from that
     * profile name, and once it finishes the customer job is restarted. If accountService is null,
     * nothing happens.
     */
    private fun updateLanguageIfNeed(newLanguage: String) {
        val isChinese = LanguageManager.isChineseLanguage(MainApplication.instance)
        val accountService = LoginModule.getInstance().accountService;
        if (isChinese) {
            if (LanguageProfile.CHINESE.profileName != newLanguage) {
                accountService?.updateLanguage(LanguageProfile.CHINESE.profileName
                ) { accountService?.startCustomerJob() }
            }
        } else {
            if (LanguageProfile.ENGLISH.profileName != newLanguage) {
                accountService?.updateLanguage(LanguageProfile.ENGLISH.profileName
                ) { accountService?.startCustomerJob() }
            }
        }
    }

    fun saveToken(str: String?) {
        // A null argument is stored in the session unchanged.
        MainApplication.instance.session.accessToken = str;
    }


    fun loginWithDeviceCode(code: String): Single<Response<Customer>> {
       var application = MainApplication.instance;
        val deviceCode = DeviceInfo2.getDeviceUuid(application);
        // observeOn moves the token handling to the main thread, so token and the session are
        // written there. The customer fetch then switches to the IO scheduler.
        return loginUnifiedBffApiService.saveDeviceToken(DeviceTokenBody(deviceCode, code, DeviceInfo2.createDeviceEntity(application)))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { handleDeviceTokenResponse(it) }
                .doOnSuccess { }
    }
    private fun handleDeviceTokenResponse(res: Response<BffResponseWrapper<GatewayDeviceTokenResponseBody>>): Single<Response<Customer>> {
        // A response passes only if isSuccess() holds and the access token is present and not
        // blank, so a token of only spaces is rejected.
        val successAndToken = res.isSuccess()
                && res.body()?.data?.accessToken != null
                && !res.body()?.data?.accessToken!!.isBlank();
        if (successAndToken) {
            this.token = res.body()?.data?.accessToken.orEmpty();
            saveToken(this.token)
            return getAndSyncCustomer().subscribeOn(Schedulers.io());
        }
        // An exception thrown inside flatMap becomes the error of the Single returned by
        // loginWithDeviceCode.
        throw HttpException(res);
    }
    companion object {
        // Encrypts the device code returned by the server with the fingerprint-protected RSA key.
        fun encryptDeviceCode(codeRes: Response<BffResponseWrapper<GatewayDeviceAuthenticationResponseBody>>):
                Single<FingerprintEncryptionResult> {
            // The device code must come from a successful response and must not be blank. For
            // example, a successful reply whose deviceCode is "" fails the check and ends in the
            // HttpException below.
            if (codeRes.isSuccess()) {
                val code = codeRes.body()?.data?.deviceCode;
                if (code != null && !code.isBlank()) {
                    // lastOrError fails the Single if the encryption emits nothing; otherwise the
                    // final result is emitted.
                    return RxFingerprint.encrypt(
                            EncryptionMethod.RSA,
                            MainApplication.instance,
                            "StarbucksRSAKey",
                            code,
                            true).lastOrError()
                }
            }
            throw HttpException(codeRes)
        }
    }
}
