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

import shared.app.common.data.remote.service.UnifiedBffApiService
import shared.app.common.base.network.livedata.asBffLiveData
import shared.app.common.base.util.DeviceInfoUtil

class ChangeEmailViewModel @ViewModelInject constructor(
        var unifiedBffApiService: UnifiedBffApiService
) : BaseViewModel() {
    val newEmail: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap starts one request per new address, and emailResult follows only the latest.
     * Results from a superseded request are no longer delivered. Requests run only while
     * emailResult has an active observer.
     */
    val emailResult: LiveData<Resource<BffResponseWrapper<MsrChangeEmail>>> = newEmail.switchMap {
        requestEmailChange(it)
    }


    private fun requestEmailChange(newEmail: String): LiveData<Resource<BffResponseWrapper<MsrChangeEmail>>> {
        // Device details are attached to every change request.
        val device = DeviceInfoUtil.getDeviceEntity(app)
        val data = ChangeEmailData(
                "APP", newEmail,
                device
                )
        return unifiedBffApiService.updateEmail(data).asBffLiveData()
    }
}
