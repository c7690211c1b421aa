/*
 * Maps the "Coupon" component ID to CouponWidget, creating a new CouponWidget on the supplied
 * parent for every getWidget call.
 */
package app.ecommerce.home.widgets

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class CouponProvider : WidgetProvider<ECommerceAllWidget>() {
    override val componentID: String get() = "Coupon"
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return CouponWidget(parent)
    }
}
