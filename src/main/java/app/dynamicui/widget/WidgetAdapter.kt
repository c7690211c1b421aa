/*
 * RecyclerView adapter that keeps only items whose type has a registered provider and creates one
 * widget per view holder through a WidgetGenerator. getItemViewType must run before
 * onCreateViewHolder for a type, since it records the hash-to-name mapping that creation reads
 * back. Widgets are also kept in creation order for the scroll listener.
 */
package app.dynamicui.widget

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetModelWrapper
import app.widget.base.WidgetView

internal class WidgetAdapter(
    private val eventHandler: IntentBroadcaster,
    private val widgetGenerator: WidgetGenerator
) : ListAdapter<WidgetModelWrapper, WidgetViewHolder>(WidgetDiffCallback()) {

    /**
     * Maps each view type, the hashCode of a type name, back to that name.
     */
    private val viewTypeNames = mutableMapOf<Int, String>()

    /**
     * Keyed 0, 1, 2 and so on, in the order holders are created.
     */
    internal val widgetViews = SparseArray<WidgetView<*>>()

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val typeName = viewTypeNames[viewType]
        val widget = widgetGenerator.createWidget(parent, typeName, eventHandler)
        widgetViews.put(widgetViews.size(), widget)
        val contentView = widget.getContentView(parent)
        return WidgetViewHolder(widget, contentView)
    }

    override fun getItemViewType(position: Int): Int {
        val typeName = getItem(position).widgetConfig.type
        val viewType = typeName.hashCode()
        viewTypeNames[viewType] = typeName
        return viewType
    }

    /**
     * Items whose type is not in componentIds are dropped, so unknown types never reach the
     * placeholder here; a null list stays null and clears the adapter.
     */
    override fun submitList(list: MutableList<WidgetModelWrapper>?) {
        val newList = list?.let { l ->
            mutableListOf<WidgetModelWrapper>().also {
                l.forEach { wrapper ->
                    if (widgetGenerator.componentIds.contains(wrapper.widgetConfig.type)) {
                        it.add(wrapper)
                    }
                }
            }
        }
        super.submitList(newList)
    }
}
