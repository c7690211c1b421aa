/*
 * Resolves the shopping bag view's context to its activity and returns it as the analytics
 * context, or null when it is not one.
 */
package o.x.a.delivery.popup.shoppingbag

import app.analytics.tracking.AnalyticsContext
import app.drarovan.ext.getActivity
import com.jaldara.cn.delivery.cart.view.DeliveryPopupShoppingBagView

class ShoppingBagActivityProvider(private val view: DeliveryPopupShoppingBagView) : () -> AnalyticsContext? {
  override fun invoke(): AnalyticsContext? {
    return view.context.getActivity() as? AnalyticsContext
  }
}
