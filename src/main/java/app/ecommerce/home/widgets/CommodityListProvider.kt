/*
 * Supplies the widget for the "CommodityList" component ID. Each getWidget call builds a new
 * RecommendGroupWidget on the given parent, so this is where that ID is paired with that widget
 * class.
 */
package app.ecommerce.home.widgets

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class CommodityListProvider : WidgetProvider<ECommerceAllWidget>() {
    override val componentID: String get() = "CommodityList"
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return RecommendGroupWidget(parent)
    }
}
