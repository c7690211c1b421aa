/*
 * Hosts the email verification screen and leaves its behaviour to the activity-scoped
 * MobileViewModel and the injected decorator. Both are handed to addLifecycleObservers once the
 * layout is set.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.os.Bundle
import androidx.activity.viewModels
import api.AccountBffApi
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailVerificationActivity : Hilt_EmailVerificationActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    val viewModel by viewModels<MobileViewModel>()

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    @Inject
    lateinit var decorator: EmailVerificationDecorator



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)
        addLifecycleObservers(
            viewModel,
            decorator
        )
    }




}
