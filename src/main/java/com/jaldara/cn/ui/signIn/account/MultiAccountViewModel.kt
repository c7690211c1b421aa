/*
 * Signs a customer in with a temporary ID and password by wrapping them in a temp login entity for
 * the sign-in use case and publishing the resulting customer resource through customerLiveData.
 */
package com.jaldara.cn.ui.signIn.account

import app.auth.account.SignInUseCase
import androidx.lifecycle.MediatorLiveData
import app.util2.bindResource
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.base.BaseViewModel

class MultiAccountViewModel(private val signInService: SignInUseCase) : BaseViewModel() {

    private val loginEntity = LoginEntity()

    var customerLiveData = MediatorLiveData<Resource<Customer>>()

    fun signInWithTempId(sourceCode: SourceCode, tempId: String, password: String) {
        val loginTempEntity = LoginTempEntity(
                sourceCode = sourceCode.value,
                tempId = tempId,
                password = password
        )
        // Nothing is returned, so callers must observe customerLiveData to see the outcome.
        signInService.libraSignInTemp(loginTempEntity).bindResource(customerLiveData)
    }
}
