/*
 * Base for this module's activities. It reports the MOP service channel as moduleName, and on
 * create it applies the pickup product background colour and starts the module upgrade check. It
 * also provides shared helpers for error dialogs, LiveData observation and snackbars.
 */
package com.jaldara.cn.mop.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.msr.upgrade.ModuleUpgradeChecker
import app.msr.upgrade.ServiceChannel
import core.mobile.app.ui.view.applyStyle
import app.pickup.config.PickupConfigHolder
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import app.util3.DimensionUtils
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.mop.R

abstract class BaseActivity : com.jaldara.cn.drarovan.base.BaseActivity() {
    override var moduleName: String = ServiceChannel.MOP.value

   /**
    * A blank message falls back to the general error text. The dialog shows only a left-aligned
    * title and a single got-it button.
    */
   open fun showErrorDialog(message: String) = PopupDialog(this).apply {
       setTitle(if (message.isBlank()) getLocalizedString(R.string.err_general) else message)
       setNegativeText(getLocalizedString(R.string.common_got_it))
       setTitleGravity(Gravity.START)
   }.show()

    /** The call form the pickup screens use: `observeNonNull(viewModel.data) { ... }`. */
    @JvmName("observeNonNullOf")
    fun <T> observeNonNull(data: LiveData<T>, block: (T) -> Unit) = data.observeNonNull(block)

    @JvmName("observeOf")
    fun <T> observe(data: LiveData<T>, block: (T) -> Unit) = data.observe(block)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PickupConfigHolder.applyProductBackgroundColor()
        // Launched in lifecycleScope, so the upgrade check is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            ModuleUpgradeChecker.showModuleUpgrade(moduleName)
        }
    }

    override fun showSnackBar(view: View, text: String, duration: Int){
        val snackbar = Snackbar.make(view, text, duration)
        applyStyle(snackbar)
        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.maxLines = 5 // 最大显示行数
        // 设置底部margin  16dp
        val param = snackbar.view.layoutParams
        // The extra 16dp is added on top of the existing bottom margin, and only for FrameLayout
        // params; any other layout param type is left unchanged.
        if (param is FrameLayout.LayoutParams) {
            param.setMargins(param.leftMargin, param.topMargin, param.rightMargin, param.bottomMargin + DimensionUtils.dp(16))
        }
        snackbar.show()
    }
}
