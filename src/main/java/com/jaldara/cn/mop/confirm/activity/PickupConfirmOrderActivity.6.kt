package com.jaldara.cn.mop.confirm.activity

import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.shared.base.service.ServiceLocator
import app.giftcard.recharge.BusinessType
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import cart.customization.model.CustomizationArguments
import cart.customization.model.CustomizationTrackData
import app.pickup.databinding.PickupOrderConfirmBinding
import app.pickup.navigation.AppNavigator
import app.mop.order.view.OrderTrackingView
import app.giftcard.repo.GiftCardNavigator
import app.pickup.settings.PickupPreferences
import app.cart.adapter.CartProductAdapter
import app.cart.adapter.OrderNotesAdapter
import app.cache.adapter.CollapsibleAdapter
import app.cache.adapter.DiscountEntryAdapter
import app.shared.core.shop.common.overlay.ProgressOverlayHelper
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.shared.core.ui.html.HtmlTextUtils
import app.shared.core.util.ext.getLocalizedString
import app.shared.core.util.ext.intOrZero
import app.shared.core.util.ext.isNotEmptyCollection
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.drarovan.cart.model.extension.obtainCartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.product.model.CustomizationResult
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.cart.fragment.PickupCartPromotionViewPagerFragment
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.product.view.PickupRecommendProductCustomizationActivity
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import javax.inject.Inject

