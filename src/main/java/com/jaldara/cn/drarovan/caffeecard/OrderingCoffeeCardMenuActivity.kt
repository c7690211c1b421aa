/*
 * Abstract base activity that inflates its layout through data binding and binds the subclass's
 * view model. In onCreate it then calls initView, setupData and onBindingReady in that order.
 */
package com.jaldara.cn.drarovan.caffeecard

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import ordering.coffeecard.menu.CoffeeCardMenuViewModel
import app.drarovan.databinding.ItemSelectBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.drarovan.R

abstract class OrderingCoffeeCardMenuActivity<T: CoffeeCardMenuViewModel> : BaseActivity() {
    abstract val viewModel: T
    /**
     * Lazy, so setContentView runs on first access in onCreate, after super.onCreate.
     */
    val binding by lazy<ItemSelectBinding> { DataBindingUtil.setContentView(this, R.layout.activity_ordering_coffee_card_menu) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setItemData(viewModel)
        // Gives LiveData-backed binding expressions a lifecycle so they update while the activity
        // is active.
        binding.lifecycleOwner = this@OrderingCoffeeCardMenuActivity
        initView()
        setupData()
        onBindingReady()
    }

    @SensorsDataInstrumented
    fun onBackClicked(view: View) {
        // Delegates to the normal back handling before recording the click for analytics.
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    open fun onBindingReady() {}

    abstract fun setupData()

    open fun initView() {
        // Subclasses overriding initView must call super to keep the back button working.
        binding.backButton.setOnClickListener { onBackClicked(it) }
    }
}
