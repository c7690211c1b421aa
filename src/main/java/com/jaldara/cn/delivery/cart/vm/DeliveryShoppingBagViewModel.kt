package com.jaldara.cn.delivery.cart.vm

import app.cart.api.ShoppingCartSync
import app.shoppingbag.viewmodel.BaseShoppingBagViewModel
import app.shoppingbag.viewmodel.PromptType
import com.jaldara.cn.drarovan.cart.entry.response.CouponHint
import com.jaldara.cn.drarovan.cart.entry.response.PromotionHint
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DeliveryShoppingBagViewModel(
    shoppingCartRepository: ShoppingCartSync
) : BaseShoppingBagViewModel() {
    /**
     * Both hints below come from this same flow and emit null whenever the cart is null.
     */
    override val shoppingCart: Flow<ShoppingCart?> = shoppingCartRepository.cartFlow
    override val promotionHint: Flow<PromotionHint?> = shoppingCartRepository.cartFlow.map{ it?.promotionHint }
    override val couponHint: Flow<CouponHint?> = shoppingCartRepository.cartFlow.map{ it?.couponHint }

    private val starTipsShown = MutableStateFlow(false)
    private val discountDetailsShown = MutableStateFlow(false)
    private val deliveryInfoShown = MutableStateFlow(false)

    /**
     * The hint the bag should show: none while the star tips, the discount details or the delivery
     * info sheet cover it, otherwise the coupon hint when the cart has one (coupon hints come
     * before promotion hints), else the promotion hint.
     */
    val viewShowPriority: Flow<PromptType> by lazy {
        combine(couponHint, starTipsShown, discountDetailsShown, deliveryInfoShown) { coupon, starTips, discountDetails, deliveryInfo ->
            when {
                starTips || discountDetails || deliveryInfo -> PromptType.INVISIBLE
                coupon != null -> PromptType.SHOW_COUPON_HINT
                else -> PromptType.SHOW_PROMOTION_HINT
            }
        }.distinctUntilChanged()
    }

    fun onStarTipsToggled(isShown: Boolean) {
        starTipsShown.value = isShown
    }

    fun onDiscountDetailsToggled(isShown: Boolean) {
        discountDetailsShown.value = isShown
    }

    fun onDeliveryInfoToggled(isShown: Boolean) {
        deliveryInfoShown.value = isShown
    }
}
