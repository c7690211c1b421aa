package mop.cart.popup

import app.base.ui.AnalyticsContext
import com.jaldara.cn.mop.cart.view.PickupPopupShoppingBagView
import kotlin.jvm.functions.Function0
import drarovan.ext.getActivity

class ShoppingBagActivityProvider(private val view: PickupPopupShoppingBagView) : Function0<AnalyticsContext?> {
    /**
     * Null when the view's context gives no activity that implements AnalyticsContext.
     */
    override fun invoke(): AnalyticsContext? {
        return view.context.getActivity() as? AnalyticsContext
    }
}
