/*
 * Chooses a renderer by container type: a RecyclerView gets RecyclerWidgetRenderer, any other
 * ViewGroup gets DefaultWidgetRenderer.
 */
package app.dynamicui.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.melrizo.IntentBroadcaster
import app.page.dynamic.DynamicPage

object WidgetFactory {

    fun createRenderer(
        widgetPage: DynamicPage<*>,
        containerView: ViewGroup,
        eventHandler: IntentBroadcaster
    ): AbstractWidgetRenderer {
        // The smart cast lets the RecyclerView-typed renderer take the same container argument.
        return if (containerView is RecyclerView) {
            RecyclerWidgetRenderer(
                widgetPage,
                containerView,
                eventHandler
            )
        } else {
            DefaultWidgetRenderer(
                widgetPage,
                containerView,
                eventHandler
            )
        }
    }
}
