/*
 * Gives shop screens a common activity base with three parts: an application object fetched
 * lazily, two helpers that lay the content under a transparent status bar, and the whole
 * ECommerceNavigator route set. Every navigator override only forwards its arguments, unchanged
 * and in order, to the interface's default body named through super<ECommerceNavigator>.
 * Subclasses therefore inherit the routes and can call them on themselves or be passed where a
 * navigator is needed. The status bar helpers touch the window, so they belong in or after
 * onCreate.
 */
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
import app.ecommerce.ECommerceEntry
import app.ecommerce.navigation.ECommerceNavigator
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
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
 * Abstract, so only concrete screens are started. Naming ECommerceNavigator in each super call
 * picks the interface's body over any body of the same name inherited from the base activity.
 */
abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity(), ECommerceNavigator {

    /**
     * Kotlin's default lazy is synchronized, so the application is fetched once, on the first read
     * of app, and the same instance is returned after that.
     */
    private val appLazy = lazy { MainApplication.getInstance() }

    /**
     * Read-only getter over appLazy. Reading it in a field initializer runs getInstance at
     * construction time rather than on first use.
     */
    val app: MainApplication
        get() = appLazy.value

    /** The shop's entry has its objects before the screen uses them. */
    fun initDependencies() = ECommerceEntry.getInstance().initDependencies()

    /**
     * Makes the status bar transparent, lets the layout extend beneath it, and asks for dark
     * status bar icons.
     */
    fun setTransparentStatusBar() {
        window.run {
            // Translucent status must be cleared, or the system keeps its own tinted scrim and
            // statusBarColor is ignored.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Without this flag the window does not paint the bar background, so the transparent
            // color set below would not apply.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // This assignment replaces the previous one rather than adding to it. The flags left
            // are light status bar and layout fullscreen, and LAYOUT_STABLE from the line above is
            // not kept.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Same window setup as setTransparentStatusBar, except that the light status bar flag is never
     * set, so the system draws light icons over whatever sits under the bar.
     */
    fun initWhiteStatusBar() {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Again overwrites the value set just above, leaving layout fullscreen as the only
            // system UI visibility flag.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Written with a block body, unlike the expression-bodied routes below, whose return type is
     * inferred from the interface call.
     */
    override fun goToSignInActivity(activity: Activity, code: Int) {
        super<ECommerceNavigator>.goToSignInActivity(activity, code)
    }

    /**
     * Expression body, so the return type is inferred from the interface method. Both data and
     * isStarRedeemCommodity may be null on the way through.
     */
    override fun gotoCheckoutGoods(activity: Context,
                                   type: String,
                                   data: ECommercePayRequest?,
                                   isStarRedeemCommodity: Boolean?) =
            super<ECommerceNavigator>.gotoCheckoutGoods(activity, type, data, isStarRedeemCommodity)

    /**
     * Passes twelve arguments in the declared order. Because url, isGoldLevel, purchaseLevel,
     * customizedId, itemNo and preheat are all non-null Strings, swapping two of them still
     * compiles, so argument order is the thing to check when editing.
     */
    override fun gotoCustomization(activity: Context,
                                   url: String,
                                   qty: Int?,
                                   isGoldLevel: String,
                                   purchaseLevel: String,
                                   sku: String?,
                                   customizedId: String,
                                   itemNo: String,
                                   preheat: String,
                                   isChildCombo: Boolean?,
                                   isCombo: Boolean?,
                                   activityId: String?) = super<ECommerceNavigator>.gotoCustomization(activity, url, qty, isGoldLevel, purchaseLevel, sku, customizedId, itemNo, preheat, isChildCombo, isCombo, activityId)

    /**
     * cup may be null while data must not be. isCombo is a plain Boolean here, unlike the nullable
     * combo flags of gotoCustomization.
     */
    override fun gotoCup(activity: Context, cup: ECommerceCustomCup?, type: String, data: ECommerceCustom, isCombo: Boolean) =
        super<ECommerceNavigator>.gotoCup(activity, cup, type, data, isCombo)

    /**
     * Same parameters as gotoOrderDetail below; the two differ only in which interface route they
     * forward to.
     */
    override fun gotoOrderDetailNewTask(activity: Context, orderId: String, type: String) =
        super<ECommerceNavigator>.gotoOrderDetailNewTask(activity, orderId, type)

    override fun gotoOrderDetail(activity: Context, orderId: String, type: String) =
        super<ECommerceNavigator>.gotoOrderDetail(activity, orderId, type)

    /**
     * Takes an AppCompatActivity rather than a Context, so a caller holding only a Context cannot
     * use this route.
     */
    override fun gotoSearch(activity: AppCompatActivity, source: String) =
            super<ECommerceNavigator>.gotoSearch(activity, source)

    /**
     * requestCode and res are handed on unchanged, and this class adds no handling of the result.
     */
    override fun gotoOrderStatus(activity: AppCompatActivity, orderId: String, requestCode: Int, res: String) =
        super<ECommerceNavigator>.gotoOrderStatus(activity, orderId, requestCode, res)

    override fun gotoRefundDetail(activity: FragmentActivity, refundCode: String, requestCode: Int) =
        super<ECommerceNavigator>.gotoRefundDetail(activity, refundCode, requestCode)

    /**
     * Overload taking the product object. A second overload further down takes a product id String
     * plus activityId instead, and Kotlin picks between them by the argument types.
     */
    override fun gotoProductDetailWithAnimation(activity: AppCompatActivity, itemView: View?, data: ECommerceProduct?, refererScreenName: String, refererBtn: String) =
            super<ECommerceNavigator>.gotoProductDetailWithAnimation(activity, itemView, data, refererScreenName, refererBtn)

    override fun gotoCart(activity: AppCompatActivity, selectType: String?) =
            super<ECommerceNavigator>.gotoCart(activity, selectType)

    /**
     * gotoPickupFiltersForResult below shares the first six parameters. It inserts store and city
     * before recommendResult and has no shouldShowSpuId.
     */
    override fun gotoFilters(activity: AppCompatActivity, requestCode: Int, list: List<ECommerceProductFilterResult>?, availableQtyTotal: Int?, selectedKey: String?, labelCode: String?, recommendResult: ECommerceProductRecommendBody?, shouldShowSpuId: Boolean?) =
            super<ECommerceNavigator>.gotoFilters(activity, requestCode, list, availableQtyTotal, selectedKey, labelCode, recommendResult, shouldShowSpuId)


    /**
     * Pickup overload taking the product object, city and store; store is required here while city
     * may be null.
     */
    override fun gotoPickupProductDetailWithAnimation(activity: AppCompatActivity, itemView: View?, data: ECommercePickupProduct?, refererScreenName: String, refererBtn: String, city: ECommercePickupStoreCity?, store: ECommerceStore)=
            super<ECommerceNavigator>.gotoPickupProductDetailWithAnimation(activity, itemView, data, refererScreenName, refererBtn, city, store)

    override fun gotoPickupOrderDetail(activity: Context, orderId: String, type: String) =
            super<ECommerceNavigator>.gotoPickupOrderDetail(activity, orderId, type)

    override fun gotoPickupOrderStatus(activity: AppCompatActivity, orderId: String, requestCode: Int, res: String) =
            super<ECommerceNavigator>.gotoPickupOrderStatus(activity, orderId, requestCode, res)

    override fun goToPickupProductListByCity(activity: Activity, product: ECommercePickupProduct?) =
            super<ECommerceNavigator>.goToPickupProductListByCity(activity, product)

    /**
     * Takes an order code, while gotoRefundDetail takes a refund code; both need a
     * FragmentActivity.
     */
    override fun gotoFoPaidRefund(activity: FragmentActivity, orderCode: String, requestCode: Int) =
            super<ECommerceNavigator>.gotoFoPaidRefund(activity, orderCode, requestCode)

    /**
     * The showRefund routes take the caller's FragmentManager instead of an activity, so a
     * fragment can pass its own or its child manager. This one passes nothing else, with no data
     * or listener.
     */
    override fun showRefundPictureEntry(supportFragmentManager: FragmentManager) {
        super<ECommerceNavigator>.showRefundPictureEntry(supportFragmentManager)
    }

    /**
     * The listener and the isCancelled flag reach the interface route untouched, and this class
     * keeps no reference to the listener.
     */
    override fun showRefundReminder(supportFragmentManager: FragmentManager, data: ECommerceRefundOrderSecondBoundInformation, listener: RefundReminderDialogFragment.RefundReminderListener, isCancelled: Boolean) =
            super<ECommerceNavigator>.showRefundReminder(supportFragmentManager, data, listener, isCancelled)

    override fun showRefundReason(supportFragmentManager: FragmentManager, reasons: ECommerceRefundReasonList, reason: ECommerceRefundReason?) =
            super<ECommerceNavigator>.showRefundReason(supportFragmentManager, reasons, reason)

    override fun showRefundRequest(supportFragmentManager: FragmentManager, entryList: ECommerceRefundEntryListResponse) =
        super<ECommerceNavigator>.showRefundRequest(supportFragmentManager, entryList)

    override fun showRefundLogisticsInfo(supportFragmentManager: FragmentManager, listener: RefundLogisticsInfoBottomSheetDialogFragment.LogisticsSubmitListener) =
            super<ECommerceNavigator>.showRefundLogisticsInfo(supportFragmentManager, listener)

    /**
     * contents has the mutable ArrayList type, so a List built with listOf must be copied into one
     * before calling.
     */
    override fun showRefundConfirm(supportFragmentManager: FragmentManager, contents: ArrayList<String>) =
            super<ECommerceNavigator>.showRefundConfirm(supportFragmentManager, contents)

    override fun showRefundRealHint(supportFragmentManager: FragmentManager, title: String, hint: String) =
            super<ECommerceNavigator>.showRefundRealHint(supportFragmentManager, title, hint)


    override fun gotoECommerceDeepLink(activity: AppCompatActivity) =
            super<ECommerceNavigator>.gotoECommerceDeepLink(activity)

    override fun gotoAddressList(activity: Activity, city: ECommercePickupStoreCity?, requestCode: Int) =
            super<ECommerceNavigator>.gotoAddressList(activity, city, requestCode)

    /**
     * Pickup overload by product id. Unlike the object overload above, it takes no city and adds
     * activityId.
     */
    override fun gotoPickupProductDetailWithAnimation(activity: AppCompatActivity, itemView: View?, id: String, refererScreenName: String, refererBtn: String, store: ECommerceStore, activityId: String?) =
            super<ECommerceNavigator>.gotoPickupProductDetailWithAnimation(activity, itemView, id, refererScreenName, refererBtn, store, activityId)

    /**
     * Id-based counterpart of the product-object overload above, adding an activityId that may be
     * null.
     */
    override fun gotoProductDetailWithAnimation(activity: AppCompatActivity, itemView: View?, id: String, refererScreenName: String, refererBtn: String, activityId: String?) =
            super<ECommerceNavigator>.gotoProductDetailWithAnimation(activity, itemView, id, refererScreenName, refererBtn, activityId)


    override fun gotoPickupFiltersForResult(activity: AppCompatActivity, requestCode: Int, list: List<ECommerceProductFilterResult>?, availableQtyTotal: Int?, selectedKey: String?, labelCode: String?, store: ECommerceStoreDetail?, city: ECommercePickupStoreCity?, recommendResult: ECommerceProductRecommendBody?) =
            super<ECommerceNavigator>.gotoPickupFiltersForResult(activity, requestCode, list, availableQtyTotal, selectedKey, labelCode, store, city, recommendResult)

    /**
     * data is non-null here, unlike the nullable product of gotoProductDetailWithAnimation.
     */
    override fun gotoDeliveryProductListWithData(activity: AppCompatActivity, data: ECommerceProduct) =
            super<ECommerceNavigator>.gotoDeliveryProductListWithData(activity, data)

    override fun gotoArticle(activity: AppCompatActivity, id: String) =
            super<ECommerceNavigator>.gotoArticle(activity, id)

    /**
     * gotoSearch takes only a source, while this route and gotoPickupSearch take a textQuery plus
     * a nullable source.
     */
    override fun gotoDeliverySearch(activity: AppCompatActivity, textQuery: String, source: String?) =
            super<ECommerceNavigator>.gotoDeliverySearch(activity, textQuery, source)

    override fun gotoStoreDetail(activity: Context, storeId: String) =
            super<ECommerceNavigator>.gotoStoreDetail(activity, storeId)

    override fun gotoPickupSearch(activity: AppCompatActivity, textQuery: String, source: String?) =
            super<ECommerceNavigator>.gotoPickupSearch(activity, textQuery, source)

    override fun gotoProductNotice(activity: Context, title: String, url: String) =
            super<ECommerceNavigator>.gotoProductNotice(activity, title, url)

    /**
     * Takes four arguments in the order activity, channel, orderCode, requestCode. channel and
     * orderCode are both Strings, so the compiler does not check their order.
     */
    override fun gotoRefund(activity: FragmentActivity, channel: String, orderCode: String, requestCode: Int) =
            super<ECommerceNavigator>.gotoRefund(activity, channel, orderCode, requestCode)

    override fun gotoInvoiceDetail(activity: Activity, invoiceApplyNo: String) =
            super<ECommerceNavigator>.gotoInvoiceDetail(activity, invoiceApplyNo)

    override fun gotoStorePickupProductList(activity: Activity, storeDetail: ECommerceStoreDetail?) =
            super<ECommerceNavigator>.gotoStorePickupProductList(activity, storeDetail)

    override fun gotoComboProductDetail(activity: AppCompatActivity, data: MenuSpuId) =
            super<ECommerceNavigator>.gotoComboProductDetail(activity, data)

    /**
     * The only route with the activity after another argument. list may be null and is a
     * java.util.ArrayList, which is the same type as Kotlin's ArrayList.
     */
    override fun gotoRefundOrder(list: java.util.ArrayList<ECommerceRefundOrderDetailResponse>?, activity: AppCompatActivity) =
            super<ECommerceNavigator>.gotoRefundOrder(list, activity)
	
    /**
     * orderList is a non-null List, so callers pass an empty list rather than null when there are
     * no orders.
     */
    override fun gotoInvoiceApply(activity: Activity, orderList: List<InvoiceOrderInfo>) =
            super<ECommerceNavigator>.gotoInvoiceApply(activity, orderList)

}
