/*
 * Screen for changing a password: it shows the activity_change_password layout and hooks the
 * injected decorator and view model into the activity lifecycle. The API service and the Retrofit
 * instance named "MsrApiRetrofit" are also injected fields.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class ChangePasswordActivity : BaseActivity() {

    @field:Inject lateinit var decorator: ChangePasswordDecorator
    @field:Inject lateinit var vm: ChangePasswordViewModel
    @field:Inject lateinit var msrApiService: MsrApiService
    @field:Inject @field:Named("MsrApiRetrofit") lateinit var msrApiRetrofit: Retrofit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // The lateinit fields must already be injected by this point, or reading them throws
        // UninitializedPropertyAccessException.
        addLifecycleObservers(decorator, vm)
    }
}
