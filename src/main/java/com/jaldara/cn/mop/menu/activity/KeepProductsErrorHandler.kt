/*
 * Runs the supplied keep-products action for any error it receives, whatever its type.
 */
package com.jaldara.cn.mop.menu.activity

class KeepProductsErrorHandler(
    private val onKeepProducts: () -> Unit
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        onKeepProducts()
    }
}
