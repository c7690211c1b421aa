/*
 * Renders widget models as plain child views of an ordinary ViewGroup, one per model, in list
 * order.
 */
package app.dynamicui.widget

import android.view.ViewGroup
import app.melrizo.IntentBroadcaster
import app.page.dynamic.DynamicPage
import app.widget.base.WidgetModelWrapper
import app.widget.base.WidgetView

class DefaultWidgetRenderer(
    widgetPage: DynamicPage<*>,
    containerView: ViewGroup,
    eventHandler: IntentBroadcaster
) : AbstractWidgetRenderer(widgetPage, containerView, eventHandler) {

    override fun renderWidgets(widgetModels: List<WidgetModelWrapper>) {
        // Clears earlier children so a second loadWidgets replaces rather than appends.
        containerView.removeAllViews()
        widgetModels.forEach { wrapper ->
            val type = wrapper.widgetConfig.type
            // Goes through the inherited createWidget, so an unregistered type falls back to the
            // placeholder widget instead of being dropped.
            val widget = createWidget(containerView, type, eventHandler)
            val view = widget.getContentView(containerView)
            // The widget is star-projected, so it is cast to accept a null model with the wrapper;
            // binding happens before the view is added.
            @Suppress("UNCHECKED_CAST")
            (widget as WidgetView<Any?>).bind(null, wrapper)
            containerView.addView(view)
        }
    }
}
