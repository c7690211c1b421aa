/*
 * Ties the app's background sync work to its foreground lifecycle and answers quick questions
 * about local data from a Realm database. onStart prepares the home greeting, the low-balance
 * threshold and the map services' language. onResume starts one-off jobs, then subscribes timers
 * whose ticks start periodic jobs; every subscription goes into one CompositeDisposable that
 * onPause clears, so periodic work runs only between resume and pause. The read helpers all query
 * one lazily opened Realm instance through extension functions. signOut deletes user models in one
 * async Realm transaction alongside preference and service resets, and delivery order fetches
 * share the disposable set, so a pause drops their callbacks.
 */
package com.jaldara.cn.core.observer

import android.annotation.SuppressLint
import com.amap.api.services.core.ServiceSettings
import com.jaldara.cn.common.extension.findActiveGoldMsrCardModels
import com.jaldara.cn.common.extension.findActiveSignOutPromotionConfig
import com.jaldara.cn.common.extension.findActiveUnShowedSignInPromotionConfigs
import com.jaldara.cn.common.extension.findActiveUnShowedSignOutPromotionConfig
import com.jaldara.cn.common.extension.findAllActiveMsrCardModels
import com.jaldara.cn.common.extension.findAllUnreadMessages
import com.jaldara.cn.common.extension.findFeaturedPaymentConfig
import com.jaldara.cn.common.extension.findPaymentConfigs
import com.jaldara.cn.common.extension.findUnCheckedSignInPromotionConfigs
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.HomePageModel
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.RewardIconModel
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.realm.UnbundledSvcModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.diffCompletedOrCancelledDeliveryOrder
import com.jaldara.cn.core.extension.ensureNotFakeRoasteryStore
import com.jaldara.cn.core.extension.findAllAvailableSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findAllSvcModels
import com.jaldara.cn.core.extension.findAllSvcModelsWithOutGold
import com.jaldara.cn.core.extension.findDefaultSvcModel
import com.jaldara.cn.core.extension.findReloadableSvcModel
import com.jaldara.cn.core.extension.findStoreById
import com.jaldara.cn.core.extension.hasStores
import com.jaldara.cn.core.extension.isStoreModelV5Fetched
import com.jaldara.cn.core.extension.setStoreModelV5Fetched
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.JPushUtil
import com.jaldara.cn.core.util.PassCodeUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.delivery.ShoppingCartManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.sentry.Sentry
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.util.concurrent.TimeUnit

/**
 * Timers added in onResume stay until onPause clears them, so a second onResume without a pause in
 * between would add a second set and double every periodic job.
 */
@SuppressLint("RxSubscribeOnError")
class AppExecutor constructor(private val mApp: MobileApp, private val mDataManager: DataManager) : BaseExecutor(), JobProvider {

    /**
     * Opened on first access rather than at construction; a Realm instance is confined to the
     * thread that opens it, so every query below and the async transaction in signOut use the
     * instance of whichever thread touched it first.
     */
    private val mRealm by lazy { RealmInstanceFactory.create() }

    val realm get() = mRealm

    fun findStoreById(id: String): StoreModel? = mRealm.findStoreById(id)

    /**
     * Both checks must agree: an empty local unread list or a stored inbox count of zero each give
     * false.
     */
    fun hasUnreadMessages(): Boolean = mRealm.findAllUnreadMessages().isNotEmpty() && UserPrefsUtil.getInboxUnread(app) > 0

    fun hasGiftCards() = mRealm.findAllSvcModels().isNotEmpty()

    fun hasActiveMsrCards() = mRealm.findAllActiveMsrCardModels().isNotEmpty()

    fun hasActiveGoldMsrCard() = mRealm.findActiveGoldMsrCardModels().isNotEmpty()

    fun findDefaultGiftCard(): SvcModel? = mRealm.findDefaultSvcModel()

    /**
     * The default amount of 100 is passed to the query as 100.0.
     */
    fun findReloadableGiftCard(amount: Int = 100): SvcModel? = mRealm.findReloadableSvcModel(amount.toDouble())

    /**
     * Gold cards are left out of the count; with 14 other cards this is true, with 15 it is false.
     */
    fun hasGiftCardQuota(): Boolean = mRealm.findAllSvcModelsWithOutGold().size < 15

