/*
 * Base activity for gift-card screens: it reports the gift-card module name, gives subclasses lazy
 * access to the application singleton, offers a transparent full-screen status bar setup and runs
 * a module upgrade check once the screen starts.
 */
package com.jaldara.cn.giftcard.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.core.MainApplication
import app.msr.upgrade.ServiceChannel
import app.msr.upgrade.ModuleUpgradeChecker

abstract class BaseActivity: com.jaldara.cn.baselib.base.BaseActivity() {
    override var moduleName: String = ServiceChannel.GIFT_CARD.value

    val app: MainApplication
            by lazy { MainApplication.instance }


    fun initWhiteStatusBar() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted holds the block until the activity reaches STARTED, and lifecycleScope
        // cancels it when the activity is destroyed, so the upgrade check never outlives the
        // screen.
        lifecycleScope.launchWhenStarted {
            ModuleUpgradeChecker.showModuleUpgrade(moduleName)
        }
    }

}
