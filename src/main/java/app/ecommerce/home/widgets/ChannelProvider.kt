/*
 * Supplies a new ChannelWidget, attached to the given parent, for ECommerceAllWidget data. The
 * provider is keyed by the component ID string "Channel".
 */
package app.ecommerce.home.widgets

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.widget.base.WidgetView
import app.melrizo.IntentBroadcaster
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class ChannelProvider : WidgetProvider<ECommerceAllWidget>() {
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return ChannelWidget(parent)
    }

    override val componentID: String get() {
        return "Channel"
    }
}
