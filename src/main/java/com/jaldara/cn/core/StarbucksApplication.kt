/*
 * Boots the app's shared services and holds app-wide state. On creation it reads package info,
 * opens two encrypted preference stores and a plain inbox store, and sets up an encrypted Realm,
 * JPush tagging, analytics, crash reporting, an image loader and two API managers. Most methods
 * are getters and setters over appPrefs (device-wide flags, tokens and time windows) or userPrefs
 * (per-user profile data, reopened under a passcode when one is on), plus Realm queries over cards
 * and rewards. Six self-rescheduling Runnables on a main-looper Handler start background services
 * at fixed intervals, and the activity-transition timer stops them two seconds after it is started
 * unless it is cancelled, restarting them on return. Other classes reach the single object through
 * the companion instance(), which works only after onCreate has run.
 */
package com.jaldara.cn.core

import android.app.Activity
import android.app.Application
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.support.multidex.MultiDex
import androidx.core.app.AppLaunchChecker
import androidx.core.app.NotificationManagerCompat
import android.text.Html
import androidx.core.app.JobIntentService
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback
import com.crashlytics.android.Crashlytics
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mikepenz.iconics.Iconics
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic
import com.securepreferences.SecurePreferences
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.manager.LegacyApiManager
import com.jaldara.cn.core.model.Migration
import com.jaldara.cn.core.model.RewardModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.service.AppVersionService
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.service.CustomerSyncService
import com.jaldara.cn.core.service.InboxService
import com.jaldara.cn.core.service.LoginService
import com.jaldara.cn.core.service.SignOutJobIntentService
import com.jaldara.cn.core.service.RegistrationIdService
import com.jaldara.cn.core.service.RewardsSyncService
import com.jaldara.cn.core.utils.LogUtil
import com.jaldara.cn.core.util.StringUtils
import com.jaldara.cn.meta.Constants
import com.jaldara.cn.ui.home.HomeMainActivity
import com.jaldara.cn.ui.inbox.InboxActivity
import com.jaldara.cn.ui.rewards.RewardsBenefitsActivity
import com.jaldara.cn.ui.rewards.RewardsMainActivity
import com.jaldara.cn.ui.svc.SvcMainActivity
import com.jaldara.cn.ui.widget.AppWidgetProvider2x1
import io.fabric.sdk.android.Fabric
import io.fabric.sdk.android.Kit
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class StarbucksApplication: Application() {

    val TAG: String = javaClass.simpleName

    /**
     * Grace period before the app counts as backgrounded: 2 seconds, so 2000 ms. A
     * stopActivityTransitionTimer call within that time cancels the pending task, and the jobs
     * keep running.
     */
    private val MAX_ACTIVITY_TRANSITION_TIME_MS = TimeUnit.SECONDS.toMillis(2)

    /**
     * Assigned in onCreate. Each job reposts itself onto jobHandler after it runs, so once posted
     * it repeats until removeCallbacks drops the pending copy. These fields are lateinit, so any
     * start or stop method called before onCreate throws.
     */
    private lateinit var mCustomerSyncJob : Runnable
    private lateinit var mCardsSyncJob : Runnable
    private lateinit var mRewardsSyncJob : Runnable
    private lateinit var mInboxJob : Runnable
    private lateinit var mAppVersionJob : Runnable
    private lateinit var mRegistrationIdJob : Runnable
    /**
     * startActivityTransitionTimer sets these and stopActivityTransitionTimer cancels them. The
     * task compares itself with mActivityTransitionTimerTask, so a task that has been cleared or
     * replaced does nothing when it fires.
     */
    var mActivityTransitionTimer: Timer? = null
    var mActivityTransitionTimerTask: TimerTask? = null
    /**
     * Set on every resume. It becomes null when the resumed activity is not a BaseActivity. Pause
     * and destroy never clear it, so it keeps the last resumed activity.
     */
    var mCurrentActivity: BaseActivity? = null
    /**
     * Filled from PackageInfo in onCreate. latestInstallTime is the last-modified time of the
     * installed package file, while firstInstallTime comes straight from PackageInfo.
     */
    var versionCode: Int = 0
    lateinit var versionName: String
    var firstInstallTime: Long = 0L
    var latestInstallTime: Long = 0L
    /**
     * Read from AppLaunchChecker in onCreate. It holds true until then.
     */
    var isStartedFromLauncher: Boolean = true

    lateinit var tracker: Tracker

    lateinit var gatewayApiManager: GatewayApiManager

    lateinit var imageLoader: Picasso
    lateinit var legacyApiManager: LegacyApiManager
    lateinit var realmConfig:RealmConfiguration

    /**
     * Set by the transition task after it stops the jobs. stopActivityTransitionTimer reads it to
     * decide whether to restart them, then sets it back to false.
     */
    var wasInBackground: Boolean = false
    var mMsrLifeCycleTimestamp : Long? = null
    var mMsrLifeCycleTemplateId : String? = null
    var mMsrLifeCycleTemplateVars : String? = null
    var isConnected = false
    /**
     * Connection state taken once in onCreate. Nothing in this class refreshes it.
     */
    var isJPushConnected = false
    var isMsrLifeCycleReceiverReady = false
    /**
     * Plain store for the inbox: a JSON array of message ids under _ids and one _<id>_read flag
     * per message, e.g. _42_read.
     */
    lateinit var inboxPrefs: SharedPreferences
    /**
     * Per-user encrypted store. onCreate opens it only when no passcode is on. Otherwise it stays
     * null until setSecureUserPrefs installs a store opened with the passcode. Getters that use ?.
     * return their default while it is null. Methods that use !! throw.
     */
    var userPrefs: SecurePreferences? = null
    /**
     * Device-wide encrypted store opened in onCreate with a fixed password. logout clears
     * userPrefs but not this store, so these flags outlive a session.
     */
    lateinit var appPrefs: SecurePreferences
    lateinit var notificationManager: NotificationManagerCompat
    /**
     * Bound to the main looper, so every periodic job, including the JPush registration checks,
     * runs on the main thread.
     */
    lateinit var jobHandler: Handler

    /**
     * Property over appPrefs. A read returns 5 when nothing has been stored.
     */
    var passcodeLeftAttempts: Int
        get() = getPasscodeLeftAttemps()
        set(value) { setPasscodeLeftAttemps(value) }

    /**
     * With no argument it writes 5, the same value a read gives for an empty store. commit writes
     * synchronously.
     */
    fun setPasscodeLeftAttemps(attemps: Int = 5) {
        appPrefs.edit().putInt("int_passcode_left_attemps", attemps).commit()
    }
    fun getPasscodeLeftAttemps() = appPrefs.getInt("int_passcode_left_attemps", 5)

    fun setIsSystemNotificationDisabledTold(told: Boolean = true) {
        appPrefs.edit().putBoolean("boolean_is_system_notification_disabled_told", told).commit()
    }
    fun isSystemNotificationDisabledTold()
            = appPrefs.getBoolean("boolean_is_system_notification_disabled_told", false)

    /**
     * Stores id and date as one string: the id, an '@', and the date formatted with milliseconds
     * and a numeric zone offset. If either argument is null, which includes the no-argument call
     * made by logout, it stores an empty string, and getLruSvcIdAtDate reads that as nothing
     * stored.
     */
    fun setLruSvcIdAtDate(id: String? = null, date: Date? = null) {
        if (id != null && date != null) {
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
            val s = df.format(date)
            appPrefs.edit().putString("string_lru_svc_id_at_date", id+"@"+s).apply()
        } else {
            appPrefs.edit().putString("string_lru_svc_id_at_date", "").apply()
        }
    }
    /**
     * Returns null for an empty or blank value. Otherwise the id is the text before the first '@'
     * and the date is the text after the last '@'. A value with no '@' gives the whole string as
     * both id and date.
     */
    fun getLruSvcIdAtDate(): Map<String, String>? {
        val idAndDate = appPrefs.getString("string_lru_svc_id_at_date", "")
        if (!idAndDate.isNullOrBlank()) {
            val pair = idAndDate.split("@")
            return mapOf("id" to pair.first(), "date" to pair.last())
        }
        return null
    }

    /**
     * Defaults to true, so notifications count as enabled until something turns them off.
     */
    fun isNotificationEnabled()
            = appPrefs.getBoolean("boolean_is_notification_enabled", true)
    fun setNotificationEnabled(enabled: Boolean = true) {
        appPrefs.edit().putBoolean("boolean_is_notification_enabled", enabled).commit()
    }

    /**
     * Read by the registration-id job. While logged in, it re-registers when this flag is false,
     * or when the stored language flag differs from the current locale. logout sets the registered
     * flag back to false.
     */
    fun isRegistrationIdRegistered()
            = appPrefs.getBoolean("boolean_is_registration_id_registered", false)
    fun setRegistrationIdRegistered(isRegistered: Boolean = true) {
        appPrefs.edit().putBoolean("boolean_is_registration_id_registered", isRegistered).commit()
    }
    fun isRegistrationIdLangChinese()
            = appPrefs.getBoolean("boolean_is_registration_id_lang_chinese", false)
    fun setRegistrationIdLangChinese(isChinese: Boolean = true) {
        appPrefs.edit().putBoolean("boolean_is_registration_id_lang_chinese", isChinese).commit()
    }

    fun setLatestLoginUsername(username: String) {
        appPrefs.edit().putString("latest_login_user_name", username).commit()
    }
    /**
     * If reading the stored value throws, the caller's default is returned.
     */
    fun getLatestLoginUsername(default: String=""): String
            = try {
        appPrefs.getString("latest_login_user_name", default)
    } catch (ex: Exception) {
        default
    }

    /**
     * A read returns the offset argument when nothing is stored. The no-argument setter writes 0.
     */
    fun getNetworkTimeOffset(offset: Long = 0) = appPrefs.getLong("long_network_time_offset", offset)
    fun setNetworkTimeOffset(offset: Long = 0) {
        appPrefs.edit().putLong("long_network_time_offset", offset).commit()
    }

    /**
     * Any default-locale string starting with zh matches, case-insensitively, e.g. zh_CN or
     * zh_TW_#Hant. Every other locale counts as English in the JPush language tag.
     */
    fun isChineseLocale(): Boolean {
        val loc = Locale.getDefault().toString()
        return loc.startsWith("zh", true)
    }

    /**
     * Each Realm query here opens an instance with realmConfig and closes it through use. Zero
     * matching SvcModel rows gives false.
     */
    fun hasSvc(): Boolean = Realm.getInstance(realmConfig).use { !(it.where(SvcModel::class.java).findAll().isEmpty()) }

    /**
     * Only status 06 counts here. hasValidSvc below also accepts 12 and 28.
     */
    fun hasAvailableSvc(): Boolean = Realm.getInstance(realmConfig).use { !(it.where(SvcModel::class.java).equalTo("status", "06").findAll().isEmpty()) }

    fun hasValidSvc(): Boolean =
            Realm.getInstance(realmConfig).use { !(it.where(SvcModel::class.java).equalTo("status", "06").or().equalTo("status", "12").or().equalTo("status", "28").findAll().isEmpty()) }

    /**
     * onCreate uses this flag to decide whether it can open userPrefs with the fixed password.
     */
    fun hasPasscode(): Boolean = appPrefs.getBoolean("has_passcode", false)

    /**
     * The type check is false for null, so this reports whether a user store is currently open.
     */
    fun hasUserPrefs(): Boolean = (userPrefs is SecurePreferences)

    fun countRewards(): Int = Realm.getInstance(realmConfig).use { it.where(RewardModel::class.java).findAll().size }

    /**
     * The local welcome message counts as read once the user is welcomed, whatever its stored flag
     * says. Any other id uses its _<id>_read flag, which is false when absent.
     */
    fun isMessageRead(id: Int): Boolean = when {
            (id == Constants.localInboxId && isUserWelcomed()) -> true
            else -> inboxPrefs.getBoolean("_${id}_read", false)
    }

    /**
     * Returns the result of commit, so false means the write did not persist.
     */
    fun setMessageRead(id: Int): Boolean = inboxPrefs.edit().putBoolean("_${id}_read", true).commit()

    /**
     * Counts stored ids that are not read, and treats any parse or type error as zero. Example:
     * logged in, ids [3,5,7] with 5 read, not welcomed, gives 2 + 1 = 3. Logged out with the same
     * data gives 1, because only the welcome message counts then.
     */
    fun countInbox(): Int {
        val count = try {
            JsonParser().parse(
                    inboxPrefs.getString("_ids", "[]")
            ).asJsonArray.filterNot { isMessageRead(it.asInt) }.size
        } catch (e: Exception) {
            0
        }

        return when {
            isUserLoggedIn() -> count + if (isUserWelcomed()) 0 else 1
            else -> if (isUserWelcomed()) 0 else 1
        }
    }

    /**
     * Order matters. The instance is set first so the companion lookup works. appPrefs must exist
     * before hasPasscode reads it. Realm must be configured before any query. The job Runnables
     * and jobHandler must be assigned before the login check at the end can post the app-version
     * job.
     */
    override fun onCreate() {
        super.onCreate()

        instance = this

        // Flags 0 requests only the basic package fields: version code, version name and first
        // install time.
        val pm = packageManager.getPackageInfo(packageName, 0)
        versionCode = pm.versionCode
        versionName = pm.versionName
        firstInstallTime = pm.firstInstallTime
        latestInstallTime = getLatestAppInstallTime()
        isStartedFromLauncher = AppLaunchChecker.hasStartedFromLauncher(this)
        inboxPrefs = getSharedPreferences("starbucks-inbox", Context.MODE_PRIVATE)
        appPrefs = SecurePreferences(this, "secret", "starbucks-app")
        // With a passcode on, the user store is encrypted with the passcode, so it is left unset
        // here. isUserLoggedIn then returns false, and startup takes the app-version branch below.
        if (!hasPasscode()) {
            setSecureUserPrefs(SecurePreferences(this, "secret", "starbucks-user"))
        }

        // Realm.init must run before a configuration is built. The resulting configuration is kept
        // in realmConfig, which every query in this class uses, and is also set as Realm's
        // default.
        Realm.init(this)
        val config = RealmConfiguration.Builder()
                .encryptionKey("REALM_ENCRYPTION_KEY_PLACEHOLDERREALM_ENCRYPTION_KEY_PLACEHOLDER".toByteArray()) // 64-byte encryption key
                .schemaVersion(1L)  // schema version
                .migration(Migration()) // migration rules for schema changes
                .build()
        realmConfig = config
        Realm.setDefaultConfiguration(realmConfig)

        // Registers the icon font and the default typeface for Calligraphy before any activity
        // inflates views.
        Iconics.registerFont(MaterialDesignIconic())
        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/AvenirNextLTPro-Medium.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        )

        /* jpush */
        JPushInterface.init(this)
        JPushInterface.setDebugMode(false)
        LogUtil.d("StarbucksApplication", versionName)
        // Tags this device with the version name minus any -STAGING suffix plus zh or en from
        // isChineseLocale; a name of the form X-STAGING becomes tag X. The callback is empty, so
        // the tagging result is not checked here.
        JPushInterface.setAliasAndTags(this, null,
                setOf(versionName.removeSuffix("-STAGING"), if (isChineseLocale()) "zh" else "en"),
                object : TagAliasCallback {
                    override fun gotResult(responseCode: Int, alias: String?, tags: MutableSet<String>?) {
                    }
                }
        )
        isJPushConnected = JPushInterface.getConnectionState(this)

        // Used by logout to cancel every notification this app has posted.
        notificationManager = NotificationManagerCompat.from(this)

        jobHandler = Handler(mainLooper)
        // Customer, cards and rewards run every 5 minutes, inbox hourly, app version every 12
        // hours and registration id every 30 seconds. Each run starts its service through
        // tryToStartService and then reposts itself, so the interval counts from the end of a run.
        mCustomerSyncJob = object : Runnable {
            override fun run() {
                tryToStartService(CustomerSyncService::class.java)
                jobHandler.postDelayed(this, TimeUnit.MINUTES.toMillis(5))
            }
        }
        mCardsSyncJob = object : Runnable {
            override fun run() {
                tryToStartService(CardsSyncService::class.java)
                jobHandler.postDelayed(this, TimeUnit.MINUTES.toMillis(5))
            }
        }
        mRewardsSyncJob = object : Runnable {
            override fun run() {
                tryToStartService(RewardsSyncService::class.java)
                jobHandler.postDelayed(this, TimeUnit.MINUTES.toMillis(5))
            }
        }
        mInboxJob = object : Runnable {
            override fun run() {
                tryToStartService(InboxService::class.java)
                jobHandler.postDelayed(this, TimeUnit.HOURS.toMillis(1))
            }
        }
        mAppVersionJob = object : Runnable {
            override fun run() {
                tryToStartService(AppVersionService::class.java)
                // 12 hours
                jobHandler.postDelayed(this, TimeUnit.HOURS.toMillis(12))
            }
        }
        // Acts only for a logged-in user with a non-blank JPush id. When the id is not yet
        // registered, or is registered but the locale's language differs from the stored one, it
        // re-tags the device and starts RegistrationIdService. It never sets the flags itself, so
        // each 30-second run takes the same branch while the flags stay unchanged.
        mRegistrationIdJob = object : Runnable {
            override fun run() {
                val jpushRegistrationId = JPushInterface.getRegistrationID(this@StarbucksApplication)
                LogUtil.d(TAG, "JPush Registration id " + jpushRegistrationId)
                LogUtil.d(TAG, "JPush Registration id is registered: " + isRegistrationIdRegistered())
                LogUtil.d(TAG, "JPush Registration lang is: " + (if (isRegistrationIdLangChinese()) "zh" else "en"))
                if (isUserLoggedIn() && !jpushRegistrationId.isNullOrBlank()) {
                    if (!isRegistrationIdRegistered()) {
                        LogUtil.d(TAG, "JPush Registration id "+jpushRegistrationId+" has not been registered, going to register")
                        JPushInterface.setAliasAndTags(this@StarbucksApplication, null,
                                setOf(versionName.removeSuffix("-STAGING"), if (isChineseLocale()) "zh" else "en"),
                                object : TagAliasCallback {
                                    override fun gotResult(responseCode: Int, alias: String?, tags: MutableSet<String>?) {
                                    }
                                }
                        )
                        tryToStartService(RegistrationIdService::class.java)
                    } else if (isRegistrationIdRegistered() && isChineseLocale() != isRegistrationIdLangChinese()) {
                        LogUtil.d(TAG, "JPush Registration id "+jpushRegistrationId+" has been registered, but lang changed, going to register again")
                        JPushInterface.setAliasAndTags(this@StarbucksApplication, null,
                                setOf(versionName.removeSuffix("-STAGING"), if (isChineseLocale()) "zh" else "en"),
                                object : TagAliasCallback {
                                    override fun gotResult(responseCode: Int, alias: String?, tags: MutableSet<String>?) {
                                    }
                                }
                        )
                        tryToStartService(RegistrationIdService::class.java)

                    }
                }
                jobHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(30))
            }
        }

        // The tracker is configured from the global_tracker XML resource.
        tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker)

        // Starts Fabric with the Crashlytics kit for crash reporting.
        Fabric.with(this, *arrayOf<Kit>(Crashlytics()))

        // Picasso downloads images through the OkHttp client that GatewayApiManager builds for
        // this context, instead of its own default downloader.
        val builder = Picasso.Builder(this)
                .downloader(OkHttp3Downloader(GatewayApiManager.getPicassoOkHttpClient(this)))
        imageLoader = builder.build()


        gatewayApiManager = GatewayApiManager(this)

        legacyApiManager = LegacyApiManager(this)

        // At startup a logged-in user gets only LoginService, and a logged-out user gets only the
        // app-version job. onCreate starts no other periodic job.
        if (this.isUserLoggedIn()) {
            tryToStartService(LoginService::class.java)
        } else {
            startAppVersionJob()
        }

        // Only onActivityResumed has a body: it records the current activity. The transition timer
        // is not started or stopped from these callbacks.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity?) {
            }

            override fun onActivityResumed(activity: Activity?) {
                mCurrentActivity = activity as? BaseActivity
            }

            override fun onActivityPaused(activity: Activity?) {
            }

            override fun onActivityStopped(activity: Activity?) {
            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity?) {
            }
        })

    }

    /**
     * MultiDex is installed as soon as the base context is attached, before onCreate runs, so
     * classes in secondary dex files can load.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun isAmapIntroduced(): Boolean {
        return appPrefs.getBoolean("boolean_is_amap_introduced", false)
    }

    fun setAmapIntroduced(introduced: Boolean = true) {
        appPrefs.edit().putBoolean("boolean_is_amap_introduced", introduced).commit()
    }

    /**
     * An empty stored token means none. getOAuthToken throws RuntimeException in that case, so
     * hasOAuthToken is the check to make first.
     */
    fun hasOAuthToken(): Boolean = appPrefs.getString("oauth_otoken", "") != ""

    fun getOAuthToken(): String{
        val token = appPrefs.getString("oauth_otoken", "")
        if (token == "") throw RuntimeException()
        return token
    }

    /**
     * Stores the lifetime and the current epoch second, both as Int. oAuthTokenNotExpired compares
     * these two values in seconds.
     */
    fun setOAuthToken(token: String,  expired: Int) {
        appPrefs.edit().putString("oauth_otoken", token)
                .putInt("oauth_otoken_expires_in", expired)
                .putInt("oauth_otoken_expires_in_epoch", (System.currentTimeMillis() / 1000L).toInt())
                .commit()
    }

    /**
     * Valid while fewer than expiresIn seconds have passed since setOAuthToken. Example: stored at
     * 1000 with expiresIn 3600, the time 4599 gives 3599 and true, and 4600 gives false. A missing
     * value (-1) or a read error gives false.
     */
    fun oAuthTokenNotExpired(): Boolean {
        val now = (System.currentTimeMillis() / 1000L).toInt()
        try {
            val whenCreated = appPrefs.getInt("oauth_otoken_expires_in_epoch", -1)
            val expiresIn = appPrefs.getInt("oauth_otoken_expires_in", -1)

            if (whenCreated == -1 || expiresIn == -1) {
                return false
            }

            return now - whenCreated < expiresIn
        } catch (ex: Exception) {
            return false
        }
    }

    /* user preferences */
    fun setSecureUserPrefs(prefs: SecurePreferences) {
        // Locks this object, the same lock the passcode switches and the transition timer use.
        synchronized(this) {
            userPrefs = prefs
        }
    }
    /**
     * Throws while userPrefs is null. An empty string means no passcode is stored.
     */
    fun getPasscode(): String = userPrefs!!.getString("string_passcode", "")

    /**
     * Clears whatever store is open. Then, in finally, it always opens a fresh user store with the
     * fixed password, even if clearing failed or userPrefs was null. After logout, userPrefs is
     * therefore open without a passcode.
     */
    fun clearUserPrefs() {
        try {
            userPrefs?.edit()?.clear()?.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            userPrefs = SecurePreferences(this, "secret", "starbucks-user")
        }
    }

    /**
     * Opens the user store with the passcode as password, saves the passcode in it for
     * getPasscode, and copies every key in Constants.USER_PREFERENCES_KEYS from the current store.
     * The text before the first underscore picks the type: int_loyaltyPoints is copied as an Int
     * with default 0, while string_email or boolean_cellPhoneValidFlag is copied as a String with
     * default empty. userPrefs must be non-null. has_passcode is left for turnOnPasscode.
     */
    fun enablePasscodeForUserPrefs(passcode: String) {
        synchronized(this) {
            val prefs = SecurePreferences(this, passcode, "starbucks-user")
            prefs.edit().putString("string_passcode", passcode).commit()
            Constants.USER_PREFERENCES_KEYS.forEach { k ->
                val type = k.split("_")[0]
                if (type == "int") {
                    prefs.edit().putInt(k, userPrefs!!.getInt(k, 0)).commit()
                } else {
                    prefs.edit().putString(k, userPrefs!!.getString(k, "")).commit()
                }
            }
            setSecureUserPrefs(prefs)
        }
    }

    /**
     * The reverse of enablePasscodeForUserPrefs. It reopens the store with the fixed password,
     * stores an empty passcode, and copies the same keys with the same type rule before swapping
     * the new store in.
     */
    fun disablePasscodeForUserPrefs() {
        synchronized(this) {
            val secret = "secret" // aka. no passcode
            val prefs = SecurePreferences(this, secret, "starbucks-user")
            prefs.edit().putString("string_passcode", "").commit()
            Constants.USER_PREFERENCES_KEYS.forEach { k ->
                val type = k.split("_")[0]
                if (type == "int") {
                    prefs.edit().putInt(k, userPrefs!!.getInt(k, 0)).commit()
                } else {
                    prefs.edit().putString(k, userPrefs!!.getString(k, "")).commit()
                }
            }
            setSecureUserPrefs(prefs)
        }
    }

    /**
     * Also resets the passcode safety window to -1, which closes it at once.
     */
    fun turnOffPasscode() {
        appPrefs.edit().putBoolean("has_passcode", false).commit()
        setPasscodeSafetyWindowEpoch(true)
    }

    /**
     * Opens a 30-second safety window from now. The passcode argument is not read here.
     */
    fun turnOnPasscode(passcode: String) {
        appPrefs.edit().putBoolean("has_passcode", true).commit()
        setPasscodeSafetyWindowEpoch()
    }

    /**
     * A reset writes -1, which isInMsrQrCodeCoverWindow reads as outside the window. Otherwise it
     * records the current epoch second as a Long.
     */
    fun setMsrQrCodeCoverWindowEpoch(reset:Boolean=false) {
        if (reset) {
            appPrefs.edit().putLong("long_msr_qr_code_cover_window_epoch", -1).commit()
        } else {
            appPrefs.edit().putLong("long_msr_qr_code_cover_window_epoch", (System.currentTimeMillis()/1000L)).commit()
        }
    }
    /**
     * Inside for 20 seconds after the last recording. Stored 100: the time 119 gives 19 < 20 and
     * true, and 120 gives false.
     */
    fun isInMsrQrCodeCoverWindow(): Boolean {
        val now = (System.currentTimeMillis()/1000L)
        val whenReset = appPrefs.getLong("long_msr_qr_code_cover_window_epoch", -1)
        if (whenReset == -1L) {
            return false
        } else {
            val windowSeconds = 20L
            val secondsSinceWhenReset = now - whenReset
            return (secondsSinceWhenReset < windowSeconds)
        }
    }

    /**
     * Same scheme as the QR cover window, but the epoch second is stored as an Int and the window
     * is 30 seconds.
     */
    fun setPasscodeSafetyWindowEpoch(reset:Boolean=false) {
        if (reset) {
            appPrefs.edit().putInt("passcode_safety_window_epoch", -1).commit()
        } else {
            appPrefs.edit().putInt("passcode_safety_window_epoch", (System.currentTimeMillis()/1000L).toInt()).commit()
        }
    }
    fun isInPasscodeSafetyWindow(): Boolean {
        val now = (System.currentTimeMillis()/1000L).toInt()
        val whenReset = appPrefs.getInt("passcode_safety_window_epoch", -1)
        if (whenReset == -1) {
            return false
        } else {
            val windowSeconds = 30
            val secondsSinceWhenReset = now - whenReset
            return (secondsSinceWhenReset < windowSeconds)
        }
    }

    /**
     * Logged in only when the user store exists and holds a token that is neither empty nor -1.
     * resetUserAccessToken writes -1, and a null userPrefs yields null; both count as logged out.
     */
    fun isUserLoggedIn() = userPrefs?.getString("string_access_token", "").let {
        when (it) {
            in arrayOf("", "-1", null) -> false
            else -> true
        }
    }

    /**
     * Stored in appPrefs, so the welcomed state survives logout and still affects countInbox
     * afterwards.
     */
    fun isUserWelcomed(): Boolean = appPrefs.getBoolean("user_checked_welcome_message", false)
    fun setUserWelcomed() {
        appPrefs.edit().putBoolean("user_checked_welcome_message", true).commit()
    }

    /**
     * Writes -1 rather than removing the key. isUserLoggedIn treats that value as logged out.
     */
    fun resetUserAccessToken() {
        userPrefs!!.edit().putString("string_access_token", "-1").commit()
    }
    fun setUserAccessToken(token: String) {
        userPrefs!!.edit().putString("string_access_token", token).commit()
    }
    fun getUserAccessToken(): String = userPrefs?.getString("string_access_token", "") ?: ""

    fun setAppRated() {
        appPrefs.edit().putBoolean("boolean_rated", true).commit()
    }
    fun isAppRated() = appPrefs.getBoolean("boolean_rated", false)

    /**
     * Stores epoch milliseconds as text. getRatingCardLatestClosedTime parses it back.
     */
    fun setRatingCardLatestClosedTime() {
        val now = System.currentTimeMillis();
        appPrefs.edit().putString("int_rating_card_latest_closed_time", now.toString()).commit()
    }

    /**
     * Returns 0 when nothing is stored or the text does not parse as a Long.
     */
    fun getRatingCardLatestClosedTime(): Long {
        val s = appPrefs.getString("int_rating_card_latest_closed_time", "0")
        return try {
            s.toLong()
        } catch (e: Exception) {
            0
        } catch (ex: Throwable) {
            0
        }
    }

    /**
     * firstName, lastName, userName, email and since are read without checks, so a missing or
     * JSON-null value throws before anything is committed. Optional fields are written only when
     * present and non-null and otherwise keep the old stored value. nextTierName, pointsToNextTier
     * and optOut reset to empty or 0 instead. Html.fromHtml turns entities such as &amp; into
     * plain text. Everything goes through one editor committed at the end.
     */
    fun setCustomer(data: JsonObject) {
        var editor = userPrefs!!.edit()
                .putString("string_firstName", Html.fromHtml(data.get("firstName").asString).toString())
                .putString("string_lastName", Html.fromHtml(data.get("lastName").asString).toString())
                .putString("string_username", data.get("userName").asString)
                .putString("string_email", data.get("email").asString)
                .putString("string_since", data.get("since").asString)
        if (data.has("cellPhoneValidFlag") && data.get("cellPhoneValidFlag") !is JsonNull)
            // Stored as a String under a boolean_ key. isCustomerPhoneNotValid compares it with Y.
            editor = editor.putString("boolean_cellPhoneValidFlag", data.get("cellPhoneValidFlag").asString)
        if (data.has("language") && data.get("language") !is JsonNull)
            editor = editor.putString("string_language", data.get("language").asString)
        if (data.has("loyaltyTier") && data.get("loyaltyTier") !is JsonNull)
            editor = editor.putString("string_loyaltyTier", data.get("loyaltyTier").asString)
        if (data.has("loyaltyPoints") && data.get("loyaltyPoints") !is JsonNull)
            editor = editor.putInt("int_loyaltyPoints", data.get("loyaltyPoints").asInt)
        if (data.has("gender") && data.get("gender") !is JsonNull)
            editor = editor.putString("string_gender", data.get("gender").asString)
        if (data.has("memberStatus") && data.get("memberStatus") !is JsonNull)
            editor = editor.putString("string_memberStatus", data.get("memberStatus").asString)
        if (data.has("cellPhone") && data.get("cellPhone") !is JsonNull)
            editor = editor.putString("string_cellPhone", data.get("cellPhone").asString)
        if (data.has("b10G1purchasesNeeded") && data.get("b10G1purchasesNeeded") !is JsonNull)
            editor = editor.putInt("int_b10G1purchasesNeeded", data.get("b10G1purchasesNeeded").asInt)
        if (data.has("b10G1purchasesMade") && data.get("b10G1purchasesMade") !is JsonNull)
            editor = editor.putInt("int_b10G1purchasesMade", data.get("b10G1purchasesMade").asInt)
        if (data.has("nextTierName") && data.get("nextTierName") !is JsonNull)
            editor = editor.putString("string_nextTierName", data.get("nextTierName").asString)
        else
            editor = editor.putString("string_nextTierName", "")
        if (data.has("pointsToNextTier") && data.get("pointsToNextTier") !is JsonNull)
            editor = editor.putInt("int_pointsToNextTier", data.get("pointsToNextTier").asInt)
        else
            editor = editor.putInt("int_pointsToNextTier", 0)
        if (data.has("optOut") && data.get("optOut") !is JsonNull)
            editor = editor.putInt("int_optOut", data.get("optOut")?.asInt ?: 0)
        else
            editor = editor.putInt("int_optOut", 0)
        if (data.has("primaryCountry") && data.get("primaryCountry") !is JsonNull)
            editor = editor.putString("string_primaryCountry", data.get("primaryCountry").asString)
        if (data.has("primaryState") && data.get("primaryState") !is JsonNull)
            editor = editor.putString("string_primaryState", data.get("primaryState").asString)
        if (data.has("primaryCity") && data.get("primaryCity") !is JsonNull)
            editor = editor.putString("string_primaryCity", data.get("primaryCity")?.asString ?: null)
        if (data.has("primaryZip") && data.get("primaryZip") !is JsonNull)
            editor = editor.putString("string_primaryZip", data.get("primaryZip").asString)
        if (data.has("primaryAddress") && data.get("primaryAddress") !is JsonNull)
            editor = editor.putString("string_primaryAddress", Html.fromHtml(data.get("primaryAddress").asString).toString())
        editor.commit()
    }

    /**
     * Valid only when the stored flag equals Y, ignoring case. So y gives false. The default N,
     * any other value, or a null store gives true.
     */
    fun isCustomerPhoneNotValid(default: String="N"): Boolean {
        val yorn = userPrefs?.getString("boolean_cellPhoneValidFlag", default)
        LogUtil.d(TAG, "Customer phone valid flag is "+yorn)
        return !(yorn?.equals("Y", true) ?: false)
    }

    fun setCustomerPhone(phoneNumber: String) {
        userPrefs!!
            .edit()
            .putString("string_cellPhone", phoneNumber)
            .commit()
    }

    /**
     * With no argument it writes Y, which marks the phone as valid.
     */
    fun setCustomerPhoneValidFlag(default: String = "Y") {
        userPrefs!!
            .edit()
            .putString("boolean_cellPhoneValidFlag", default)
            .commit()
    }

    /**
     * Each customer getter returns its default both when the key is missing and when userPrefs is
     * null.
     */
    fun getCustomerLoyaltyTier(default: String="Welcome")
        = userPrefs?.getString("string_loyaltyTier", default) ?: default

    fun getCustomerLoyaltyPoints(i: Int=0)
        = userPrefs?.getInt("int_loyaltyPoints", i) ?: i

    fun getCustomerPointsToNextTier(i: Int=0)
        = userPrefs?.getInt("int_pointsToNextTier", i) ?: i

    fun getCustomerNextTierName(default: String="")
        = userPrefs?.getString("string_nextTierName", default) ?: default

    fun getB10G1purchasesMade(i: Int=0)
        = userPrefs?.getInt("int_b10G1purchasesMade", i) ?: i

    fun getb10G1purchasesNeeded(i: Int=0)
        = userPrefs?.getInt("int_b10G1purchasesNeeded", i) ?: i
    /**
     * Splits the stored value on '/', so a value a/b/c gives three parts. A stored empty string
     * gives one empty part, while a null store gives three empty strings.
     */
    fun getCustomerSince(default: String=""): List<String> {
        return userPrefs?.getString("string_since", default)?.split("/") ?: listOf("", "", "")
    }

    fun getCustomerFirstName(default: String="") = userPrefs?.getString("string_firstName", default) ?: default

    fun getCustomerLastName(default: String="") = userPrefs?.getString("string_lastName", default) ?: default
    fun getCustomerUsername(default: String="") = userPrefs?.getString("string_username", default) ?: default

    fun getCustomerEmail(default: String="") = userPrefs?.getString("string_email", default) ?: default

    fun getCustomerBirthday(default: String="") : List<String> {
        return userPrefs?.getString("string_birthday", default)?.split("/") ?: listOf("", "", "")
    }
    fun getCustomerGender(default: String="Male") = userPrefs?.getString("string_gender", default) ?: default

    fun getCustomerCellphone(default: String="") = userPrefs?.getString("string_cellPhone", default) ?: default

    fun getCustomerPrimaryAddress(default: String="") = userPrefs?.getString("string_primaryAddress", default) ?: default

    fun getCustomerPrimaryState(default: String="") = userPrefs?.getString("string_primaryState", default) ?: default

    fun getCustomerPrimaryCity(default: String="") = userPrefs?.getString("string_primaryCity", default) ?: default
    fun getCustomerLanguage(default: String="CHS") = userPrefs?.getString("string_language", default) ?: default
    fun getCustomerPrimaryZip(default: String="") = userPrefs?.getString("string_primaryZip", default) ?: default
    /**
     * Read as an Int and returned as a Double.
     */
    fun getCustomerOptOut(i: Int=0) = userPrefs?.getInt("int_optOut", i)?.toDouble() ?: i.toDouble()

    /**
     * Adds a version to the stored set. isNotInAvoidableUpdates then reports that version as
     * present.
     */
    fun pushToAvoidableUpdates(version: String) {
        val existing = appPrefs.getStringSet("string_avoidable_updates", mutableSetOf())
        existing.add(version)
        appPrefs.edit().putStringSet("string_avoidable_updates", existing).commit()
    }
    fun isNotInAvoidableUpdates(version: String): Boolean {
        val existing = appPrefs.getStringSet("string_avoidable_updates", mutableSetOf())
        return !existing.contains(version)
    }

    fun getLatestAppVersion(version: String): String {
        return appPrefs.getString("string_latest_app_version", "")
    }

    fun setLatestAppVersion(version: String) {
        appPrefs.edit().putString("string_latest_app_version", version).commit()
    }

    /**
     * With no stored latest version, the app counts as up to date. Otherwise both names go through
     * StringUtils.asVersionNumber, and this build is current when its number is at least the
     * stored one.
     */
    fun isLatestAppVersion(): Boolean {

        val latestVersion = appPrefs.getString("string_latest_app_version", "")
        if (latestVersion.isNullOrBlank()) return true

        val latestVersionNum = StringUtils.asVersionNumber(latestVersion)
        val thisVersionNum = StringUtils.asVersionNumber(versionName)

        return thisVersionNum >= latestVersionNum
    }

    /**
     * logout calls this to remove every object of every model in the shared Realm. Afterwards
     * hasSvc and countRewards report none.
     */
    fun deleteRealmClass(){
        val realm = Realm.getInstance(realmConfig)

        // retry the wipe transaction until it goes through, cancelling it on failure
        while (true) {
            try {
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
            } catch (ex: Exception) {
                realm.cancelTransaction()
                continue
            }
            break
        }

        realm.close()
    }

    fun isV4Introduced(): Boolean = appPrefs.getBoolean("is_v4_introduced", false)
    fun isSvcIntroduced(): Boolean = appPrefs.getBoolean("is_svc_introduced", false)
    fun setV4Introduced(introduced: Boolean = true) {
        appPrefs.edit().putBoolean("is_v4_introduced", introduced).commit()
    }
    fun setSvcIntroduced(introduced: Boolean = true) {
        appPrefs.edit().putBoolean("is_svc_introduced", introduced).commit()
    }

    /**
     * Creates a new Timer and task on each call. After 2 seconds the task, if still current, stops
     * all six jobs for a logged-in user or only the app-version job otherwise, then sets
     * wasInBackground.
     */
    fun startActivityTransitionTimer() {
        mActivityTransitionTimer = Timer()
        mActivityTransitionTimerTask = object : TimerTask() {
            override fun run() {
                synchronized(this@StarbucksApplication) {
                    // A task that stopActivityTransitionTimer has cleared, or that a later call
                    // has replaced, returns here without stopping anything.
                    if (mActivityTransitionTimerTask !== this) return
                    if (isUserLoggedIn()) {
                        stopJobs()
                    } else {
                        stopAppVersionJob()
                    }

                    wasInBackground = true
                }
                System.gc()
            }
        }
        mActivityTransitionTimer?.schedule(mActivityTransitionTimerTask, MAX_ACTIVITY_TRANSITION_TIME_MS)
    }

    /**
     * Cancels any pending task and its Timer. Jobs restart only if the task already fired. Back
     * within 1.5 s, the task is cancelled and nothing restarts, because the jobs never stopped.
     * Back after 3 s, the jobs restart and each runs at once, because the start methods post
     * without delay.
     */
    fun stopActivityTransitionTimer() {
        synchronized(this) {
            if (mActivityTransitionTimerTask is TimerTask) {
                mActivityTransitionTimerTask?.cancel()
                mActivityTransitionTimerTask = null
            }
            if (mActivityTransitionTimer is Timer) {
                mActivityTransitionTimer?.cancel()
            }

            if (wasInBackground) {
                if (isUserLoggedIn()) {
                    startJobs()
                } else {
                    startAppVersionJob()
                }
            }
            wasInBackground = false
        }
    }

    /**
     * Removing before posting keeps at most one pending copy, so repeated start calls do not
     * multiply the job. The post runs it right away, and it then reschedules itself.
     */
    fun startCustomerSyncJob() {
        LogUtil.d(TAG, "Starting Customer Sync Job")
        jobHandler.removeCallbacks(mCustomerSyncJob)
        jobHandler.post(mCustomerSyncJob)
    }
    /**
     * Dropping the pending callback ends the chain, because the Runnable only reposts itself when
     * it runs.
     */
    fun stopCustomerSyncJob() {
        LogUtil.d(TAG, "Stopping Customer Sync Job")
        jobHandler.removeCallbacks(mCustomerSyncJob)
    }
    fun startCardsSyncJob() {
        LogUtil.d(TAG, "Starting Cards Sync Job")
        jobHandler.removeCallbacks(mCardsSyncJob)
        jobHandler.post(mCardsSyncJob)
    }
    fun stopCardsSyncJob() {
        LogUtil.d(TAG, "Stopping Cards Sync Job")
        jobHandler.removeCallbacks(mCardsSyncJob)
    }
    fun startRewardsSyncJob() {
        LogUtil.d(TAG, "Starting Rewards Sync Job")
        jobHandler.removeCallbacks(mRewardsSyncJob)
        jobHandler.post(mRewardsSyncJob)
    }
    fun stopRewardsSyncJob() {
        LogUtil.d(TAG, "Stopping Rewards Sync Job")
        jobHandler.removeCallbacks(mRewardsSyncJob)
    }
    fun startInboxJob() {
        LogUtil.d(TAG, "Starting Inbox Job")
        jobHandler.removeCallbacks(mInboxJob)
        jobHandler.post(mInboxJob)
    }
    fun stopInboxJob() {
        LogUtil.d(TAG, "Stopping Inbox Job")
        jobHandler.removeCallbacks(mInboxJob)
    }
    fun startRegistrationIdJob() {
        LogUtil.d(TAG, "Starting Registration id Job")
        jobHandler.removeCallbacks(mRegistrationIdJob)
        jobHandler.post(mRegistrationIdJob)
    }
    fun stopRegistrationIdJob() {
        LogUtil.d(TAG, "Stopping Registration id Job")
        jobHandler.removeCallbacks(mRegistrationIdJob)
    }
    fun startAppVersionJob() {
        LogUtil.d(TAG, "Starting App Version Job")
        jobHandler.removeCallbacks(mAppVersionJob)
        jobHandler.post(mAppVersionJob)
    }
    fun stopAppVersionJob() {
        LogUtil.d(TAG, "Stopping App Version Job")
        jobHandler.removeCallbacks(mAppVersionJob)
    }
    /**
     * Stops all six jobs, including app version and registration id.
     */
    fun stopJobs() {
        stopInboxJob()
        stopCardsSyncJob()
        stopRewardsSyncJob()
        stopCustomerSyncJob()
        stopAppVersionJob()
        stopRegistrationIdJob()
    }
    /**
     * Posts all six. They run once each on the main thread in this order as the queue drains, then
     * follow their own intervals.
     */
    fun startJobs() {
        startInboxJob()
        startCardsSyncJob()
        startRewardsSyncJob()
        startCustomerSyncJob()
        startAppVersionJob()
        startRegistrationIdJob()
    }


    /**
     * The token is read before it is reset, so the sign-out job receives the real token and not "-1".
     * The user store is cleared and reopened with the fixed password before has_passcode is turned
     * off, so both agree that no passcode is set.
     */
    fun logout() {

        val accessToken = getUserAccessToken()

        resetUserAccessToken()
        // With the flag false, the registration-id job re-registers after the next login.
        setRegistrationIdRegistered(false)
        // Resetting the QR cover window to -1 ends it at once.
        setMsrQrCodeCoverWindowEpoch(true)
        clearUserPrefs()
        turnOffPasscode()
        deleteRealmClass()
        // With no arguments this stores an empty value, so getLruSvcIdAtDate returns null.
        setLruSvcIdAtDate()
        notificationManager.cancelAll()

        val logoutService = Intent(this, SignOutJobIntentService::class.java)
        logoutService.putExtra("token", accessToken)
        // The sign-out request runs as queued JobIntentService work under SIGN_OUT_JOB_ID. It
        // carries the token saved above in the token extra.
        JobIntentService.enqueueWork(this, SignOutJobIntentService::class.java, SIGN_OUT_JOB_ID, logoutService)

    }

    /**
     * Sends a broadcast with the logout action and the default category. It does not call logout
     * itself.
     */
    fun broadCastLogout() {
        val i = Intent()
        i.action = BaseMainActivity.USER_LOGOUT_ACTION_FILTER
        i.addCategory(Intent.CATEGORY_DEFAULT)
        sendBroadcast(i)
    }

    /**
     * Parses month/day/year, zeroes hour, minute, second and millisecond, then attaches the
     * Asia/Shanghai zone. HOUR is the 12-hour field, so setting it to 0 with AM gives midnight.
     * Throws ParseException for text that does not match MM/dd/yyyy.
     */
    @Throws(ParseException::class)
    fun getDayAtMidnight(str: String): Calendar {
        val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.CHINA)
        val cal = Calendar.getInstance()
        cal.time = formatter.parse(str)
        cal.set(Calendar.AM_PM, Calendar.AM)
        cal.set(Calendar.HOUR, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        cal.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return cal
    }
    /**
     * Same field clearing as getDayAtMidnight, applied to the current time instead of parsed text.
     */
    fun getTodayAtMidnight() : Calendar {
        val cal = Calendar.getInstance()
        cal.set(Calendar.AM_PM, Calendar.AM)
        cal.set(Calendar.HOUR, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        cal.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return cal
    }

    /**
     * Marks the list data of every placed 2x1 widget as changed. Then it sends the standard update
     * broadcast with their ids to AppWidgetProvider2x1. With no widgets placed, the id array is
     * empty.
     */
    fun update2x1Widgets() {
        val intent = Intent(this, AppWidgetProvider2x1::class.java)
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        val widgetManager = AppWidgetManager.getInstance(this)
        val ids = widgetManager.getAppWidgetIds(ComponentName(this, AppWidgetProvider2x1::class.java))
        widgetManager.notifyAppWidgetViewDataChanged(ids, android.R.id.list)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        this.sendBroadcast(intent)
    }

    /**
     * Last-modified time, in epoch milliseconds, of the installed package file named by
     * applicationInfo.sourceDir. File.lastModified returns 0 if the file cannot be read.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getLatestAppInstallTime(): Long {
        val pi: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val ai = pi.applicationInfo
        val src: String = ai.sourceDir
        return File(src).lastModified()
    }

    /**
     * Any exception from startService is dropped, such as the platform refusing a background
     * start. A failed start simply waits for the job's next run.
     */
    fun tryToStartService(service: Class<out Service>) {
        try {
            startService(Intent(this, service))
        } catch (e: Exception) {
        }
    }

    /**
     * instance() throws until onCreate has stored the object.
     */
    companion object {
        private var instance: StarbucksApplication? = null

        fun instance(): StarbucksApplication = instance!!

        /** The sign-out job's id, as the program's sign-in module enqueues it. */
        private const val SIGN_OUT_JOB_ID = 1008

        /**
         * Request code 0 for runtime permission requests, followed by the permission names grouped
         * below.
         */
        @JvmStatic val DANGEROUS_PERMISSIONS_REQUEST_CODE = 0
        @JvmStatic val DANGEROUS_PERMISSION_AFL = "android.permission.ACCESS_FINE_LOCATION"
        @JvmStatic val DANGEROUS_PERMISSION_ACL = "android.permission.ACCESS_COARSE_LOCATION"
        @JvmStatic val DANGEROUS_PERMISSION_WES = "android.permission.WRITE_EXTERNAL_STORAGE"
        @JvmStatic val DANGEROUS_PERMISSION_RES = "android.permission.READ_EXTERNAL_STORAGE"
        @JvmStatic val DANGEROUS_PERMISSION_RPS = "android.permission.READ_PHONE_STATE"
        @JvmStatic val DANGEROUS_PERMISSION_RS = "android.permission.READ_SMS"
        val DANGEROUS_PERMISSION_WS = "android.permission.RECEIVE_SMS"

        /**
         * Read and receive SMS, requested together.
         */
        @JvmStatic val SMS_PERMISSIONS = arrayOf(DANGEROUS_PERMISSION_RS, DANGEROUS_PERMISSION_WS)
        /**
         * Despite the name, this group also includes both storage permissions and phone state.
         */
        @JvmStatic val LOCATION_PERMISSIONS = arrayOf(
                DANGEROUS_PERMISSION_AFL,
                DANGEROUS_PERMISSION_ACL,
                DANGEROUS_PERMISSION_RES,
                DANGEROUS_PERMISSION_WES,
                DANGEROUS_PERMISSION_RPS
        )

        /**
         * Simple class names, not Class objects, of five activities, so any match is made by name.
         */
        @JvmStatic val MSR_LIFE_CYCLE_ACTIVITIES = arrayListOf(
                HomeMainActivity::class.java.simpleName,
                RewardsMainActivity::class.java.simpleName,
                RewardsBenefitsActivity::class.java.simpleName,
                SvcMainActivity::class.java.simpleName,
                InboxActivity::class.java.simpleName
        )
    }

}
