/*
 * Binds the "more" entry in the cart list. It shows no product data and only forwards clicks.
 */
package app.delivery.cart.items

import app.delivery.cart.adapter.BaseCartProductAdapter.ProductViewHolder
import app.drarovan.databinding.DraroVanCartMoreBinding
import app.drarovan.ext.setOnSingleClickListener
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

/**
 * 购物车列表中“更多”入口的 Holder，点击时回调 onMoreClick。
 */
class CartMoreHolder(private val binding: DraroVanCartMoreBinding, val onMoreClick: () -> Unit)
    : ProductViewHolder(binding) {

    init {
        binding.itemContainer.setOnSingleClickListener {
            onMoreClick()
        }
    }

    /**
     * This is empty because the row has nothing to bind; its only behaviour is the click listener
     * set in init.
     */
    override fun bindProduct(product: DeliveryProductInCart, position: Int) {

    }
}
