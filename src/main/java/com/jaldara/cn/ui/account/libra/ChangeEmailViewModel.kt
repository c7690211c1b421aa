/*
 * Turns each new email value into a server update call and exposes the call's progress as
 * LiveData. The activity writes newEmail and observes changeEmailData, and switchMap replaces the
 * previous request's LiveData on every new value.
 */
package com.jaldara.cn.ui.account.libra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.account.common.model.MsrChangeEmail
import com.jaldara.cn.common.model.msr.ChangeEmailData
import com.jaldara.cn.core.base.BaseViewModel
import javax.inject.Inject

class ChangeEmailViewModel @Inject constructor(var msrApiService: MsrApiService) : BaseViewModel() {

    val newEmail = MutableLiveData<String>()

    val changeEmailData: LiveData<Resource<MsrChangeEmail>> = Transformations.switchMap(newEmail) {
        // The first argument is always the constant "APP", and the second is the submitted
        // address.
        val data = ChangeEmailData("APP", it)
        msrApiService.updateEmail(data).asLiveData()
    }
}
