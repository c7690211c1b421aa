/*
 * Drives the QR payment screen. On create it picks the card to show from the view model: the
 * selected gift card if any exist, otherwise the live membership card, otherwise a lost or
 * inactive notice. It then redraws that card's code on a fixed interval. A code is built from the
 * card's seed token and open id; when either is blank a placeholder is drawn instead, and tapping
 * it fetches the card again and saves the result to the view model. The spinner, the reload button
 * and goToReloadedCard all read or write the view model's selected gift card position. onDestroy
 * unregisters the point-of-sale receiver that onCreate registers.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.ui.reward.toData_
import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.itemSelections
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.QrEnv
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.LibraEarningAnimationDialog
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.core.util.bold
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.uikit.widget.SBSpinner

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Each view is looked up with findViewById on first use, so views for branches onCreate never
 * takes are never looked up.
 */
@SuppressLint("RxSubscribeOnError")
class LibraQrDecorator(
    private val mActivity: LibraQrActivity,
    private val mPicasso: Picasso
) : BaseDecorator(), NavigationProvider, ProgressOverlayProvider, AccessTokenExpiredHandler {
    /** Views related **/
    private val mRoot by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.constraint_root)
    }
    private val mLinearMsrOnly by lazy {
        mActivity.findViewById<LinearLayout>(R.id.linear_msr_only)
    }
    private val mTextTime by lazy {
        mActivity.findViewById<TextView>(R.id.text_time)
    }
    private val mTextHeader by lazy {
        mActivity.findViewById<TextView>(R.id.text_header)
    }
    private val mLinearWithGift by lazy {
        mActivity.findViewById<LinearLayout>(R.id.linear_with_gift)
    }
    private val mImageQr by lazy {
        mActivity.findViewById<ImageView>(R.id.image_qr)
    }
    private val mImageHeader by lazy {
        mActivity.findViewById<ImageView>(R.id.image_header)
    }
    private val mSpinner by lazy {
        mActivity.findViewById<SBSpinner>(R.id.spinner_card_glance)
    }
    private val mCardId by lazy {
        // Null when the launching intent has no "card_id" extra; initSpinner then keeps the view
        // model's stored selection.
        mActivity.intent.getStringExtra("card_id")
    }
    /**
     * Id of the gift card last passed to renderReloadButton; a reload tap does nothing while this
     * is null.
     */
    private var mChosenOrderId: String? = null
    private val mReloadButton by lazy {
        mActivity.findViewById<Button>(R.id.reload_button)
    }
    private val mGetSvcCard by lazy {
        mActivity.findViewById<TextView>(R.id.get_svc_card)
    }
    private val mConstrantQr by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.constraint_qr)
    }
    private val mLinearLost by lazy {
        mActivity.findViewById<LinearLayout>(R.id.linear_lost)
    }
    private val mLinearInactive by lazy {
        mActivity.findViewById<LinearLayout>(R.id.linear_inactive)
    }
    private val mTextLost by lazy {
        mActivity.findViewById<TextView>(R.id.text_lost)
    }
    private val mTextLostCardId by lazy {
        mActivity.findViewById<TextView>(R.id.text_lost_card_id)
    }
    private val mTextLostCardRemidner by lazy {
        mActivity.findViewById<TextView>(R.id.text_lost_reminder)
    }
    private val mTextInactive by lazy {
        mActivity.findViewById<TextView>(R.id.text_inactive)
    }
    private val mTextInactiveCardId by lazy {
        mActivity.findViewById<TextView>(R.id.text_inactive_card_id)
    }
    private val mTextInactiveReminder by lazy {
        mActivity.findViewById<TextView>(R.id.text_inactive_reminder)
    }
    private val oneScanLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_one_scan) }
    private val exchangeTips by lazy { mActivity.findViewById<TextView>(R.id.tv_exchange_tips) }
    /** Views related **/

    private var mReloadCardId: String? = null

    private val mClose by lazy {
        mActivity.findViewById<AppCompatImageView>(R.id.close)
    }

    /**
     * Created on first access, which is its registration at the end of onCreate; expiry callbacks
     * arrive at onAccessTokenExpired.
     */
    private val mAteReceiver by lazy {
        AccessTokenExpiredReceiver(this)
    }
    /**
     * Compares the balance in the broadcast's "oldBalance" extra with the balance the view model
     * now holds for the gift card named by the "card" extra. If no gift card matches that id,
     * nothing happens.
     */
    private val mPOSReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val cardId = intent.getStringExtra("card")
            val oldBalance = intent.getDoubleExtra("oldBalance", 0.0)
            val cards = mActivity.vm.findGiftCards()
            val card = cards.firstOrNull { it.id == cardId }
            d("id $cardId")
            card?.let {
                d("*************************************************************************************************")
                val newBalance = it.balance
                // Example: oldBalance 100.0 and current balance 20.0 give (100 - 20) / 40 = 2.0
                // points, so the dialog shows. An unchanged or higher balance gives zero or fewer
                // points, and no dialog is shown.
                val points = ((oldBalance - newBalance) / 40.0).toFloat()
                d("Earned points $points")
                if (points > 0f) {
                    LibraEarningAnimationDialog.show(mActivity, cards, card, points)
                }
                d("*************************************************************************************************")
            }

        }
    }

    /** Lifecycle **/

    private val mRefreshDisposables by lazy {
        CompositeDisposable()
    }

    /**
     * Closes the screen when the token-expired receiver fires.
     */
    override fun onAccessTokenExpired() {
        mActivity.finish()
    }

    private fun initClose() {
        disposables.add(mClose.clicks()
            .subscribe {
                mActivity.finish()
            }
        )
    }

    /**
     * Picks one of three layouts, starts the redraw timer, then registers both receivers. The
     * layout is chosen once here, but the timer chooses between gift and membership cards again on
     * every tick.
     */
    override fun onCreate() {
        mGetSvcCard.bold()
        initHeader(UserPrefsUtil.getCustomerLoyaltyTier(app))
        val vm = mActivity.vm
        // With no gift cards the membership card path runs; the spinner and reload button are
        // never set up.
        if (vm.findGiftCards().isEmpty()) {
            vm.findLiveMsrCard()?.let {
                renderMsrQrCode(it)
                // Each non-null value the observed card emits redraws the code, so data saved
                // after a refresh appears without waiting for the timer.
                it.asLiveData().observe(mActivity, Observer { reloadedMsrCard ->
                    reloadedMsrCard?.let {
                        renderMsrQrCode(reloadedMsrCard)
                    }
                })
                renderMsrOnlyFooter()
                initGetSvcCard()
            } ?: kotlin.run {
                // With no live membership card, an inactive card takes priority over a lost one.
                // If neither list has entries, the QR area is left as laid out.
                if (vm.findLostOrInactiveMsrCards().isNotEmpty()) {
                    // inactive
                    if (vm.findInactiveMsrCards().isNotEmpty()) {
                        vm.findInactiveMsrCards().first()?.let {
                            mTextInactiveCardId.text = it.formattedCardNumber
                            mConstrantQr.visibility = View.GONE
                            mLinearInactive.visibility = View.VISIBLE
                            if (vm.findDormantCards().isNotEmpty()) {
                                // The tappable link text is added only when dormant cards exist.
                                setSpannable(mTextInactive)
                            }
                        }
                    } else {
                        vm.findLostMsrCards().first()?.let {
                            mTextLostCardId.text = it.formattedCardNumber
                            mConstrantQr.visibility = View.GONE
                            mLinearLost.visibility = View.VISIBLE
                            if (vm.findDormantCards().isNotEmpty()) {
                                setSpannable(mTextLost)
                            }
                        }
                    }
                }
            }
        } else {
            // The stored position indexes the gift card list directly, and the entry at that
            // position must be non-null.
            val card = vm.findGiftCards()[vm.selectedGiftCardPosition]!!
            renderGiftQrCode(card)
            renderWithGiftFooter()
            initSpinner()
            initReloadButton()
        }
        // The count starts at 1 with no initial delay, so the first tick fires at once and later
        // ticks follow every QR_CODE_INTERVAL_IN_SECOND seconds on the main thread.
        disposables.add(Observable.intervalRange(
            1L, Long.MAX_VALUE,
            0L, QrEnv.QR_CODE_INTERVAL_IN_SECOND, TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        ).subscribe({
            d("Going to render Qr code")
            if (mActivity.vm.findGiftCards().isEmpty()) {
                val card = mActivity.vm.findLiveMsrCard()
                // When there are no gift cards, each tick requires a live membership card; this
                // path has no null fallback.
                renderMsrQrCode(card!!)
            } else {
                val card = mActivity.vm.findGiftCards()[mActivity.vm.selectedGiftCardPosition]!!
                renderGiftQrCode(card)
            }
        }, {}, {}))
        initClose()
        sendGaScreenName("MSR - QR code")
        //play sound
        SoundUtil.playSound(8)
        // The point-of-sale receiver matches on this action plus the DEFAULT category.
        val actionFilterPOS = IntentFilter("POS_MESSAGE_ACTION_FILTER")
        actionFilterPOS.addCategory("android.intent.category.DEFAULT")
        mActivity.registerReceiver(mPOSReceiver, actionFilterPOS)

        mActivity.registerReceiver(mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
    }

    /**
     * Reapplies the stored position when the screen returns to the foreground. A spinner selection
     * emits through itemSelections, which redraws that card.
     */
    override fun onResume() {
        super.onResume()
        mSpinner.setSelection(mActivity.vm.selectedGiftCardPosition)
    }

    /**
     * The tier is compared in upper case. An unknown tier leaves the header as laid out, and only
     * GOLD shows the one-scan section.
     */
    private fun initHeader(level: String) {
        d("Level $level")
        when (level.uppercase()) {
            "WELCOME" -> {
                mTextHeader.setTextColor(Color.parseColor("#666666"))
                mImageHeader.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_vec_libra_qr_header_grey))
            }
            "GREEN" -> {
                mTextHeader.setTextColor(Color.parseColor("#ffffff"))
                mImageHeader.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_vec_libra_qr_header_green))
            }
            "GOLD" -> {
                mTextHeader.setTextColor(Color.parseColor("#ffffff"))

                mImageHeader.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_vec_libra_qr_header_gold))
                oneScanLogic()
            }
        }
    }

    private fun oneScanLogic() {
        oneScanLayout.visibility = View.VISIBLE
        // The reward points are divided by 9 and truncated. Example: 27 points give 3, which
        // selects the gold tip; 8 points give 0, which selects the grey unavailable tip.
        val availableExchangeNum = (UserPrefsUtil.getCustomerRewardsPoints(app, 0F) / 9).toInt()
        if (availableExchangeNum > 0) {
            oneScanLayout.setBackgroundColor(mActivity.resources.getColor(R.color.one_scan_gold_bg))
            val tips = mActivity.getString(R.string.one_scan_exchange_tip, availableExchangeNum)
            val spannableString = SpannableString(tips)
            val textAppearanceSpan = TextAppearanceSpan(null, 0, 40,
                ColorStateList.valueOf(mActivity.resources.getColor(R.color.msr_gold)), null)
            // The span covers the first place the count's digits appear in the formatted tip.
            // Example: count 3 at index i is coloured from i to i + 1.
            spannableString.setSpan(textAppearanceSpan, tips.indexOf(availableExchangeNum.toString()), tips.indexOf(availableExchangeNum.toString()) + availableExchangeNum.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            exchangeTips.text = spannableString
        } else {
            oneScanLayout.setBackgroundColor(mActivity.resources.getColor(R.color.natural_grey))
            exchangeTips.text = mActivity.getString(R.string.one_scan_unexchangable_tip)
        }
    }

    private fun renderMsrOnlyFooter() {
        mLinearMsrOnly.visibility = View.VISIBLE
    }

    private fun renderWithGiftFooter() {
        mLinearWithGift.visibility = View.VISIBLE
        // The time is written once here and is not updated by the redraw timer.
        mTextTime.text = getTime(app.isChinese)
    }

    /**
     * Only set up on the membership-only path, where the purchase link is visible.
     */
    private fun initGetSvcCard() {
        disposables.add(mGetSvcCard.clicks().subscribe {
            sendGaEvent("SVC", "Purchase gift card", "QR code screen - Tap to purchase an SVC")
            goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
        })
    }

    /**
     * The adapter's last position is treated as an "add physical card" entry rather than a card,
     * so only lower positions select a card.
     */
    private fun initSpinner() {
        val models = mActivity.vm.findGiftCards()
        mSpinner.adapter = LibraQrSpinnerAdapter(mActivity, mActivity.vm, mPicasso)
        models.asLiveData().observe(mActivity, Observer { models1 ->
            (mSpinner.adapter as LibraQrSpinnerAdapter).updateData(models1)
        })
        mSpinner.setSpinnerClickListener(SBSpinner.SpinnerClickListener { })
        disposables.add(mSpinner.itemSelections()
            .subscribe { i ->
                if (i != mSpinner.adapter.count - 1) {
                    mActivity.vm.selectedGiftCardPosition = i
                    val gift = mActivity.vm.findGiftCards()[i]
                    gift?.let {
                        renderReloadButton(it)
                        renderGiftQrCode(it)
                    }
                    // Only user-driven selections log analytics and play a sound. Programmatic
                    // selections from onResume or goToReloadedCard still redraw but stay silent.
                    if (mActivity.userIsInteracting) {
                        sendGaEvent("SVC", "Payment", "QR code screen - Tap to select other SVC from dropdown")
                        SoundUtil.playSoundWhenResumed(mActivity, 0)
                    }
                } else {
                    if (mActivity.userIsInteracting) {
                        goToAddPhysicalGiftCard(mActivity)
                    }
                }
            }
        )
        d("Card id $mCardId")
        // The intent's card id overrides the stored position. The spinner itself is only moved
        // there when onResume calls setSelection.
        mCardId?.let {
            mActivity.vm.selectedGiftCardPosition = mActivity.vm.findCardPosition(it)
        }
    }

    /**
     * A card marked by goToReloadedCard is refreshed on leaving the screen, provided the view
     * model still finds it.
     */
    override fun onStop() {
        super.onStop()
        mReloadCardId?.let {
            val card = mActivity.vm.getCard(it)
            card?.let {
                mActivity.vm.updateCardAsync(card.id)
            }
        }
    }

    /**
     * Drops any pending QR-tap subscription and unregisters the point-of-sale receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRefreshDisposables.clear()
        SoundUtil.playSound(7)
        mActivity.unregisterReceiver(mPOSReceiver)
    }

    /**
     * Moving the spinner triggers the itemSelections handler, which stores the position and
     * redraws the reload button and QR code for the reloaded card.
     */
    fun goToReloadedCard(id: String) {
        mReloadCardId = id
        mSpinner.setSelection(mActivity.vm.findCardPosition(id))
    }

    /**
     * The tag lookup keeps a second reload sheet from opening while one is already shown.
     */
    private fun initReloadButton() {
        disposables.add(mReloadButton.clicks().subscribe({
            mChosenOrderId?.let {
                val frag = mActivity.supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD")
                if (frag !is OrderReloadBottomSheetDialogFragment) {
                    sendGaEvent("SVC", "Payment", "QR code screen - Tap to reload SVC")
                    OrderReloadBottomSheetDialogFragment.newInstance(
                        it, OrderReloadBottomSheetDialogFragment.WHERE.LIBRA)
                        .show(mActivity.supportFragmentManager, "TAG_ORDER_RELOAD")
                }
            }
        }))
    }

    private fun renderMsrQrCode(card: MsrCardModel) {
        // This disposes the tap subscription; a refresh request still in flight is kept in a
        // separate container and runs to completion.
        clearRefresh()
        // A blank seed token or open id means no code can be computed. A placeholder is shown, and
        // a tap subscription is armed to fetch the card again.
        if ((card.qrSeedToken.isNullOrBlank() ||
                card.qrOpenId.isNullOrBlank())
        ) {
            initRefresh(card)
            mImageQr.setImageBitmap(
                QrManager.generateQrCodePlaceHolderBitmap(mActivity,
                    UiUtil.dpToPx(150), UiUtil.dpToPx(150))
            )
            return
        }
        // The PIN depends on the seed and the network time offset, so each timer tick can produce
        // a new code for the same card.
        val pin = mActivity.manager.seedManager.computePin(card.qrSeedToken!!,
            AppPrefsUtil.getNetworkTimeOffset(app))
        val qrCode = QrManager.buildQrCodeString(card.qrOpenId!!, pin)
        val qrCodeBitmap =
            QrManager.generateQrCodeBitmap(qrCode, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
        mImageQr.setImageBitmap(qrCodeBitmap)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout. The chosen id is stored
     * even when the button is hidden.
     */
    private fun renderReloadButton(card: SvcModel) {
        mReloadButton.visibility = if (CardUtil.isGiftCardValid(card)
                && card.isLtReloadThreshold()) View.VISIBLE else View.INVISIBLE
        mChosenOrderId = card.id
    }

    /**
     * Works the same way as renderMsrQrCode, but for a gift card, whose refresh does not check
     * card status.
     */
    private fun renderGiftQrCode(card: SvcModel) {
        // This disposes the tap subscription; a refresh request still in flight is kept in a
        // separate container and runs to completion.
        clearRefresh()
        if ((card.qrSeedToken.isNullOrBlank() ||
                card.qrOpenId.isNullOrBlank())) {
            initRefresh(card)
            mImageQr.setImageBitmap(QrManager.generateQrCodePlaceHolderBitmap(mActivity,
                UiUtil.dpToPx(150), UiUtil.dpToPx(150)))
            return
        }
        val pin = mActivity.manager.seedManager.computePin(card.qrSeedToken!!,
            AppPrefsUtil.getNetworkTimeOffset(app))
        val qrCode = QrManager.buildQrCodeString(card.qrOpenId!!, pin)
        val qrCodeBitmap =
            QrManager.generateQrCodeBitmap(qrCode, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
        mImageQr.setImageBitmap(qrCodeBitmap)
    }

    /**
     * Both branches format the current time in GMT+8. The non-Chinese branch takes the month name
     * from the month array, using Calendar.MONTH, which is zero-based, as the index. The result
     * reads "as of " + month entry + " dd, yyyy HH:mm:ss".
     */
    private fun getTime(isChinese: Boolean): String {
        return if (isChinese) {
            val sf = SimpleDateFormat(mActivity.getString(R.string.qr_code_svc_current_time_prefix) + "yyyy/MM/dd/ HH:mm", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            sf.format(Calendar.getInstance().time)
        } else {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            val sf = SimpleDateFormat(" dd, yyyy HH:mm:ss", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            val ddyyyyhhmmss = sf.format(Calendar.getInstance().time)
            val monnth = mActivity.resources.getStringArray(R.array.month)[cal.get(Calendar.MONTH)]
            "as of $monnth$ddyyyyhhmmss"
        }
    }

    fun showNoReloadableGiftCardMessage() {
        val message = mActivity.getString(R.string.No_reloabable_gift_card)
        showMessageOnSnackbar(mRoot, message)
    }

    /** Refresh related **/

    /**
     * Tapping the QR image reloads the msr card
     */
    private fun initRefresh(card: MsrCardModel) {
        // The card is captured when the subscription is made. The next render's clearRefresh
        // disposes this subscription before a new one can be added.
        mRefreshDisposables.add(mImageQr.clicks().subscribe {
            refreshMsrQrCode(card)
        })
    }

    /**
     * Tapping the QR image reloads the gift card
     */
    private fun initRefresh(card: SvcModel) {
        mRefreshDisposables.add(mImageQr.clicks().subscribe {
            refreshGiftCardQrCode(card)
        })
    }

    private fun clearRefresh() {
        mRefreshDisposables.clear()
    }

    /**
     * Cards that are not registered are ignored, so tapping their placeholder does nothing. Here
     * cb runs before the response is handled, whereas refreshGiftCardQrCode runs it afterwards.
     */
    private fun refreshMsrQrCode(card: MsrCardModel, cb: () -> Unit = {}) {
        if (card.cardStatus != MsrCardModel.MSR_CARD_STATUS_REGISTERED) return // only registered cards are refreshed
        showProgressOverlay(mActivity)
        val body = ApiUtil.getAmsGetGiftOrMsrCardRequestBody(card.cardNumber)
        disposables.add(mActivity.amsApi.getMsrCard(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                cb()
                if (res.isSuccessful) {
                    dismissProgressOverlay(mActivity)
                    res.body()?.data?.let {
                        // The response data is converted with toData_ before saving. The observer
                        // set up in onCreate can then redraw from the saved card.
                        mActivity.vm.saveMsr(it.toData_())
                    }
                } else {
                    dismissProgressOverlay(mActivity)
                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                }
            }, {
                cb()
                dismissProgressOverlay(mActivity)
                handleNetworkException(mActivity, mRoot)
            }))
    }

    /**
     * The overlay is dismissed on every outcome. A successful body without data saves nothing and
     * shows no error.
     */
    private fun refreshGiftCardQrCode(card: SvcModel, cb: () -> Unit = {}) {
        showProgressOverlay(mActivity)
        val body = ApiUtil.getAmsGetGiftOrMsrCardRequestBody(card.id)
        disposables.add(mActivity.amsApi.getGiftCard(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.isSuccessful) {
                    dismissProgressOverlay(mActivity)
                    res.body()?.data?.let {
                        mActivity.vm.saveCard(it)
                    }
                } else {
                    dismissProgressOverlay(mActivity)
                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                }
                cb()
            }, {
                dismissProgressOverlay(mActivity)
                handleNetworkException(mActivity, mRoot)
                cb()
            }))
    }

    /** Refresh related **/

    private fun setSpannable(tv: TextView) {
        val ss = SpannableString(mActivity.getString(R.string.lqr_s7_0))
        val toSSPCPCClickableSpan1 = object : ClickableSpan() {
            override fun onClick(v: View?) {
                goToMsr(mActivity, MsrActivity.GOTO.CARDS)
            }

            // Draws the link bold and green with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(mActivity, R.color.alter_green)
            }
        }
        // The span offsets are fixed for each language, so they must match the text of lqr_s7_0 in
        // both the Chinese and non-Chinese resources.
        if (app.isChinese == true) {
            ss.setSpan(toSSPCPCClickableSpan1, 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ss.setSpan(toSSPCPCClickableSpan1, 16, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = ss
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
