/*
 * The application object that Dagger builds and that starts the push, payment, analytics, font,
 * emoji, fingerprint and browser-core libraries when the process starts. In onCreate,
 * super.onCreate runs dagger.android injection through applicationInjector, so the @Inject fields
 * may be used only after that call. A static instance lets other classes reach the object, and
 * many properties are not stored: their getters ignore the backing field and re-read preferences
 * or LocaleUtil on every access. Broadcasts sent through this object stay inside the app unless
 * sendPublicBroadcast is used.
 */
package com.jaldara.cn.core

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.support.multidex.MultiDex
import android.support.text.emoji.EmojiCompat
import android.support.text.emoji.bundled.BundledEmojiCompatConfig
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.com.dorrario.dfp.FRMS
import cn.taltatix.fmpaysdk.bean.SDKTYPE
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.jpush.android.api.JPushInterface

import com.talnorex.analytics.Analytics
import com.talnorex.analytics.entity.AnalyticsSettings
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.dynatrace.android.callback.Callback
import com.facebook.stetho.Stetho
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.jakewharton.threetenabp.AndroidThreeTen
import com.securepreferences.SecurePreferences
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.ReadMiniPromosRequest
import com.jaldara.cn.common.model.StaticCampaignData
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.di.DaggerMobileAppComponent
import com.jaldara.cn.core.di.MobileAppComponent
import com.jaldara.cn.core.maintenance.MaintenanceManager
import com.jaldara.cn.core.observer.AppExecutor
import com.jaldara.cn.core.thirdpart.ThirdPartyLoginManager
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.LocaleUtil
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.core.util.PassCodeUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.Earth
import com.jaldara.cn.wxapi.WXShare
import com.tencent.smtt.sdk.QbSdk
import com.xiaomi.mipush.sdk.MiPushClient

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DispatchingAndroidInjector

import io.fabric.sdk.android.Fabric
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.realm.RealmConfiguration
import io.sentry.SentryClient

import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Named

