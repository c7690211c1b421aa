/*
 * Applies a successful coupon removal by replacing the repository's cart with the server's new
 * cart and asking for a dialog. The first String argument is ignored.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo

class RemoveCouponSuccessHandler(
    private val coupon: UsedCouponInfo,
    private val viewModel: PickupCartProductViewModel
) : (String, ShoppingCart) -> Unit{
    override fun invoke(old: String, new: ShoppingCart) {
        viewModel.apply {
            // For an SRKIT coupon, the default kit's SKU is unchecked and the stored kit info is
            // cleared before the cart update; with no default kit or SKU, only the clear runs.
            if(coupon.source == CouponSource.SRKIT){
                shoppingCartRepository.getDefaultSrKitInfo()?.sku?.let { resetSrKitCheckStateOf(it) }
                shoppingCartRepository.setSrKitInfo(null)
            }
            // the action keeps its default value
            shoppingCartRepository.updateShoppingCart(new, shouldShowDialog = true)
        }
    }

}
