/*
 * Drives the main sign-in screen: third-party authorization login for Taobao, Alipay and WeChat,
 * username and password login, and the toggles that show third-party options. A credential pair
 * posted to credentialState starts a basic login through switchMap into ssoCustomerState, while
 * loginWithAuthSite posts into userSsoState, whose successful token is chained into
 * gatewayCustomerState. A WeChat callback is used only when its state matches the value from the
 * latest generateOauthState call. Three toggle streams feed thirdPartyLoginEnabled.
 */
package com.jaldara.cn.ui.signIn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.domain.model.MaskUserWrapper
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.SsoUserProfile
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseViewModel
import com.jaldara.cn.services.toggle.ToggleRepository

import app.login.util.AbsentLiveData
import app.core.MainApplication
import app.util2.toResourceLiveData
import app.util2.toBooleanOrFalse
import app.util2.bindResource
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import app.auth.account.SignInUseCase

class SignInViewModel(private val signInService: SignInUseCase) : BaseViewModel() {
    var smsCode: String? = null

    /**
     * 第三方授权登录使用的 code
     */
    var authCode: String? = null

    var verifyToken: String? = null
    // 绑定手机号流程中输入的手机号与三方登录的 token
    var mobile: String? = null
    var authToken: String? = null

    /**
     * 微信登录 state 参数
     */
    private var oauthState: String = ""

    /**
     * Chooses the avatar, the terms URL and the auth site sent by loginWithAuthSite.
     */
    var sourceCode = SourceCode.APP


    val ssoUserProfileState = MutableLiveData<SsoUserProfile>()

    val registerProfileState = MutableLiveData<RegisterProfile>()


    val userSsoState = MediatorLiveData<Resource<BffResponseWrapper<LoginResponse>>>()

    val credentialState = MutableLiveData<Pair<String, String>>()

    /**
     * Each new credential pair starts a new basic login, and the previous request's LiveData is
     * dropped.
     */
    val ssoCustomerState: LiveData<Resource<Customer>> = Transformations.switchMap(credentialState) {
        signInService.signInWithLibra(LoginType.BASIC, LoginEntity(userName = it.first,
                password = it.second)).toResourceLiveData()
    }

    val gatewayCustomerState: LiveData<Resource<Customer>> = Transformations.switchMap(userSsoState) {
        // Only a successful SSO login hands its token to the gateway; other statuses map to
        // AbsentLiveData.
        if (userSsoState.value!!.status == State.SUCCESS) {
            val authToken = it.data?.data?.token
            signInService.gatewaySignIn(authToken).toResourceLiveData()
        } else {
            AbsentLiveData.create()
        }
    }


    /**
     * The toggle fields below read toggleRepository while the object is being built, so this lazy
     * is resolved during construction.
     */
    private val toggleRepositoryLazy = lazy { ToggleRepository.INSTANCE }


    val toggleRepository by toggleRepositoryLazy
    val taobaoLoginToggle: LiveData<Boolean> = toggleRepository.getToggleStateAsLiveData("taobao_login_toggle")

    val alipayToggle: LiveData<Boolean> = toggleRepository.getToggleStateAsLiveData("alipay_login_toggle")

    val wechatLoginToggle: LiveData<Boolean> = toggleRepository.getToggleStateAsLiveData("wechat_login_toggle")

    /**
     * Any toggle change recomputes the OR of all three, with each value read through
     * toBooleanOrFalse; for example taobao false, alipay unset and wechat true gives true.
     */
    val thirdPartyLoginEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(taobaoLoginToggle) {
            value = taobaoLoginToggle.value.toBooleanOrFalse() ||
                    alipayToggle.value.toBooleanOrFalse() ||
                    wechatLoginToggle.value.toBooleanOrFalse()
        }
        addSource(alipayToggle) {
            value = taobaoLoginToggle.value.toBooleanOrFalse() ||
                    alipayToggle.value.toBooleanOrFalse() ||
                    wechatLoginToggle.value.toBooleanOrFalse()
        }
        addSource(wechatLoginToggle) {
            value = taobaoLoginToggle.value.toBooleanOrFalse() ||
                    alipayToggle.value.toBooleanOrFalse() ||
                    wechatLoginToggle.value.toBooleanOrFalse()
        }
    }

    /**
     * 当前登录类型
     */
    val loginTypeState = MutableLiveData<LoginType>().apply {
        // Starts in PIN code login.
        value = LoginType.PIN_CODE
    }

    fun getSourceAvatarRes(): Int {
        // Any source other than ALIPAY or TAOBAO, APP included, gets the WeChat avatar.
        return when (sourceCode) {
            SourceCode.ALIPAY -> R.drawable.ic_avatar_alipay
            SourceCode.TAOBAO -> R.drawable.ic_avatar_taobao
            else -> R.drawable.ic_avatar_wechat
        }
    }

    fun getTermsUrl(): String {
        // WeChat terms use a language path, "cn" or "en" from the app locale; every other source
        // gets one fixed URL.
        return if (sourceCode == SourceCode.WECHAT) {
            String.format("https://www.brand.example/mobile-view/%s/help/terms/account-bind-wechat-account-terms?supportTel=false",
                    if (LanguageManager.isChineseLanguage(MainApplication.instance)) "cn" else "en")
        } else {
            return "https://www.brand.example/help/legal/mobile-view-rule-msr-3pp-account-bundling?supportTel=false"
        }
    }

    fun generateOauthState(): String {
        // Each call replaces the stored state, so only the value from the most recent call is
        // accepted by handleWechatCallback.
        oauthState = ApiRequestFactory.randomNonce(16)
        return oauthState
    }

    fun loginWithAuthSite(loginType: LoginType) {
        val site = AuthSite.Companion.valueOf(sourceCode)
        val loginEntity = LoginEntity(authCode = authCode, authSite = site.value)
        // The result goes to userSsoState, which gatewayCustomerState watches.
        signInService.libraSignIn(loginType, loginEntity).bindResource(userSsoState)
    }

    fun handleWechatCallback(state: String, code: String) {
        // A callback whose state differs from the stored one is ignored with no state change.
        if (state != oauthState) return
        authCode = code
        // authCode and sourceCode must be set first because loginWithAuthSite reads both.
        sourceCode = SourceCode.WECHAT

        loginWithAuthSite(LoginType.WECHAT)
    }

    fun refreshThirdPartyToggles() {
        // Asks the repository to refresh toggles for the "third_party_login" key.
        toggleRepository.refreshToggles(listOf("third_party_login"))
    }

    fun handleMaskUser(userWrapper: MaskUserWrapper?) {

    }


}
