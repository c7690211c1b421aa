/*
 * Hosts the sign-up registration screen: it inflates its layout, registers the injected executor,
 * view model and decorator as lifecycle observers, and lets the decorator intercept back presses.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.api.PhoneSignUpApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class SignUpRegisterActivity : BaseActivity() {
    @Inject lateinit var msrApiService: MsrApiService
    /**
     * The qualifier string must match the name on the binding that provides this Retrofit
     * instance, or injection fails.
     */
    @Inject @Named("MsrApiRetrofit") lateinit var msrApiRetrofit: Retrofit
    @Inject lateinit var phoneSignUpApiService: PhoneSignUpApiService

    @Inject lateinit var vm: SignUpRegisterViewModel
    @Inject lateinit var executor: SignUpRegisterExecutor
    @Inject lateinit var decorator: SignUpRegisterDecorator

    /**
     * Intent extra keys; senders and readers must use these exact strings.
     */
    companion object {
        const val INTENT_EXTRA_KEY_FROM_PHONE = "from_phone"
        const val INTENT_EXTRA_KEY_PIN = "pin"
        const val INTENT_EXTRA_KEY_CARD_NUMBER = "cardNumber"
        const val INTENT_EXTRA_KEY_IS_CONTINUED = "is_continued"
    }

    override fun onBackPressed() {
        // The decorator gets first say: a true result consumes the press, so the default back
        // navigation runs only when it returns false.
        if (!decorator.handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_register)
        // Registration happens after the layout is set.
        addLifecycleObservers(executor, vm, decorator)
    }
}
