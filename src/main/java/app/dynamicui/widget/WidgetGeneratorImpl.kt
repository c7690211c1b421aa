/*
 * Looks up providers by componentID in a map built once, from the loader's list, when the instance
 * is constructed. Unknown or null types fall back to the placeholder provider for widget creation,
 * while convertConfig returns null for them.
 */
package app.dynamicui.widget

import android.view.ViewGroup
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView
import com.jaldara.cn.services.provision.model.WidgetConfig

class WidgetGeneratorImpl : WidgetGenerator {
    private val unknownWidgetProvider = UnknownWidgetProvider()

    private val providers = mutableListOf<WidgetProvider<*>>().also {
        it.addAll(DynamicUiProviderLoader.getInstance().providerList)
    }
    /**
     * If two providers share a componentID, associateBy keeps the later one.
     */
    private val providerMap: MutableMap<String, WidgetProvider<*>> = providers.associateBy { it.componentID }.toMutableMap()

    override val componentIds: List<String>
        get() = providerMap.keys.toList()

    override fun convertConfig(widgetConfig: WidgetConfig): Any? {
        val key = widgetConfig.type
        val provider = providerMap[key]
        return provider?.convert(widgetConfig)
    }

    override fun createWidget(
        containerView: ViewGroup,
        type: String?,
        eventHandler: IntentBroadcaster
    ): WidgetView<*> {
        val provider = providerMap[type] ?: unknownWidgetProvider
        // onCreate runs on every widget before it is returned.
        return provider.getWidget(containerView, eventHandler).apply { onCreate(eventHandler) }
    }

}
