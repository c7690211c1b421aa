/*
 * Hosts the mobile-number update screen: it inflates the layout, then hands lifecycle events to
 * the view model and the injected decorator, which carry the screen's behavior.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.os.Bundle
import androidx.activity.viewModels
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import api.AccountBffApi
import app.analytics.tracking.AnalyticsContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class UpdateMobileActivity : Hilt_UpdateMobileActivity(), AnalyticsContext {

    /**
     * A new CommonProperty is built on each read, always with the fixed page name
     * AccountSecurityPage.
     */
    override val commonProperty: CommonProperty get() = CommonProperty("AccountSecurityPage")

    val viewModel: MobileViewModel by viewModels()

    @Inject
    lateinit var decorator: UpdateMobileDecorator

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_mobile)
        addLifecycleObservers(viewModel, decorator)
    }

}
