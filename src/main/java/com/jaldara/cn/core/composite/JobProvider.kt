/*
 * Starts the older app's background work from any caller, including code without a Context at
 * hand. Each method takes the application from MobileApp.instance() at call time, builds an
 * explicit Intent that names one service class, and passes both to that job's JobUtil enqueue
 * method. The interface holds no state, so its methods can be called in any order and from any
 * implementer. Only three methods put extras on the Intent; the rest send a bare Intent. Two
 * different methods reach UnReadMiniPromotionJobIntentService, each through its own JobUtil
 * method.
 */
package com.jaldara.cn.core.composite

import android.content.Intent

import com.jaldara.cn.common.entity.MiniPromotionNotificationEntity
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.service.AppVersionJobIntentService
import com.jaldara.cn.core.service.CampaignJobIntentService
import com.jaldara.cn.core.service.CardMiniPromotionJobIntentService
import com.jaldara.cn.core.service.CardsJobIntentService
import com.jaldara.cn.core.service.CategoriesSyncJobIntentService
import com.jaldara.cn.core.service.CustomerSyncJobIntentService
import com.jaldara.cn.core.service.DeviceRegistrationJobIntentService
import com.jaldara.cn.core.service.DeviceTrackJobIntentService
import com.jaldara.cn.core.service.FeedCardsJobIntentService
import com.jaldara.cn.core.service.HomeTitleJobIntentService
import com.jaldara.cn.core.service.InboxJobIntentService
import com.jaldara.cn.core.service.CustomerRegistrationEventJobIntentService
import com.jaldara.cn.core.service.StartUpJobIntentService
import com.jaldara.cn.core.service.SignInJobIntentService
import com.jaldara.cn.core.service.MkcJobIntentService
import com.jaldara.cn.core.service.MkpJobIntentService
import com.jaldara.cn.core.service.OrderSettingsJobIntentService
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.service.PromotionConfigsJobIntentService
import com.jaldara.cn.core.service.ReloadStocksIntentService
import com.jaldara.cn.core.service.RewardsSyncJobIntentService
import com.jaldara.cn.core.service.ShoppingCartJobIntentService
import com.jaldara.cn.core.service.SignOutJobIntentService
import com.jaldara.cn.core.service.MiniPromotionNotificationJobIntentService
import com.jaldara.cn.core.service.StoresSyncJobIntentService
import com.jaldara.cn.core.service.UnReadMiniPromotionJobIntentService
import com.jaldara.cn.core.util.JobUtil

/**
 * The older app's background jobs, started from anywhere without the application at hand: each
 * builds an explicit Intent for its service and hands it to the matching JobUtil enqueue method, as
 * com.jaldara.cn.core.base.JobProvider does with an application passed in.
 */
interface JobProvider {

    /**
     * A bare Intent, so the app-version service gets no input from this caller.
     */
    fun startAppVersionJob() {
        // Looked up on each call because a Kotlin interface cannot keep a backing field that holds
        // state.
        val app = MobileApp.instance()
        // Intent(Context, Class) names the component, so only this service receives the work.
        JobUtil.enqueueWorkForAppVersionJob(app, Intent(app, AppVersionJobIntentService::class.java))
    }

