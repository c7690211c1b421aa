/*
 * Mirrors the email flow for user names: writing newUserName starts an updateUserName request,
 * whose Resource stream is exposed as changeUsernameData. The service arrives through init rather
 * than the constructor, so init must run before any name is posted.
 */
package com.jaldara.cn.ui.account.libra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.account.common.model.MsrChangeUserName
import com.jaldara.cn.common.model.msr.ChangeUsernameData

class ChangeUserNameViewModel: ViewModel() {

    /**
     * Stays unset until init is called. The switchMap lambda reads it, so it throws
     * UninitializedPropertyAccessException if a name reaches an observed changeUsernameData first.
     */
    private lateinit var msrApiService: MsrApiService

    fun init(msrApiService: MsrApiService) {
        this.msrApiService = msrApiService
    }

    val newUserName = MutableLiveData<String>()

    /**
     * Runs only while changeUsernameData is observed. Each new name swaps in a fresh request
     * LiveData, and the wrapped request always gets "APP" as its first argument.
     */
    val changeUsernameData: LiveData<Resource<MsrChangeUserName>> = Transformations.switchMap(newUserName) {
        val data = ChangeUsernameData("APP", it)
        msrApiService.updateUserName(data).asLiveData()
    }
}
