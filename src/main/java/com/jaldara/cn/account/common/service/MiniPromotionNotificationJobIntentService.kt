/*
 * Turns a parcelled promotion notification entity into one on-device action: opening a promotion
 * page, posting a system notification, going to the home screen, or opening a campaign web view or
 * achieved dialog. onHandleWork reads the entity and the "miniPromotionNotificationFlag" extra,
 * stores the flag in notificationFlag, and then dispatches on promotionType. Network work takes
 * two routes. Rx calls on miniPromotionApiService are observed on the main thread, and coroutines
 * launched in this class's own IO scope read the aggregate startup data. Most navigation is posted
 * to the main thread with AndroidSchedulers.mainThread().scheduleDirect.
 */
package com.jaldara.cn.account.common.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import account.service.AccountEntry
import api.MiniPromotionApi
import app.account.navigation.AccountNavigator.openMiniPromotionDetail as navigatePromotionDetail
import app.account.navigation.AccountNavigator.openMiniPromotionDetailWithPoster
import app.account.navigation.AccountNavigator.openMiniPromotionList as openNotificationPage
import app.account.ui.binding.appendPromotionId
import app.logging.Logger
import app.mvvm.extension.resourceOf
import app.util2.toBooleanOrFalse
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.extension.MiniPromotionNotificationEntity
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.account.ui.stardash.MiniPromotionAchievedDialogActivity
import com.jaldara.cn.account.ui.stardash.MiniPromotionDetailActivity
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.startup.AggregateStartupManager
import com.jaldara.cn.services.startup.Group
import com.jaldara.cn.services.startup.MiniPromotionPageUnreadResponseBody
import com.jaldara.cn.services.startup.MiniPromotionPopupDetailsResponseBody
import com.jaldara.cn.services.startup.findGroupData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Implements CoroutineScope through the coroutineContext override near the end of the class, so a
 * bare launch inside it runs on Dispatchers.IO.
 */
