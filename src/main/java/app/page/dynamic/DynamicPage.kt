/*
 * Lets a view host render a page from its PageConfig. layoutPage parses the page data into the
 * type argument T, passes it to bindData, then hands the widget configs to a renderer built over
 * getContainer(). Event calls are forwarded to the MelriZo bus kept for this object. Lifecycle
 * observers are attached only when the implementer is a LifecycleOwner.
 */
package app.page.dynamic

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.callback2.BooleanListener
import app.dynamicui.widget.WidgetFactory
import app.errors.DataConvertException
import app.melrizo.IntentBroadcaster
import app.melrizo.MelriZo
import app.melrizo.IntentListener
import app.logging.Logger
import app.ui.text.JsonSerializer
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.services.dynamic.ui.page.WidgetPageObserver
import com.jaldara.cn.services.provision.model.Page
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 动态页面接口
 */
interface DynamicPage<T> : BooleanListener, PageConfigProvider, IntentBroadcaster {

  /**
   * 绘制容器
   */
  fun getContainer(): ViewGroup

  fun onViewsCleared()

  fun layoutPage() {
    logger.baseInfo("[DynamicUI] WidgetPage layoutPage")
    val container = getContainer()
    val renderer = WidgetFactory.createRenderer(this, container, eventBus)
    
    val config = getPageConfig()
    // When a step throws DataConvertException, it is logged and the steps after it are skipped;
    // for example, a parse failure skips both bindData and loadWidgets.
    try {
      val pageData = parseData(config.page)
      bindData(pageData)
      val widgetConfigs = config.widgets
      renderer.loadWidgets(widgetConfigs)
    } catch (e: DataConvertException) {
      logger.baseInfo("[DynamicUI] dynamic ui data convert exception: ${e.message}")
    }
  }

  /**
   * 绑定数据
   */
  fun bindData(data: T?) {}

  /**
   * 解析页面数据
   */
  private fun parseData(data: Page?): T? {
    if (data == null) {
      return null
    }
    // T is read from the implementer's own DynamicPage<...> entry in its directly declared generic
    // interfaces; if the class does not list it directly, resultType stays null.
    val genericInterfaces = javaClass.genericInterfaces
    val types = genericInterfaces.filter { it is ParameterizedType }
    val parameterizedType = types.firstOrNull { (it as ParameterizedType).rawType == DynamicPage::class.java }
    var resultType: Type? = null
    if (parameterizedType != null) {
      resultType = (parameterizedType as ParameterizedType).actualTypeArguments?.get(0)
    }
    
    // The Page is serialized to JSON and read back as T through Gson.
    return NBSGsonInstrumentation.fromJson(Gson(), JsonSerializer.toJson(data), resultType)
  }

  fun attachLifecycleObserver() {
    if (this is LifecycleOwner) {
      val cmf = WidgetPageObserver.getOrCreate(this)
      this.lifecycle.addObserver(cmf)
    }
  }

  fun addObserver(observer: PageLifecycleObserver) {
    if (this is LifecycleOwner) {
      WidgetPageObserver.getOrCreate(this).addListener(observer)
    }
  }

  fun clearPage() {
    val parent = getContainer()
    parent.removeAllViews()
    onViewsCleared()
  }

  /**
   * The bus is looked up on each access; forContainer returns the same bus for this object while
   * the object is reachable.
   */
  val eventBus: IntentBroadcaster
    get() {
      return MelriZo.forContainer(this)
    }

  override fun register(actions: List<String>, listener: IntentListener) {
    eventBus.register(actions, listener)
  }

  override fun post(intent: Intent) {
    eventBus.post(intent)
  }

  override fun unregister(listener: IntentListener) {
    eventBus.unregister(listener)
  }

  private val logger: Logger
    get() = Logger

  companion object PageCompanion {}

  interface PageLifecycleObserver {
    fun onPageStart() {}
    fun onPageStop() {}
    fun onPageDestroy() {}
  }

}
