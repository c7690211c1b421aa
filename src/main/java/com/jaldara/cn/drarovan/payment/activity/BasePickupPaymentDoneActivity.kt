/*
 * Base screen for a pickup payment-done page. onCreate inflates activity_pickup_payment_done and
 * binds the subclass's JoinGroupViewModel, then runs onAfterSetup, initJoinToGroup and
 * observeEntry in that order. The footer join button and the exposure tracking both read
 * viewModel.joinGroupResult. Subclasses must supply viewModel and may override any hook.
 */
package com.jaldara.cn.drarovan.payment.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.account.navigation2.DeepLinkManager
import app.analytics.tracking.AnalyticsContext
import app.util2.dpToPx
import app.drarovan.base.viewmodel.JoinGroupViewModel
import app.drarovan.databinding.ItemDetailBinding
import app.common.request.DisplayScaler
import app.drarovan.ext.getScreenY
import app.drarovan.ext.setOnSingleClickListener as setThrottleClickListener
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import kotlin.math.min

abstract class BasePickupPaymentDoneActivity : BaseActivity(), AnalyticsContext {
    abstract val viewModel: JoinGroupViewModel<*>

    lateinit var binding: ItemDetailBinding

    /**
     * Takes the smaller of two Y values. The first sits just below containerLayout: its screen
     * bottom plus arrowIcon's top margin, half its height and 8dp, minus bottomLayout padding. The
     * second is the lowest position above the footer. E.g. container at 300, height 400, margin
     * 20, padding 10, arrow 40, 8dp=8: 738 against 1000-200-10-20=770 gives 738.
     */
    fun computeJoinButtonOffset(): Float {
        val lp = binding.arrowIcon.layoutParams as ConstraintLayout.LayoutParams
        return min(binding.containerLayout.getScreenY() + binding.containerLayout.height + lp.topMargin -
                binding.bottomLayout.paddingBottom + lp.height / 2f + 8.dpToPx(),
                binding.root.height - binding.footerLayout.root.height -
                        binding.bottomLayout.paddingBottom - lp.height / 2F)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayScaler.setDisplayScale(this)
        hideSystemUi()
        // Must run before any binding access, since binding is lateinit. The view model is bound
        // before any hook runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_payment_done)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        onAfterSetup()
        initJoinToGroup()
        observeEntry()
    }


    open fun observeEntry() {
        viewModel.joinGroupResult.observe(this) {
            if (it != null) {
                trackEvent("FUNCTION_ENTRY_EXPO")
            }
        }
    }

    fun hideSystemUi() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
    }

    open fun onAfterSetup() {}

    open fun bindJoinToGroupButton() {
        binding.footerLayout.actionText.setThrottleClickListener {
            // The button name falls back to an empty string, and the deep link is read at click
            // time. A click before a result arrives is tracked but navigates nowhere.
            trackEvent("FUNCTION_ENTRY_CLICK", mapOf("BUTTON_NAME" to (viewModel.joinGroupResult.value?.button ?: "")))
            viewModel.joinGroupResult.value?.deeplink?.let { deepLink ->
                DeepLinkManager.handleDeepLink(this, deepLink)
            }
        }
    }


    open fun initJoinToGroup() {
        bindJoinToGroupButton()
    }

}
