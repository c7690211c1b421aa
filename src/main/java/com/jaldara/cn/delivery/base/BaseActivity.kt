/*
 * Base for delivery screens: on creation it applies the product background colour and, in the
 * lifecycle scope, runs the upgrade check for the module named by moduleName; it also adds
 * LiveData observe helpers.
 */
package com.jaldara.cn.delivery.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.delivery.config.ProductColorConfig
import app.msr.upgrade.ModuleUpgradeChecker
import app.msr.upgrade.ServiceChannel

abstract class BaseActivity: com.jaldara.cn.drarovan.base.BaseActivity() {
    /**
     * Read by the upgrade check launched in onCreate, so subclasses set their module here.
     */
    override var moduleName = ServiceChannel.MOD.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set background
        ProductColorConfig.applyProductBackgroundColor()

        // check for a module upgrade within the lifecycle scope
        lifecycleScope.launch {
            ModuleUpgradeChecker.showModuleUpgrade(moduleName)
        }
    }

    /** The call form the delivery screens use: `observeNonNull(viewModel.data) { ... }`. */
    @JvmName("observeNonNullOf")
    fun <T> observeNonNull(data: LiveData<T>, block: (T) -> Unit) = data.observeNonNull(block)

    @JvmName("observeOf")
    fun <T> observe(data: LiveData<T>, block: (T) -> Unit) = data.observe(block)
}
