/*
 * Registers, through the DynamicUiProvider annotation, a provider with the component ID "Article"
 * whose getWidget builds an ArticleGroupWidget for the given container.
 */
package app.ecommerce.home.widgets

import android.view.ViewGroup
import app.dynamicui.widget.WidgetProvider
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class RecommendGroupWidgetProvider : WidgetProvider<ECommerceAllWidget>() {
    override fun getWidget(container: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return ArticleGroupWidget(container)
    }

    override val componentID: String get() {
        return "Article"
    }
}
