/*
 * Shows the screen displayed after a successful sign-up. onCreate inflates the layout, then
 * registers the injected executor and decorator as lifecycle observers. Back presses go to the
 * executor instead of the default handling.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.common.manager.SignInManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class SignUpSuccessActivity : BaseActivity() {

    companion object {
        /**
         * These are the intent extra keys for the credential, password and fingerprint flag passed
         * to this screen.
         */
        const val INTENT_EXTRA_KEY_CREDENTIAL      = "credential"
        const val INTENT_EXTRA_KEY_PASSWORD        = "password"
        const val INTENT_EXTRA_KEY_USE_FINGERPRINT = "use_fingerprint"
    }

    /**
     * These lateinit fields must be injected before they are read. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit                                    var manager             : SignInManager
    @Inject lateinit                                    var vm                  : SignUpSuccessViewModel
    @Inject lateinit                                    var executor            : SignUpSuccessExecutor
    @Inject lateinit                                    var decorator           : SignUpSuccessDecorator
    @Inject @Named("GatewayApiRetrofit") lateinit var gatewayApiRetrofit  : Retrofit

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_up_success)

        // lifecycle observers
        addLifecycleObservers(
            executor,
            decorator)

    }

    override fun onBackPressed() {
        // super is not called, so the activity is never finished here. Whether back has any effect
        // depends entirely on the executor.
        executor.onBackPressed()
    }

}
