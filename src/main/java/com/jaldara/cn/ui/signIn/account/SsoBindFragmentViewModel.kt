/*
 * Binds an SSO link to an account: each SsoLinkResponse posted to buttonClick starts a bind-token
 * request, and bindResult exposes the resulting customer resource.
 */
package com.jaldara.cn.ui.signIn.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.auth.account.SignInUseCase
import app.util2.toResourceLiveData
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.model.SsoLinkResponse
import com.jaldara.cn.login.base.BaseViewModel
import com.jaldara.cn.login.model.BindTokenRequest
import androidx.lifecycle.MutableLiveData

class SsoBindFragmentViewModel(private val signInService: SignInUseCase) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()

    val buttonClick = MutableLiveData<SsoLinkResponse>()

    /**
     * switchMap keeps only the latest click's request, and a null token is sent as an empty
     * string.
     */
    val bindResult: LiveData<Resource<Customer>> = buttonClick.switchMap {
        signInService.bindToken(BindTokenRequest(it.token ?: "")).toResourceLiveData()
    }

}
