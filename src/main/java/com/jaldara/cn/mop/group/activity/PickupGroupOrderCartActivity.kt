package com.jaldara.cn.mop.group.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.component.AppComponentManager
import com.jaldara.cn.mop.R

/**
 * The group order's cart screen (the route "/pickup_group_order"). Its component manager is set by
 * PickupGroupCartPresenterInjector through the PickupGroupCartInjector of its Hilt base; the screen
 * shows activity_pickup_group_order_cart, bound through the mop module's data-binding mapper.
 */
class PickupGroupOrderCartActivity : Hilt_PickupGroupOrderCartActivity() {

    lateinit var groupOrderComponentManager: AppComponentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_pickup_group_order_cart)
            ?.lifecycleOwner = this
    }
}
