/*
 * Renders widget models in a RecyclerView through a fresh WidgetAdapter and tracks which rows
 * scroll into or out of view.
 */
package app.dynamicui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.melrizo.IntentBroadcaster
import app.page.dynamic.DynamicPage
import app.widget.base.WidgetModelWrapper

class RecyclerWidgetRenderer(
    override val widgetPage: DynamicPage<*>,
    override val containerView: RecyclerView,
    override val eventHandler: IntentBroadcaster
) : AbstractWidgetRenderer(widgetPage, containerView, eventHandler) {

    override fun renderWidgets(widgetModels: List<WidgetModelWrapper>) {
        // Passing this renderer as the generator routes row creation through
        // AbstractWidgetRenderer.createWidget, so containers and lifecycle observers get wired.
        val adapter = WidgetAdapter(eventHandler, this)
        containerView.run {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Drops the listener from any earlier render, since it holds the previous adapter.
            this.clearOnScrollListeners()
            this.addOnScrollListener(VisibilityScrollListener(adapter))
        }
        // Copied into a mutable list because the adapter's submitList override takes MutableList;
        // that override filters by type.
        adapter.submitList(widgetModels.toMutableList())
    }
}
