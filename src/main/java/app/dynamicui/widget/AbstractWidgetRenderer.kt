/*
 * Turns a list of widget configs into widget models and hands them to a subclass to draw, while
 * also being the WidgetGenerator that every widget is created through. Control goes from
 * loadWidgets to the tree builder, then to renderWidgets, whose subclasses call back into
 * createWidget. That hook delegates to a WidgetGeneratorImpl, then wires containers and page
 * lifecycle observers.
 */
package app.dynamicui.widget

import android.view.ViewGroup
import app.errors.DataConvertException
import app.melrizo.IntentBroadcaster
import app.page.dynamic.DynamicPage
import app.widget.base.WidgetModelWrapper
import app.widget.base.WidgetView
import app.widget.base.container.ContainerWidgetBase
import app.widget.tree.WidgetTreeBuilder
import com.jaldara.cn.services.provision.model.WidgetConfig

abstract class AbstractWidgetRenderer(
    open val widgetPage: DynamicPage<*>,
    open val containerView: ViewGroup,
    open val eventHandler: IntentBroadcaster
) : WidgetGenerator {

    /**
     * Shared by the tree builder and by createWidget, so conversion and creation see the same
     * provider set.
     */
    private val widgetGenerator = WidgetGeneratorImpl()

    private val widgetBinder = WidgetTreeBuilder(widgetGenerator)

    var widgetModels: List<WidgetModelWrapper>? = null

    /**
     * Stores the built models before rendering; a null result from buildTree leaves widgetModels
     * null and throws instead of rendering.
     */
    @Throws(DataConvertException::class)
    fun loadWidgets(list: List<WidgetConfig>?) {
        val models = widgetBinder.buildTree(list)
        widgetModels = models
        models?.let { renderWidgets(it) } ?: throw DataConvertException(
            "dynamic ui data convert exception"
        )
    }

    abstract fun renderWidgets(widgetModels: List<WidgetModelWrapper>)

    override val componentIds: List<String>
        get() = widgetGenerator.componentIds

    override fun convertConfig(widgetConfig: WidgetConfig): Any? {
        return widgetGenerator.convertConfig(widgetConfig)
    }

    override fun createWidget(
        containerView: ViewGroup,
        type: String?,
        eventHandler: IntentBroadcaster
    ): WidgetView<*> {
        val internalWidget = widgetGenerator.createWidget(containerView, type, eventHandler)
        // Pointing containers back at this renderer makes their nested children pass through this
        // same hook.
        if (internalWidget is ContainerWidgetBase) {
            internalWidget.widgetGenerator = this
        }
        if (internalWidget is DynamicPage.PageLifecycleObserver) {
            widgetPage.addObserver(internalWidget)
        }
        return internalWidget
    }
}
