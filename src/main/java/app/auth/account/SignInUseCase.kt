/*
 * Runs sign-in against the login API and repository and keeps the shared app session in step. The
 * token flows (signInWithLibra, libraSignInTemp, bindToken) first get a token and then pass it to
 * gatewaySignIn. gatewaySignIn saves the access token in the session, fetches the customer and, on
 * success, runs startJobs; any failed outcome there clears the session token. Refusals built here
 * are emitted as a successful Single carrying a Retrofit error Response, so callers check
 * isSuccessful rather than relying on onError. The other methods forward single requests.
 */
package app.auth.account

import android.os.Handler
import android.os.Looper
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baselib.user.credential.FingerprintLoginCache
import com.jaldara.cn.common.data.entity.VerifyAccountEntity
import com.jaldara.cn.common.data.entity.VerifyAccountResponse
import com.jaldara.cn.common.data.entity.login.GatewayLoginEntity
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.common.data.entity.login.ResetPasswordEntity
import com.jaldara.cn.common.model.SetPasswordResp
import com.jaldara.cn.common.model.msr.SetPasswordData
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.login.model.BindTokenRequest
import com.jaldara.cn.common.model.msr.SuccessResponse
import retrofit2.Response
import io.reactivex.Single
import androidx.lifecycle.MediatorLiveData
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult
import app.login.repository.SignInRepository
import app.giftcard.recharge.GiftCardNavigator
import app.login.LoginModule
import app.login.SignInJobLauncher
import app.login.api2.LoginApi
import app.core.MainApplication
import app.util3.DeviceInfo2
import app.lifecycle.ModuleLifeCycleManager
import app.mvvm.extension.observeBffResource
import com.jaldara.cn.login.util.DeviceInfo
import app.shared.service.locator.ServiceLocator
import okhttp3.ResponseBody

