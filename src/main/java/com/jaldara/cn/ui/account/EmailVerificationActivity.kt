/*
 * Hosts the email verification screen. It inflates activity_email_verification and registers the
 * injected view model, executor and decorator as lifecycle observers, and these observers carry
 * the screen's behaviour.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class EmailVerificationActivity : BaseActivity() {

    @Inject
    lateinit var vm: MobileViewModel

    @Inject
    lateinit var executor: EmailVerificationExecutor

    @Inject
    lateinit var decorator: EmailVerificationDecorator

    @Inject
    @field:Named("MsrApiRetrofit")
    lateinit var msrApiRetrofit: Retrofit

    @Inject
    lateinit var msrApi: MsrApiService

    companion object {
        const val INTENT_EXTRA_KEY_OLD_MOBILE = "old_mobile"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)
        // Registering happens after setContentView, so the observers' creation callbacks can find
        // the inflated views.
        addLifecycleObservers(vm, executor, decorator)
    }
}
