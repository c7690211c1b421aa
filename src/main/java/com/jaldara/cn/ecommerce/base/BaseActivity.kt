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

    /** The shop's entry has its objects before the screen uses them. */
    fun initDependencies() = ECommerceEntry.getInstance().initDependencies()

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

    override fun gotoCheckoutGoods(activity: Context,
                                   type: String,
                                   data: ECommercePayRequest?,
                                   isStarRedeemCommodity: Boolean?) =
            super<ECommerceNavigator>.gotoCheckoutGoods(activity, type, data, isStarRedeemCommodity)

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
     * Despite the parameter name, any Context is accepted, not only an Activity.
     */
    override fun gotoCup(activity: Context, specification: ECommerceCustomCup?, source: String, customization: ECommerceCustom, select: Boolean) =
        super<ECommerceNavigator>.gotoCup(activity, specification, source, customization, select)

    /**
     * This takes the same parameters as gotoOrderDetail; the two differ only in which
     * ECommerceNavigator default they reach.
     */
    override fun gotoOrderDetailNewTask(context: Context, orderId: String, orderNumber: String) =
        super<ECommerceNavigator>.gotoOrderDetailNewTask(context, orderId, orderNumber)

    override fun gotoOrderDetail(context: Context, orderId: String, orderNumber: String) =
        super<ECommerceNavigator>.gotoOrderDetail(context, orderId, orderNumber)

    override fun gotoSearch(activity: AppCompatActivity, source: String) =
            super<ECommerceNavigator>.gotoSearch(activity, source)

    override fun gotoOrderStatus(activity: AppCompatActivity, orderId: String, requestCode: Int, zoneType: String) =
        super<ECommerceNavigator>.gotoOrderStatus(activity, orderId, requestCode, zoneType)

    override fun gotoRefundDetail(context: FragmentActivity, orderId: String, requestedCode: Int) =
        super<ECommerceNavigator>.gotoRefundDetail(context, orderId, requestedCode)

    /**
     * This is one of two overloads: this one takes the product object, while the one further down
     * takes ids and string flags only.
     */
    override fun gotoProductDetailWithAnimation(activity: AppCompatActivity,
                                                transitionElement: View?,
                                                productBeanV2: ECommerceProduct?,
                                                productId: String,
                                                productType: String) =
            super<ECommerceNavigator>.gotoProductDetailWithAnimation(activity, transitionElement, productBeanV2, productId, productType)

    override fun gotoCart(activity: AppCompatActivity, name: String?) =
            super<ECommerceNavigator>.gotoCart(activity, name)

    /**
     * filteredProductList and hotSale may be null here, whereas gotoPickupFilters requires a
     * non-null filteredProductList.
     */
    override fun gotoFilters(activity: AppCompatActivity,
                             filtersRequestCode: Int,
                             pickupProductFilters: List<ECommerceProductFilterResult>?,
                             selectedTicketCount: Int?,
                             deliveryLocation: String?,
                             productViewSource: String?,
                             filteredProductList: ECommerceProductRecommendBody?,
                             hotSale: Boolean?) =
            super<ECommerceNavigator>.gotoFilters(activity, filtersRequestCode, pickupProductFilters, selectedTicketCount, deliveryLocation, productViewSource, filteredProductList, hotSale)


    /**
     * In this object-based overload store is non-null, whereas the id-based overload below accepts
     * a null store.
     */
    override fun gotoPickupProductDetailWithAnimation(activity: AppCompatActivity,
                                              transitionElement: View?,
                                              pickupProductBeanV2: ECommercePickupProduct?,
                                              productId: String,
                                              productType: String,
                                              pickupStoreCityBeanV2: ECommercePickupStoreCity?,
                                              store: ECommerceStore)=
            super<ECommerceNavigator>.gotoPickupProductDetailWithAnimation(activity, transitionElement, pickupProductBeanV2, productId, productType, pickupStoreCityBeanV2, store)

    override fun gotoPickupOrderDetail(context: Context, orderId: String, orderNumber: String) =
            super<ECommerceNavigator>.gotoPickupOrderDetail(context, orderId, orderNumber)

    override fun gotoPickupOrderStatus(activity: AppCompatActivity, orderId: String, requestCode: Int, zoneType: String) =
            super<ECommerceNavigator>.gotoPickupOrderStatus(activity, orderId, requestCode, zoneType)

    override fun goToPickupProductListByCity(activity: Activity, cityListV2: ECommercePickupProduct?) =
            super<ECommerceNavigator>.goToPickupProductListByCity(activity, cityListV2)

    override fun gotoFoPaidRefund(context: FragmentActivity, orderId: String, requestedCode: Int) =
            super<ECommerceNavigator>.gotoFoPaidRefund(context, orderId, requestedCode)

    override fun showRefundPictureEntry(manager: FragmentManager) {
        super<ECommerceNavigator>.showRefundPictureEntry(manager)
    }

    override fun showRefundReminder(fragmentManager: FragmentManager,
                                 information: ECommerceRefundOrderSecondBoundInformation,
                                 listener: RefundReminderDialogFragment.RefundReminderListener,
                                 showCancelButton: Boolean) =
            super<ECommerceNavigator>.showRefundReminder(fragmentManager, information, listener, showCancelButton)

    override fun showRefundReason(fragmentManager: FragmentManager,
                               information: ECommerceRefundReasonList,
                               reason: ECommerceRefundReason?) =
            super<ECommerceNavigator>.showRefundReason(fragmentManager, information, reason)

    override fun showRefundRequest(fragmentManager: FragmentManager, body: ECommerceRefundEntryListResponse) =
        super<ECommerceNavigator>.showRefundRequest(fragmentManager, body)

    override fun showRefundLogisticsInfo(fragmentManager: FragmentManager,
                                  listener: RefundLogisticsInfoBottomSheetDialogFragment.LogisticsSubmitListener) =
            super<ECommerceNavigator>.showRefundLogisticsInfo(fragmentManager, listener)

    override fun showRefundConfirm(fragmentManager: FragmentManager, list: ArrayList<String>) =
            super<ECommerceNavigator>.showRefundConfirm(fragmentManager, list)

    override fun showRefundRealHint(fragmentManager: FragmentManager, askString: String, replyString: String) =
            super<ECommerceNavigator>.showRefundRealHint(fragmentManager, askString, replyString)


    override fun gotoECommerceDeepLink(activity: AppCompatActivity) =
            super<ECommerceNavigator>.gotoECommerceDeepLink(activity)

    override fun gotoAddressList(activity: Activity, cityBeanV2: ECommercePickupStoreCity?, requestCode: Int) =
            super<ECommerceNavigator>.gotoAddressList(activity, cityBeanV2, requestCode)

    /**
     * This id-based overload is keyed by storeId, and store may be null.
     */
    override fun gotoPickupProductDetailWithAnimation(activity: AppCompatActivity, transitionElement: View?, storeId: String,productId: String, productType: String, store: ECommerceStore, fromFilter: String?) =
            super<ECommerceNavigator>.gotoPickupProductDetailWithAnimation(activity, transitionElement, storeId,productId, productType, store, fromFilter)

    override fun gotoProductDetailWithAnimation(activity: AppCompatActivity,
                                                transitionElement: View?,
                                                productId: String,
                                                productCustomization: String,
                                                productDetailFilledDataSource: String,
                                                thirdPartyJump: String?) =
            super<ECommerceNavigator>.gotoProductDetailWithAnimation(activity, transitionElement, productId, productCustomization, productDetailFilledDataSource, thirdPartyJump)


    /**
     * pickupStoreInfo and pickupStoreCityBeanV2 may be null, but filteredProductList must be
     * supplied, unlike in gotoFilters.
     */
    override fun gotoPickupFiltersForResult(activity: AppCompatActivity,
                                   filtersRequestCode: Int,
                                   pickupProductFilters: List<ECommerceProductFilterResult>?,
                                   selectedTicketCount: Int?, deliveryLocation: String?,
                                   productViewSource: String?,
                                   pickupStoreInfo: ECommerceStoreDetail?,
                                   pickupStoreCityBeanV2: ECommercePickupStoreCity?,
                                   filteredProductList: ECommerceProductRecommendBody?) =
            super<ECommerceNavigator>.gotoPickupFiltersForResult(activity, filtersRequestCode, pickupProductFilters, selectedTicketCount, deliveryLocation, productViewSource, pickupStoreInfo, pickupStoreCityBeanV2, filteredProductList)

    override fun gotoDeliveryProductListWithData(activity: AppCompatActivity, productBeanV2: ECommerceProduct) =
            super<ECommerceNavigator>.gotoDeliveryProductListWithData(activity, productBeanV2)

    override fun gotoArticle(activity: AppCompatActivity, source: String) =
            super<ECommerceNavigator>.gotoArticle(activity, source)

    override fun gotoDeliverySearch(activity: AppCompatActivity, deliveryLocation: String, source: String?) =
            super<ECommerceNavigator>.gotoDeliverySearch(activity, deliveryLocation, source)

    override fun gotoStoreDetail(context: Context, url: String) =
            super<ECommerceNavigator>.gotoStoreDetail(context, url)

    override fun gotoPickupSearch(activity: AppCompatActivity, source: String, name: String?) =
            super<ECommerceNavigator>.gotoPickupSearch(activity, source, name)

    override fun gotoProductNotice(context: Context, productCode: String, source: String) =
            super<ECommerceNavigator>.gotoProductNotice(context, productCode, source)

    override fun gotoRefund(activity: FragmentActivity, orderNumber: String, name: String, cardArtworkFlag: Int) =
            super<ECommerceNavigator>.gotoRefund(activity, orderNumber, name, cardArtworkFlag)

    override fun gotoInvoiceDetail(activity: Activity, url: String) =
            super<ECommerceNavigator>.gotoInvoiceDetail(activity, url)

    override fun gotoStorePickupProductList(activity: Activity, body: ECommerceStoreDetail?) =
            super<ECommerceNavigator>.gotoStorePickupProductList(activity, body)

    override fun gotoComboProductDetail(activity: AppCompatActivity, spuId: MenuSpuId) =
            super<ECommerceNavigator>.gotoComboProductDetail(activity, spuId)

    /**
     * java.util.ArrayList is what kotlin.collections.ArrayList aliases on the JVM, so this takes
     * the same type as showStringList.
     */
    override fun gotoRefundOrder(list: java.util.ArrayList<ECommerceRefundOrderDetailResponse>?, activity: AppCompatActivity) =
            super<ECommerceNavigator>.gotoRefundOrder(list, activity)
	
    override fun gotoInvoiceApply(activity: Activity, orderInfoBeans: List<InvoiceOrderInfo>) =
            super<ECommerceNavigator>.gotoInvoiceApply(activity, orderInfoBeans)

}
