/*
 * Turns any failure into a call to onKeepProducts and ignores the Throwable itself.
 */
package com.jaldara.cn.delivery.menu.activity

/** 购物车请求失败时回调 onKeepProducts */
internal class CartErrorHandler(
    private val onKeepProducts: () -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        onKeepProducts()
    }
}
