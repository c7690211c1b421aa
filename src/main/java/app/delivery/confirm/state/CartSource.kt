/*
 * Origin of a cart flow: either no source or the shopping cart.
 */
package app.delivery.confirm.state

enum class CartSource {
    /**
     * 无
     */
    NONE,

    /**
     * 购物车
     */
    SHOPPING_CART;
}
