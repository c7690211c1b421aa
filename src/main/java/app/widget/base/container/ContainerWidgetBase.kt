/*
 * Base for widgets that hold child widgets. On the first bind it sorts the children by sequence
 * and renders each one into the view returned by wrapView, using the widget generator.
 * widgetGenerator and widgetView must be set before bind, and later binds do nothing.
 */
package app.widget.base.container

import android.view.View
import android.view.ViewGroup
import app.dynamicui.widget.WidgetGenerator
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import app.widget.base.WidgetView

abstract class ContainerWidgetBase<T> : WidgetBase<T>() {
    lateinit var widgetGenerator: WidgetGenerator
    lateinit var widgetView: View
    private var bound: Boolean = false

    abstract fun wrapView(view: View): ViewGroup

    /**
     * Creates the child from its config type, binds it with a null model and its own wrapper, then
     * appends the child's view to the container.
     */
    open fun renderChild(container: ViewGroup, widgetModelWrapper: WidgetModelWrapper, eventListener: IntentBroadcaster) {
        val widgetType = widgetModelWrapper.widgetConfig.type
        val widget = widgetGenerator.createWidget(container, widgetType, eventHandler)
        val contentView = widget.getContentView(container)
        @Suppress("UNCHECKED_CAST")
        (widget as WidgetView<Any?>).bind(null, widgetModelWrapper)
        container.addView(contentView)
    }

    override fun bind(model: T, widgetModelWrapper: WidgetModelWrapper) {
        if (!bound) {
            // Sorting in place needs children to be a mutable list at runtime; a single child
            // needs no sort.
            if (widgetModelWrapper.children.size > 1) {
                (widgetModelWrapper.children as MutableList<WidgetModelWrapper>)
                    .sortWith(SequenceComparator())
            }

            widgetModelWrapper.children.forEach {
                // wrapView is called once for each child.
                renderChild(wrapView(widgetView), it, eventHandler)
            }

            // Set after rendering so that a later bind does not add the children again.
            bound = true
        }
    }

    private class SequenceComparator : Comparator<WidgetModelWrapper> {
        override fun compare(o1: WidgetModelWrapper, o2: WidgetModelWrapper): Int {
            // compareValues puts a null sequence before any value.
            return compareValues(o1.widgetConfig.sequence, o2.widgetConfig.sequence)
        }
    }
}
