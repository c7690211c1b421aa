/*
 * Shows a promotion poster screen: it loads the promotion detail, marks the poster read, draws the
 * image and may offer a join button. onCreate starts initData. When the detail arrives, it is
 * stored, setPosterRead runs and then initView builds the screen. handleFinish uses mFrom and the
 * stored detail to choose how the screen closes. mMiniPromotionId is assigned only in onNewIntent,
 * so onNewIntent must run before onCreate.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.JoinMiniPromotionRequest
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.common.model.ReadedMiniPromotionsPosterRequest
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.PosterTransform
import com.jaldara.cn.core.custom.PosterTransformation
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.droidsonroids.gif.GifImageView

class MiniPromotionPosterDecorator(
    private val mActivity: MiniPromotionPosterActivity,
    private val mPicasso: Picasso
) : BaseDecorator(), ProgressOverlayProvider, NavigationProvider, JobProvider, GaProvider {

    /**
     * Reading mMiniPromotionId or mFrom before onNewIntent assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMiniPromotionId: String
    private lateinit var mFrom: String
    private lateinit var mCurrentStatus: String
    /**
     * Each view is looked up with findViewById on first access, not when the decorator is built.
     */
    private val mFrapJoin by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_join) }
    private val mImageView by lazy { mActivity.findViewById<GifImageView>(R.id.iv_poster) }
    private val btnReturn by lazy { mActivity.findViewById<View>(R.id.btn_return) }
    private lateinit var mImageUrl: String
    /**
     * Stays null until the detail request succeeds, so handleFinish and initView check it before
     * use.
     */
    private var mDetail: MiniPromotionDetailResponseBody? = null

    override fun onCreate() {
        sendGaScreenName("MP - Poster")
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The !! operators throw if the intent or the promotion_id extra is null. A missing
        // flag_from becomes an empty string, which takes the else branch in handleFinish and does
        // not hide the join button.
        mMiniPromotionId = intent!!.getStringExtra("promotion_id")!!
        mFrom = intent.getStringExtra("flag_from") ?: ""
    }



    /**
     * Only the back key is handled here. Any other key code does nothing.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handleFinish()
            }
        }

    }


    /**
     * On success the fields are assigned before initView, because initView reads mDetail and
     * mCurrentStatus. On failure no view is built and only the return button is wired.
     */
    private fun initData() {
      disposables.add(mActivity.miniPromotionApiService.getMiniPromotionDetail(mMiniPromotionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mDetail = it
                mImageUrl = it.poster!!.image!!
                mCurrentStatus = it.status!!
                setPosterRead(it.id!!)
                initView()
            }, {
                e(it)
                Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                btnReturn.setOnClickListener {
                    handleFinish()
                }
            }))

    }
    private fun initView() {
        // The poster may be much taller than it is wide: a 1080-pixel-wide screen allows up to
        // 5400 pixels of height.
        mImageView.maxWidth = UiUtil.getScreenWidth(mActivity)
        mImageView.maxHeight = UiUtil.getScreenWidth(mActivity) * 5
        mDetail?.let {
            // The check is case-sensitive, so a URL ending in ".GIF" is loaded through Picasso as
            // a static image.
            if (it.poster!!.image!!.endsWith(".gif")) {
                disposables.add(GifUtil.loadGif(it.poster!!.image!!)
                        .subscribe({
                            // Here `it` is the loaded GIF drawable, not the detail.
                            it.setTransform(PosterTransform(mImageView))
                            mImageView.setImageDrawable(it)
                        }, {
                            // GIF loading errors are ignored
                        }))

            } else {
                mPicasso.load(it.poster!!.image)
                        .transform(PosterTransformation(mImageView))
                        .placeholder(R.drawable.placeholder_gift_card_cover)
                        .into(mImageView)
            }
        }
        // This listener is set once the detail request completes, whether it loads or fails.
        // Until then, only the back key leaves the screen.
        btnReturn.setOnClickListener {
            handleFinish()
        }
        mDetail?.let {
            // The button shows only for an AVAILABLE promotion. For example, AVAILABLE from
            // "notification" shows it, but AVAILABLE from "recommend" hides it.
            if (mCurrentStatus == "AVAILABLE" && mFrom != "recommend") {
                mFrapJoin.visibility = View.VISIBLE
                // The click parameter is named `_` so that `it` still refers to the detail, whose
                // id is sent in the join request.
                mFrapJoin.setOnClickListener { _ ->
                    sendGaEvent("Mini Promotion", "MP Join Tap", String.format("MP Poster - Join Tap - %s", it.id))
                    disposables.add(mActivity.miniPromotionApiService
                            .joinMiniPromotion(JoinMiniPromotionRequest(it.id))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // The button is disabled while the request runs, which blocks
                                // repeated joins. doFinally re-enables it and removes the overlay
                                // after success, error or disposal.
                                showProgressOverlay(mActivity)
                                mFrapJoin.disable()
                            }
                            .doFinally {
                                dismissProgressOverlay(mActivity)
                                mFrapJoin.enable()
                            }
                            .subscribe({
                                sendGaScreenName("MP - Join")
                                // Opens the details screen without the "poster" argument and then
                                // closes the poster, so back does not return to it.
                                goToMiniPromotionDetails(mActivity, it.id!!)
                                mActivity.finish()
                            }, {
                                e(it)
                                Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                            }))
                }
            } else {
                mFrapJoin.visibility = View.GONE
            }
        }

    }

    private fun handleFinish() {
        // Both "notification" and "detail" reopen the details with "poster" when the detail has
        // loaded. If it failed to load, they only finish, like any other source.
        when (mFrom) {
            "notification" -> {
                mDetail?.let {
                    goToMiniPromotionDetails(mActivity, it.id!!, "poster")
                }
                mActivity.finish()
            }
            "detail" -> {
                mDetail?.let {
                    goToMiniPromotionDetails(mActivity, it.id!!, "poster")
                }
                mActivity.finish()
            }
            else -> {
                mActivity.finish()
            }
        }
    }
    /**
     * Nothing waits for this request. A failure is only logged and does not change the screen.
     */
    private fun setPosterRead(id: String) {
        disposables.add(mActivity.miniPromotionApiService.readMiniPromotionsPoster(ReadedMiniPromotionsPosterRequest(listOf(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // nothing to do once the poster is marked as read
                }, {
                    e(it)
                }))
    }


}
