/*
 * Base gift-card activity that uses the gift-card channel as its module name. Once the lifecycle
 * reaches STARTED, it asks the upgrade checker to show any upgrade prompt for that module.
 */
package com.jaldara.cn.giftcard.revamp.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core.MainApplication
import app.msr.upgrade.ServiceChannel
import app.msr.upgrade.ModuleUpgradeChecker

abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity() {

    override var moduleName: String = ServiceChannel.GIFT_CARD.value

    val app by lazy { MainApplication.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            ModuleUpgradeChecker.showModuleUpgrade(moduleName)
        }
    }
}
