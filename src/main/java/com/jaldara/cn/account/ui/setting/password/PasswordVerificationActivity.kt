/*
 * Hosts the password verification screen: Hilt injects the executor, decorator and API service,
 * and onCreate sets the layout, then registers the view model, executor and decorator as lifecycle
 * observers.
 */
package com.jaldara.cn.account.ui.setting.password

import android.os.Bundle
import androidx.activity.viewModels
import api.AccountBffApi
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PasswordVerificationActivity : Hilt_PasswordVerificationActivity() {
    @Inject
    lateinit var executor: PasswordVerificationExecutor

    val viewModel: ForgotPasswordViewModel by viewModels()

    @Inject
    lateinit var decorator: PasswordVerificationDecorator

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_verification)

        addLifecycleObservers(viewModel, executor, decorator)
    }
}
