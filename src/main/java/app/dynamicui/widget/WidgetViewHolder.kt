/*
 * Row holder that keeps its widget so each bind can forward the row's wrapper to it.
 */
package app.dynamicui.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.base.WidgetModelWrapper
import app.widget.base.WidgetView

internal class WidgetViewHolder(
    private val widget: WidgetView<*>,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(widgetModelWrapper: WidgetModelWrapper) {
        // Star projection blocks the call, so the widget is cast; the model argument is always
        // null.
        @Suppress("UNCHECKED_CAST")
        (widget as WidgetView<Any?>).bind(null, widgetModelWrapper)
    }
}