@NBSInstrumented
class PickupConfirmOrderActivity : Hilt_PickupConfirmOrderActivity(), AppNavigator, MfaHighRiskListener, MfaLowRiskListener,
    ProgressOverlayHost,
    OrderTrackingView {

    @Inject
    lateinit var viewModelFactory: PickupOrderViewModel.Factory
    lateinit var mBinding: PickupOrderConfirmBinding

    @Inject
    lateinit var couponViewModelFactory: PickupRetentionCouponViewModel.Factory

    fun showRewardSnackBar() {
        val feeAndDiscount = starRedeemModel.feeAndDiscountLive.value ?: return
        // The `return` statements inside this inline block leave showRewardSnackBar itself. Any
        // exception thrown while building or showing the text is swallowed by runCatching, so no
        // snackbar appears.
        feeAndDiscount.runCatching {
            val usedStarNum = starInfo?.usedStarNum ?: 0
            val usedCouponNum = couponInfo?.usedCouponNum ?: 0
            // Nothing is shown unless at least one star or one coupon was used.
            if (usedStarNum <= 0 && usedCouponNum <= 0) {
                return
            }
            val charSequence: CharSequence = when {
                starInfo?.usedStarNum.intOrZero() > 0 && couponInfo?.usedCouponNum.intOrZero() > 0 -> {
                    // The coupon count is followed by an img tag whose src is a drawable resource
                    // id written as a number. The image getter below turns it back into an id with
                    // toInt().
                    val html = getString(
                        R.string.pickup_recommendation_snack_bar_text,
                        (starInfo?.usedStarNum ?: 0).toString(),
                        (couponInfo?.usedCouponNum ?: 0).toString() + "<img src=\"${R.drawable.tickets_green}\" />"
                    )
                    HtmlTextUtils.parseHtmlWithImages(html, 0, { source ->
                        ResourcesCompat.getDrawable(resources, source.toInt(), null)?.apply {
                            // The drawable needs explicit bounds, otherwise it is laid out with
                            // zero size and the icon does not show.
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                    }, null)
                }
                starInfo?.usedStarNum.intOrZero() > 0 -> {
                    val html = getString(
                        R.string.pickup_recommendation_star_snack_bar_text,
                        (starInfo?.usedStarNum ?: 0).toString()
                    )
                    HtmlTextUtils.parseHtml(html, 0)
                }
                couponInfo?.usedCouponNum.intOrZero() > 0 -> {
                    val html = getString(
                        R.string.pickup_recommendation_coupon_snack_bar_text,
                        (couponInfo?.usedCouponNum ?: 0).toString() + "<img src=\"${R.drawable.tickets_green}\" />"
                    )
                    HtmlTextUtils.parseHtmlWithImages(html, 0, { source ->
                        ResourcesCompat.getDrawable(resources, source.toInt(), null)?.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                    }, null)
                }
                else -> ""
            }
            mBinding.snackbarContainer.showWithDelay(charSequence)
        }
    }

    val recommendViewModel: CollapsibleAdapter<CartProductAdapter.BindingViewHolder> by lazy {
        CollapsibleAdapter<CartProductAdapter.BindingViewHolder>()
    }

    val storeViewModel: OrderNotesAdapter by lazy { OrderNotesAdapter() }

    val starRedeemViewModel: DiscountEntryAdapter by lazy { DiscountEntryAdapter() }

    val progressOverlayHelper: ProgressOverlayHelper by lazy { ProgressOverlayHelper() }

    /**
     * 依次在附近、收藏、历史门店中查找与当前门店一致的门店，找不到则返回当前门店
     */
    fun findNearestStore(storeList: PickupStoreListModel, currentStore: PickupStoreModel): PickupStoreModel {
        val isCurrentStore: (PickupStoreModel) -> Boolean = { it.id == currentStore.id }
        // Lists are searched in a fixed order: nearby, then favorites, then previous. The first
        // entry with the same id wins, and a null list is skipped. The entry from the list is
        // returned rather than currentStore itself.
        val matchStore = (storeList.nearby?.firstOrNull { isCurrentStore(it) }
            ?: storeList.favorites?.firstOrNull { isCurrentStore(it) }
            ?: storeList.previous?.firstOrNull { isCurrentStore(it) })
        return matchStore ?: currentStore
    }

    /**
     * 有弹窗商品且当前没有其他弹窗时，展示加购优惠弹窗
     *
     * @param popup 弹窗 [CartPopup]
     */
    fun maybeShowCartPopup(popup: CartPopup) {
        // Only opens when there are popup products and popupSignal holds no value, so this dialog
        // does not stack on another popup.
        if (popup.popupProducts.isNotEmptyCollection() &&
            pickupOrderViewModel.popupSignal.value == null
        ) {
            showCartPromotionDialog(popup)
        }
    }

    /**
     * 展示加购优惠弹窗
     */
    fun showCartPromotionDialog(popup: CartPopup) {
        val mainProducts = pickupOrderViewModel.orderReviewResult.value?.addCartPromotionInfo?.mainProducts.orEmpty()
        val cartProducts = pickupOrderViewModel.orderReviewResult.value?.products.orEmpty()
        val parentProducts = cartProducts.obtainCartPromotionAddToCartRequestMainProduct(mainProducts)
        // The shown record is written before the fragment is created, so it is kept even if
        // showing fails later.
        PickupPreferences.recordPickupCartPopupShown()
        val fragment = PickupCartPromotionViewPagerFragment.newInstance(
            parentProducts = parentProducts,
            popupProducts = popup,
            cartRequest = pickupOrderViewModel.cartRequest,
            totalAmount = pickupOrderViewModel.orderReviewResult.value?.orderInfo?.totalOrderPrice,
            onResult = onReviewResult
        )
        fragment.show(supportFragmentManager, "PickupCartPromotionViewPagerFragment")
    }


    fun showPromotionTips(tips: List<String>?) {
        // A null list shows nothing. Each tip gets a delay of index × 3000 ms, so three tips
        // appear at 0 ms, 3000 ms and 6000 ms.
        tips?.forEachIndexed { index, tip ->
            // 第一条立刻显示，之后每条间隔 3s
            mBinding.root.postDelayed({
                mBinding.snackbarContainer.showWithDelay(HtmlTextUtils.parseHtml(tip, 0))
            }, index * 3000L)
        }
    }
    fun addRecommendProductToCart(position: Int, product: AddCartProduct) {
        PickupRecommendProductCustomizationActivity.launch(
            this,
            product.id.orEmpty(),
            CustomizationArguments().apply {
                productId = product.id.orEmpty()
                productName = product.name.orEmpty()
                // A missing stock becomes 0.
                this.stock = product.stock.intOrZero()
                promotionProduct = true
                productPromotion = ProductPromotion(activityId = product.activityId, activityType = product.activityType, discountPrice = product.discountAmount)
                trackData = CustomizationTrackData(taxonName = getLocalizedString(R.string.pickup_featured_recommend), taxonIndex = position, taxon = "CART_WATERFALL")
            },
            product.discountPrice
        ) { isSuccess, data ->
            if (isSuccess) {
                // The added product is handled only when the launch succeeded and the result
                // carries this extra. Otherwise the callback does nothing.
                data?.getParcelableExtra<CustomizationResult>("extra_key_customization_result")?.let {
                    pickupOrderViewModel.addCustomizedProduct(
                        it,
                        product,
                        OrderReviewBaseRequest.OperationType.ADD_RECOMMEND_PRODUCT
                    ) {
                        // Once the product is added, the star and coupon usage is shown again.
                        showRewardSnackBar()
                    }
                }
            }
        }
    }

    /**
     * 加载自提时间轴列表
     * @param fromStoreChanged 是否切换了门店
     */
    fun loadPickupTimeList(fromStoreChanged: Boolean) {
        pickupOrderTimeViewModel.loadTimeList(fromStoreChanged) { timeListResponse ->
            orderState.showTimeList(
                timeListResponse,
                fromStoreChanged,
                { pickupOrderTimeViewModel.selectTimeSlot(timeListResponse) },
                { loadPickupTimeList(false) },
                { pickupOrderViewModel.updateLoading(false) }
            )
        }
    }

    /**
     * 进入自提订单页并关闭当前页面，未传入订单号时使用下单结果中的订单号
     */
    fun navigateToOrderResult(
        delivery: PickupOrder? = null,
        orderedBackupProductCount: Int? = null,
        removedProductCount: Int? = null,
        operationFailedProductCount: Int? = null,
        orderId: String? = null
    ) {
        // Loading is cleared before leaving so the indicator does not stay up.
        pickupOrderViewModel.updateLoading(false)
        // An explicit orderId wins. Otherwise the submit result's id is used, or an empty string
        // when neither exists.
        val currentOrderId = orderId ?: pickupOrderViewModel.submitResponse?.orderId.orEmpty()
        PickupActivity.startWithOrder(
            this,
            currentOrderId,
            delivery,
            orderedBackupProductCount,
            removedProductCount,
            operationFailedProductCount
        )
        // This goes through the overridden finish(), which refreshes the cart cache.
        finish()
    }

    override fun finish() {
        Log.i("jdoe", "finish and updateCartCache")
        // Every way of closing through finish() refreshes the cart cache before the activity is
        // torn down.
        pickupOrderViewModel.refreshCartCache()
        super.finish()
    }

    val retentionCouponViewModel: PickupRetentionCouponViewModel by viewModels()

    /**
     * 展示订单确认返回的促销提示
     */
    fun showReviewPromotionTips() {
        orderReviewResponse?.promotionTips?.let { showPromotionTips(tips = it) }
    }
    val onReviewResult: (OrderReviewResponse, String) -> Unit = { response, callbackTag ->
        pickupOrderViewModel.updateOrderReview(response, callbackTag)
    }
    fun showRechargeFragment(svcModel: SvcModel, amount: Double?) {
        val navigator = ServiceLocator.get(GiftCardNavigator::class.java, "Card_Service")
        // When no navigator is registered under "Card_Service", nothing is shown and the order is
        // not submitted.
        navigator?.showOrderRechargeFragment(
            supportFragmentManager,
            svcModel.id,
            amount,
            BusinessType.MOP.type
        ) {
            // The order is submitted again from the recharge callback.
            submitOrder()
        }
    }

    override fun getCommonProperty(): CommonProperty {
        return CommonProperty(
            "MOP_ORDER_CONFIRM",
            property = mapOf("BUSINESS" to "MOP") + preScreenProperties
        )
    }
}
