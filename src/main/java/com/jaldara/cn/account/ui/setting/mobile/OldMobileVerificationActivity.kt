/*
 * Hosts the old-mobile verification screen: Hilt injects its decorator and API service, and the
 * activity-scoped view model comes from the default factory. onCreate sets the layout before
 * registering the view model and decorator as lifecycle observers, so both start with the views
 * already present.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.os.Bundle
import androidx.activity.viewModels
import com.jaldara.cn.account.R
import api.AccountBffApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OldMobileVerificationActivity: Hilt_OldMobileVerificationActivity() {

    val viewModel by viewModels<MobileViewModel>() { defaultViewModelProviderFactory }

    @Inject
    lateinit var decorator: OldMobileVerificationDecorator
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_old_mobile_verification)
        addLifecycleObservers(viewModel, decorator)
    }

}
