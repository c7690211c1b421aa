/*
 * Registers CarouselWidget with the dynamic UI framework under the component ID "Carousel".
 * getWidget creates a new CarouselWidget for the given parent each time it is called.
 */
package app.ecommerce.home.widgets

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class CarouselWidgetProvider : WidgetProvider<ECommerceAllWidget>() {

    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return CarouselWidget(parent)
    }

    override val componentID: String get() {
        return "Carousel"
    }

}
