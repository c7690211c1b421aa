/*
 * Extension functions on PickupConfirmOrderActivity that open the confirm screen's cart popup
 * sheets. initOrderObserversForPromotionAndRecommendDialog collects popupUiState for the
 * activity's lifetime and hands each value to CartPopupEventCollector. The promotion sheet opens
 * only when the popup has products and no cart dialog is set. The recommend sheet opens only for a
 * PROMOTION_RECOMMEND popup that has products. Each sheet that opens raises the popup count in
 * PickupPreferences and reports back through onReviewResult.
 */
package com.jaldara.cn.mop.confirm.activity

import androidx.lifecycle.lifecycleScope
import app.pickup.settings.PickupPreferences
import app.util2.isNotEmptyCollection
import com.jaldara.cn.drarovan.cart.model.CartPopupType
import com.jaldara.cn.drarovan.cart.model.extension.obtainCartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.mop.cart.fragment.PickupCartPromotionViewPagerFragment
import com.jaldara.cn.mop.cart.fragment.PickupCartRecommendViewPagerFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// The confirm screen's cart popups (add-cart promotion and review recommendation sheets) of
// PickupConfirmOrderActivity: they open the mop/cart view-pager fragments.

    /**
     * 有弹窗商品且当前没有其他弹窗时，展示加购优惠弹窗
     *
     * @param popup 弹窗 [CartPopup]
     */
fun PickupConfirmOrderActivity.maybeShowCartPopup(popup: CartPopup) {
        if (popup.popupProducts.isNotEmptyCollection() &&
            pickupOrderViewModel.cartDialog.value == null
        ) {
            showCartPromotionDialog(popup)
        }
    }

    /**
     * 展示加购优惠弹窗
     */
fun PickupConfirmOrderActivity.showCartPromotionDialog(popup: CartPopup) {
        // Both lists fall back to empty when no review is loaded, so the main-product step still
        // runs with nothing to match.
        val mainProducts = pickupOrderViewModel.orderReviewFlow().value?.addCartPromotionInfo?.mainProducts.orEmpty()
        val cartProducts = pickupOrderViewModel.orderReviewFlow().value?.products.orEmpty()
        val parentProducts = obtainCartPromotionAddToCartRequestMainProduct(cartProducts, mainProducts)
        // Counted once per promotion sheet, before the sheet is built.
        PickupPreferences.increaseCartPopupTimes()
        // The order total before the popup is passed along; it is null when the review flow has no
        // value yet.
        val fragment = PickupCartPromotionViewPagerFragment.newInstance(
            mainProducts = parentProducts,
            redeemMenuResponse = popup,
            srKitInfo = pickupOrderViewModel.srKitInfoRequest(),
            cartPriceBeforePopUp = pickupOrderViewModel.orderReviewFlow().value?.orderInfo?.totalOrderPrice,
            callback = onReviewResult
        )
        fragment.show(supportFragmentManager, "PickupCartPromotionViewPagerFragment")
    }


/**
 * Unlike showAltCartPopup, this path also requires that no cart dialog is set.
 */
fun PickupConfirmOrderActivity.showCartPopup(popup: CartPopup) = maybeShowCartPopup(popup)

    /** The popup that came with the review. */
fun PickupConfirmOrderActivity.showAltCartPopup(popup: CartPopup) = showCartRecommendDialog(popup)

fun PickupConfirmOrderActivity.showCartRecommendDialog(popup: CartPopup) {

        // Popups of any other type, or without products, are dropped: no count is added and no
        // sheet opens.
        if (popup.type == CartPopupType.PROMOTION_RECOMMEND.type && popup.popupProducts.isNotEmptyCollection()) {
            PickupPreferences.increaseCartPopupTimes()
            PickupCartRecommendViewPagerFragment.newInstance(
                popup,
                srKitInfoRequest = viewModel.srKitInfoRequest(),
                cartPriceBeforePopup = viewModel.orderReviewFlow().value?.orderInfo?.totalOrderPrice,
                callback = onReviewResult
            ).show(supportFragmentManager, "PickupCartRecommendViewPagerFragment")
        }
    }


fun PickupConfirmOrderActivity.initOrderObserversForPromotionAndRecommendDialog() {
        val collector = CartPopupEventCollector(this)
        // Launched in lifecycleScope, so the collection ends when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.popupUiState.collect { collector.emit(it) }
        }
    }