    fun shouldRemindLowBalance(): Boolean =
        with(mRealm.findAllAvailableSvcModelsWithDefaultOrder()) {
            when {
                isEmpty() -> false
                // With exactly one available card, the answer comes from that card. With several,
                // every available card must be under the threshold, and an empty list never warns.
                size.compareTo(1) == 0 -> first()?.isLtReloadThreshold() ?: false
                else -> all { it.isLtReloadThreshold() }
            }
        }

    fun findPaymentConfigs() = mRealm.findPaymentConfigs()

    fun findFeaturedPaymentConfig() = mRealm.findFeaturedPaymentConfig()

    fun findActiveSignOutPromotionConfig() = mRealm.findActiveSignOutPromotionConfig()

    fun findActiveUnShowedSignOutPromotionConfig() = mRealm.findActiveUnShowedSignOutPromotionConfig()

    fun hasActiveUnShowedSignInPromotionConfigs() = mRealm.findActiveUnShowedSignInPromotionConfigs().isNotEmpty()

    fun hasUnCheckedSignInPromotionConfigs() = mRealm.findUnCheckedSignInPromotionConfigs().isNotEmpty()

    /**
     * Holds every subscription this class makes, timers and order requests alike; clear in onPause
     * disposes them but, unlike dispose, leaves the container usable for the next onResume.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Emits once after 5 seconds; being cold, each subscribe in onResume restarts the wait, and a
     * pause within those 5 seconds drops the pending job.
     */
    private val mDelay5sTimer by lazy {
        Observable.timer(5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    }

    private val mDelay10sTimer by lazy {
        Observable.timer(10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    }

    /**
     * Arguments are start value, count, initial delay and period: with no initial delay the first
     * tick (value 0) arrives as soon as onResume subscribes, then one every 30 seconds. The
     * 5-minute, 1-hour and 12-hour timers below use the same layout.
     */
    private val m30SecTimer by lazy {
        Observable.intervalRange(
            0L,
            Long.MAX_VALUE,
            0L,
            30L,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )
    }

    private val m5MinTimer by lazy {
        Observable.intervalRange(
            0L,
            Long.MAX_VALUE,
            0L,
            5L,
            TimeUnit.MINUTES,
            AndroidSchedulers.mainThread()
        )
    }

    private val m1HourTimer by lazy {
        Observable.intervalRange(
            0L,
            Long.MAX_VALUE,
            0L,
            1L,
            TimeUnit.HOURS,
            AndroidSchedulers.mainThread()
        )
    }

    private val m12HourTimer by lazy {
        Observable.intervalRange(
            0L,
            Long.MAX_VALUE,
            0L,
            12L,
            TimeUnit.HOURS,
            AndroidSchedulers.mainThread()
        )
    }

    override fun onCreate() {
        super.onCreate()
        mApp.isSignedIn()
    }

    override fun onStart() {
        super.onStart()
        initOrUpdateHomeTitle()
        initSvcReloadWarningThreshold()
        // Set on every start, "zh-CN" when the app is Chinese and "en" otherwise.
        ServiceSettings.getInstance().language = if (app.isChinese()) "zh-CN" else "en"
    }

    /**
     * Because the periodic timers have no initial delay, their jobs also run at once on each
     * resume and then repeat until onPause, so each resume restarts every period from zero.
     */
    override fun onResume() {
        mApp.isForeground = true
        setJPushTags()
        mRealm.ensureNotFakeRoasteryStore()
        ensureLocalStores()
        startFeedCardsJob() // feed cards
        startOrderSettingsJob() // order settings
        // Sign-in is checked once here but again at every timer tick below, so signing in while
        // resumed is picked up at the next tick of each timer.
        if (mApp.isSignedIn()) {
            startHomeTitleJob()
            startCategoriesJob()
            startUnReadMiniPromotionsJob()
            mApp.cms.setSignIn(mApp.accessToken) // update CMS
        }
        app.maintenanceManager.checkState() // maintenance
        mDisposables.add(mDelay5sTimer.subscribe { startMiniPromotionUnReadJob() })
        mDisposables.add(mDelay10sTimer.subscribe { startCampaignStocksJob() })
        mDisposables.add(
            m5MinTimer.subscribe({
                if (mApp.isSignedIn()) {
                    startCardsJob() // cards
                    startRewardsJob() // rewards
                    startCustomerJob() // customer info
                    startCardMiniPromotionJob() // card mini-promotion
                }
                startPromotionConfigsJob() // promotion configs
            }, {}, {})
        )
        mDisposables.add(m1HourTimer.subscribe({ if (mApp.isSignedIn()) startInboxJob() }, {}, {})) // inbox
        mDisposables.add(
            m12HourTimer.subscribe({
                startAppVersionJob() // app_version
                startPaymentConfigJob()
                if (mApp.isSignedIn()) {
                    startReloadStocksJob()
                }
            }, {}, {})
        ) // reload stocks

        // Works as a retry loop: each tick rereads the stored tracking and registration flags and
        // starts the matching job again, every 30 seconds, until its flag reports done.
        mDisposables.add(m30SecTimer.subscribe({
            d("App Executor timer time $it")
            // 1. retry device tracking if pending
            if (!DeviceInfoUtil.isDeviceTracked(mApp)) {
                startDeviceTrackJob()
            }
            // 2. retry device registration if pending
            if (mApp.isSignedIn() && !DeviceInfoUtil.isDeviceRegistered(mApp)) {
                startDeviceRegistrationJob()
            }
        }, {}, {}))
    }

    /**
     * Clearing disposes every timer and any pending order request, so callbacks passed to
     * diffDeliveryOrder or getDeliveryOrder are never called if the app pauses before the response
     * arrives.
     */
    override fun onPause() {
        mApp.isForeground = false
        mDisposables.clear()
    }

    fun signIn(token: String, cb: () -> Unit = {}) {
        app.cms.setSignIn(token)
        cb()
    }

    fun signOut(cb: () -> Unit) {
        // The block runs on Realm's background thread inside the transaction; cb is called on
        // the calling thread after the deletions are committed.
        mRealm.executeTransactionAsync({
            // 1. update CMS
            app.cms.setSignOut()
            // 2. sign-out
            startSignOutJob(app.accessToken)
            // startSignOutJob above has already been handed app.accessToken, so it gets the value
            // read before these preference updates.
            UserPrefsUtil.setAccessToken(app)
            UserPrefsUtil.setTemporaryAccessToken(app)
            UserPrefsUtil.clearHadSetPassword(app)
            // The deletions commit together when the block finishes; if anything in the block
            // throws, Realm rolls them back and cb is not called, while the CMS, job and
            // preference calls made before the throw stay done.
            it.delete(SvcModel::class.java)
            it.delete(MsrCardModel::class.java)
            it.delete(RewardModel::class.java)
            it.delete(RewardIconModel::class.java)
            it.delete(HomePageModel::class.java)
            it.delete(UnbundledSvcModel::class.java)
            it.delete(CustomerAddress::class.java)
            it.delete(MiniPromotionDetailsModel::class.java)
            it.delete(DeliveryOrder::class.java)
            // clean earth user session
            app.earth.signOut()
            ShoppingCartManager.clean()
            app.notificationManager.cancelAll()
            UserPrefsUtil.clearUserPrefs(app)
            PassCodeUtil.turnOffPassCode(app)
            Sentry.clearContext()
            app.outOfRangeShowed = false
        }, Realm.Transaction.OnSuccess { cb() })
    }

    /**
     * Examples: no stored stores syncs; stores present but the v5 flag unset syncs and sets the
     * flag at once, before the job finishes; with the flag set, a missing last sync time syncs, a
     * last sync 30 hours ago or one stored in the other language syncs, and one 10 hours ago in
     * the current language does not.
     */
    private fun ensureLocalStores() {
        if (mRealm.hasStores()) {
            if (!mApp.isStoreModelV5Fetched()) { // store model not yet fetched with API v5
                startStoresSyncJob()
                mApp.setStoreModelV5Fetched(true)
            } else { // stores fetched with API v5
                val lastTime = AppPrefsUtil.getStoresLastSyncTime(app)
                if (lastTime != null) {
                    if (lastTime.isBefore(LocalDateTime.now().minusDays(1)) || AppPrefsUtil.isStoresChinese(app) != app.isChinese()) {
                        startStoresSyncJob() // stale or other-language stores
                    }
                } else {
                    startStoresSyncJob()
                }
            }
        } else {
            startStoresSyncJob()
        }
    }

    /**
     * Any exception while reading the stored amount falls back to 50. The result goes into a
     * static field on SvcModel, shared by all instances, and is written again on each onStart.
     */
    private fun initSvcReloadWarningThreshold() {
        val threshold = try {
            AppPrefsUtil.getLowBalanceAmount(mApp)
        } catch (e: Exception) {
            50
        }
        SvcModel.WARN_TO_RELOAD_BALANCE_THRESHOLD = threshold
    }

    /**
     * A stored title wins; otherwise the greeting is computed from the clock at call time and
     * stays fixed until the next call, such as the one in onStart.
     */
    fun initOrUpdateHomeTitle() {
        val title = AppPrefsUtil.tryGetHomeTitle(app)
        mApp.homeTitle = title ?: getDefaultHomeTitle()
    }

    /**
     * On success the callback gets the extension's result for the fetched orders; any error gives
     * null, so a null can mean either no result or a failed request.
     */
    fun diffDeliveryOrder(cb: (deliveryOrder: DeliveryOrder?) -> Unit) {
        mDisposables.add(mDataManager.getOrderList().subscribe(
            { cb(mRealm.diffCompletedOrCancelledDeliveryOrder(it.orders)) },
            { cb(null) }
        ))
    }

    /**
     * The fetched order on success, null on any error; the subscription is dropped by onPause like
     * the one above.
     */
    fun getDeliveryOrder(
        orderId: String,
        cb: (deliveryOrder: DeliveryOrder?) -> Unit
    ) {
        mDisposables.add(mDataManager.getOrderDetail(orderId).subscribe(
            { cb(it) },
            { cb(null) }
        ))
    }

    /**
     * Both bounds are strict: 09:00 gives morning and 14:00 afternoon, but exactly 05:00, 12:00
     * and 17:00, like 03:00 or 20:00, fall to the evening greeting. Each branch picks its Chinese
     * string when app.isChinese() is true.
     */
    private fun getDefaultHomeTitle(): String {
        val now = LocalTime.now()
        val start = LocalTime.of(5, 0)
        val midday = LocalTime.NOON
        val end = LocalTime.of(17, 0)
        return when {
            now.isBefore(midday) && now.isAfter(start) -> if (app.isChinese()) "\u4e0a\u5348\u597d \u2615" else "Good morning! \u2615"
            now.isBefore(end) && now.isAfter(midday) -> if (app.isChinese()) "\u4e0b\u5348\u597d\uff01 \u2615" else "Good afternoon! \u2615"
            else -> if (app.isChinese()) "\u665a\u4e0a\u597d \ud83c\udf19" else "Good evening! \ud83c\udf19"
        }
    }

    // The account settings' notification switch: on registers the device for push again and
    // resends its tags, off clears the notifications that push has shown.
    fun updateNetworkConfigAndInit() {
        cn.jpush.android.api.JPushInterface.init(mApp)
        setJPushTags()
    }

    /**
     * Only the shown notifications are cancelled; the tags and the device registration stay as
     * they are.
     */
    fun updateNetworkConfigAndCancel() {
        mApp.notificationManager.cancelAll()
    }

    // Hands the server the device's registration with its current tags.
    fun updateAndUploadNotificationSetting() {
        startDeviceRegistrationJob()
    }

    /**
     * The set always holds exactly one of TagM or TagNM and one of TagS or TagNS, plus
     * roastery_onramp when any campaign has that jtag. Example: signed in, no gift cards and no
     * such campaign gives {TagM, TagNS}; being a set, several matching campaigns still add the tag
     * once.
     */
    private fun setJPushTags() {
        val tagSet = mutableSetOf<String>()
        if (mApp.isSignedIn()) {
            tagSet.add("TagM")
        } else {
            tagSet.add("TagNM")
        }
        if (hasGiftCards()) {
            tagSet.add("TagS")
        } else {
            tagSet.add("TagNS")
        }
        if (mApp.campaigns.filter { camp -> camp.jtag == "roastery_onramp" }.isNotEmpty()) {
            tagSet.add("roastery_onramp")
        }
        JPushUtil.setTags(tagSet)
    }
}
