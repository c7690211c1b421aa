/*
 * Sets the contract a widget keeps: build its view, bind data, react to scrolling and receive an
 * event broadcaster.
 */
package app.widget.base

import android.view.View
import android.view.ViewGroup
import app.melrizo.IntentBroadcaster

interface WidgetView<T> {

    fun getContentView(container: ViewGroup): View

    fun bind(model: T, widgetModelWrapper: WidgetModelWrapper)

    /**
     * Scroll hooks do nothing unless overridden.
     */
    fun onViewScrollOut() {}
    fun onViewScrollIn() {}
    fun onCreate(eventHandler: IntentBroadcaster)
}
