/*
 * Runs the gift card management screen for the card whose id arrives in the launching intent.
 * onCreate wires the back button, fills the balance, card number, expiry, invalid marker and
 * artwork from the activity's view model, then binds the default switch, the transaction row and
 * the detach row through RxBinding, keeping the subscriptions in the shared disposables. Detaching
 * goes through a confirmation dialog and ends in detachCard, which calls the AMS service on the io
 * scheduler and handles the reply on the main thread. onStop pushes an update for the card when it
 * is the default.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.kyleduo.switchbutton.SwitchButton
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import app.service.config.ImageSize
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import pl.droidsonroids.gif.GifImageView

/**
 * Suppresses the lint warning for subscribe calls that pass no error handler, which the click and
 * checked-change subscriptions below do.
 */
@SuppressLint("RxSubscribeOnError")
class GiftCardManageDecorator(val mActivity: GiftCardManageActivity, private val mPicasso: Picasso) : BaseDecorator(),
    ProgressOverlayProvider, NavigationProvider {
    /**
     * Each view is looked up on first access, so none may be touched before the activity has set
     * its content view.
     */
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mTabBar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.tab_bar) }
    private val mImageArtwork by lazy { mActivity.findViewById<GifImageView>(R.id.image_artwork) }
    private val mTextBalance by lazy { mActivity.findViewById<TextView>(R.id.text_balance) }
    private val mLinearInvalid by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_invalid) }
    private val mConstraintTransaction by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_card_transaction) }
    private val mTextMyCard by lazy { mActivity.findViewById<TextView>(R.id.text_my_card) }
    private val mTextExpiresDate by lazy { mActivity.findViewById<TextView>(R.id.text_expires_date) }
    val mSwitchButton by lazy { mActivity.findViewById<SwitchButton>(R.id.switch_button) }
    private val mConstraintDetachCard by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_detach_card) }
    private val mConstraintTransferBalance by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_transfer_balance) }
    /**
     * Resolved once on first use and then reused, while initCardInfo, initForGold and onStop each
     * ask the view model again.
     */
    private val mCard by lazy { mActivity.vm.getCard(mCardId) }
    /**
     * Comes from the "card_id" extra and is null when the intent lacks it.
     */
    internal val mCardId by lazy { mActivity.intent.getStringExtra("card_id") }
    private val mDialog by lazy(MDialogProvider(this))
    /**
     * Shown when the card to detach has a non-zero balance; its only button closes it.
     */
    private val mNoneZeroBalanceDetachDialog by lazy {
        UiUtil.getMdBuilder(mActivity).cancelable(true)
            .title(mActivity.getString(R.string.gcm_s2_0))
                .content(mActivity.getString(R.string.gcm_s3_0))
                .positiveText(mActivity.getString(R.string.OK))
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
    }
    private val mDetachDialog by lazy(DetachDialogProvider(this))
    /**
     * initCardInfo must run before initBinding so the switch already holds the card's default
     * state; checkedChanges emits the current value on subscribe, and the userIsInteracting check
     * in initBinding ignores that first emission.
     */
    override fun onCreate() {
        initAppbar()
        initCardInfo()
        initBinding()
        initForGold()
        sendGaScreenName("SVC - Card management")
    }

    /**
     * A gold card gets a visible mask over the detach row, and taps on it show a snackbar; other
     * types, or a missing card, leave the mask as the layout defines it.
     */
    private fun initForGold() {
        val card = mActivity.vm.getCard(mCardId)
        if (card != null) {
            if (card.type == "gold") {
                val mMaskDetach by lazy { mConstraintDetachCard.findViewById<View>(R.id.mask_detach) }
                mMaskDetach.visibility = View.VISIBLE
                disposables.add(
                    mMaskDetach.clicks()
                        .subscribe {
                            showMessageOnSnackbar(
                                mRoot,
                                mActivity.getString(
                                    R.string.gcm_s5_0
                                )
                            )
                        }
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val card = mActivity.vm.getCard(mCardId)
        if (card != null) {
            if (card.isDefault) {
                mActivity.vm.updateCardAsync(mCardId)
            }
        }
    }

    private fun initAppbar() {
        mTabBar.goBackWhenClicked(mActivity)
    }

    private fun initCardInfo() {
        val card = mActivity.vm.getCard(mCardId)
        if (card != null) {
            mSwitchButton.isChecked = card.isDefault
            // The yuan prefix is joined to the Double balance as is, so a balance of 50.0 shows as
            // the prefix followed by "50.0".
            mTextBalance.text = "${mActivity.getString(R.string.yuan_money)}${card.balance}"
            mTextMyCard.text = "${mActivity.getString(R.string.T_My_Card).format(card.id)}"
            mTextExpiresDate.text = CardUtil.getGiftCardExpiredDateText(mActivity, card, app.isChinese())
            // Any status other than available shows the invalid row; INVISIBLE rather than GONE
            // keeps its space in the layout.
            mLinearInvalid.visibility = if (card.status == SvcModel.CARD_STATUS_AVAILABLE) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

        // The COVER2X artwork decides the loader: a URL ending in ".gif" (case-sensitive) goes
        // through GifUtil, anything else through Picasso with a placeholder.
        val artworkModel = mActivity.vm.findArtworkModel(mCardId, ImageSize.COVER2X.code)
        if (artworkModel != null) {
            val url = artworkModel.url
            if (url != null) {
                d("Artwork url $url")
                if (url.endsWith(".gif")) {
                    disposables.add(
                        GifUtil.loadGif(url)
                            .subscribe(Consumer { mImageArtwork.setImageDrawable(it) }, Consumer<Throwable> { it.printStackTrace() })
                    )
                } else {
                    mPicasso
                        .load(url)
                        .placeholder(R.drawable.placeholder_gift_card_cover)
                        .fit()
                        .into(mImageArtwork)
                }

            }
        }
    }

    private fun initBinding() {
        disposables.add(
            mSwitchButton.checkedChanges()
                .subscribe {
                    if (mActivity.userIsInteracting) {
                        // Assumes the card exists; the !! throws if the view model returned none.
                        if (CardUtil.isGiftCardAvailable(mCard!!)) {
                            // A default card cannot be switched off here. Forcing the switch back
                            // on emits again, and that second pass only dismisses the dialog and
                            // sets true, which changes nothing. A non-default card opens mDialog
                            // once, even if toggled repeatedly.
                            if (mCard!!.isDefault) {
                                mDialog.dismiss()
                                mSwitchButton.isChecked = true
                            } else {
                                if (!mDialog.isShowing) {
                                    mDialog.show()
                                }
                            }
                        } else {
                            // An unavailable card always reverts the switch to off before the
                            // unavailable dialog is shown.
                            mSwitchButton.isChecked = false
                            showGiftCardUnavailableDialog(mActivity)
                        }
                    }
                }
        )

        disposables.add(
            mConstraintTransaction
                .clicks()
                .subscribe {
                    sendGaEvent("SVC", "Management", "My card - Tap to view card transactions")
                    goToGiftCardTransaction(mActivity, mCardId)
                }
        )

        disposables.add(
            mConstraintDetachCard
                .clicks()
                .subscribe {
                    sendGaEvent("SVC", "Management", "My card - Tap to detach card")
                    // A missing card also lands here, because the safe call yields null, which
                    // never equals the available status.
                    if (mCard?.status != SvcModel.CARD_STATUS_AVAILABLE) {
                        showGiftCardUnavailableDialog(mActivity)
                        return@subscribe
                    }
                    // Only an exact 0.0 balance offers detaching; a balance of 0.01 gets the
                    // non-zero dialog instead.
                    if (mCard != null && mCard!!.balance == 0.0) {
                        mDetachDialog.show()
                        sendGaScreenName("SVC - Card detach")
                    } else {
                        mNoneZeroBalanceDetachDialog.show()
                    }
                }
        )
    }

    /**
     * Dismisses the progress overlay on both the response and the error path, and needs mCardId to
     * build the request body.
     */
    internal fun detachCard() {
        val body = ApiUtil.getAmsDetachCardRequestBody(mCardId)
        disposables.add(
            mActivity.amsApiService
                .detachCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        dismissProgressOverlay(mActivity)
                        // On success the card is removed from the view model, the cards tab of the
                        // gift card screen opens, and this activity finishes.
                        if (it.isSuccessful) {
                            sendGaEvent("SVC", "Management", "Detach gift card - Successfully detach SVC - ${mCard?.sku}")
                            mActivity.vm.removeCard(mCardId)
                            goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                            mActivity.finish()
                        } else {
                            sendGaEvent("SVC", "Management", "Detach gift card - Failed to detach SVC - ${mCard?.sku}")
                            // The error body is parsed with the AMS Retrofit converter; a missing
                            // error or code leaves errCode null, which falls to the general
                            // message.
                            val err = ApiUtil.convertErrorBody(mActivity.amsApiRetrofit, ErrorBody::class.java, it.errorBody())
                            val errCode = err?.error?.code?.toInt()
                            // Codes 104 and 204 share one detach-specific message.
                            if (errCode == 104 || errCode == 204) {
                                showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_ams_detach_card_104))
                            } else {
                                showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                            }
                        }
                    },
                    {
                        // This branch handles a failed call with no HTTP reply. It logs the error,
                        // records the failure event, then hands off to the shared network
                        // exception handling.
                        e(it)
                        sendGaEvent("SVC", "Management", "Detach gift card - Failed to detach SVC - ${mCard?.sku}")
                        dismissProgressOverlay(mActivity)
                        handleNetworkException(mActivity, mRoot)
                    }
                )
        )
    }

}
