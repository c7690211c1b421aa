/*
 * When the user is signed in, this job fetches mini-promotion card feeds and stores the count of
 * unachieved promotions in prefs. It then saves one of the two returned promotion lists to Realm
 * and sends a broadcast. The request runs on the io scheduler, and the results are handled on the
 * main thread. Data passes from the response to _Data in the map step, then from the subscriber
 * into updateAndNotify.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.extension.saveMiniPromotionDetails
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.AppPrefsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject

class CardMiniPromotionJobIntentService : BaseJobIntentService() {

    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApiService

    override fun onHandleWork(intent: Intent) {
        // Signed-out users skip the request entirely, so nothing is saved or broadcast.
        if (!app.isSignedIn) {
            return
        }
        // A missing unachieved count becomes 0, so prefs always receive an Int, and both lists
        // pass through unchanged.
        disposables.add(
                miniPromotionApiService.getMiniPromotionPagesCardFeeds().map { body ->
                    _Data(
                            body.unAchievedCount ?: 0,
                            body.inProgressCardFeeds,
                            body.availableCardFeeds)
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ promotionData ->
                            AppPrefsUtil.setMiniPromotionInProgressCount(app, promotionData.unAchievedCount)
                            // The count is written to prefs before the save and the broadcast, so
                            // a receiver of the update can already read the new count.
                            updateAndNotify(promotionData.inProgressCardPromotions, promotionData.availableCardPromotions)
                        }, { e(it) })
        )
    }

    // Saves the in-progress promotions if there are any, otherwise the available ones, then broadcasts an update
    private fun updateAndNotify(inProgressList: List<MiniPromotionDetailResponseBody>,
                                availableList: List<MiniPromotionDetailResponseBody>) {
        // use closes the Realm instance once the save returns, including when it throws.
        Realm.getDefaultInstance().use { realm ->
            if (inProgressList.isNotEmpty()) {
                // With 2 in-progress and 5 available entries, only the 2 are saved; the 5 are
                // saved only when the in-progress list is empty.
                realm.saveMiniPromotionDetails(inProgressList)
            } else {
                realm.saveMiniPromotionDetails(availableList)
            }
        }
        // The broadcast is built only after the save block has returned.
        val miniPromotionStateChanged = Intent()
        miniPromotionStateChanged.action = "com.starbuck.minipromotion.Intent.ACTION_CARD_FEED_UPDATE"
        miniPromotionStateChanged.addCategory(Intent.CATEGORY_DEFAULT)
        app.sendBroadcast(miniPromotionStateChanged)
    }

    /**
     * _Data carries the mapped response, with the count already defaulted, from the map step to
     * the subscriber.
     */
    data class _Data(
            val unAchievedCount: Int,
            val inProgressCardPromotions: List<MiniPromotionDetailResponseBody>,
            val availableCardPromotions: List<MiniPromotionDetailResponseBody>
    )
}