class SignInUseCase(
    private val userRepository: LoginApi,
    private val signInRepository: SignInRepository
) {

    fun gatewaySignIn(token: String?): Single<Response<Customer>> {
        return signInRepository.gatewayLogin(GatewayLoginEntity(token))
            .flatMap {
                if (it.isSuccess()) {
                    val accessToken = it.body()?.data?.accessToken
                    if (!accessToken.isNullOrBlank()) {
                        // The token is saved before getAndSyncCustomer is called, so it is already
                        // in the session when that Single is built.
                        saveToken(accessToken)
                        signInRepository.getAndSyncCustomer()
                    } else {
                        // The reply was accepted but had no usable token, so it is reported as
                        // 400. The server's error body is reused when present, otherwise an empty
                        // body is sent.
                        Single.create<Response<Customer>> { emitter ->
                            emitter.onSuccess(
                                Response.error(
                                    400,
                                    it.errorBody() ?: ResponseBody.create(null, "")
                                )
                            )
                        }
                    }
                } else {
                    // Response.error rejects a raw response with a successful code. So an HTTP 200
                    // reply refused by isSuccess has its raw code rewritten to 400, while an HTTP
                    // 503 reply keeps 503.
                    Single.create<Response<Customer>> { emitter ->
                        emitter.onSuccess(
                            Response.error(
                                it.errorBody() ?: ResponseBody.create(null, ""),
                                if (it.isSuccessful) it.raw().newBuilder().code(400).build() else it.raw()
                            )
                        )
                    }
                }
            }
            .doOnSuccess {
                // Jobs start only when the customer fetch succeeded. Every other outcome,
                // including the thrown error handled below, clears the session token so the token
                // saved above does not stay behind.
                if (it.isSuccessful) {
                    startJobs()
                } else {
                    saveToken(null)
                }
            }
            .doOnError {
                saveToken(null)
            }
    }

    /**
     * Exchanges the bind request for a token and hands it to gatewaySignIn. Both refusal branches
     * report 400; with no server error body, the body's error field is turned into text, which
     * reads "null" when there is no body. These branches leave the session token untouched.
     */
    fun bindToken(data: BindTokenRequest): Single<Response<Customer>> {
        return signInRepository.bindToken(data)
            .flatMap {
                if (it.isSuccess()) {
                    val token = it.body()?.data?.token
                    if (!token.isNullOrBlank()) {
                        gatewaySignIn(token)
                    } else {
                        Single.create<Response<Customer>> { emitter ->
                            emitter.onSuccess(
                                Response.error(
                                    400,
                                    it.errorBody() ?: ResponseBody.create(null, it.body()?.error.toString())
                                )
                            )
                        }
                    }
                } else {
                    Single.create<Response<Customer>> { emitter ->
                        emitter.onSuccess(
                            Response.error(
                                400,
                                it.errorBody() ?: ResponseBody.create(null, it.body()?.error.toString())
                            )
                        )
                    }
                }
            }
    }

    /**
     * Unlike gatewaySignIn, nothing is saved here on success; the repository reply passes through
     * and only decides between startJobs and clearing the token.
     */
    fun startWithDeviceCode(deviceCode: String):  Single<Response<Customer>>{
        return signInRepository.loginWithDeviceCode(deviceCode)
            .doOnSuccess {
                if (it.isSuccessful) {
                    startJobs()
                } else {
                    saveToken(null)
                }
            }
            .doOnError {
                saveToken(null)
            }
    }

    /**
     * apply changes the caller's LoginEntity itself, setting its device block from the application
     * instance before sending it with the login type's value.
     */
    fun libraSignIn(
        loginType: LoginType,
        loginEntity: LoginEntity
    ): Single<Response<BffResponseWrapper<LoginResponse>>> {
        return userRepository.login(
            loginType.value,
            loginEntity.apply {
                device = DeviceInfo2.createDeviceEntity(MainApplication.getInstance())
            })
    }

    /**
     * Same chain as signInWithLibra. A refused reply carries the code from its body instead of a
     * fixed 400 (a blank token gives 400), and the server's error body is not reused.
     */
    fun libraSignInTemp(loginTempEntity: LoginTempEntity): Single<Response<Customer>> {
        return userRepository.libraSignInTemp(loginTempEntity.apply {
            device = DeviceInfo2.createDeviceEntity(MainApplication.getInstance())
        }).flatMap {
            if (it.isSuccess()) {
                val token = it.body()?.data?.token
                if (!token.isNullOrBlank()) {
                    gatewaySignIn(token)
                } else {
                    Single.create<Response<Customer>> { emitter ->
                        emitter.onSuccess(
                            Response.error(
                                400,
                                ResponseBody.create(null, it.body()?.error.toString())
                            )
                        )
                    }
                }
            } else {
                Single.create<Response<Customer>> { emitter ->
                    emitter.onSuccess(
                        Response.error(
                            it.body()?.code ?: it.code(),
                            ResponseBody.create(null, it.body()?.error.toString())
                        )
                    )
                }
            }
        }
    }

    /**
     * Nothing is returned; observeBffResource delivers the outcome into the given MediatorLiveData
     * for the view to observe.
     */
    fun resetPassword(
        resetData: ResetPasswordEntity,
        resetPasswordViewState: MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>
    ) {
        userRepository.resetPassword(
            resetData
        ).observeBffResource(resetPasswordViewState)
    }

    /**
     * Writes straight to the application session; null clears the access token.
     */
    fun saveToken(token: String?) {
        MainApplication.getInstance().session.accessToken = token
    }

    fun setPassword(setPasswordData: SetPasswordData): Single<Response<BffResponseWrapper<SetPasswordResp>>> {
        return userRepository.setPassword(setPasswordData)
    }

    /**
     * Uses the same token hand-off as bindToken, starting from libraSignIn. Both refusal branches
     * report 400 and leave the session token as it was.
     */
    fun signInWithLibra(
        loginType: LoginType,
        loginEntity: LoginEntity
    ): Single<Response<Customer>> {
        return libraSignIn(loginType, loginEntity).flatMap {
            if (it.isSuccess()) {
                val token = it.body()?.data?.token
                if (!token.isNullOrBlank()) {
                    gatewaySignIn(token)
                } else {
                    Single.create<Response<Customer>> { emitter ->
                        emitter.onSuccess(
                            Response.error(
                                400,
                                it.errorBody() ?: ResponseBody.create(null, it.body()?.error.toString())
                            )
                        )
                    }
                }
            } else {
                Single.create<Response<Customer>> { emitter ->
                    emitter.onSuccess(
                        Response.error(
                            400,
                            it.errorBody() ?: ResponseBody.create(null, it.body()?.error.toString())
                        )
                    )
                }
            }
        }
    }


    /**
     * Returns the repository's fingerprint encryption result directly, without touching the
     * session or starting jobs.
     */
    fun signInWithCredential(credential: String, password: String): Single<FingerprintEncryptionResult> {
        return signInRepository.authenticateDevice(credential, password)
    }

    fun startJobs() {
        // postAtFrontOfQueue runs the block on the main thread after the current call stack
        // unwinds, ahead of messages already waiting in the queue.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            // The device token is cleared before any job starts, but only when the fingerprint
            // cache says it must be.
            if (FingerprintLoginCache.needClearFingerprint()) {
                signInRepository.clearDeviceToken()
            }
            // Each of these calls is skipped without error when accountService is null; the gift
            // card call below is skipped the same way when the locator returns no service.
            LoginModule.getInstance().accountService?.startCustomerJob()
            LoginModule.getInstance().accountService?.startCustomerSyncPersonalizedPushJob()
            LoginModule.getInstance().accountService?.startRewardsJob()
            ServiceLocator.getService(
                GiftCardNavigator::class.java,
                "giftCardService"
            )?.startCategoriesJob()
            LoginModule.getInstance().startDeviceTrackJob()
            SignInJobLauncher.enqueueSignInJob()
            // Module lifecycle listeners hear of the sign-in last, after every job above has been
            // started or enqueued.
            ModuleLifeCycleManager.getInstance().signIn()
        }
    }

    fun verifyAccount(verifyData: VerifyAccountEntity):
            Single<Response<BffResponseWrapper<VerifyAccountResponse>>> {
        return userRepository.verifyAccount(verifyData)
    }
}
