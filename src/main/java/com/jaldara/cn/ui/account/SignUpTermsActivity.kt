/*
 * Terms screen of sign-up. onCreate sets the layout and registers the injected executor and
 * decorator as lifecycle observers, and each back press is passed on to the executor.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject

class SignUpTermsActivity : BaseActivity() {

    @Inject
    lateinit var decorator: SignUpTermsDecorator

    @Inject
    lateinit var executor: SignUpTermsExecutor

    companion object {

        @JvmStatic
        var INTENT_EXTRA_KEY_CARD_NUMBER = "cardNumber"
            private set

        @JvmStatic
        var INTENT_EXTRA_KEY_PIN = "pin"
            private set

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_terms)
        addLifecycleObservers(executor, decorator)
    }

    override fun onBackPressed() {
        // The default back handling runs first, so the executor is told only afterwards.
        super.onBackPressed()
        executor.onBackPressed()
    }

}
