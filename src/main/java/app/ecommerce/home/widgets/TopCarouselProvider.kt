/*
 * Supplies a new TopCarouselWidget, attached to the given parent, for ECommerceAllWidget data. The
 * provider is keyed by the component ID string "TopCarousel".
 */
package app.ecommerce.home.widgets

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.widget.base.WidgetView
import app.melrizo.IntentBroadcaster
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class TopCarouselProvider : WidgetProvider<ECommerceAllWidget>() {
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return TopCarouselWidget(parent)
    }

    override val componentID: String get() {
        return "TopCarousel"
    }
}
