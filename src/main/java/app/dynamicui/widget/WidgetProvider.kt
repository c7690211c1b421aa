/*
 * Base class for a widget type: it names the type, creates its view, and converts a raw config
 * into the model type T.
 */
package app.dynamicui.widget

import android.view.ViewGroup
import app.melrizo.IntentBroadcaster
import app.ui.text.JsonSerializer
import app.widget.base.WidgetHolderBase
import app.widget.base.WidgetView
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.services.provision.model.WidgetConfig
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@NBSInstrumented
abstract class WidgetProvider<T> {

    abstract val componentID: String

    /**
     * Round-trips the config through JSON and parses it as T, taken from the subclass's generic
     * superclass; e.g. UnknownWidgetProvider extends WidgetProvider<Any>, so it parses into Any.
     * The concrete class must extend WidgetProvider directly with a type argument, or the cast to
     * ParameterizedType fails.
     */
    fun convert(widgetConfig: WidgetConfig): T {
        val json = Gson()
        val content = JsonSerializer.toJson(widgetConfig)
        // Target type is the provider's generic type argument
        val type: Type? = (javaClass.genericSuperclass as ParameterizedType?)?.actualTypeArguments?.get(0)
        return NBSGsonInstrumentation.fromJson(json, content, type)
    }

    /**
     * Always returns null in this class, and it is not open.
     */
    fun <R> getViewModel(): WidgetHolderBase<R>? {
        return null
    }

    abstract fun getWidget(
        parent: ViewGroup,
        eventHandler: IntentBroadcaster
    ): WidgetView<*>
}
