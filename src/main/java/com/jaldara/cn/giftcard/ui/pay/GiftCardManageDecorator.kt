/*
 * Runs the detail screen for one stored-value gift card, identified by the "card_id" extra of the
 * launching activity. onCreate fills the views from the activity's view model and subscribes to
 * the default switch, the transaction entry and the detach entry, and each of these feeds a
 * handler that picks a dialog or an action. Detaching goes from a confirmation dialog through an
 * async request to onDetachResult or onDetachError, bracketed by the progress overlay. The
 * handlers share cardId, the lazily built dialogs and the disposables container.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.shared.service.locator.ServiceLocator
import app.gif.GlideLoader
import app.giftcard.download.GiftCardTextFormatter
import o.x.a.l0.f.nav.openTransaction
import app.giftcard.recharge.BusinessType
import app.giftcard.repo.GiftCardNavigator
import app.progressoverlay.ProgressOverlay
import app.service.config.ImageSize
import app.share2.DialogBuilder
import app.ui.dialog2.createDialog
import app.util2.setVisible
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.button.SbuxSwitchButton
import com.jaldara.cn.baseui.image.SbuxImageView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseDecorator
import com.jaldara.cn.services.giftcard.model.SvcModel
import giftcard.qrcode.QrcodeNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

@SuppressLint("RxSubscribeOnError")
class GiftCardManageDecorator(activityContext: Context, private val mImageLoader: GlideLoader) : BaseDecorator(), ProgressOverlay {

    /**
     * Any other Context type throws ClassCastException here, at construction.
     */
    private val mActivity: GiftCardManageActivity = activityContext as GiftCardManageActivity

    /**
     * Views are looked up on first access and cached, so they must not be touched before the
     * activity has set its content view.
     */
    private val coordinatorRoot : ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.coordinator_root) }

    private val appBar : SbuxLightAppBar by lazy { mActivity.findViewById<SbuxLightAppBar>(R.id.appbar) }
    private val artworkImage : ImageView by lazy { mActivity.findViewById<ImageView>(R.id.image_artwork) }
    private val balanceText : TextView by lazy { mActivity.findViewById<TextView>(R.id.text_balance) }
    private val invalidLayout : ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.cl_invalid) }

    private val transactionView : AppCompatTextView by lazy { mActivity.findViewById<AppCompatTextView>(R.id.constraint_card_transaction) }
    private val myCardText : TextView by lazy { mActivity.findViewById<TextView>(R.id.text_my_card) }
    private val expiresDateText : TextView by lazy { mActivity.findViewById<TextView>(R.id.text_expires_date) }
    private val switchButton : SbuxSwitchButton by lazy { mActivity.findViewById<SbuxSwitchButton>(R.id.switch_button) }
    private val detachCardView : CardView by lazy { mActivity.findViewById<CardView>(R.id.constraint_detach_card) }
    private val qrCodeView : SbuxImageView by lazy { mActivity.findViewById<SbuxImageView>(R.id.iv_qrcode) }
    private val payButton : AppCompatButton by lazy { mActivity.findViewById<AppCompatButton>(R.id.btn_pay) }

    /**
     * Resolved once and cached, unlike the fresh findSvcById calls elsewhere; onSwitchChanged and
     * onDetachClick read this cached value.
     */
    private val svcModel : SvcModel? by lazy { mActivity.mViewModel.findSvcById(cardId) }
    /**
     * A missing extra yields an empty id, so every lookup by this id works with that empty string.
     */
    private val cardId by lazy { mActivity.intent.getStringExtra("card_id") ?: "" }

    /**
     * Not cancelable, so the user must pick an action: Cancel unchecks the switch, and OK saves
     * the card through the view model and checks it.
     */
    private val switchDialog: MaterialDialog by lazy {
        createDialog(mActivity).apply {
            cancelable(false)
            content(mActivity.getString(R.string.gcm_s4_0))
            negativeText(mActivity.getString(R.string.Cancel))
            onNegative { dialog, which ->
                this@GiftCardManageDecorator.onSwitchCancel(dialog, which)
            }
            positiveText(mActivity.getString(R.string.OK))
            onPositive { dialog, which ->
                this@GiftCardManageDecorator.onSwitchConfirm(dialog, which)
            }
        }.build()
    }

    /**
     * The initializer calls show() on the builder, so the first access both builds and displays
     * the dialog, and later accesses reuse that instance.
     */
    private val nonZeroBalanceDialog : Dialog by lazy {
        DialogBuilder(mActivity).apply {
            setTitleAndIcon(mActivity.getString(R.string.gcm_s2_0))
            setMessage(mActivity.getString(R.string.gcm_s3_0))
            setThirdButton(mActivity.getString(R.string.dialog_ok), null)
        }.show()
    }

    /**
     * Confirming shows the progress overlay before starting the request; onDetachResult or
     * onDetachError dismisses it.
     */
    private val detachDialog : Dialog by lazy {
        DialogBuilder(mActivity).apply {
            setTitleAndIcon(mActivity.getString(R.string.Detach_card))
            setMessage(mActivity.getString(R.string.gcm_s1_0))
            setFirstButton(mActivity.getString(R.string.Detach)) {
                showProgressOverlay(mActivity)
                detachCard()
            }
            setSecondButton(mActivity.getString(R.string.Cancel))
        }.show()
    }

    private fun bindAppBar() {
        // Back logs a click event only when the card is found, but it always logs the page-back
        // event and finishes the activity.
        appBar.onNavigationBackClick = {
            val svc = mActivity.mViewModel.findSvcById(cardId)
            svc?.let {
                mActivity.trackEvent("SVC_Detail_Click", mapOf(
                        "svc_id" to it.id,
                        "svc_card_id" to (it.sku ?: ""),
                        "button_name" to "返回"))
            }
            mActivity.trackPageBack("SVCDetailPage")
            mActivity.finish()
        }
    }

    private fun bindEvents() {
        // RxBinding's checkedChanges also emits the switch's current state on subscription, and
        // every setChecked call in the handlers emits again; the userIsInteracting guard in
        // onSwitchChanged decides which of these are acted on.
        disposables.apply {
            add(RxCompoundButton.checkedChanges(switchButton)
                .subscribe { isCheck -> onSwitchChanged(isCheck) })

            add(RxView.clicks(transactionView)
                .subscribe { onTransactionClick(Unit) })

            add(RxView.clicks(detachCardView)
                .subscribe { onDetachClick(Unit) })
        }
    }

    /**
     * Fills the card views, then loads the artwork; it is run again by the recharge callback,
     * which re-registers the click listeners and reloads the image.
     */
    private fun bindCardDetails() {
        val mViewModel: GiftCardManageViewModel = mActivity.mViewModel
        mViewModel.findSvcById(cardId)?.let { svc ->
            switchButton.setChecked(svc.isDefault)
            // With a balance of 50.0 the placeholder receives the yuan_money string followed by
            // "50.0", the Double's default text.
            balanceText.text = String.format(mActivity.getString(R.string.giftcard_svc_balance),
                    "${mActivity.getString(R.string.yuan_money)}${svc.balance}")
            myCardText.text = svc.id
            expiresDateText.text = GiftCardTextFormatter.formatExpiry(mActivity, svc, LanguageManager.isChineseLanguage(getApp()))
            // Any status other than CARD_STATUS_AVAILABLE shows the invalid overlay; the QR code
            // and pay button instead use GiftCardTextFormatter.isAvailable.
            invalidLayout.visibility = when (svc.status) {
                SvcModel.CARD_STATUS_AVAILABLE -> View.GONE
                else -> View.VISIBLE
            }

            qrCodeView.apply {
                if (GiftCardTextFormatter.isAvailable(svc)) {
                    visibility = View.VISIBLE
                    onNoDoubleClick {
                        trackButtonClick("二维码")
                        QrcodeNavigator.openQrcode(mActivity, svc.id)
                    }
                } else {
                    visibility = View.GONE
                }
            }

            payButton.apply {
                if (!GiftCardTextFormatter.isAvailable(svc)) {
                    isEnabled = false
                } else {
                    isEnabled = true
                    onNoDoubleClick {
                        trackButtonClick("充值")
                        // If no navigator is registered under "Card_Service", the click is logged
                        // but nothing opens.
                        ServiceLocator.getService(GiftCardNavigator::class.java, "Card_Service")?.let { navigator ->
                            navigator.showOrderRechargeFragment(mActivity.supportFragmentManager, cardId, source = BusinessType.SVC.type) { bindCardDetails() }
                        }
                    }
                }
            }
        }

        // The image is set only when an artwork with a non-null URL exists for this size;
        // otherwise artworkImage keeps its current content.
        mViewModel.findSvcArtwork(cardId, ImageSize.COVER2X.code)?.let { artwork ->
            artwork.url?.let { url ->
                onEvent("Artwork url $url")
                mImageLoader.loadString(url).apply {
                    placeholderRes(R.drawable.placeholder_gift_card_cover)
                    fitCenter()
                    into(artworkImage)
                }
            }
        }
    }

    private fun hideDetachForGoldCard() {
        val svc = mActivity.mViewModel.findSvcById(cardId)
        svc?.let {
            // Only the detach entry is hidden; its click subscription from bindEvents stays in
            // place.
            if (it.type == "gold") {
                detachCardView.setVisible(false)
            }
        }
    }

    private fun trackButtonClick(buttonName: String) {
        // The card is looked up again on each click, and no event is logged when it is not found.
        val svc = mActivity.mViewModel.findSvcById(cardId)
        svc?.let {
            mActivity.trackEvent("SVC_Detail_Click", mapOf(
                    "svc_id" to it.id,
                    "svc_card_id" to (it.sku ?: ""),
                    "button_name" to buttonName))
        }
    }

    /**
     * These four overrides only pass through to the ProgressOverlay defaults.
     */
    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
        return super.isProgressOverlayShowing(activity)
    }

    override fun isProgressOverlayShowing(fragment: Fragment): Boolean {
        return super.isProgressOverlayShowing(fragment)
    }

    override fun showProgressOverlay(activity: FragmentActivity) {
        super.showProgressOverlay(activity)
    }

    override fun dismissProgressOverlay(activity: FragmentActivity) {
        super.dismissProgressOverlay(activity)
    }

    private fun detachCard() {
        val body = ApiRequestFactory.idBody(cardId)
        // The request runs on the IO scheduler and delivers on the main thread, because both
        // callbacks touch views; with a Retrofit Response type, HTTP error statuses arrive in
        // onDetachResult, and failures such as no network go to onDetachError.
        disposables.add(mActivity.giftCardUnifiedBffApiService.detachCards(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDetachResult(it) }, { onDetachError(it) }))
    }

    override fun onCreate() {
        // The switch state is set in bindCardDetails before bindEvents subscribes, so the initial
        // emission carries the card's stored default flag.
        bindAppBar()
        bindCardDetails()
        bindEvents()
        hideDetachForGoldCard()

        val svc = mActivity.mViewModel.findSvcById(cardId)
        svc?.let {
            // is_default_svc is sent as the text "true" or "false".
            mActivity.trackEvent("SVC_Detail_View", mapOf(
                    "is_default_svc" to it.isDefault.toString(),
                    "svc_card_id" to (it.sku ?: ""),
                    "svc_id" to it.id))
        }
    }

    override fun onStop() {
        super.onStop()
        val svc = mActivity.mViewModel.findSvcById(cardId)
        svc?.let {
            // On each stop, if the card is marked default, the view model's deleteSvc is called
            // for this id.
            if (it.isDefault) {
                mActivity.mViewModel.deleteSvc(cardId)
            }
        }
    }

    private fun onSwitchChanged(isCheck: Boolean) {
        // Returns at once unless the activity reports user interaction.
        if (!mActivity.userIsInteracting) {
            return
        }

        if (GiftCardTextFormatter.isAvailable(svcModel)) {
            // A null svcModel counts as not default. A card that is already default keeps the
            // switch on, so it cannot be switched off here; otherwise the confirmation dialog
            // opens unless it is already showing.
            if (svcModel?.isDefault.toBooleanOrFalse()) {
                switchDialog.dismiss()
                switchButton.setChecked(true)
            } else if (!switchDialog.isShowing) {
                switchDialog.show()
            }
        } else {
            // An unavailable card forces the switch off before showing the service error.
            switchButton.setChecked(false)
            showServiceErrorDialog(mActivity)
        }
    }

    private fun onTransactionClick(unit: Unit) {
        openTransaction(mActivity, cardId)
    }

    private fun onDetachClick(unit: Unit) {
        trackButtonClick("解除绑定")
        // A null svcModel also fails this check, so the balance test below always has a card.
        if (svcModel?.status != SvcModel.CARD_STATUS_AVAILABLE) {
            showServiceErrorDialog(mActivity)
            return
        }

        // A card with a remaining balance cannot be detached
        if (svcModel?.balance != 0.0) {
            nonZeroBalanceDialog.show()
        } else {
            // Only a balance of exactly 0.0 reaches the confirmation; for example, 0.01 opens the
            // balance dialog.
            detachDialog.show()
        }
    }

    private fun onSwitchCancel(dialog: MaterialDialog, action: DialogAction) {
        switchButton.setChecked(false)
    }

    private fun onSwitchConfirm(dialog: MaterialDialog, action: DialogAction) {
        // The card is saved first, and the switch is then checked, which emits once more into
        // onSwitchChanged.
        mActivity.mViewModel.saveCachedCard(cardId)
        switchButton.setChecked(true)
    }

    private fun onDetachResult(apiRsp: Response<*>) {
        // The overlay is dismissed before branching, so both success and failure clear it.
        dismissProgressOverlay(mActivity)
        if ((apiRsp as Response<BffResponseWrapper<Any?>>).isSuccess()) {
            // The cached card is removed and the screen closes only when isSuccess holds for the
            // wrapper.
            mActivity.mViewModel.removeCachedCard(cardId)
            mActivity.finish()
        } else {
            val body = apiRsp.body() as BffResponseWrapper<*>?
            val bffErr = body?.error
            // The error field of the wrapper is parsed into a BffErrorBody to read its code.
            val err = bffErr?.let { ApiRequestFactory.parseModel(BffErrorBody::class.java, it) }
            when (err?.code.intOrZero()) {
                // Codes 104 and 204 share the detach-specific message, and any other code shows
                // the general error.
                104,
                204 ->
                    showSnackbar(coordinatorRoot, mActivity.getString(R.string.err_ams_detach_card_104))
                else ->
                    showSnackbar(coordinatorRoot, mActivity.getString(R.string.err_general))
            }
        }
    }

    private fun onDetachError(err: Throwable) {
        // The throwable is passed to onFailure2 before the overlay is dismissed and the network
        // dialog is shown on coordinatorRoot.
        onFailure2(err)
        dismissProgressOverlay(mActivity)
        showNetworkUnavailableDialog(mActivity, coordinatorRoot)
    }
}
