/*
 * Binds a bundle row. The bundle itself goes into the second slot. Among its child products, the
 * first one marked as origin fills the first slot and the first unmarked one fills the third.
 */
package app.delivery.cart.items

import app.delivery.binding2.InexpensiveGroupBinding
import app.delivery.cart.adapter.BaseCartProductAdapter.ProductViewHolder
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

/**
 * 组合商品 Holder：分别展示原商品与组合中的另一件商品
 */
class CartBundleHolder(private val binding: InexpensiveGroupBinding) :
    ProductViewHolder(binding) {

    override fun bindProduct(product: DeliveryProductInCart, position: Int) {
        binding.secondProductInCart = product
        val products = product.products

        // Either lookup gives null when products is null or has no match, and that slot is then
        // bound to null.
        val firstProduct = products?.firstOrNull {
            it.isOriginProduct.toBooleanOrFalse()
        }
        binding.firstProductInCart = firstProduct

        val lastProduct = products?.firstOrNull {
            !it.isOriginProduct.toBooleanOrFalse()
        }
        binding.thirdProductInCart = lastProduct

        binding.executePendingBindings()
    }
}
