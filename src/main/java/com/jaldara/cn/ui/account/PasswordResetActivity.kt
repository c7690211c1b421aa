/*
 * Screen for the password-reset step: it inflates its layout and passes its injected executor,
 * view model and decorator to the base activity's addLifecycleObservers, so the screen's behavior
 * sits in those objects, not here.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class PasswordResetActivity : BaseActivity() {

    /**
     * Extra key names; "user" is the same string the verification screen uses for its user key.
     */
    companion object {
        const val INTENT_EXTRA_KEY_USER = "user"
        const val INTENT_EXTRA_KEY_TOKEN = "token"
    }

    @Inject
    lateinit var vm: ForgotPasswordViewModel
    @Inject
    lateinit var msrApiService: MsrApiService
    @Inject
    lateinit var executor: PasswordResetExecutor
    @Inject
    lateinit var decorator: PasswordResetDecorator
    @Inject @Named("MsrApiRetrofit")
    lateinit var msrApiRetrofit: Retrofit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_reset)
        // The order here is executor, view model, decorator; the verification screen puts the view
        // model first.
        addLifecycleObservers(
                executor,
                vm,
                decorator
        )
    }

}
