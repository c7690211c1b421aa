/*
 * Base screen for a payment-done page. onCreate inflates activity_payment_done, binds viewModel as
 * productInfo, then runs onAfterSetup, bindClickListeners and observeEntry in that order.
 * bindClickListeners wires the back and got-it buttons, the recycler's trailing spacing and the
 * join-group footer. The footer's click and exposure tracking both read viewModel.joinGroupResult.
 */
package com.jaldara.cn.drarovan.payment.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.product.decoration.CallbackItemDecoration
import app.account.navigation2.DeepLinkManager
import app.analytics.tracking.AnalyticsContext
import app.util2.dpToPx
import app.drarovan.base.viewmodel.JoinGroupViewModel
import app.drarovan.databinding.ProductDetailBinding3
import app.common.request.DisplayScaler
import app.drarovan.ext.getScreenY
import app.drarovan.ext.setOnSingleClickListener as setThrottleClickListener
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.drarovan.R

abstract class PaymentDoneActivity : BaseActivity(), AnalyticsContext {
    abstract val viewModel: JoinGroupViewModel<*>

    lateinit var binding: ProductDetailBinding3

    /**
     * Places contentLayout below ivDrinkingHint when it is visible, else below recyclerView,
     * adding its top margin. If its full height fits above view1's screen top, the result is the
     * offset plus half the height; otherwise it is view1's top minus half the height. E.g. offset
     * 600, height 100: view1 at 800 gives 650, view1 at 650 gives 600.
     */
    fun computeDrinkingHintOffset(): Float {
        val location = IntArray(2)
        binding.view1.getLocationOnScreen(location)

        val offset: Int
        val lp = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        if (binding.ivDrinkingHint.visibility == View.VISIBLE) {
            offset = binding.ivDrinkingHint.getScreenY() + binding.ivDrinkingHint.height + lp.topMargin
        } else {
            offset = binding.recyclerView.getScreenY() + binding.recyclerView.height + lp.topMargin
        }
        return if (offset + lp.height <= location[1]) offset + lp.height / 2f else location[1] - lp.height / 2f
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayScaler.setDisplayScale(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_done)
        binding.lifecycleOwner = this
        binding.productInfo = viewModel
        onAfterSetup()
        bindClickListeners()
        observeEntry()
    }

    open fun observeEntry() {
        viewModel.joinGroupResult.observe(this) {
            if (it != null) {
                trackEvent("FUNCTION_ENTRY_EXPO")
            }
        }

    }

    open fun onAfterSetup() {}

    open fun bindClickListeners() {
        binding.ivBack.setThrottleClickListener {
            onBackPressed()
        }
        binding.buttonGotIt.setThrottleClickListener {
            onBackPressed()
        }
        // Adds 22dp right spacing only after the last item, and changes nothing while no adapter
        // is set. Each call to bindClickListeners adds another decoration.
        binding.recyclerView.addItemDecoration(CallbackItemDecoration { outRect, position ->
            val adapter = binding.recyclerView.adapter ?: return@CallbackItemDecoration
            if (position == adapter.itemCount - 1) {
                outRect.right = 22.dpToPx().toInt()
            }
        })

        bindJoinToGroupButton()
    }

    open fun bindJoinToGroupButton() {
        binding.view5.actionText.setThrottleClickListener {
            // A click before a join result arrives is still tracked, with an empty button name,
            // but opens no deep link.
            trackEvent("FUNCTION_ENTRY_CLICK", mapOf("BUTTON_NAME" to (viewModel.joinGroupResult.value?.button ?: "")))
            viewModel.joinGroupResult.value?.deeplink?.let { deepLink ->
                DeepLinkManager.handleDeepLink(this, deepLink)
            }
        }
    }

}
