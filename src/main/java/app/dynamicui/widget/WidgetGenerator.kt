/*
 * Contract for turning widget type names into views and configs into models; the renderers and the
 * adapter create widgets through it.
 */
package app.dynamicui.widget

import android.view.ViewGroup
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.services.provision.model.WidgetConfig

interface WidgetGenerator {
    fun createWidget(
        containerView: ViewGroup,
        type: String?,
        eventHandler: IntentBroadcaster
    ): WidgetView<*>

    fun convertConfig(widgetConfig: WidgetConfig): Any?

    val componentIds: List<String>
}
