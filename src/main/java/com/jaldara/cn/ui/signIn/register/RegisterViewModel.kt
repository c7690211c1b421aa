/*
 * Turns the state held by the sign-in screen's shared view model into a RegisterProfile, sends it
 * to the register use case, and signs the new account in once registration succeeds.
 * initFromSignIn must run first, because submitRegister, submitPhoneRegister and checkUserName do
 * nothing while registerProfile is null. Each request's result is pushed into its own
 * MediatorLiveData. The two sign-in results are switchMaps over the register states, so a SUCCESS
 * in ssoRegisterState or phoneRegisterState starts the matching sign-in call. authCode, authSite,
 * agreementAccepted and avatarUrl are plain fields shared between initFromSignIn, the submit
 * methods and syncAvatar.
 */
package com.jaldara.cn.ui.signIn.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.auth.account.RegisterUseCase
import app.auth.account.SignInUseCase
import app.mvvm.extension.observeBffResource
import app.util2.toResourceLiveData
import app.login.LoginModule
import app.login.util.AbsentLiveData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.model.RegisterResponse
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.RegisterProfile.RegisterType
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.base.BaseViewModel
import com.jaldara.cn.login.model.BirthdayEntity
import com.jaldara.cn.ui.signIn.SignInViewModel

class RegisterViewModel(
    private val signInService: SignInUseCase,
    private val registerService: RegisterUseCase,
) : BaseViewModel() {
    /**
     * Set by initFromSignIn for ALIPAY, TAOBAO and WECHAT sources, and sent with both the SSO
     * register call and the follow-up sign-in.
     */
    var authSite: AuthSite? = null
    var authCode: String? = null
    /**
     * Read only when initFromSignIn builds the profile, so it has to be set before that call to
     * reach agreeTerms.
     */
    var agreementAccepted: Boolean = false

    var registerProfile: RegisterProfile? = null
    /**
     * Taken from the SSO user profile; submitRegister sends it and syncAvatar pushes it to the
     * account service.
     */
    var avatarUrl: String? = null

    val userNameGenerateState = MediatorLiveData<Resource<BffResponseWrapper<GenerateUserNameEntity>>>()
    val userNameCheckState = MediatorLiveData<Resource<BffResponseWrapper<GenerateUserNameEntity>>>()
    val ssoRegisterState = MediatorLiveData<Resource<BffResponseWrapper<RegisterResponse>>>()
    val phoneRegisterState = MediatorLiveData<Resource<BffResponseWrapper<RegisterResponse>>>()

    /**
     * LiveData runs switchMap only while the result has an active observer, so the automatic
     * sign-in happens only if the UI observes these results.
     */
    val ssoSignInResult = Transformations.switchMap(ssoRegisterState, ::ssoRegisterSignIn)
    val phoneSignInResult = Transformations.switchMap(phoneRegisterState, ::phoneRegisterSignIn)

    /**
     * SSO registration wins: the phone state's redirect URL is used only when the SSO state has no
     * value or no redirectUrl.
     */
    fun getRedirectUrl(): String? = ssoRegisterState.value?.data?.data?.redirectUrl
        ?: phoneRegisterState.value?.data?.data?.redirectUrl

    /**
     * Any status other than SUCCESS, including a null response, yields AbsentLiveData, so loading
     * and error updates from registration start no sign-in.
     */
    private fun phoneRegisterSignIn(response: Resource<BffResponseWrapper<RegisterResponse>>?): LiveData<Resource<Customer>> =
        when (response?.status == State.SUCCESS) {
            true -> signInService.gatewaySignIn(response?.data?.data?.token)
                .toResourceLiveData()
            false -> AbsentLiveData.create()
        }

    // just SSO register need
    private fun ssoRegisterSignIn(response: Resource<BffResponseWrapper<RegisterResponse>>?): LiveData<Resource<Customer>> {
        // A null registerProfile or registerType maps to BASIC here.
        val loginType = registerProfile?.registerType.toLoginType()

        // only when SSO register and success
        return when (response?.status == State.SUCCESS && registerProfile != null
                && loginType != LoginType.BASIC) {
            true -> signInService.signInWithLibra(loginType,
                LoginEntity(authCode = authCode, authSite = authSite?.value))
                .toResourceLiveData()
            false -> AbsentLiveData.create()
        }
    }

    /**
     * Maps the three SSO register types one to one; BASIC and null both fall to LoginType.BASIC.
     */
    fun RegisterProfile.RegisterType?.toLoginType(): LoginType = when (this) {
        RegisterType.TAOBAO -> LoginType.TAOBAO
        RegisterType.ALIPAY -> LoginType.ALIPAY
        RegisterType.WECHAT -> LoginType.WECHAT
        else -> LoginType.BASIC
    }

    /**
     * type starts as BASIC and keeps it for an APP source or for any non-APP source other than
     * ALIPAY, TAOBAO or WECHAT; in that last case authSite also keeps its earlier value.
     */
    fun initFromSignIn(shareViewModel: SignInViewModel) {
        var type = RegisterType.BASIC
        if (shareViewModel.sourceCode == SourceCode.APP) {
            // Reuses an existing register profile from the shared view model when there is one,
            // overwriting only the type, terms flag, source code and SMS code; a missing SMS code
            // becomes an empty string.
            val profile = shareViewModel.registerProfileState.value
                ?.copy(
                    registerType = type,
                    agreeTerms = agreementAccepted,
                    sourceCode = shareViewModel.sourceCode,
                    smsCode = shareViewModel.smsCode ?: "",
                )
                ?: RegisterProfile(
                    registerType = type,
                    agreeTerms = agreementAccepted,
                    sourceCode = shareViewModel.sourceCode,
                    smsCode = shareViewModel.smsCode ?: "",
                )
            this.registerProfile = profile
        } else {
            authCode = shareViewModel.authCode
            when {
                shareViewModel.sourceCode == SourceCode.ALIPAY -> {
                    authSite = AuthSite.ALIPAY
                    type = RegisterType.ALIPAY
                }
                shareViewModel.sourceCode == SourceCode.TAOBAO -> {
                    authSite = AuthSite.TAOBAO
                    type = RegisterType.TAOBAO
                }
                shareViewModel.sourceCode == SourceCode.WECHAT -> {
                    authSite = AuthSite.WECHAT
                    type = RegisterType.WECHAT
                }
            }

            // Nickname and gender default to empty strings when the SSO profile or its fields are
            // null; the birthday entity is built even from a null birthDay.
            val profile = shareViewModel.ssoUserProfileState.value
            val birthday = BirthdayEntity(profile?.birthDay)
            avatarUrl = profile?.avatarUrl
            this.registerProfile = RegisterProfile(
                birthdayEntity = birthday,
                userName = profile?.nickName ?: "",
                gender = profile?.gender ?: "",
                registerType = type,
                agreeTerms = agreementAccepted,
                sourceCode = shareViewModel.sourceCode,
                smsCode = shareViewModel.smsCode ?: "",
            )
        }
    }

    /**
     * Posts to ssoRegisterState with authCode, authSite and avatar; an incomplete profile sends
     * nothing and posts no state, so observers see no change.
     */
    fun submitRegister() {
        this.registerProfile?.run {
            when {
                isComplete() -> registerService.register(
                    profile = this,
                    authCode = authCode,
                    authSite = authSite,
                    avatar = avatarUrl,
                ).observeBffResource(ssoRegisterState)
            }
        }
    }

    /**
     * Sends the profile without any SSO data and without the isComplete check that submitRegister
     * makes.
     */
    fun submitPhoneRegister() {
        this.registerProfile?.run {
            registerService.register(
                profile = this,
                authCode = null,
                authSite = null,
                avatar = null
            ).observeBffResource(phoneRegisterState)
        }
    }

    /**
     * Does nothing when avatarUrl is null or the login module has no account service.
     */
    fun syncAvatar() {
        this.avatarUrl?.run {
            LoginModule.getInstance().accountService?.updateAvatar(this)
        }
    }

    /**
     * Checks the name and token held in registerProfile, so a new name has to be stored in the
     * profile before this call.
     */
    fun checkUserName() {
        this.registerProfile?.run {
            registerService.checkUserNameAvailable(this.userName, this.userNameToken)
                .observeBffResource(userNameCheckState)
        }
    }

    fun generateUserName() {
        registerService.generateUserName().observeBffResource(userNameGenerateState)
    }
}
