/*
 * Dynamic-UI provider for the component ID "VenueCommodity". For each request it builds a new
 * VenueCommodityWidget on the given parent, and the event handler argument is not passed to the
 * widget.
 */
package app.ecommerce.venuecommodity

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class VenueCommodityProvider : WidgetProvider<ECommerceAllWidget>() {
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<out ECommerceAllWidget?> {
        return VenueCommodityWidget(parent)
    }

    override val componentID: String get() {
        return "VenueCommodity"
    }
}
