/*
 * Dynamic-UI provider for the component ID "ImageDetail". For each request it builds a new
 * ImageDetailWidget on the given parent, and the event handler argument is not passed to the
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
class ImageDetailProvider : WidgetProvider<ECommerceAllWidget>() {
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<out ECommerceAllWidget> {
        return ImageDetailWidget(parent)
    }

    override val componentID: String get() {
        return "ImageDetail"
    }
}
