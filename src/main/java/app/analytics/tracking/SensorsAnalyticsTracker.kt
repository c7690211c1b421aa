/*
 * Implements AnalyticsTracker on the SensorsData SDK singleton. The constructor only builds the
 * SDK options. init must run first to start the SDK with them, since every other SDK call goes
 * through sharedInstance. Previous-screen properties are kept only in this object's in-memory map.
 * trackEvent puts a fresh CommonProperty map under the caller's properties.
 */
package app.analytics.tracking

import android.content.Context
import android.webkit.WebView
import app.core.MainApplication
import app.logging.Logger
import app.tracklog.TrackLogConfig
import app.util2.toBooleanOrFalse
import app.util2.toJsonObject
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

class SensorsAnalyticsTracker(serverUrl: String): AnalyticsTracker {

  /**
   * Auto-tracks app start, app end, clicks and screen views. The JavaScript bridge is turned off
   * and crash tracking is on.
   */
  private val config: SAConfigOptions = SAConfigOptions(serverUrl).apply {
    setAutoTrackEventType(
      SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END
    or SensorsAnalyticsAutoTrackEventType.APP_CLICK or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
    enableSaveDeepLinkInfo(true)
    enableJavaScriptBridge(false)
    enableTrackAppCrash()
    // SDK logging follows TrackLogConfig only if the application is ready when this tracker is
    // constructed. The options are built once, so later readiness changes nothing.
    if (MainApplication.instance.isReady) {
      enableLog(TrackLogConfig.enableTrackLog.toBooleanOrFalse())
    } else {
      enableLog(false)
    }
  }

  private val preScreenProperties = mutableMapOf<String,String>()
  override fun registerSuperProperties(properties: () -> Map<String, Any?>) {
    // The supplier is handed to the SDK, so its values are read whenever the SDK calls it rather
    // than fixed at registration.
    SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
      return@registerDynamicSuperProperties properties.invoke().toJsonObject()
    }
  }

  override fun setupWebView(webView: WebView, enableVerifyHost: Boolean, supportMultiProcess: Boolean) {
    // The SDK takes supportMultiProcess before enableVerifyHost, the reverse of this method's
    // parameter order.
    SensorsDataAPI.sharedInstance().showUpWebView(webView, supportMultiProcess, enableVerifyHost)
  }

  override fun trackLogin(userId: String, properties: Map<String, Any?>) {
    SensorsDataAPI.sharedInstance().login(userId, properties.toJsonObject())
  }

  override fun logout() {
    SensorsDataAPI.sharedInstance().logout()
  }

  override fun getPreScreenProperties(): Map<String, String> {
    // Returns the live mutable map, so a later setPreScreenProperties call changes what earlier
    // callers hold.
    return preScreenProperties
  }

  override fun init(context: Context) {
    // A failure is logged, not thrown. If starting throws, trackInstallation is skipped.
    try {
      SensorsDataAPI.startWithConfigOptions(context, config)
      SensorsDataAPI.sharedInstance().trackInstallation("AppInstall")
    } catch (e: Exception) {
      Logger.error("init sensor data error " + e.message)
    }
  }

  override fun setPreScreenProperties(properties:Map<String,String>) {
    // Clearing first makes this a replacement: keys absent from the new map do not survive.
    preScreenProperties.clear()
    preScreenProperties.putAll(properties)
  }

  override fun trackEvent(eventName: String, properties: Map<String, Any?>) {
    SensorsDataAPI.sharedInstance().track(eventName, (CommonProperty().toMap() + properties).toJsonObject())
  }
}
