/*
 * Supplies the analytics context for the shopping bag popup by resolving the view's context to its
 * activity.
 */
package mop.cart.popup

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.mop.cart.view.PickupPopupShoppingBagView
import app.drarovan.ext.getActivity

class ShoppingBagActivityProvider(private val view: PickupPopupShoppingBagView) : () -> AnalyticsContext? {
    override fun invoke(): AnalyticsContext? {
        // Returns null when the resolved activity is not an AnalyticsContext.
        return view.context.getActivity() as? AnalyticsContext
    }
}
