/*
 * Application subclass that exposes itself as a process-wide singleton and holds app-wide
 * services, most created lazily on first access through delegated properties. It wraps the base
 * context for locale first, hands startup work to the initializer from InitializerFactory, and
 * builds the WorkManager configuration with an injected worker factory. Session checks read the
 * token from UserProfile. Calls to the ordinary sendBroadcast stay inside the process through
 * LocalBroadcastManager, and sendSystemBroadcast is the route to the system.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.analytics.tracking.AnalyticsTracker
import app.gif.GlideLoader
import app.prefs.AppPreferences
import app.prefs.UserAvatarPreferences
import app.prefs.UserProfile
import app.push.JPushClient
import app.startup.InitializerFactory
import app.util3.LanguageManager as LocaleUtil
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.location.LocationTracker
import java.util.Locale

/**
 * Main application entry point.
 */
open class MainApplication : Application(), Configuration.Provider {
  init {
    // This runs in the constructor, so instance is set before attachBaseContext and onCreate;
    // reading it any earlier throws.
    instance = this
  }

  var isReady = false
    private set

  /**
   * Must be assigned before WorkManager asks for its configuration, because reading it while unset
   * throws.
   */
  lateinit var workerFactory: HiltWorkerFactory
  override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setMinimumLoggingLevel(
    Log.INFO
  ).setWorkerFactory(workerFactory).build()

  /**
   * Each lazy here is initialised on the first read of its matching property further down; lazy
   * defaults to synchronized initialisation.
   */
  private val utilsLazy = lazy { JPushClient(this) }

  /** Stores package information, such as the version. */
  private val packageInfoLazy = lazy { packageManager.getPackageInfo(packageName, 0) }

  /** Analytics and tracking. */
  private val trackingHubLazy = lazy(TrackingHubFactory)

  private val dataStoreLazy = lazy { GlideLoader(this) }

  private val settingsLazy = lazy { AppPreferences(this) }
  private val sessionLazy = lazy { UserProfile(this) }
  private val cacheLazy = lazy(CacheFactory)

  /** Localization resolver */
  val localeUtil = LocaleUtil

  /** Tracks created activities and whether the app is in the background. */
  val activityTracker = ActivityTracker(this)

  /** Whether JPush reports a connection; its receiver's skip flag (set while another push channel serves). */
  var isJPushConnected: Boolean = false
  var skipJPushReceiver: Boolean = false

  /** Provides location information */
  private val locationTrackerLazy = lazy { LocationTracker(this) }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(LocaleUtil.wrapContext(base))
  }

  override fun onCreate() {
    super.onCreate()
    // If create returns null, no initializer runs.
    InitializerFactory.create(this)?.onCreate()
  }

  /**
   * A missing token gives an empty string rather than null.
   */
  fun getSessionToken(): String = session.accessToken.orEmpty()

  val sessionToken: String
    /**
     * Without JvmName this getter's JVM name would clash with getSessionToken(); Java callers use
     * sessionToken() instead.
     */
    @JvmName("sessionToken") get() = getSessionToken()

  fun getLocaleString(): String {
    return LocaleUtil.getLocale(this).toString()
  }

  /** Version name without its upper-case suffix. */
  fun getVersionName(): String {
    // Removes each hyphen followed by upper-case letters, so "2.3.1-BETA" becomes "2.3.1".
    return packageInfo.versionName.replace(Regex("-[A-Z]+"), "")
  }

  fun getUserAgent(): String {
    return "android@" + packageInfo.versionName.replace(
      Regex("-[A-Z]+"),
      ""
    )
  }

  fun getCurrentBaseActivity(): BaseActivity? {
    // Null when no activity is tracked, when the last one has been collected, or when it is not a
    // BaseActivity.
    return activityTracker.currentActivity as? BaseActivity
  }

  val currentBaseActivity: BaseActivity?
    @JvmName("currentBaseActivity") get() = getCurrentBaseActivity()

  fun hasSessionToken(): Boolean {
    // Blank tokens count as absent, so a token of only whitespace is not a session.
    return !session.accessToken.isNullOrBlank()
  }

  fun isLoggedIn(): Boolean = hasSessionToken()

  fun isLocaleEnabled(): Boolean = LocaleUtil.isChineseLanguage(this)

  override fun sendBroadcast(intent: Intent) {
    // Overrides the framework method, so default broadcasts from the application reach only
    // in-process LocalBroadcastManager receivers.
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
  }

  fun sendSystemBroadcast(intent: Intent) {
    // Goes around the override above to reach receivers registered with the system.
    super.sendBroadcast(intent)
  }

  fun updateLocale(newLocale: Locale) {
    val config = resources.configuration
    config.setLocale(newLocale)
    // The shared Configuration object is changed in place before it is applied to this
    // application's resources.
    resources.updateConfiguration(config, resources.displayMetrics)
  }

  val utils: JPushClient by utilsLazy
  val packageInfo: PackageInfo by packageInfoLazy
  val trackingHub: AnalyticsTracker by trackingHubLazy
  val dataStore: GlideLoader by dataStoreLazy
  val settings: AppPreferences by settingsLazy
  val session: UserProfile by sessionLazy
  val cache: UserAvatarPreferences by cacheLazy
  val locationTracker: LocationTracker by locationTrackerLazy

  companion object {
    /**
     * Set by the init block when the application is constructed.
     */
    lateinit var instance: MainApplication

    @JvmName("instanceOf")
    fun getInstance(): MainApplication = instance

    fun get(): MainApplication = instance
  }
}
