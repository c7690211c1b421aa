package app.analytics.tracking

import android.content.Context
import android.webkit.WebView

/**
 * Tracking backend contract. Defaults leave WebView host checks and multi-process support off and
 * login properties empty, so callers can pass only required arguments.
 */
interface AnalyticsTracker {

  /**
   * 初始化
   */
  fun init(context: Context)

  /**
   * 注册公共埋点属性，每次 track 携带
   */
  fun registerSuperProperties(properties: () -> Map<String, Any?>)

  /**
   * setup WebView for SensorsData tracking.
   */
  fun setupWebView(webView: WebView, enableVerifyHost: Boolean = false, supportMultiProcess: Boolean = false)

  /**
   * 用户登录后调用埋点的 'login' 函数，绑定用户ID
   */
  fun trackLogin(userId: String, properties: Map<String, Any?> = emptyMap())

  /**
   * 用户退出登录后调用埋点的 'logout' 函数，清除用户ID
   */
  fun logout()

  /**
   * 显式前置参数，需要前置手动调用setPreScreenProperties，并不是重写对应属性
   */
  fun setPreScreenProperties(list:Map<String,String>)

  /**
   * 显式前置参数，需要前置手动调用setPreScreenProperties，并不是重写对应属性
   */
  fun getPreScreenProperties():Map<String,String>

  /**
   * 事件上报
   */
  fun trackEvent(eventName: String, properties: Map<String, Any?>)

}
