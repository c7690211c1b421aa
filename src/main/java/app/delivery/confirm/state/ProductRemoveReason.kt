/*
 * Reasons products leave the cart: user action, returning to the menu, or invalidity.
 */
package app.delivery.confirm.state

enum class ProductRemoveReason {
    /**
     * 用户操作移除商品
     */
    USER_REMOVED,

    /**
     * 返回更改商品
     */
    BACK_TO_MENU,

    /**
     * 商品不可购买
     */
    PRODUCTS_INVALID,
}
