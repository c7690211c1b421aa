package com.jaldara.cn.ecommerce.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.MainApplication
import app.ecommerce.navigation.ECommerceNavigator
import com.jaldara.cn.ecommerce.common.model.ECommerceCustom
import com.jaldara.cn.ecommerce.common.model.ECommerceCustomCup
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderSecondBoundInformation
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import com.jaldara.cn.ecommerce.common.model.MenuSpuId
import com.jaldara.cn.ecommerce.ui.refund.RefundLogisticsInfoBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment

/**
 * Every override below only delegates to the ECommerceNavigator default through
 * super<ECommerceNavigator>, so the behaviour lives in the interface. The qualified super picks
 * that interface's implementation by name, and overriding here is the single place to change
 * navigation for every subclass.
 */
abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity(), ECommerceNavigator {

    /**
     * The default lazy mode is synchronized, so MainApplication.getInstance() runs at most once,
     * on the first read of app rather than at construction.
     */
    private val appLazy = lazy { MainApplication.getInstance() }

    val app: MainApplication
        get() = appLazy.value

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
     * statusBarColor take effect; with the translucent flag set, the transparent colour would be
     * ignored.
     */
    fun setTransparentStatusBar() {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // LAYOUT_FULLSCREEN lets content draw behind the status bar, so layouts must leave
            // room for it at the top themselves.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // This assignment replaces the previous one instead of OR-ing with it. The final flags
            // are LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN, and LAYOUT_STABLE is not kept.
            // LIGHT_STATUS_BAR draws dark status bar icons.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * This uses the same window setup as setTransparentStatusBar but without LIGHT_STATUS_BAR, so
     * the status bar icons keep their default light colour.
     */
    fun initWhiteStatusBar() {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // This overwrites the line above, so only LAYOUT_FULLSCREEN remains set.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The block body makes this return Unit; the expression-bodied overrides below take their
     * return type from the interface default instead.
     */
    override fun goToSignInActivity(activity: Activity, requestCode: Int) {
        super<ECommerceNavigator>.goToSignInActivity(activity, requestCode)
    }

}
