/*
 * Handles a mini-promotion notification by reading a MiniPromotionNotificationEntity and a flag
 * from the work intent, then picking a screen or dialog from the entity's promotionType. Most
 * branches call MiniPromotionApiService on the io scheduler, take results on the main thread and
 * then navigate through the NavigationProvider helpers. The achieved branches first check sign-in
 * and unread achievements, then zip two requests to fill a dialog. Errors are passed to e or
 * printStackTrace, not back to the caller.
 */
package com.jaldara.cn.core.service

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.entity.MiniPromotionNotificationEntity
import com.jaldara.cn.common.model.MiniPromotionPopupDetailsResponseBody
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.ZipOperatorErrorHandler
import com.jaldara.cn.ui.minipromotion.MiniPromotionAchievedDialogActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Runs as a JobIntentService and mixes in the job, navigation and analytics interfaces, so calls
 * such as sendGaEvent, goToMiniPromotionDetails, e, app and disposables come from those interfaces
 * or the base class.
 */
class MiniPromotionNotificationJobIntentService : BaseJobIntentService(), JobProvider, NavigationProvider, GaProvider {

    /**
     * This must be injected before onHandleWork runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApiService

    /**
     * Set from each intent before dispatch.
     */
    internal var isNotification = false

    /**
     * The entity extra is required: if it is missing, or is some other Parcelable, the cast throws
     * before any branch runs. The flag defaults to false when absent. A promotionType that matches
     * no branch does nothing. For the achieved types, the dialog shows when the promotion id is
     * among the latest unread achievements or when the flag is true. Signed-out users get nothing
     * for these types.
     */
    @SuppressLint("RxSubscribeOnError")
    override fun onHandleWork(intent: Intent) {
        val miniPromotionNotificationEntity =
            intent.getParcelableExtra<Parcelable>("miniPromotionNotificationEntity") as MiniPromotionNotificationEntity
        val notificationFlag =
            intent.getBooleanExtra("miniPromotionNotificationFlag", false)
        this.isNotification = notificationFlag

        when (miniPromotionNotificationEntity.promotionType) {
            "RECOMMENDATION_PROMOTION" -> {
                handleRecommendationPromotion(miniPromotionNotificationEntity)
            }
            "REACHING_MILESTONE" -> {
                handleReachingMilestone(miniPromotionNotificationEntity)
            }
            "ACHIEVED_MILESTONE", "ACHIEVED_PROMOTION" -> {
                if (app.isSignedIn()) {
                    disposables.add(
                        miniPromotionApiService.getLatestUnreadAchievedMiniPromotion(true)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ achievedMiniPromotionList ->
                                val mIdList = arrayListOf<String>()
                                // The ids are gathered so the incoming promotionId can be matched
                                // by value. For example, ids ["a","b"] with promotionId "b" lead
                                // to the dialog.
                                achievedMiniPromotionList.forEach { mIdList.add(it.id) }
                                if (mIdList.contains(miniPromotionNotificationEntity.promotionId) || notificationFlag) {
                                    handleAchievedMiniPromotion(miniPromotionNotificationEntity)
                                }
                            }, {
                                e(it)
                            })
                    )
                }
            }
            "EXPIRING_PROMOTION" -> {
                handleExpireMiniPromotion(miniPromotionNotificationEntity)
            }
            "NEW_PROMOTION" -> {
                handleNewPromotion(miniPromotionNotificationEntity)
            }
        }
    }

    /**
     * The analytics event is sent before the request, so it is recorded even if the detail fetch
     * fails. In the foreground, only an AVAILABLE status navigates and any other status is
     * ignored. In the background, ACHIEVED opens the achieved list, AVAILABLE opens the
     * recommendation with the fetched body, and any other status falls back to the details screen
     * by id.
     */
    private fun handleRecommendationPromotion(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {
        sendGaEvent(
            "Mini Promotion",
            "MP Notification Received",
            String.format("MP Recommend - Tap on notification - %s", miniPromotionNotificationEntity.promotionId)
        )
        disposables.add(
            miniPromotionApiService.getRecommendPromotionDetail(miniPromotionNotificationEntity.promotionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        miniPromotionNotificationEntity.isForeground -> {
                            when (it.status) {
                                "AVAILABLE" -> {
                                    goToRecommendPromotion(this, it)
                                }
                            }
                        }
                        else -> when (it.status) {
                            "ACHIEVED" -> goToAchieveMiniPromotionsListWithContent(this)
                            "AVAILABLE" -> goToRecommendPromotion(
                                this,
                                it
                            )
                            else -> goToMiniPromotionDetails(this, miniPromotionNotificationEntity.promotionId)
                        }
                    }
                }, {
                    e(it)
                })
        )
    }

    /**
     * A promotionCount of 2 or more opens the list tagged "notification". A count of 1, 0 or less
     * fetches the single promotion's detail instead. The detail body is not used; it only gates
     * navigation, which happens on success. With no subscribeOn, the request is subscribed on the
     * thread that calls this method.
     */
    private fun handleNewPromotion(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {
        if (miniPromotionNotificationEntity.promotionCount > 1) {
            AndroidSchedulers.mainThread().scheduleDirect {
                goToMiniPromotionList(this, "notification")
            }
        } else {
            disposables.add(
                miniPromotionApiService.getMiniPromotionDetail(miniPromotionNotificationEntity.promotionId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            goToMiniPromotionDetails(this, miniPromotionNotificationEntity.promotionId)
                        },
                        {
                            e(it)
                        }
                    )
            )
        }
    }

    private fun handleReachingMilestone(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {
        // scheduleDirect posts navigation to the main thread without a disposable. The milestone
        // and expiring cases both open the same details screen.
        AndroidSchedulers.mainThread().scheduleDirect {
            goToMiniPromotionDetails(this, miniPromotionNotificationEntity.promotionId)
        }
    }

    private fun handleExpireMiniPromotion(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {
        AndroidSchedulers.mainThread().scheduleDirect {
            goToMiniPromotionDetails(this, miniPromotionNotificationEntity.promotionId)
        }
    }

    /**
     * Both requests go through one ZipOperatorErrorHandler and are combined with Single.zip. The
     * dialog therefore runs only after both succeed, and a failure in either ends in the error
     * callback.
     */
    @SuppressLint("RxLeakedSubscription")
    private fun handleAchievedMiniPromotion(miniPromotionNotificationEntity: MiniPromotionNotificationEntity) {
        val handler = ZipOperatorErrorHandler()
        val getMiniPromotionsObservable = miniPromotionApiService.getAvailableMiniPromotions()
            .subscribeOn(Schedulers.io())
            .compose(handler.getSingleTransformer())
        val getMiniPromotionPopUpDetailObservable = miniPromotionApiService.getMiniPromotionPopupDetails(
            true,
            miniPromotionNotificationEntity.promotionId
        ).subscribeOn(Schedulers.io()).compose(handler.getSingleTransformer())

        Single.zip(
            getMiniPromotionsObservable,
            getMiniPromotionPopUpDetailObservable,
            BiFunction { promotions: List<MiniPromotionsResponseBody>, details: MiniPromotionPopupDetailsResponseBody ->
                Pair(promotions, details)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An expired reward shows nothing. Otherwise the dialog receives the count of
                // available promotions, the popup details, a one-element list of those details and
                // the first available promotion or null. With three promotions it gets 3 and
                // promotions[0].
                if (!it.second.rewardExpired) {
                    MiniPromotionAchievedDialogActivity.show(
                        applicationContext,
                        it.first.size,
                        it.second,
                        arrayListOf(it.second),
                        if (it.first.isNotEmpty()) it.first[0] else null
                    )
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The builder uses channel "default.id", high priority and the app logo as the large icon. The
     * sound is a raw-resource URI built from the package name, and it takes the place of the
     * cleared default sound. Callers still have to build and post the notification.
     */
    internal fun getNotificationBuilder(
        title: String,
        alert: String,
        iconRes: Int = R.drawable.ic_info_white_24dp,
        autoCancel: Boolean = true
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(app, "default.id")
            .setAutoCancel(autoCancel)
            // all defaults except sound, which is set explicitly below
            .setDefaults(NotificationCompat.DEFAULT_ALL and NotificationCompat.DEFAULT_SOUND.inv())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(iconRes)
            .setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.ic_fresh_new_logo))
            .setContentTitle(title)
            .setContentText(alert)
            .setSound(Uri.parse("android.resource://${app.packageName}/${R.raw.icecap_striker_opening}"))
    }
}
