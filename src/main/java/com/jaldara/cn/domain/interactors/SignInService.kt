/*
 * Chains sign-in network calls into a single Single that ends in a Customer response. A
 * first-stage login (credentials, token binding or temporary login) returns a token, which
 * gatewaySignIn exchanges for an access token; it stores that token and then fetches the customer.
 * A failed or tokenless step becomes an unsuccessful Response rather than an Rx error, so
 * subscribers see failures in onSuccess. When the final customer response succeeds, startJobs
 * launches background jobs and sign-in hooks. Avatar saving and avatar-list loading subscribe
 * internally and report through preferences or LiveData.
 */
package com.jaldara.cn.domain.interactors

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.data.entity.VerifyAccountEntity
import com.jaldara.cn.common.data.entity.VerifyAccountResponse
import com.jaldara.cn.common.data.entity.login.GatewayLoginEntity
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.common.data.entity.login.ResetPasswordEntity
import com.jaldara.cn.common.data.repository.IUserRepository
import com.jaldara.cn.common.extension.observerLiveData
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.model.BindTokenRequest
import com.jaldara.cn.common.model.ProfileResp
import com.jaldara.cn.common.model.SetPasswordResp
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.common.model.msr.SetPasswordData
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.FabricProvider
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.data.SignInRepository
import com.jaldara.cn.domain.model.login.LoginType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements JobProvider and FabricProvider, whose start methods and sendFabricLoginEvent are what
 * startJobs calls.
 */