import org.threeten.bp.LocalDateTime

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class MobileApp : DaggerApplication(), LoggingProvider {

    companion object {
        /**
         * Set in onCreate; calling instance() before onCreate has run throws, because of the !! on
         * a null value.
         */
        private var instance: MobileApp? = null
        fun instance() = instance!!
    }

    /**
     * Built on first read, which is the cms.init call in onCreate; it uses applicationContext, so
     * it must not be read before attachBaseContext.
     */
    private val cmsSettings: AnalyticsSettings by lazy {
        AnalyticsSettings.SettingsBuilder(applicationContext)
                .setUrlSignIn("https://beaconhub.coffee-app.example/signin/api/v1//event/realtime")
                .setUrlSignOut("https://beaconhub.coffee-app.example/signout/api/v1//event/realtime")
                .setHostnameVerifier("beaconhub.coffee-app.example")
                .setLogLevel(8)
                .build()
    }

    var homeTitle: String = ""

    @Inject
    lateinit var calligraphyConfig: CalligraphyConfig

    @Inject
    lateinit var defaultRealmConfig: RealmConfiguration

    @Inject
    lateinit var executor: AppExecutor

    @Inject
    lateinit var earth: Earth

    @Inject
    lateinit var sentry: SentryClient

    @Inject
    lateinit var crashlytics: Crashlytics

    @Inject
    lateinit var answers: Answers

    @Inject
    lateinit var fabric: Fabric

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var ga: GoogleAnalytics

    @Inject
    lateinit var maintenanceManager: MaintenanceManager

    @Inject
    lateinit var thirdPartyLoginManager: ThirdPartyLoginManager

    @Inject
    @Named("AppSecurePreferences")
    lateinit var appSharedReference: SecurePreferences

    /**
     * Stays null when a passcode existed at startup, and then isSignedIn is false and accessToken
     * and signUpPhoneAccessToken are "" unless it is assigned later.
     */
    var userSharedReference: SecurePreferences? = null

    @Inject
    lateinit var stethoInitializer: Stetho.Initializer

    /**
     * The same Analytics singleton is given cmsSettings in onCreate and then handed to GaProvider.
     */
    val cms: Analytics by lazy { Analytics.getInstance() }

    var localPair: Pair<Long, Long>? = null

    /**
     * The getter asks LocaleUtil on every read, so the stored false is never returned.
     */
    var isChinese: Boolean = false
        get() = LocaleUtil.isChinese(this)

    val info: PackageInfo by lazy { packageManager.getPackageInfo(packageName, 0) }
    val notificationManager by lazy { NotificationManagerCompat.from(this) }

    /**
     * Modification time in epoch milliseconds of the installed package file; File.lastModified
     * gives 0 if the file cannot be read.
     */
    val latestAppInstallTime: Long by lazy { File(info.applicationInfo.sourceDir).lastModified() }

    var hasPassCode: Boolean = false
        get() {
            return PassCodeUtil.hasPassCode(this)
        }

    var isSignedIn: Boolean = false
        get() {
            // If the preferences are null, the chain yields null, isNullOrBlank is true and the
            // result is false.
            return !userSharedReference?.getString("string_access_token", "").isNullOrBlank()
        }

    /**
     * Prefers the permanent token and falls back to the temporary one only when the permanent one
     * is blank. For example, access "" and temporary "t1" give "t1", while access "a9" gives "a9"
     * whatever the temporary one holds.
     */
    var accessToken: String = ""
        get() {
            var accessToken: String = ""
            if (userSharedReference != null) {
                if (userSharedReference?.getString("string_access_token", "")?.isBlank() == true) {
                    accessToken = userSharedReference?.getString("string_temporary_access_token", "") ?: ""
                } else {
                    accessToken = userSharedReference?.getString("string_access_token", "") ?: ""
                }
            }

            return accessToken
        }

    // Later callers read these as functions; the JVM names keep them apart from the getters.
    @JvmName("isSignedInNow")
    fun isSignedIn() = isSignedIn

    @JvmName("isChineseNow")
    fun isChinese() = isChinese

    @JvmName("accessTokenNow")
    fun getAccessToken() = accessToken

    @JvmName("unReadMiniPromotionCountNow")
    fun getUnReadMiniPromotionCount() = unReadMiniPromotionCount

    // The account settings' language choice, read by attachBaseContext and isChinese.
    fun saveAppLocaleToEnglish() {
        LocaleUtil.setLocale(this, LocaleUtil.ENGLISH_LOCALE)
    }

    fun saveAppLocaleToChinese() {
        LocaleUtil.setLocale(this, LocaleUtil.CHINESE_LOCALE)
    }

    @JvmName("executorNow")
    fun getExecutor() = executor

    @JvmName("isNewCatalogNeedCheckAtBNNow")
    fun isNewCatalogNeedCheckAtBN() = isNewCatalogNeedCheckAtBN

    @JvmName("isNewCatalogNeedCheckAtTabNow")
    fun isNewCatalogNeedCheckAtTab() = isNewCatalogNeedCheckAtTab

    @JvmName("infoNow")
    fun getInfo() = info

    @JvmName("notificationManagerNow")
    fun getNotificationManager() = notificationManager

    @JvmName("deviceFpCodeNow")
    fun getDeviceFpCode() = deviceFpCode

    var signUpPhoneAccessToken: String = ""
        get() {
            return if (userSharedReference != null) {
                (userSharedReference?.getString("string_sign_up_phone_access_token", "")
                        ?: "")
            } else ""
        }

    /**
     * Starts as an empty mutable list, exposed only through the read-only List type.
     */
    var campaigns: List<StaticCampaignData> = emptyList<StaticCampaignData>().toMutableList()

    var unReadMiniPromotionCount = 0
    var unreads: ReadMiniPromosRequest? = null

    /**
     * Both device flags are re-read from DeviceInfoUtil on every access.
     */
    var isDeviceRegistered: Boolean = false
        get() {
            return DeviceInfoUtil.isDeviceRegistered(this)
        }

    var isDeviceTracker: Boolean = false
        get() {
            return DeviceInfoUtil.isDeviceTracked(this)
        }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    lateinit var mobileAppComponent: MobileAppComponent

    var isForeground: Boolean = false
    var currentActivity: BaseActivity? = null
    var serverTime: LocalDateTime? = null
    var deviceFpCode: String? = null
    var isMsrLifeCycleReceiverReady: Boolean = false
    var msrLifeCycleTimestamp: Long? = null
    var msrLifeCycleTemplateId: String? = null
    var msrLifeCycleTemplateVars: String? = null
    var outOfRangeShowed: Boolean = false

    var isConnected: Boolean = false

    var isJPushConnected: Boolean = false

    /**
     * Set to true in onCreate when the Xiaomi push client already has a non-empty registration id.
     */
    var skipJPushReceiver: Boolean = false

    /**
     * Callback.onCreate runs before super.onCreate, while injection and everything below it run
     * after.
     */
    override fun onCreate() {
        Callback.onCreate(this)
        // DaggerApplication injects the @Inject fields here; calligraphyConfig, earth, executor
        // and the others are uninitialised until this returns.
        super.onCreate()
        instance = this
        // Loads the time-zone data that LocalDateTime needs, before any date code runs.
        AndroidThreeTen.init(this)

        FmPaymentManager.initWX(this, "YOUR_WECHAT_APP_ID")
        FmPaymentManager.FMSDKBuildType(if ("prod"== "prod") SDKTYPE.SDK_PRO else SDKTYPE.SDK_DEV)
        CalligraphyConfig.initDefault(calligraphyConfig)
        EmojiCompat.init(BundledEmojiCompatConfig(this))
        JPushInterface.init(this)
        JPushInterface.setDebugMode(false)
        d("JPush regId:" + JPushInterface.getRegistrationID(this))

        // User preferences are opened here only when no passcode is set.
        if (!hasPassCode) {
            userSharedReference = SecurePreferences(this, "secret", "starbucks-user")
        }
        // SoundUtil.init runs only when sound is enabled; when it is disabled, the sounds are
        // never loaded.
        SoundUtil.enabled = AppPrefsUtil.isSoundEnabled(this)
        if (SoundUtil.enabled) {
            AppPrefsUtil.setSoundEnabled(this, true)
            SoundUtil.init(this)
        }

        // Replaces the default main-thread scheduler with one that posts asynchronous messages, so
        // Rx work on the main looper is not held behind synchronous barriers. The default
        // scheduler passed in is ignored.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { scheduler ->
            AndroidSchedulers.from(Looper.getMainLooper(), true)
        }

        // A global Rx handler for errors that have no subscriber left to receive them. An
        // UndeliverableException is unwrapped to its cause first. For example, a wrapped
        // SocketTimeoutException is dropped silently, as are unknown-host and interrupt errors.
        // NullPointerException, IllegalArgumentException and IllegalStateException are passed to
        // the current thread's uncaught-exception handler, and any other error is logged through
        // e().
        RxJavaPlugins.setErrorHandler { throwable ->
            var error: Throwable? = throwable
            if (throwable is UndeliverableException) {
                error = throwable.cause
            }
            if (error is UnknownHostException || error is SocketTimeoutException) {
                return@setErrorHandler
            }
            if (error is InterruptedException) {
                return@setErrorHandler
            }
            if (error is NullPointerException || error is IllegalArgumentException) {
                val currentThread = Thread.currentThread()
                val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                uncaughtExceptionHandler.uncaughtException(currentThread, error)
                return@setErrorHandler
            }
            if (error is IllegalStateException) {
                val currentThread = Thread.currentThread()
                val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                uncaughtExceptionHandler.uncaughtException(currentThread, error)
                return@setErrorHandler
            }
            e(error)
        }

        // Registered on the process lifecycle rather than on an activity, so both observers see
        // app-wide foreground and background changes; this needs the injected instances, so it
        // must follow super.onCreate.
        processLifecycle.addObserver(earth)
        processLifecycle.addObserver(executor)

        AppPrefsUtil.initUseMaleBarista(this)

        cms.init(cmsSettings)
        // The older screens' analytics (GaProvider's default methods) send through these.
        GaProvider.gaTracker = tracker
        GaProvider.googleAnalytics = ga
        GaProvider.cmsAnalytics = cms
        // Runs after cms and GaProvider are set up.
        SsoHelper.initSso(this)

        // Reuses the WeChat API object created by FmPaymentManager.initWX above, so this line must
        // stay after that call.
        WXShare.instance().init(FmPaymentManager.getWXAPI())

        MigrationUtil.initPreference(this)
        // startup is called before the script URL and customer id are set on the same FRMS
        // instance.
        val frms = FRMS.instance()
        frms.startup(this)
        frms.setURL("https://dfp.arm.coffee-app.example/public/downloads/frms-fingerprint.js?custID=YOUR_FRMS_CUST_ID&serviceUrl=https://dfp.arm.coffee-app.example/public/generate/jsonp&channel=AND&loadSource=script")
        frms.setCustID("YOUR_FRMS_CUST_ID")

        // Asks the injected ThirdPartyLoginManager for its state; this needs injection to have
        // run.
        requestToggle()

        /**
         * xiaomi
         */
        val rid = MiPushClient.getRegId(applicationContext)
        // A null id skips the block, and an empty id sets skipJPushReceiver to false.
        rid?.let {
            d("Xiaomi Rid $rid")
            skipJPushReceiver = rid.isNotEmpty()
        }
        initQbSdk()
    }

    /**
     * Starts the browser-core environment; both callbacks are empty, so its results are ignored.
     */
    private fun initQbSdk() {
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
            }

            override fun onCoreInitFinished() {
            }
        }
        QbSdk.initX5Environment(applicationContext, cb)
    }

    /**
     * The base context is wrapped with the saved locale before super is called, so resources
     * resolve in the chosen language. MultiDex.install runs after super because it needs the
     * attached context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleUtil.getLocaleContext(base))
        MultiDex.install(this)
    }

    var isSystemNotificationDisabledTold: Boolean
        get() = AppPrefsUtil.isSystemNotificationDisabledTold(this)
        set(isTold) = AppPrefsUtil.setIsSystemNotificationDisabledTold(this, isTold)

    /**
     * Stored through AppPrefsUtil, so the value survives restarts.
     */
    var isRated: Boolean
        get() = AppPrefsUtil.isAppRated(this)
        set(isRated) {
            AppPrefsUtil.setAppRated(this, isRated)
        }

    // The rating helpers write it under this name.
    var rated: Boolean
        /**
         * Without these names, rated's setter would compile to setRated, the same JVM signature as
         * isRated's setter, and the class would not compile.
         */
        @JvmName("ratedNow") get() = isRated
        @JvmName("setRatedNow") set(value) {
            isRated = value
        }

    /**
     * Read from and written to PassCodeUtil on each access, with no value cached here.
     */
    var passCodeLeftAttempts: Int
        get() = PassCodeUtil.getPassCodeLeftAttempts(this)
        set(count) = PassCodeUtil.setPassCodeLeftAttempts(this, count)

    var isNewCatalogNeedCheckAtBN: Boolean
        get() = AppPrefsUtil.getNewCatalogNeedCheckAtBN(this)
        set(value) = AppPrefsUtil.setNewCatalogNeedCheckAtBN(this, value)

    var isNewCatalogNeedCheckAtTab: Boolean
        get() = AppPrefsUtil.getNewCatalogNeedCheckAtTab(this)
        set(value) = AppPrefsUtil.setNewCatalogNeedCheckAtTab(this, value)

    /**
     * Derived on each read: "zh_CN" when isChinese is true, otherwise "en_US"; localeShort follows
     * the same rule with "zh" and "en".
     */
    var locale: String = "zh_CN"
        get() {
            return if (isChinese) "zh_CN" else "en_US"
        }

    var localeShort: String = "zh"
        get() {
            return if (isChinese) "zh" else "en"
        }


    /**
     * Called by DaggerApplication during injection; it keeps the component so that other code can
     * reach it through mobileAppComponent, which is uninitialised before this runs.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        mobileAppComponent = DaggerMobileAppComponent.builder().create(this) as MobileAppComponent
        return mobileAppComponent
    }

    /**
     * Every sendBroadcast on the application object goes through LocalBroadcastManager, so
     * receivers registered only with the system do not get these intents.
     */
    override fun sendBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
    }

    /* sends the intent as a system-wide broadcast instead of a local one */
    fun sendPublicBroadcast(intent: Intent) {
        super.sendBroadcast(intent)
    }

    private fun requestToggle() {
        thirdPartyLoginManager.requestState()
    }

    fun getMktAppVersion(): String {
        val appVersion = info.versionName
        val resId = Regex("-[A-Z]+").replace(appVersion, "")
        return "android@$resId"
    }

    /**
     * The lifecycle of the whole process from ProcessLifecycleOwner; it reports ON_STOP only
     * shortly after the last activity stops.
     */
    val processLifecycle: Lifecycle
        get() {
            val lifecycleOwner = ProcessLifecycleOwner.get()
            return lifecycleOwner.lifecycle
        }

    /**
     * Builds a new locale-wrapped context on every read.
     */
    val localContext: Context
        get() = LocaleUtil.getLocaleContext(this)
}
