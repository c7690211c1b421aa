/*
 * Lets any implementer queue background work by calling one of these default methods. Each method
 * builds an Intent and hands it, with the app context, to the matching JobUtil enqueue method.
 * Most of these Intents target a specific service class and carry no extras. Nothing is stored
 * between calls, and the caller passes the MobileApp every time. Two methods add data by string
 * key: sign-out adds a token, and stores adds an action int plus a query. Those keys are the only
 * link to the code that reads them, so renaming one changes what the receiver gets.
 */
package com.jaldara.cn.core.base

import android.content.Intent

import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.parcelable.NearbyStoreQuery
import com.jaldara.cn.core.service.AppVersionJobIntentService
import com.jaldara.cn.core.service.CampaignJobIntentService
import com.jaldara.cn.core.service.CardsJobIntentService
import com.jaldara.cn.core.service.CategoriesSyncJobIntentService
import com.jaldara.cn.core.service.CustomerSyncJobIntentService
import com.jaldara.cn.core.service.DeviceRegistrationJobIntentService
import com.jaldara.cn.core.service.DeviceTrackJobIntentService
import com.jaldara.cn.core.service.FeedCardsJobIntentService
import com.jaldara.cn.core.service.HomeTitleJobIntentService
import com.jaldara.cn.core.service.InboxJobIntentService
import com.jaldara.cn.core.service.ReloadStocksIntentService
import com.jaldara.cn.core.service.RewardsSyncJobIntentService
import com.jaldara.cn.core.service.SignInJobIntentService
import com.jaldara.cn.core.service.SignOutJobIntentService
import com.jaldara.cn.core.service.StartUpJobIntentService
import com.jaldara.cn.core.service.StoresSyncJobIntentService
import com.jaldara.cn.core.util.JobUtil

/**
 * Every method has a body, so an implementing class gets all of them without writing any.
 * Overriding one changes how only that one job is queued.
 */
interface JobProvider {

    fun startAppVersionJob(app: MobileApp) {
        JobUtil.enqueueWorkForAppVersionJob(
            app,
            Intent(app, AppVersionJobIntentService::class.java)
        )
    }

    fun startCampaignStocksJob(app: MobileApp) {
        JobUtil.enqueueWorkForCampaignJob(app, Intent(app, CampaignJobIntentService::class.java))
    }

    fun startCardsJob(app: MobileApp) {
        JobUtil.enqueueWorkForCardsJob(app, Intent(app, CardsJobIntentService::class.java))
    }

    fun startCategoriesJob(app: MobileApp) {
        JobUtil.enqueueWorkForCategoriesJob(
            app,
            Intent(app, CategoriesSyncJobIntentService::class.java)
        )
    }

    fun startCustomerJob(app: MobileApp) {
        JobUtil.enqueueWorkForCustomerJob(app, Intent(app, CustomerSyncJobIntentService::class.java))
    }

    fun startDeviceRegistrationJob(app: MobileApp) {
        JobUtil.enqueueWorkForDeviceRegistrationJob(
            app,
            Intent(app, DeviceRegistrationJobIntentService::class.java)
        )
    }

    fun startDeviceTrackJob(app: MobileApp) {
        JobUtil.enqueueWorkForDeviceTrackJob(
            app,
            Intent(app, DeviceTrackJobIntentService::class.java)
        )
    }

    fun startFeedCardsJob(app: MobileApp) {
        JobUtil.enqueueWorkForFeedCardsJob(app, Intent(app, FeedCardsJobIntentService::class.java))
    }

    fun startHomeTitleJob(app: MobileApp) {
        JobUtil.enqueueWorkForHomeTitleJob(app, Intent(app, HomeTitleJobIntentService::class.java))
    }

    fun startInboxJob(app: MobileApp) {
        JobUtil.enqueueWorkForInboxJob(app, Intent(app, InboxJobIntentService::class.java))
    }

    fun startReloadStocksJob(app: MobileApp) {
        JobUtil.enqueueWorkForReloadStocksJob(
            app,
            Intent(app, ReloadStocksIntentService::class.java)
        )
    }

    fun startRewardsJob(app: MobileApp) {
        JobUtil.enqueueWorkForRewardsJob(app, Intent(app, RewardsSyncJobIntentService::class.java))
    }

    fun startSignInJob(app: MobileApp) {
        JobUtil.enqueueWorkForSignInJob(app, Intent(app, SignInJobIntentService::class.java))
    }

    /**
     * Sign-out is the only service-targeted job here whose caller must supply a value. The token
     * given is put under the key token exactly as passed.
     */
    fun startSignOutJob(app: MobileApp, token: String) {
        val i = Intent(app, SignOutJobIntentService::class.java)
        i.putExtra("token", token)
        JobUtil.enqueueWorkForSignOutJob(app, i)
    }

    fun startStartUpJob(app: MobileApp) {
        JobUtil.enqueueWorkForStartUpJob(app, Intent(app, StartUpJobIntentService::class.java))
    }

    /**
     * Both arguments go into extras: the int is stored under do and the query under query. The
     * receiver is told what to do and for which search only through these two keys.
     */
    fun startStoresJob(app: MobileApp, _do: Int, query: NearbyStoreQuery) {
        val i = Intent()
        i.putExtra("do", _do)
        i.putExtra("query", query)
        // Unlike the other methods, the Intent here goes to the stores enqueue method, which
        // differs from the stores sync enqueue call below.
        JobUtil.enqueueWorkForStoresJob(app, i)
    }

    fun startStoresSyncJob(app: MobileApp) {
        JobUtil.enqueueWorkForStoresSyncJob(
            app,
            Intent(app, StoresSyncJobIntentService::class.java)
        )
    }
}
