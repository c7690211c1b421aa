/*
 * Base widget that stores the broadcaster passed to onCreate for its subclasses.
 */
package app.widget.base

import app.melrizo.IntentBroadcaster
import app.page.dynamic.DynamicPage.PageLifecycleObserver

abstract class WidgetBase<T> : WidgetView<T>, PageLifecycleObserver {
    /**
     * Reading it before onCreate throws.
     */
    lateinit var eventHandler: IntentBroadcaster

    override fun onCreate(eventHandler: IntentBroadcaster) {
        this.eventHandler = eventHandler
    }
}
