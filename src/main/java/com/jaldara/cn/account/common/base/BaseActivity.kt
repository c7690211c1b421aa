package com.jaldara.cn.account.common.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core.MainApplication
import app.msr.upgrade.ModuleUpgradeChecker
import app.msr.upgrade.ServiceChannel
import core.mobile.app.ui.view.applyStyle
import app.util3.dp
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.lifecycleScope

abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity() {
    private val appDelegate = lazy { MainApplication.instance }
    val app: MainApplication
        get() = appDelegate.value

    override var moduleName = ServiceChannel.ACCOUNT.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            ModuleUpgradeChecker.showModuleUpgrade(moduleName)
        }
    }

    fun showSnackBar(view: View, text: String, length: Int = Snackbar.LENGTH_SHORT) {
        val snackBar = Snackbar.make(view, text, length)

        applyStyle(snackBar)

        val snackTextView: TextView = snackBar.view.findViewById(R.id.snackbar_text)
        snackTextView.maxLines = 5

        // move up the snack bar
        snackBar.view.apply {
            if (layoutParams is FrameLayout.LayoutParams) {
                val params = layoutParams as FrameLayout.LayoutParams
                (layoutParams as FrameLayout.LayoutParams).setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin + 16.dp)
            }
        }

        snackBar.show()
    }
}
