/*
 * Supplies a new ModSourceFileProvider instance on every call.
 */
package o.x.a.delivery.popup.shoppingbag

import app.delivery.session.ModSourceFileProvider

object ShoppingBagStoreProvider : () -> ModSourceFileProvider {
  override fun invoke(): ModSourceFileProvider {
    return ModSourceFileProvider()
  }
}
