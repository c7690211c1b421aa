/*
 * Hosts the forgot password screen. It sets the layout, then registers the injected decorator as a
 * lifecycle observer. The injected view model, Retrofit instance and API service are public
 * fields.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class ForgotPasswordActivity : BaseActivity() {

    @Inject lateinit var decorator: ForgotPasswordDecorator
    @Inject lateinit var vm: ForgotPasswordViewModel

    /**
     * The name qualifier selects the Retrofit binding registered as "MsrApiRetrofit".
     */
    @Inject @field:Named("MsrApiRetrofit") lateinit var msrApiRetrofit: Retrofit
    @Inject lateinit var msrApiService: MsrApiService


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // Registration comes after `setContentView`, so the layout already exists when the
        // decorator receives its lifecycle events.
        addLifecycleObservers(decorator)
    }

}
