/*
 * Binds a combo product row by handing the product to the data binding and flushing it at once.
 * The nested option list gets its item spacing only once, in init.
 */
package app.delivery.cart.items

import android.graphics.Rect
import app.delivery.binding2.ConfirmProductComboBinding
import app.delivery.cart.adapter.BaseCartProductAdapter.ProductViewHolder
import app.drarovan.ext.dpToPxInt
import app.product.decoration.CallbackItemDecoration
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

/**
 * 套餐商品 Holder
 */
open class CartProductHolder(val binding: ConfirmProductComboBinding)
    : ProductViewHolder(binding) {

    /**
     * The decoration is added in init rather than in bindProduct, so a recycled holder does not
     * stack another one on each bind. Only items after the first get the top offset.
     */
    init {
        // 子项之间留出 12dp 的间距
        binding.optionList.addItemDecoration(CallbackItemDecoration { outRect: Rect, position: Int ->
            if (position > 0) {
                outRect.top = 12.dpToPxInt()
            }
        })
    }

    override fun bindProduct(product: DeliveryProductInCart, position: Int) {
        binding.setProduct(product)
        binding.executePendingBindings()
    }
}
