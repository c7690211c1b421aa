/*
 * Wraps the shared APIGuard instance and supplies the interceptor, built from CardUrls.list, that
 * the base HTTP client installs. It registers itself as the guard's callback in initialize and
 * turns guard log messages into analytics events.
 */
package app.network.http

import android.app.Application
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.net.urls.CardUrls
import com.apiguard3.APIGuard
import com.jaldara.cn.baselib.R
import com.jaldara.cn.baselib.network.interceptors.ShapeInterceptor
import java.security.cert.Certificate

object ShapeGuard : APIGuard.Callback, AnalyticsContext {
  private val apiGuard = APIGuard.getSharedInstance()
  val shapeInterceptor = ShapeInterceptor(apiGuard, CardUrls.list)

  fun initialize(app: Application) {
    apiGuard.initialize(app, this, R.raw.shape_guard_config, "prod")
  }

  fun logDebugMessage(message: String) {
    // Nothing is tracked unless the application reports isReady.
    if (!MainApplication.instance.isReady) {
      return
    }
    trackEvent(
        "DEV_SHAPE_LOG",
        mapOf("LOG_MESSAGE" to message)
    )
  }

  // No extra certificate checks are made here.
  override fun checkCertificates(certificates: List<Certificate>, host: String) = Unit

  override fun log(message: String) {
    logDebugMessage(message)
  }
}
