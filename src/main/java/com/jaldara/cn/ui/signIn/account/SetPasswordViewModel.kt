/*
 * Handles the password steps of sign-in: setting a new password, resetting one with a token, and
 * signing in with the chosen password. The screen fills mobile, authCode, authSite and password
 * before it calls resetPassword or submitLogin, and both read those fields when called. Setting a
 * password is trigger-driven, and its result appears in setPasswordResult.
 */
package com.jaldara.cn.ui.signIn.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.auth.account.SignInUseCase
import app.core.MainApplication
import app.util2.bindResource
import app.mvvm.extension.toResourceLiveData
import app.util3.DeviceInfo2
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.ResetPasswordEntity
import com.jaldara.cn.common.model.SetPasswordResp
import com.jaldara.cn.common.model.msr.SetPasswordData
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.login.base.BaseViewModel
import com.jaldara.cn.common.model.msr.SuccessResponse
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class SetPasswordViewModel(private val signInService: SignInUseCase): BaseViewModel() {
    var mobile: String? = null
    var authCode: String? = null
    var authSite: AuthSite? = null
    var password = ""
    var resetPasswordResult = MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>()
    val loginResult = MediatorLiveData<Resource<Customer>>()
    val setPasswordTrigger = MutableLiveData<String>()
    /**
     * switchMap starts a request for each password posted to setPasswordTrigger and drops the
     * previous request's LiveData, so only the latest attempt reaches observers.
     */
    val setPasswordResult: LiveData<Resource<BffResponseWrapper<SetPasswordResp>>> =
        setPasswordTrigger.switchMap { pSwd ->
            val deviceEntity = DeviceInfo2.createDeviceEntity(MainApplication.instance)
            val data = SetPasswordData(password = pSwd, device = deviceEntity)
            signInService.setPassword(data).toResourceLiveData()
        }

    fun resetPassword(token: String) {
        val loginEntity = ResetPasswordEntity(token, password)
        // The use case is handed resetPasswordResult itself and posts the reset outcome into it.
        signInService.resetPassword(loginEntity, resetPasswordResult)
    }

    fun submitLogin(loginType: LoginType,  userAccount: String) {
        val entity = LoginEntity(
                userName = userAccount,
                password = password,
                phoneNumber = mobile
        )
        // The code and site are attached only for a non-empty code, and authSite may still be null
        // there.
        if (!authCode.isNullOrEmpty()) {
            entity.authCode = authCode
            entity.authSite = authSite?.value
        }
        signInService.signInWithLibra(loginType, entity).bindResource(loginResult)
    }
}
