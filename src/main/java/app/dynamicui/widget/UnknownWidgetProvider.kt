/*
 * Fallback provider that WidgetGeneratorImpl uses when no provider matches a widget type.
 */
package app.dynamicui.widget

import android.view.ViewGroup
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.nuwa.router.annotation.DynamicUiProvider

@DynamicUiProvider
class UnknownWidgetProvider : WidgetProvider<Any>() {

    /**
     * Ignores both arguments and returns a new placeholder on each call.
     */
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return UnknownWidget()
    }

    override val componentID: String
        get() = "this is for unknown id"

}
