/*
 * Cart events, each carrying the cart products that a product-validity or removal dialog needs.
 * Only ShowBatchRemoveWhenUpdateNumber also carries a callback for its one-tap remove action.
 */
package app.delivery.confirm.state

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * Because the interface is sealed, a when over CartEvent can be exhaustive. The data classes
 * compare by value, but the lambda in ShowBatchRemoveWhenUpdateNumber compares by reference.
 */
sealed interface CartEvent {
    /**
     * 展示下单时校验商品有效性的弹窗
     */
    data class ShowInvalidProductsWhenSubmit(
            val products: List<CartProduct>,
            val productsForDisplay: List<CartProduct>
    ) : CartEvent

    /**
     * 展示移除无效商品时的弹窗
     */
    data class ShowInvalidProductsWhenRemove(
            val mainProduct: CartProduct,
            val promotionsProducts: List<CartProduct>
    ) : CartEvent

    /**
     * 展示移除销售规则下无效商品的弹窗
     */
    data class ShowInvalidPromotionProducts(
            val products: List<CartProduct>
    ) : CartEvent

    /**
     * 展示无效商品的弹窗
     */
    data class ShowInvalidProducts(
            val products: List<CartProduct>,
            val productsForDisplay: List<CartProduct>
    ) : CartEvent

    /**
     * 展示更改商品数量时满足销售规则下商品一键移除的popup弹窗
     */
    data class ShowBatchRemoveWhenUpdateNumber(
            val promotionsProducts: List<CartProduct>,
            val onClickBatchRemove: () -> Unit
    ) : CartEvent
}
