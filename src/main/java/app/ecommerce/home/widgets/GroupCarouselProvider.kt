/*
 * Maps the "GroupCarousel" component ID to GroupCarouselWidget; each getWidget call builds a new
 * GroupCarouselWidget on the given parent view.
 */
package app.ecommerce.home.widgets

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class GroupCarouselProvider : WidgetProvider<ECommerceAllWidget>() {
    override val componentID: String get() = "GroupCarousel"
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return GroupCarouselWidget(parent)
    }
}
