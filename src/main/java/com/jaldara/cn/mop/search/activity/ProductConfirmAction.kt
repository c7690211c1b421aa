/*
 * Binds a product id to a confirm callback, producing a no-argument action.
 */
package com.jaldara.cn.mop.search.activity

internal class ProductConfirmAction(
    private val onConfirm: (String) -> Unit,
    private val productId: String
) : Function0<Unit> {
  override fun invoke() {
    onConfirm(productId)
  }
}
