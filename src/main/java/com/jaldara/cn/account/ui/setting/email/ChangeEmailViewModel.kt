/*
 * Turns each submitted address into a change-email request: writing newEmail makes switchMap call
 * requestEmailChange and re-point emailResult at that request's Resource stream, so observers see
 * only the latest request. Nothing is sent until newEmail is first set.
 */
package com.jaldara.cn.account.ui.setting.email

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.MsrChangeEmail
import com.jaldara.cn.account.common.model.msr.ChangeEmailData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource

import api.AccountBffApi
import app.mvvm.extension.toResourceLiveData
import app.util3.DeviceInfo2

class ChangeEmailViewModel @ViewModelInject constructor(
        var unifiedBffApiService: AccountBffApi
) : BaseViewModel() {
    val newEmail: MutableLiveData<String> = MutableLiveData()
    val emailResult: LiveData<Resource<BffResponseWrapper<MsrChangeEmail>>> = newEmail.switchMap {
        requestEmailChange(it)
    }


    /**
     * Builds the request body from the constant "APP", the new address and a device entity created
     * from the app context, then adapts the API call to LiveData.
     */
    private fun requestEmailChange(newEmail: String): LiveData<Resource<BffResponseWrapper<MsrChangeEmail>>> {
        val device = DeviceInfo2.createDeviceEntity(app)
        val data = ChangeEmailData(
                "APP", newEmail,
                device
                )
        return unifiedBffApiService.changeEmail(data).toResourceLiveData()
    }
}
