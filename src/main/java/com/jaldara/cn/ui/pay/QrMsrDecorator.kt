/*
 * Shows a payment QR screen for the user's stored card. It picks one of three panels (live,
 * inactive or lost card), draws the card number and a QR bitmap built from a seed-derived pin, and
 * fills a gift-card section with balance and artwork. onCreate wires the click handlers and a
 * repeating timer, then observes the gift-card query, which re-runs the whole status render
 * whenever it changes, and then renders once. A QR tap asks the API for the card and saves the
 * reply through the view model, and all Rx subscriptions go into the shared disposables.
 */
package com.jaldara.cn.ui.pay

import androidx.lifecycle.Observer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.env.QrEnv
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.isCardUsable
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.reward.toData_

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

import java.util.concurrent.TimeUnit

/**
 * Every view below is looked up lazily, so each findViewById runs on first use rather than when
 * the decorator is built.
 */
class QrMsrDecorator(private val mActivity: QrMsrActivity,
                     private val mPicasso: Picasso) : BaseDecorator(),
        ProgressOverlayProvider,
        AccessTokenExpiredHandler {
    
    private val mRoot by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_root) }
    private val mLinearLost by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_lost) }
    private val mLinearContainer by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_container) }
    private val mLinearInactive by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_inactivation) }
    private val mLinearContainerGift by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_container_gift) }
    private val mLinearContainerNoGift by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_container_no_gift) }
    private val mButtonDown by lazy { mActivity.findViewById<ImageView>(R.id.button_down) }
    private val mImageQr by lazy { mActivity.findViewById<ImageView>(R.id.image_qr) }
    private val mImageArtwork by lazy { mActivity.findViewById<ImageView>(R.id.image_artwork) }
    private val mTextClose by lazy { mActivity.findViewById<TextView>(R.id.text_close) }
    private val mTextCardNumber by lazy { mActivity.findViewById<TextView>(R.id.text_card_number) }
    private val mTextBalance by lazy { mActivity.findViewById<TextView>(R.id.text_balance) }
    private val mBgb by lazy { mActivity.findViewById<LinearLayout>(R.id.bgb) }
    
    /**
     * Bindings and the observer are set up before the first render, so the timer and the gift-card
     * observer exist by the time the initial card status is drawn.
     */
    override fun onCreate() {
        initBinding()
        initObserver()
        initOrUpdateCardStatus()
        sendGaScreenName(GaProvider.SCREEN_QR_CODE)
    }
    
    /**
     * A live MSR card takes priority over everything else; otherwise an inactive card is preferred
     * over a lost one, and only the first match of each list is rendered.
     */
    private fun initOrUpdateCardStatus() {
        if (mActivity.vm.findLiveCard() is MsrCardModel) {
            mActivity.vm.findLiveCard()?.let {
                renderCardNumberAndQr(it)
                initOrUpdateGiftCard()
            }
            mLinearLost.visibility = View.GONE
            mLinearContainer.visibility = View.VISIBLE
            mLinearInactive.visibility = View.GONE
        } else if (mActivity.vm.findLostOrInactiveCards().isNotEmpty()) {
            if (mActivity.vm.findInactiveCards().isNotEmpty()) {
                mActivity.vm.findInactiveCards().firstOrNull()?.let {
                    renderCardNumberAndQr(it)
                }
                mLinearLost.visibility = View.GONE
                mLinearContainer.visibility = View.GONE
                mLinearInactive.visibility = View.VISIBLE
            } else if (mActivity.vm.findLostCards().isNotEmpty()) {
                mActivity.vm.findLostCards().firstOrNull()?.let {
                    renderCardNumberAndQr(it)
                }
                mLinearLost.visibility = View.VISIBLE
                mLinearContainer.visibility = View.GONE
                mLinearInactive.visibility = View.GONE
            }
        }
    }

    /**
     * The card number and real QR are drawn only for a usable card; otherwise a 150dp placeholder
     * replaces the QR and the previous card number text is left as is. A usable card must have
     * qrSeedToken and qrOpenId set, or the !! throws.
     */
    private fun renderCardNumberAndQr(card: MsrCardModel) {
        if (card.isCardUsable(mActivity.manager.seedManager)) {
            mTextCardNumber.text = card.cardNumber
            val pin = mActivity.manager.seedManager.computePin(
                    token = card.qrSeedToken!!)
            val qrCode = QrManager.buildQrCodeString(
                    openId = card.qrOpenId!!, pin = pin)
            val qrCodeBitmap = QrManager.generateQrCodeBitmap(qrCode,
                    UiUtil.dpToPx(150), UiUtil.dpToPx(150))
            mImageQr.setImageBitmap(qrCodeBitmap)
        } else {
            mImageQr.setImageBitmap(QrManager.generateQrCodePlaceHolderBitmap(getApp(),
                    UiUtil.dpToPx(150), UiUtil.dpToPx(150)))
        }
    }
    
    /**
     * The observer is tied to the activity's lifecycle, and any change in the gift-card results
     * redraws the card panels and QR too, not only the gift section.
     */
    private fun initObserver() {
        mActivity.vm.findGiftCards()
                .asLiveData()
                .observe(mActivity, Observer<RealmResults<SvcModel>> {
                    initOrUpdateCardStatus()
                })
    }
    
    /**
     * Only the first gift card is shown, with its balance prefixed by the currency string and a
     * space.
     */
    private fun initOrUpdateGiftCard() {
        if (mActivity.vm.findGiftCards().isNotEmpty()) {
    
            mActivity.vm.findGiftCards().firstOrNull()?.let {
                mTextBalance.text = "${mActivity.getString(R.string.yuan_money)} ${it.balance}"
                TextViewCompat.setAutoSizeTextTypeWithDefaults(mTextBalance, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                // Auto-size runs from 12 to 18 in steps of 2, with unit 2 being
                // TypedValue.COMPLEX_UNIT_SP.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mTextBalance, 12, 18, 2, 2)
                // The cast throws if the gift card id is not a String; if no LIST artwork is
                // found, the image keeps whatever it showed before.
                mActivity.vm.findSvcArtworkModel(it.id as String, ArtworkEnv.Svc.LIST.code)?.let { artwork ->
                    mPicasso.load(artwork.url)
                            .placeholder(R.drawable.placeholder_gift_card_new)
                            .fit()
                            .into(mImageArtwork)
                }
            }
            mLinearContainerGift.visibility = View.VISIBLE
            mLinearContainerNoGift.visibility = View.GONE
        } else {
            mLinearContainerGift.visibility = View.GONE
            mLinearContainerNoGift.visibility = View.VISIBLE
        }
    }
    
    private fun initBinding() {
        disposables.add(mImageQr
                .clicks()
                .subscribe {
                    // A tap only acts on a live card and passes an empty callback, so the redraw
                    // after a refresh comes from the timer or the observer.
                    mActivity.vm.findLiveCard()?.let { card ->
                        refreshQrCode(card = card) {
                        
                        }
                    }
                })
    
        // Re-render the QR code periodically
        disposables.add(Observable
                .intervalRange(1, Long.MAX_VALUE, 0,
                        QrEnv.QR_CODE_INTERVAL_IN_SECOND, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe({
                    // The initial delay is 0, so the first tick fires at subscription and later
                    // ticks come every QR_CODE_INTERVAL_IN_SECOND seconds on the main thread. Only
                    // a live card is redrawn here, so inactive or lost card QRs are drawn only by
                    // initOrUpdateCardStatus.
                    d("Going to render Qr code")
                    mActivity.vm.findLiveCard()?.let { card ->
                        renderCardNumberAndQr(card)
                    }
                }, {
            
                }, {
            
                }))
    
        disposables.add(mBgb
                .clicks()
                .subscribe {
                    // This opens the stored-value QR screen and closes this one; the analytics
                    // event is sent after finish.
                    mActivity.executor.goToLibraQr(mActivity)
                    mActivity.finish()
                    sendGaEvent(GaProvider.CATEGORY_SVC, GaProvider.ACTION_PAYMENT, GaProvider.LABEL_QR_PAY_SVC)
                })


        disposables.add(mTextClose
                .clicks()
                .subscribe {
                    // The close text and the down button behave the same way and differ only in
                    // the analytics label; the transition override gives no enter animation and a
                    // slide-out to the bottom.
                    mActivity.onBackPressed()
                    mActivity.overridePendingTransition(0, R.anim.slide_out_bottom)
                    mActivity.finish()
                    sendGaEvent(GaProvider.CATEGORY_MSR, GaProvider.ACTION_QR_CODE, GaProvider.LABEL_QR_CLOSE)
                })
    
        disposables.add(mButtonDown
                .clicks()
                .subscribe {
                    mActivity.onBackPressed()
                    mActivity.overridePendingTransition(0, R.anim.slide_out_bottom)
                    mActivity.finish()
                    sendGaEvent(GaProvider.CATEGORY_MSR, GaProvider.ACTION_QR_CODE, GaProvider.LABEL_QR_COLLAPSE)
                })
    
    }
    
    /**
     * Only REGISTERED cards start a request; for any other status nothing happens and cb is never
     * called. When a request is made, cb runs first on both success and error, and the progress
     * overlay shown here is dismissed on every outcome.
     */
    fun refreshQrCode(card: MsrCardModel,
                      cb: () -> Unit) {
        if (card.cardStatus == MsrCardModel.MSR_CARD_STATUS_REGISTERED) {
            showProgressOverlay(mActivity)
            disposables.add(mActivity.amsApiService
                    .getMsrCard(ApiUtil.getAmsGetGiftOrMsrCardRequestBody(card.cardNumber!!))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        cb()
                        if (res.isSuccessful) {
                            dismissProgressOverlay(mActivity)
                            // A successful response with no body or data saves nothing and shows
                            // no message.
                            res.body()?.data?.let { data ->
                                mActivity.vm.saveMsr(data.toData_())
                            }
                        } else {
                            dismissProgressOverlay(mActivity)
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                        }
                    }, { err ->
                        cb()
                        dismissProgressOverlay(mActivity)
                        handleNetworkException(mActivity, mRoot)
                    }))
        }
    }
    
    /**
     * This is the AccessTokenExpiredHandler callback; it only shows the expired-token dialog for
     * this activity.
     */
    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }
    
}
