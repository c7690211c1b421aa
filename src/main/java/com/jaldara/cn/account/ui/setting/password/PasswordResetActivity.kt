/*
 * Hosts password reset: it sets the layout and passes the activity-scoped ForgotPasswordViewModel
 * and the injected PasswordResetDecorator to addLifecycleObservers.
 */
package com.jaldara.cn.account.ui.setting.password

import android.os.Bundle
import androidx.activity.viewModels
import api.AccountBffApi
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The activity to do password resetting.
 *
 */
@AndroidEntryPoint
class PasswordResetActivity : Hilt_PasswordResetActivity() {

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    /**
     * Scoped to this activity, unlike the fragment-scoped instance.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()

    @Inject
    lateinit var decorator: PasswordResetDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_reset)
        addLifecycleObservers(viewModel, decorator)
    }
}
