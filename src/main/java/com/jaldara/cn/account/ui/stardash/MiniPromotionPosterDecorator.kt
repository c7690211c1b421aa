/*
 * Drives the poster screen. It reads the promotion id, image URL and origin from the intent, marks
 * the promotion as read on the server, shows the poster image and decides where back navigation
 * goes. onIntentReceived must run before onCreate, because loadPromotion reads the lateinit fields
 * it sets. Both the return button and the back key end in handleBack.
 */
package com.jaldara.cn.account.ui.stardash

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import app.gif.GlideLoader
import app.util3.DimensionUtils
import app.account.ui.highlight.ScaleTransformation
import app.account.navigation.AccountNavigator
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.AchievedProWrapper
import com.jaldara.cn.common.model.PosterIDWrapper
import com.jaldara.cn.account.common.model.ReadMiniPromosRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MiniPromotionPosterDecorator(activityContext: Context, private val mImageLoader: GlideLoader) : BaseDecorator(), ProgressOverlay {
    private lateinit var mFrom: String

    /**
     * The cast throws if the decorator is built with any other context.
     */
    private val activity: MiniPromotionPosterActivity = activityContext as MiniPromotionPosterActivity

    /**
     * Resolved on first access, so it must not be touched before the activity has set its layout.
     */
    private val mImageView : ImageView by lazy {
        activity.findViewById<ImageView>(R.id.iv_poster)
    }

    private val returnButton: View by lazy {
        activity.findViewById<View>(R.id.btn_return)
    }

    private fun loadPromotion() {
        fetchMiniPromotion(mMiniPromotionId)
        renderPoster()
    }

    private fun renderPoster() {
        mImageView.maxWidth = DimensionUtils.getScreenWidth()
        // Caps the height at five screen widths, e.g. 5400 px on a 1080 px wide screen.
        mImageView.maxHeight = DimensionUtils.getScreenWidth() * 5

        with(mImageUrl) {
            // An empty URL, which is what a missing extra becomes, skips loading, so the view
            // keeps whatever the layout gave it.
            if (length > 0){
                mImageLoader
                    .loadString(this)
                    .apply {
                        transformWith(ScaleTransformation(mImageView))
                        placeholderRes(R.drawable.placeholder_gift_card_cover)
                        into(mImageView)
                    }
            }
        }

        returnButton.setOnClickListener {
            handleBack()
        }
    }

    override fun onCreate() {
        loadPromotion()
    }

    private fun fetchMiniPromotion(miniPromotionId: String) {
        // Marks the single promotion id as read with an empty achieved list. The request runs on
        // the io scheduler and its callbacks run on the main thread. An empty id is still sent as
        // a one-element list, and errors go to onFailure2.
        disposables.add(
                activity.miniPromotionApiService.markPagesRead(ReadMiniPromosRequest(PosterIDWrapper(listOf(miniPromotionId)), AchievedProWrapper(emptyList())))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // nothing to do once the poster is marked as read
                        }, {
                            onFailure2(it)
                        })
        )
    }

    private lateinit var mMiniPromotionId: String
    private lateinit var mImageUrl: String

    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
        // Missing extras become empty strings, so all three lateinit fields are initialised after
        // this call.
        mMiniPromotionId = intent?.getStringExtra("promotion_id") ?: ""
        mImageUrl = intent?.getStringExtra("promotion_poster_image") ?: ""
        mFrom = intent?.getStringExtra("flag_from") ?: ""
    }

    fun handleBack() {
        // notification and detail both reopen the detail screen tagged as coming from poster
        // before finishing. Any other value, including an empty one, just finishes.
        when (mFrom){
            "notification" -> {
                AccountNavigator.openMiniPromotionDetail(
                    activity,
                    mMiniPromotionId,
                    "poster"
                )
                activity.finish()
            }
            "detail" -> {
                AccountNavigator.openMiniPromotionDetail(
                    activity,
                    mMiniPromotionId,
                    "poster"
                )
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }

    fun handleKeyDown(keyCode: Int, event: KeyEvent?) {
        // Only the back key is acted on; the event itself is unused.
        when(keyCode){
            KeyEvent.KEYCODE_BACK -> {
                handleBack()
            }
        }
    }
}
