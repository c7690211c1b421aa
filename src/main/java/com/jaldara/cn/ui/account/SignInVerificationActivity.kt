/*
 * Hosts the SMS verification step of sign-in. Its dependencies are injected into lateinit fields.
 * onCreate sets the layout and hands the executor and decorator to the lifecycle so they get start
 * and stop calls.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.manager.SignInManager
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class SignInVerificationActivity : BaseActivity() {

    @Inject
    lateinit var vm: SignInVerificationViewModel

    @Inject
    lateinit var decorator: SignInVerificationDecorator

    @Inject
    lateinit var executor: SignInVerificationExecutor

    @Inject
    lateinit var manager: SignInManager

    @Inject
    @field:Named("GatewayApiRetrofit")
    lateinit var gatewayApiRetrofit: Retrofit

    @Inject
    lateinit var msrApi: MsrApiService

    @Inject
    lateinit var amsApi: AmsApiService

    companion object {

        /**
         * Must match the literal extra names that SignInExecutor.goToSignInVerification puts on
         * the intent, because the two sides do not share a constant.
         */
        const val INTENT_EXTRA_KEY_CREDENTIAL = "credential"

        const val INTENT_EXTRA_KEY_PASSWORD = "password"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_verification)
        // The lateinit fields must be injected by now, or reading them throws
        // UninitializedPropertyAccessException.
        addLifecycleObservers(executor, decorator)
    }

}