class SignInService @Inject constructor(
  private val userRepository: IUserRepository,
  private val accountRepository: IAccountRepository,
  private val signInRepository: SignInRepository) : JobProvider, FabricProvider {

  /**
   * Runs libraSignIn, then passes the token to gatewaySignIn only when the response is successful
   * and its token is non-blank; otherwise the chain ends with errorResponse and the gateway is
   * never called.
   */
  fun startSignIn(
    loginType:LoginType, loginEntity: LoginEntity): Single<Response<Customer>> {
    return libraSignIn(loginType, loginEntity)
      .flatMap {
        val signInRequest = if (!it.isSuccessful || it.body()?.token.isNullOrBlank()) {
          Single.create {
            // With no error body, an empty body is used so Response.error still gets a non-null
            // body; the raw response keeps the original status when that status was a failure.
            emitter -> emitter.onSuccess(errorResponse(it))
          }
        } else {
          // The null check above guarantees that body() and its token are non-null and non-blank
          // in this branch.
          gatewaySignIn(it.body()!!.token)
        }
        signInRequest
      }
  }

  fun bindFingerPrint(credential:String , password:String): Single<FingerprintEncryptionResult> {
    return signInRepository.bindFingerPrint(credential, password)
  }

  /**
   * Follows the same two-stage flow as startSignIn, with signInRepository.bindToken as the first
   * stage.
   */
  fun bindTokenAndSignIn(data: BindTokenRequest): Single<Response<Customer>> {
    return signInRepository.bindToken(data)
      .flatMap {
        val signInRequest = if (!it.isSuccessful || it.body()?.token.isNullOrBlank()) {
          Single.create {
            emitter -> emitter.onSuccess(errorResponse(it))
          }
        } else {
          gatewaySignIn(it.body()!!.token)
        }
        signInRequest
      }
  }

  /**
   * Overwrites the caller's entity's device field with the current device info before sending it,
   * so the passed object is changed.
   */
  fun libraSignIn(loginType:LoginType, loginEntity: LoginEntity): Single<Response<LoginResponse>>{
    loginEntity.device = DeviceInfoUtil.getDeviceEntity(MobileApp.instance())
    return userRepository.libraSignIn(loginType.value, loginEntity)
  }

  /**
   * Sets device info on the temporary entity, then follows the same token check and gateway
   * hand-off as startSignIn.
   */
  fun libraSignInTemp(loginTempEntity: LoginTempEntity): Single<Response<Customer>> {
    loginTempEntity.device = DeviceInfoUtil.getDeviceEntity(MobileApp.instance())
    return userRepository.libraSignInTemp(loginTempEntity)
      .flatMap {
        val signInRequest = if (!it.isSuccessful || it.body()?.token.isNullOrBlank()) {
          Single.create {
            emitter -> emitter.onSuccess(errorResponse(it))
          }
        } else {
          gatewaySignIn(it.body()!!.token)
        }
        signInRequest
      }
  }

  /**
   * A gateway failure or a blank accessToken yields errorResponse. Otherwise the access token is
   * saved before getCustomer is requested, so the customer call runs only after the token is
   * stored.
   */
  fun gatewaySignIn(token:String?):Single<Response<Customer>>{
    val entity = GatewayLoginEntity(token)
    return signInRepository.gatewaySignIn(entity).flatMap {
      val signInRequest = if (!it.isSuccessful || it.body()?.accessToken.isNullOrBlank()) {
        Single.create {
          emitter -> emitter.onSuccess(errorResponse(it))
        }
      } else {
        // The same value is stored as both the access token and the temporary access token.
        saveToken(it.body()!!.accessToken)
        signInRepository.getCustomer()
      }
      signInRequest
    }.doOnSuccess {res ->
      if(res.isSuccessful){
        startJobs()
      }
    }

  }

  /**
   * Skips both the first stage and the gateway stage; jobs start only on a successful response.
   */
  fun startWithDeviceCode(deviceCode: String): Single<Response<Customer>> {
    return signInRepository.startWithDeviceCode(deviceCode)
      .doOnSuccess {
        if (it.isSuccessful) {
          startJobs()
        }
      }
  }

  fun verifyAccountMatch(verifyData: VerifyAccountEntity): Single<Response<VerifyAccountResponse>> {
    return userRepository.verifyAccountMatch(verifyData)
  }


  /**
   * Feeds the resetPassword LiveData into the caller's mediator through observerLiveData; nothing
   * else happens here.
   */
  fun resetPasswordAndLogin(resetData: ResetPasswordEntity, resetPasswordViewState: MediatorLiveData<Resource<SuccessResponse>>) {
    val requestLiveData = userRepository.resetPassword(resetData)
    observerLiveData(requestLiveData, resetPasswordViewState)
  }

  /**
   * Response.error rejects a successful raw response. A 2xx raw response, such as a 200 with a
   * blank token, is therefore rebuilt with code 400, while a failed raw response such as a 401
   * keeps its code. The original error body is reused when present.
   */
  private fun <T> errorResponse(res: Response<*>): Response<T> {
    val raw = if (res.isSuccessful) res.raw().newBuilder().code(HttpURLConnection.HTTP_BAD_REQUEST).build() else res.raw()
    return Response.error(res.errorBody() ?: ResponseBody.create(null, ""), raw)
  }

  private fun saveToken(accessToken: String?) {
    UserPrefsUtil.setAccessToken(MobileApp.instance(), accessToken)
    UserPrefsUtil.setTemporaryAccessToken(MobileApp.instance(), accessToken)
  }

  /**
   * Runs on every successful customer sign-in from gatewaySignIn or startWithDeviceCode, in this
   * fixed order.
   */
  private fun startJobs() {
    startCardsJob()
    startInboxJob()
    startRewardsJob()
    startHomeTitleJob()
    startCategoriesJob()
    startDeviceTrackJob()
    startDeviceRegistrationJob()
    sendFabricLoginEvent()
    startSignInJob()
    accountRepository.updatePartnerInfo()
    MobileApp.instance().earth.signIn()
  }


  /**
   * Caches the profile as JSON in preferences only after saveProfile succeeds. On failure the
   * empty handler leaves preferences unchanged.
   */
  fun updateAvatar(avatar: Avatar) {
    val profileResp = ProfileResp(avatar)
    accountRepository.saveProfile(profileResp)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        val value = Gson().toJson(profileResp)
        UserPrefsUtil.setCustomerProfile(MobileApp.instance(), value)
      }, {

      })
  }

  fun setPassword(setPasswordData:SetPasswordData): Single<Response<SetPasswordResp>>{
    return userRepository.setPassword(setPasswordData)
  }

  @SuppressLint("RxLeakedSubscription")
  fun getPublicAvatarList(avatarList: MediatorLiveData<Resource<List<Avatar>>>) {

    // Typed as LiveData but created as MutableLiveData, hence the cast. It starts in the loading
    // state.
    val source: LiveData<Resource<List<Avatar>>> = MutableLiveData<Resource<List<Avatar>>>()
    (source as MutableLiveData).value = Resource.loading(null)

    accountRepository.getPublicAvatarList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        source.value = Resource.success(it)
      }, {
        source.value = Resource.error(null, it)
      })

    // Mirrors source into the mediator and detaches after the first non-loading value. For
    // example, loading then success delivers both values and removes the source, so each call
    // yields one result.
    avatarList.addSource(source) { userResource ->
      if (userResource != null) {
        if (userResource.status != State.LOADING) {
          avatarList.removeSource(source)
        }
        avatarList.value = userResource
      }
    }
  }

}
