/*
 * Lists the kinds of store that the app distinguishes.
 */
package app.ecommerce.store.paging

enum class StoreType2 {
    /**
     * 普通门店
     */
    NORMAL,


    /**
     * 地标门店
     */
    LANDMARK,
    /**
     * 一店一策门店
     */

    ONESTORE,

    /**
     * 异地门店。
     */

    OTHERCITY;
}