@NBSInstrumented
@AndroidEntryPoint
class MiniPromotionNotificationJobIntentService : Hilt_MiniPromotionNotificationJobIntentService(),
    CoroutineScope {
    /**
     * Filled by Hilt through the generated base class; the detail and popup fetches below need it
     * set before onHandleWork runs.
     */
    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApi
    /**
     * Created on first use, from the app context, when showPromotionNotification first posts a
     * notification.
     */
    private val notificationManager by lazy {
        NotificationManagerCompat.from(app)
    }

    /**
     * Rewritten from the intent on every onHandleWork call and false when the extra is absent;
     * handleNewPromotion uses it to choose between the unread poster lookup (false) and the detail
     * fetch (true).
     */
    private var notificationFlag: Boolean = false

    @SuppressLint("RxSubscribeOnError")
    override fun onHandleWork(intent: Intent) {
        // The !! makes the work throw when the entity extra is missing; inside apply,
        // promotionType and promotionId are the entity's own properties.
        intent.getParcelableExtra<MiniPromotionNotificationEntity>("miniPromotionNotificationEntity")!!.apply {
            notificationFlag = intent.getBooleanExtra("miniPromotionNotificationFlag", false)
            // A promotionType matching none of these strings ends the work without any action.
            when (promotionType) {
                "NEW_PROMOTION" -> handleNewPromotion(this)
                "EXPIRING_PROMOTION" -> handleExpiringPromotion(this)
                "REACHING_MILESTONE" -> handleReachingMilestone(this)
                "HOMEPAGE" -> goToHome()
                "PROMOTION_POPUP", "PROMOTION_DETAIL" -> {
                    // Both popup types need a session token; without one, nothing is fetched or
                    // shown.
                    if (app.hasSessionToken()) {
                        fetchPopupDetails(this)
                    }
                }
                "ACHIEVED_MILESTONE", "ACHIEVED_PROMOTION" -> {
                    if (app.hasSessionToken()) {
                        // Copied into a local so the coroutine uses the flag of this call, even if
                        // a later onHandleWork call rewrites the field first.
                        val flag = notificationFlag
                        launch {
                            val resource = resourceOf {
                                AggregateStartupManager.INSTANCE.requestAggregateStartupData(
                                    group = Group.PROMOTION_PAGE_UNREAD.name
                                )
                            }
                            // Only a SUCCESS status reads data; any other status logs errorBody,
                            // or an empty string when it is null.
                            if (resource.status == State.SUCCESS) {
                                (resource.data?.findGroupData(Group.PROMOTION_PAGE_UNREAD) as? MiniPromotionPageUnreadResponseBody)?.let { group ->
                                    var currentPromotionExist =
                                        (group.achieved ?: emptyList()).map {
                                            // For example, achieved ids "p1" and "p2" with
                                            // promotionId "p2" give true; a null achieved list
                                            // gives false, so then only the flag can lead on to
                                            // checkUnreadPromotions.
                                            it.id ?: ""
                                        }.contains(promotionId)
                                    //Determine whether the current promotion exists in the achieved unread promotions,
                                    //or whether the notification flag was passed in
                                    if (currentPromotionExist || flag) {
                                        // this@apply is needed because inside launch the plain
                                        // receiver is the CoroutineScope, not the entity.
                                        checkUnreadPromotions(this@apply)
                                    }
                                }
                            } else {
                                Logger.error("${resource.errorBody ?: ""}")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cases are checked in order: more than one promotion opens the list page whatever the flag
     * is, so promotionCount 3 with the flag true still opens the list; otherwise a false flag
     * looks up the unread poster and a true flag fetches the detail.
     */
    private fun handleNewPromotion(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {
        when {
            miniPromotionNotificationEntity.promotionCount > 1 -> {
                // onHandleWork runs off the main thread, so the page opening is posted to the main
                // looper.
                AndroidSchedulers.mainThread().scheduleDirect {
                    openNotificationPage(this, "notification")
                }
            }
            !notificationFlag -> {
                // This return only skips the poster lookup; without a session token nothing is
                // shown for a single new promotion.
                if (!app.hasSessionToken())
                    return
                showUnreadNewPromotionPoster(
                    this,
                    miniPromotionNotificationEntity
                )
            }
            else -> {
                fetchPromotionDetail(miniPromotionNotificationEntity)
            }
        }
    }

    private fun handleExpiringPromotion(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {//Jump to the promotion details page
        // Posted to the main thread, with the service itself as the context for navigation.
        AndroidSchedulers.mainThread().scheduleDirect {
            navigatePromotionDetail(
                this,
                miniPromotionNotificationEntity.promotionId
            )
        }
    }

    private fun handleReachingMilestone(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {//Jump to the promotion details page
        // Behaves exactly like handleExpiringPromotion: the same main-thread post and the same
        // promotion id.
        AndroidSchedulers.mainThread().scheduleDirect {
            navigatePromotionDetail(
                this,
                miniPromotionNotificationEntity.promotionId
            )
        }

    }

    private fun fetchPromotionDetail(entity: MiniPromotionNotificationEntity) {
        // The subscription is kept in disposables; success goes to handleDetailResponse on the
        // main thread, and an error is only logged.
        disposables.add(
            miniPromotionApiService.getMiniPromotionDetail(entity.promotionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    handleDetailResponse(entity, response)
                }, { error ->
                    handleDetailError(error)
                })
        )
    }

    private fun showUnreadNewPromotionPoster(
        context: Context,
        entity: MiniPromotionNotificationEntity
    ) {
        // Runs on Dispatchers.IO, and the poster page is opened directly from this coroutine
        // rather than posted to the main thread.
        launch {
            val resource = resourceOf {
                AggregateStartupManager.INSTANCE.requestAggregateStartupData(
                    group = Group.PROMOTION_PAGE_UNREAD.name
                )
            }
            if (resource.status == State.SUCCESS) {
                (resource.data?.findGroupData(Group.PROMOTION_PAGE_UNREAD) as? MiniPromotionPageUnreadResponseBody)
                    ?.poster?.forEach {
                        // Every unread poster entry whose id equals the entity's promotionId opens
                        // a page, so no match opens nothing and duplicate ids open one page each.
                        if (it.id == entity.promotionId) {
                            openMiniPromotionDetailWithPoster(
                                context,
                                entity.promotionId,
                                it.poster?.image,
                                "post"
                            )
                        }
                    }
            } else {
                Logger.error("${resource.errorBody ?: ""}")
            }
        }
    }

    private fun handleDetailResponse(
        entity: MiniPromotionNotificationEntity,
        response: Response<BffResponseWrapper<MiniPromotionDetailResponseBody>>
    ) {
        // A failed response, a null body or null data ends here silently; otherwise a missing
        // poster leads to a system notification and a present poster to status-based navigation.
        if (response.isSuccess()) {
            response.body()?.data?.apply {
                when (poster) {
                    null -> showPromotionNotification(entity, this)
                    else -> handlePromotionStatus(this, entity)
                }
            }
        }
    }

    private fun showPromotionNotification(
        entity: MiniPromotionNotificationEntity,
        detail: MiniPromotionDetailResponseBody
    ) {
        // Title and text come from the push entity, while the tapped target below uses the id
        // returned in the fetched detail.
        val notificationBuilder = buildNotification(entity.notificationTitle, entity.alert)

        val intent = Intent(
            this,
            MiniPromotionDetailActivity::class.java
        ).apply {
            putExtra("promotion_id", detail.id)
        }
        // The tracking helper is given the same request code, intent and flags as the getActivity
        // call that follows.
        PushAutoTrackHelper.hookIntentGetActivity(this, entity.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The notification id is the request code, so each notification keeps its own
        // PendingIntent and the "promotion_id" extra it will open.
        val pendingIntent = PendingIntent.getActivity(
            this, entity.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent, this, entity.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // A tap opens MiniPromotionDetailActivity with the detail id; autoCancel from
        // buildNotification then removes the notification.
        notificationBuilder.setContentIntent(pendingIntent)
        // Repeats the alert as big text so that a long alert can be read in full when the
        // notification is expanded.
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(entity.alert)
        notificationBuilder.setStyle(bigTextStyle)
        with(notificationManager) {
            // The same notificationId is used as the PendingIntent request code, and a later
            // notify with that id replaces this notification.
            notify(entity.notificationId, notificationBuilder.build())
        }
    }

    private fun handlePromotionStatus(
        it: MiniPromotionDetailResponseBody,
        entity: MiniPromotionNotificationEntity
    ) {
        // Only a status exactly equal to "AVAILABLE" opens the poster page with source
        // "notification"; any other value, null included, opens the plain detail page.
        when (it.status == "AVAILABLE") {
            false -> {
                AndroidSchedulers.mainThread().scheduleDirect { navigatePromotionDetail(this, entity.promotionId) }//Jump to the promotion details page
            }
            else -> {
                AndroidSchedulers.mainThread().scheduleDirect {
                    openMiniPromotionDetailWithPoster(this, entity.promotionId, it.poster?.image, "notification")
                }
            }
        }
    }

    private fun buildNotification(
        title: String,
        alert: String,
        iconRes: Int = R.drawable.ic_info_white_24dp,
        autoCancel: Boolean = true
    ): NotificationCompat.Builder {
        // Posts on the channel id "default.id"; on Android 8 and later the notification only
        // appears if a channel with that id exists.
        val notificationBuilder = NotificationCompat.Builder(app, "default.id")
        notificationBuilder.apply {
            setAutoCancel(autoCancel) //Automatic removal when tapped
            setDefaults(NotificationCompat.DEFAULT_SOUND.inv()) //All defaults except the sound
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setSmallIcon(iconRes)
            // The large icon bitmap is decoded again from resources every time a notification is
            // built.
            setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(app.resources, R.drawable.ic_fresh_new_logo))
            setContentTitle(title)
            setContentText(alert)
            // The sound is a raw resource addressed through an android.resource URI, replacing the
            // default sound left out by setDefaults above.
            setSound(
                Uri.parse(
                    "android.resource://" + app.packageName + "/" + R.raw.notification_sound
                )
            )
        }
        return notificationBuilder
    }

    private fun buildWebUrl(url: String, promotionId: String): String {
        // The URL is built by the appendPromotionId extension with the popup's id; callers pass an
        // empty string when the id is null.
        return url.appendPromotionId(promotionId)
    }

    private fun handleDetailError(error: Throwable) {
        Logger.error(error.toString())
    }

    private fun goToHome() {
        // Logs the current base activity and then asks the home service to go home; a null
        // homeService makes this a no-op after the log.
        Logger.baseInfo("goToHome: ${app.currentBaseActivity}")
        AccountEntry.getInstance().homeService?.gotoHome()
    }

    /**
     * Outcome table: rewardExpired true, or false with no h5PromotionDetail, goes home; false with
     * h5 data opens the detail URL for "PROMOTION_DETAIL" and the achieved URL for
     * "PROMOTION_POPUP"; a null rewardExpired hits the empty else and does nothing. A failed
     * response or an error also goes home.
     */
    private fun fetchPopupDetails(entity: MiniPromotionNotificationEntity) {
        disposables.add(miniPromotionApiService.getMiniPromotionPopupSketch(
            true,
            entity.promotionId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess()) {
                    response.body()?.data?.apply {
                        when (rewardExpired) {
                            true -> goToHome()
                            false -> {
                                when (h5PromotionDetail) {
                                    null -> goToHome()
                                    else -> {
                                        when (entity.promotionType) {
                                            "PROMOTION_DETAIL" -> openDetailWebView(
                                                this
                                            )
                                            else -> {
                                                openAchievedWebView(this)
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    goToHome()
                }
            }, {
                goToHome()
            })
        )
    }

    private fun openAchievedWebView(it: MiniPromotionPopupDetailsResponseBody) {
        // A missing or empty achievedUrl falls back to the home screen instead of opening a blank
        // web view.
        when (!it.h5PromotionDetail?.achievedUrl.isNullOrEmpty()) {
            true -> JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                applicationContext,
                targetUrl = buildWebUrl(it.h5PromotionDetail?.achievedUrl ?: "", it.id ?: ""),
                group = "campaign",
                enableCache = false
            )
            false -> {
                goToHome()
            }
        }
    }

    private fun openDetailWebView(it: MiniPromotionPopupDetailsResponseBody) {
        // Same as openAchievedWebView but uses detailPageUrl; a missing or empty URL goes home.
        when (!it.h5PromotionDetail?.detailPageUrl.isNullOrEmpty()) {
            true -> JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                applicationContext,
                targetUrl = buildWebUrl(it.h5PromotionDetail?.detailPageUrl ?: "", it.id ?: ""),
                group = "campaign",
                enableCache = false
            )
            false -> {
                goToHome()
            }
        }
    }

    private fun checkUnreadPromotions(entity: MiniPromotionNotificationEntity) {
        // The subscription goes into a CompositeDisposable created here rather than into
        // disposables; a failed response and an error both end with no action.
        CompositeDisposable().add(miniPromotionApiService.getMiniPromotionPopupSketch(true, entity.promotionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess()) {
                    response.body()?.data?.apply {
                        when (h5PromotionDetail) {
                            null -> {
                                // Without h5 data the achieved dialog opens with an empty
                                // promotion list, so it receives a count of 0 and a null first
                                // promotion.
                                showAchievedDialog(Pair(emptyList(), this))
                            }
                            else -> {
                                openAchievedWebViewIfUrl(this)
                            }
                        }
                    }
                }
            }, {
            })
        )
    }

    /**
     * Every `launch` in this class runs on the shared IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private fun showAchievedDialog(it: Pair<List<MiniPromotionsResponseBody>, MiniPromotionPopupDetailsResponseBody>) {
        // The dialog only starts when toBooleanOrFalse of rewardExpired returns false; otherwise
        // nothing happens.
        when (!it.second.rewardExpired.toBooleanOrFalse()) {
            true -> {
                // Arguments are the list size, the popup detail, a one-item list holding that same
                // detail, and the first promotion or null when the list is empty.
                MiniPromotionAchievedDialogActivity.start(
                    applicationContext,
                    it.first.size,
                    it.second, ArrayList<MiniPromotionPopupDetailsResponseBody>().apply {
                        add(it.second)
                    }, when (it.first.isNotEmpty()) {
                        true -> it.first[0]
                        else -> null
                    }
                )
            }
            false -> {}
        }
    }

    private fun openAchievedWebViewIfUrl(it: MiniPromotionPopupDetailsResponseBody) {
        // Unlike openAchievedWebView, a missing or empty achievedUrl here leads to no action
        // rather than the home screen.
        when (!it.h5PromotionDetail?.achievedUrl.isNullOrEmpty()) {
            true -> JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                applicationContext,
                targetUrl = buildWebUrl(it.h5PromotionDetail?.achievedUrl ?: "", it.id ?: ""),
                group = "campaign",
                enableCache = false
            )
            false -> {
            }
        }
    }
}