    fun startCampaignStocksJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForCampaignJob(app, Intent(app, CampaignJobIntentService::class.java))
    }

    fun startCardMiniPromotionJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForMiniPromotionCardJob(app, Intent(app, CardMiniPromotionJobIntentService::class.java))
    }

    fun startCardsJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForCardsJob(app, Intent(app, CardsJobIntentService::class.java))
    }

    /**
     * Calling this twice enqueues twice as far as this code goes; nothing here checks for pending
     * work.
     */
    fun startCategoriesJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForCategoriesJob(app, Intent(app, CategoriesSyncJobIntentService::class.java))
    }

    /**
     * Customer sync; like the categories, rewards and stores sync jobs, it sends no extras.
     */
    fun startCustomerJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForCustomerJob(app, Intent(app, CustomerSyncJobIntentService::class.java))
    }

    fun startDeviceRegistrationJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForDeviceRegistrationJob(app, Intent(app, DeviceRegistrationJobIntentService::class.java))
    }

    /**
     * Device track, like device registration above, sends the bare Intent with the application as
     * its context.
     */
    fun startDeviceTrackJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForDeviceTrackJob(app, Intent(app, DeviceTrackJobIntentService::class.java))
    }

    fun startFeedCardsJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForFeedCardsJob(app, Intent(app, FeedCardsJobIntentService::class.java))
    }

    fun startHomeTitleJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForHomeTitleJob(app, Intent(app, HomeTitleJobIntentService::class.java))
    }

    fun startInboxJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForInboxJob(app, Intent(app, InboxJobIntentService::class.java))
    }

    /**
     * Reaches the same service as startUnReadMiniPromotionsJob, but through
     * enqueueWorkForMiniPromotionUnreadJob.
     */
    fun startMiniPromotionUnReadJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForMiniPromotionUnreadJob(app, Intent(app, UnReadMiniPromotionJobIntentService::class.java))
    }

    /**
     * The Mkc and Mkp jobs differ only in their service class and their JobUtil method.
     */
    fun startMkcJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForMkcJob(app, Intent(app, MkcJobIntentService::class.java))
    }

    fun startMkpJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForMkpJob(app, Intent(app, MkpJobIntentService::class.java))
    }

    /**
     * Built like every bare job here; only the JobUtil method and the service class differ.
     */
    fun startOrderSettingsJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForOrderSettingsJob(app, Intent(app, OrderSettingsJobIntentService::class.java))
    }

    fun startPaymentConfigJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForPaymentConfigJob(app, Intent(app, PaymentConfigJobIntentService::class.java))
    }

    fun startPromotionConfigsJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForPromotionConfigsJob(app, Intent(app, PromotionConfigsJobIntentService::class.java))
    }

    /**
     * The one service here without the JobIntentService suffix; it still goes through JobUtil.
     */
    fun startReloadStocksJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForReloadStocksJob(app, Intent(app, ReloadStocksIntentService::class.java))
    }

    fun startRewardsJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForRewardsJob(app, Intent(app, RewardsSyncJobIntentService::class.java))
    }

    fun startShoppingCartJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForShoppingCartJob(app, Intent(app, ShoppingCartJobIntentService::class.java))
    }

    /**
     * Store sync takes no arguments, so the caller cannot pass anything to narrow it.
     */
    fun startStoresSyncJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForStoresSyncJob(app, Intent(app, StoresSyncJobIntentService::class.java))
    }

    /**
     * A second route to UnReadMiniPromotionJobIntentService, using
     * enqueueWorkForUnReadMiniPromotionJob.
     */
    fun startUnReadMiniPromotionsJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForUnReadMiniPromotionJob(app, Intent(app, UnReadMiniPromotionJobIntentService::class.java))
    }

    /** The token travels as the "token" extra, which SignOutJobIntentService reads. */
    fun startSignInJob() {
        // No extra is put on this Intent; only startSignOutJob carries a token.
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForSignInJob(app, Intent(app, SignInJobIntentService::class.java))
    }

    /**
     * The start-up job, enqueued like the others with a bare Intent and the application context.
     */
    fun startStartUpJob() {
        val app = MobileApp.instance()
        JobUtil.enqueueWorkForStartUpJob(app, Intent(app, StartUpJobIntentService::class.java))
    }

    /** Reports a step of the member registration (its action, e.g. "open"). */
    fun startCustomerRegistrationEventJob(action: String) {
        val app = MobileApp.instance()
        // The key comes from the service's own constant, so writer and reader share one spelling;
        // the action is sent as given, even when empty.
        JobUtil.enqueueWorkForCustomerRegistrationEventJob(app, Intent(app, CustomerRegistrationEventJobIntentService::class.java)
            .putExtra(CustomerRegistrationEventJobIntentService.INTENT_EXTRA_KEY_ACTION, action))
    }

    /** Handles a tapped mini-promotion notification (its entity; the flag as the notification carried it). */
    fun startMiniPromotionNotificationJob(entity: MiniPromotionNotificationEntity, notificationFlag: Boolean) {
        val app = MobileApp.instance()
        // Both keys are literals that the notification service must read back with the same
        // spelling; the putExtra overload chosen for the entity requires it to be Parcelable or
        // Serializable.
        JobUtil.enqueueWorkForMiniPromotionNotificationJob(app, Intent(app, MiniPromotionNotificationJobIntentService::class.java)
            .putExtra("miniPromotionNotificationEntity", entity).putExtra("miniPromotionNotificationFlag", notificationFlag))
    }

    fun startSignOutJob(token: String) {
        val app = MobileApp.instance()
        // The token is sent as given, empty or not, under the literal key "token".
        JobUtil.enqueueWorkForSignOutJob(app, Intent(app, SignOutJobIntentService::class.java).putExtra("token", token))
    }
}
