/*
 * Shows the order purchase layout, attaches the injected view model and decorator to the activity
 * lifecycle, and records whether the caller set a from-delivery-order flag, which later decides
 * whether the screen finishes with a success result.
 */
package com.jaldara.cn.ui.order

import android.app.Activity
import android.os.Bundle

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class OrderPurchaseActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 35
        const val INTENT_EXTRA_KEY_SKU = "sku"
        const val INTENT_EXTRA_KEY_AMOUNT = "amount"
    }


    @Inject
    lateinit var decorator: OrderPurchaseDecorator

    @Inject
    override lateinit var mPicasso: Picasso

    @Inject
    lateinit var omsApiService: OmsApiService

    @Inject
    lateinit var vm: OrderReloadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_purchase)
        // register the lifecycle observers
        addLifecycleObservers(vm, decorator)
        // A missing extra defaults to false, so backToDeliveryOrder does nothing unless the caller
        // set the flag.
        vm.fromDeliveryOrder = intent.getBooleanExtra("from_delivery_order", false)
    }

    fun backToDeliveryOrder() {
        if (vm.fromDeliveryOrder) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
