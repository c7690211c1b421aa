/*
 * Screen for the password-verification step, built like the reset screen: it inflates its own
 * layout and registers the same ForgotPasswordViewModel type with its own executor and decorator
 * through addLifecycleObservers.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class PasswordVerificationActivity : BaseActivity() {

    /**
     * The user key matches the reset screen's, while "phone" takes the place of "token".
     */
    companion object {
        const val INTENT_EXTRA_KEY_USER = "user"
        const val INTENT_EXTRA_KEY_PHONE = "phone"
    }

    @Inject
    lateinit var vm: ForgotPasswordViewModel
    @Inject
    lateinit var msrApiService: MsrApiService
    @Inject
    lateinit var executor: PasswordVerificationExecutor
    @Inject
    lateinit var decorator: PasswordVerificationDecorator
    @Inject @Named("MsrApiRetrofit")
    lateinit var msrApiRetrofit: Retrofit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_verification)
        // Unlike the reset screen, the view model is registered before the executor and decorator.
        addLifecycleObservers(
                vm,
                executor,
                decorator
        )
    }

}
