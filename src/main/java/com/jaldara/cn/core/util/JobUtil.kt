/*
 * Routes background work to the app's JobIntentService subclasses: each method passes the caller's
 * Intent, with its extras untouched, to JobIntentService.enqueueWork together with one fixed
 * service class and a fixed job ID. On Android 8.0 and later the work goes through JobScheduler,
 * so it may start later; on earlier versions the service is started directly under a wake lock.
 * Work for one class is handled one Intent at a time in that service's onHandleWork. Nothing is
 * stored here, but the ID for each class must stay the same across every call, which is why two
 * methods share the unread mini promotion service.
 */
package com.jaldara.cn.core.util

import android.content.Intent
import androidx.core.app.JobIntentService
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.service.AppVersionJobIntentService
import com.jaldara.cn.core.service.CampaignJobIntentService
import com.jaldara.cn.core.service.CardMiniPromotionJobIntentService
import com.jaldara.cn.core.service.CardsJobIntentService
import com.jaldara.cn.core.service.CategoriesSyncJobIntentService
import com.jaldara.cn.core.service.CustomerRegistrationEventJobIntentService
import com.jaldara.cn.core.service.CustomerSyncJobIntentService
import com.jaldara.cn.core.service.DeviceRegistrationJobIntentService
import com.jaldara.cn.core.service.DeviceTrackJobIntentService
import com.jaldara.cn.core.service.FeedCardsJobIntentService
import com.jaldara.cn.core.service.HomeTitleJobIntentService
import com.jaldara.cn.core.service.InboxJobIntentService
import com.jaldara.cn.core.service.MiniPromotionNotificationJobIntentService
import com.jaldara.cn.core.service.MkcJobIntentService
import com.jaldara.cn.core.service.MkpJobIntentService
import com.jaldara.cn.core.service.OrderSettingsJobIntentService
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.service.PromotionConfigsJobIntentService
import com.jaldara.cn.core.service.ReloadStocksIntentService
import com.jaldara.cn.core.service.RewardsSyncJobIntentService
import com.jaldara.cn.core.service.ShoppingCartJobIntentService
import com.jaldara.cn.core.service.SignInJobIntentService
import com.jaldara.cn.core.service.SignOutJobIntentService
import com.jaldara.cn.core.service.StartUpJobIntentService
import com.jaldara.cn.core.service.StoresJobIntentService
import com.jaldara.cn.core.service.StoresSyncJobIntentService
import com.jaldara.cn.core.service.UnReadMiniPromotionJobIntentService

/**
 * Stateless holder; callers pass the application object as the Context, and no method checks or
 * changes the Intent before enqueueing it.
 */
object JobUtil {
    /**
     * enqueueWork throws IllegalArgumentException if one service class is enqueued with two
     * different IDs in a process, and two classes sharing an ID can replace each other's pending
     * job, so each ID here must map to exactly one class.
     */
    fun enqueueWorkForStartUpJob(app: MobileApp, work: Intent) {
        // IDs taken here are 1000 to 1022, 1026, 1027 and 1055. The values do not follow method
        // order, so check a new ID against the whole list.
        JobIntentService.enqueueWork(app, StartUpJobIntentService::class.java, 1000, work)
    }

    fun enqueueWorkForCardsJob(app: MobileApp, work: Intent) {
        // Cards, categories and rewards take 1002, 1003 and 1004 in listed order.
        JobIntentService.enqueueWork(app, CardsJobIntentService::class.java, 1002, work)
    }

    fun enqueueWorkForCategoriesJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, CategoriesSyncJobIntentService::class.java, 1003, work)
    }

    fun enqueueWorkForRewardsJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, RewardsSyncJobIntentService::class.java, 1004, work)
    }

    fun enqueueWorkForCustomerJob(app: MobileApp, work: Intent) {
        // Customer sync takes 1001 although it is listed after the 1002 to 1004 jobs.
        JobIntentService.enqueueWork(app, CustomerSyncJobIntentService::class.java, 1001, work)
    }

    fun enqueueWorkForDeviceRegistrationJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, DeviceRegistrationJobIntentService::class.java, 1009, work)
    }

    fun enqueueWorkForDeviceTrackJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, DeviceTrackJobIntentService::class.java, 1010, work)
    }

    fun enqueueWorkForMkcJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, MkcJobIntentService::class.java, 1005, work)
    }

    fun enqueueWorkForMkpJob(app: MobileApp, work: Intent) {
        // 1055 lies well above every other ID in this object.
        JobIntentService.enqueueWork(app, MkpJobIntentService::class.java, 1055, work)
    }

    /** The nearby-store queries ("do" and "query" extras) of StoresJobIntentService. */
    fun enqueueWorkForStoresJob(app: MobileApp, work: Intent) {
        // Also takes 1024; above 1022 only 1024, 1026, 1027 and 1055 are used here, leaving 1023,
        // 1025 and 1028 to 1054 free.
        JobIntentService.enqueueWork(app, StoresJobIntentService::class.java, 1024, work)
    }

    fun enqueueWorkForStoresSyncJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, StoresSyncJobIntentService::class.java, 1012, work)
    }

    fun enqueueWorkForInboxJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, InboxJobIntentService::class.java, 1006, work)
    }

    fun enqueueWorkForSignInJob(app: MobileApp, work: Intent) {
        // Sign in and sign out use neighbouring IDs 1007 and 1008 but separate service classes, so
        // their work is queued separately.
        JobIntentService.enqueueWork(app, SignInJobIntentService::class.java, 1007, work)
    }

    fun enqueueWorkForSignOutJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, SignOutJobIntentService::class.java, 1008, work)
    }

    fun enqueueWorkForAppVersionJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, AppVersionJobIntentService::class.java, 1011, work)
    }

    fun enqueueWorkForHomeTitleJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, HomeTitleJobIntentService::class.java, 1013, work)
    }

    fun enqueueWorkForFeedCardsJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, FeedCardsJobIntentService::class.java, 1014, work)
    }

    fun enqueueWorkForReloadStocksJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, ReloadStocksIntentService::class.java, 1015, work)
    }

    fun enqueueWorkForPaymentConfigJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, PaymentConfigJobIntentService::class.java, 1016, work)
    }

    fun enqueueWorkForOrderSettingsJob(app: MobileApp, work: Intent) {
        // Order settings use 1027, one above the shopping cart's 1026, not an ID beside the
        // payment config's 1016.
        JobIntentService.enqueueWork(app, OrderSettingsJobIntentService::class.java, 1027, work)
    }

    fun enqueueWorkForCampaignJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, CampaignJobIntentService::class.java, 1017, work)
    }

    fun enqueueWorkForPromotionConfigsJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, PromotionConfigsJobIntentService::class.java, 1018, work)
    }

    //customer registration event
    fun enqueueWorkForCustomerRegistrationEventJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, CustomerRegistrationEventJobIntentService::class.java, 1019, work)
    }

    fun enqueueWorkForShoppingCartJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, ShoppingCartJobIntentService::class.java, 1026, work)
    }

    fun enqueueWorkForMiniPromotionNotificationJob (app: MobileApp, work: Intent){
        // 1020 and 1021 for the two mini promotion jobs sit just below the unread job's 1022.
        JobIntentService.enqueueWork(app, MiniPromotionNotificationJobIntentService::class.java, 1020, work)
    }

    fun enqueueWorkForMiniPromotionCardJob  (app: MobileApp, work: Intent){
        JobIntentService.enqueueWork(app, CardMiniPromotionJobIntentService::class.java, 1021, work)
    }

    /**
     * This job and the one below both enqueue UnReadMiniPromotionJobIntentService, so both use its
     * one ID, 1022.
     */
    fun enqueueWorkForUnReadMiniPromotionJob(app: MobileApp, work: Intent) {
        JobIntentService.enqueueWork(app, UnReadMiniPromotionJobIntentService::class.java, 1022, work)
    }

    fun enqueueWorkForMiniPromotionUnreadJob(app: MobileApp, work: Intent) {
        // Delegating instead of calling enqueueWork again keeps this entry point on the same class
        // and ID, 1022, so it cannot drift to a second ID that enqueueWork would reject for that
        // class.
        enqueueWorkForUnReadMiniPromotionJob(app, work)
    }

}
