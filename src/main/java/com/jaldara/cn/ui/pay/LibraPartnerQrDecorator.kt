/*
 * Drives the payment QR screen of LibraPartnerQrActivity. When the view model holds gift cards, it
 * shows the selected card's QR with a card spinner and a reload button. Otherwise it shows the
 * live membership card's QR, or, if there is none, a notice for a lost or inactive card. Each QR
 * image is built from the card's seed token and open id plus a pin computed against the network
 * time offset, and a main-thread timer rebuilds it every QrEnv.QR_CODE_INTERVAL_IN_SECOND seconds.
 * When a token or id is blank, a placeholder appears and a tap fetches the card from the API and
 * saves it through the view model; the observers and the timer then redraw it. A POS broadcast
 * receiver turns a balance drop into earned points for an animation, and an access-token receiver
 * closes the screen.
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
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.itemSelections
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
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
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.cn.ui.reward.MsrActivity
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
 * onCreate must run before the other lifecycle callbacks, since it picks the mode, subscribes the
 * views and registers the POS receiver that onDestroy unregisters.
 */
@SuppressLint("RxSubscribeOnError")
class LibraPartnerQrDecorator(private val activity: LibraPartnerQrActivity, private val picasso: Picasso)
  : BaseDecorator(), NavigationProvider, ProgressOverlayProvider, AccessTokenExpiredHandler {

  /**
   * Read once on first use; it is null when the launching intent has no "card_id" extra, and then
   * initSpinner leaves the stored position unchanged.
   */
  private val cardId by lazy { activity.intent.getStringExtra("card_id") }
  /**
   * Holds only the tap-to-refresh subscriptions on the QR image, so clearRefresh can drop them
   * without touching the timer or button subscriptions kept in disposables.
   */
  private val refreshDisposables by lazy { CompositeDisposable() }
  /**
   * Id of the gift card the reload button acts on; it is set by renderReloadButton and stays null
   * until a gift card is rendered, so until then a reload tap does nothing.
   */
  private var chosenOrderId: String? = null
  /**
   * Set by goToReloadedCard; when it is non-null, onStop asks the view model to update that card.
   */
  private var reloadCardId: String? = null
  private val oneScanLayout by lazy { activity.findViewById<LinearLayout>(R.id.linear_one_scan) }
  private val exchangeTips by lazy { activity.findViewById<TextView>(R.id.tv_exchange_tips) }
  /**
   * Calls back onAccessTokenExpired, which finishes the activity.
   */
  private val mAteReceiver by lazy { AccessTokenExpiredReceiver(this) }


  override fun onAccessTokenExpired() {
    activity.finish()
  }

  override fun onCreate() {
    // Both footers start hidden, and only the branch chosen below makes one of them visible.
    setMsrOnlymsrOnlyVisibility(View.GONE)
    setWithGiftVisibility(View.GONE)
    oneScanLogic()
    activity.findViewById<TextView>(R.id.get_svc_card).bold()
    activity.findViewById<AppCompatImageView>(R.id.close).setOnClickListener { activity.finish() }

    // Gift cards take precedence: with any present the screen runs in gift mode, otherwise in
    // membership card mode.
    if (activity.vm.findGiftCards().isEmpty()){
      val card = activity.vm.findLiveMsrCard()
      if (card != null) {
        renderMsrQrCode(card)
        // Observing the card redraws the QR whenever the stored card changes, such as after
        // refreshMsrQrCode saves fresh data; a null value is skipped.
        card.asLiveData().observe(activity, Observer { renderMsrQrCode(it ?: return@Observer) })
        renderMsrOnlyFooter()
        initGetSvcCard()
      } else {
        // Without a live card, a notice replaces the QR only if lost or inactive cards exist, and
        // inactive cards are shown in preference to lost ones.
        if (activity.vm.findLostOrInactiveMsrCards().count() > 0) {
          if (activity.vm.findInactiveMsrCards().count() > 0) {
            val card = activity.vm.findInactiveMsrCards().first()
            card?.let {
              activity.findViewById<TextView>(R.id.text_inactivation_card_id).text = it.formattedCardNumber
              setQrGroupVisibility(View.GONE)
              // INVISIBLE rather than GONE keeps the QR card's space in the layout while the
              // notice panel is shown.
              activity.findViewById<CardView>(R.id.qrLayout).visibility = View.INVISIBLE
              activity.findViewById<LinearLayout>(R.id.linear_inactivation).visibility = View.VISIBLE
              // The link to the cards screen and the reminder appear only when dormant cards also
              // exist.
              if (activity.vm.findDormantCards().count() > 0) {
                setSpannable(activity.findViewById<TextView>(R.id.text_inactivation))
                activity.findViewById<TextView>(R.id.text_inactivation_reminder).visibility = View.VISIBLE
              }
            }
          } else {
            val card = activity.vm.findLostMsrCards().first()
            card?.let {
              activity.findViewById<TextView>(R.id.text_lost_card_id).text = it.formattedCardNumber
              setQrGroupVisibility(View.GONE)
              activity.findViewById<CardView>(R.id.qrLayout).visibility = View.INVISIBLE
              activity.findViewById<LinearLayout>(R.id.linear_lost).visibility = View.VISIBLE
              if (activity.vm.findDormantCards().count() > 0) {
                setSpannable(activity.findViewById<TextView>(R.id.text_lost))
                activity.findViewById<TextView>(R.id.text_inactivation_reminder).visibility = View.VISIBLE
              }
            }
          }
        }
      }
    } else {
      // Uses the view model's stored position, which must be a valid index into the gift card
      // list.
      val card = activity.vm.findGiftCards()[activity.vm.selectedGiftCardPosition]!!
      renderGiftQrCode(card)
      renderWithGiftFooter()
      initSpinner()
      initReloadButton()
    }

    // The first tick comes at once because the initial delay is 0, then one follows every
    // QrEnv.QR_CODE_INTERVAL_IN_SECOND seconds, so the time-based pin stays current; errors and
    // completion are ignored.
    disposables.add(
        Observable.intervalRange(1, Long.MAX_VALUE, 0, QrEnv.QR_CODE_INTERVAL_IN_SECOND, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
          .subscribe({
            d("Going to render Qr code")
            // The gift card list is re-read on each tick, so the mode follows cards that are added
            // or removed while the screen is open.
            if (activity.vm.findGiftCards().isEmpty()){
              val card = activity.vm.findLiveMsrCard()!!
              renderMsrQrCode(card)
            } else renderGiftQrCode(activity.vm.findGiftCards()[activity.vm.selectedGiftCardPosition]!!)
          }, { }, { }))
    sendGaScreenName("MSR - QR code")
    SoundUtil.playSound(8)

    // POS messages arrive on this action with the default category, and pOSReceiver is
    // unregistered again in onDestroy.
    val actionFilterPOS = IntentFilter("POS_MESSAGE_ACTION_FILTER")
    actionFilterPOS.addCategory(Intent.CATEGORY_DEFAULT)
    activity.registerReceiver(pOSReceiver, actionFilterPOS)
    activity.registerReceiver(mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
  }

  private fun oneScanLogic() {
    // Tier names are compared upper-cased, so the stored tier's case does not matter; non-gold
    // customers return before the one-scan layout is made visible.
    val isGold = (UserPrefsUtil.getCustomerLoyaltyTier(app) as String).uppercase() == MsrEnv.LEVEL.GOLD.upperCaseName
    if(!isGold) return
    oneScanLayout.visibility = View.VISIBLE
    // Reward points are divided by 9 and truncated; for example, 20 points give 2 exchanges and 8
    // points give 0.
    val availableExchangeNum = (UserPrefsUtil.getCustomerRewardsPoints(app, 0f) / 9f).toInt()
    if (availableExchangeNum > 0){
      oneScanLayout.setBackgroundColor(activity.resources.getColor(R.color.one_scan_gold_bg))
      val tips: String = activity.getString(R.string.one_scan_exchange_tip, availableExchangeNum)
      val spannableString = SpannableString(tips)
      val goldAppearance = TextAppearanceSpan(null, Typeface.NORMAL, 40, ColorStateList.valueOf(activity.resources.getColor(R.color.msr_gold)), null)
      // indexOf finds the first occurrence of the count in the formatted tip, and only those
      // characters get the gold style at a text size of 40 pixels.
      val start = tips.indexOf(availableExchangeNum.toString())
      spannableString.setSpan(goldAppearance, start, start + availableExchangeNum.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      exchangeTips.text = spannableString
    } else {
      oneScanLayout.setBackgroundColor(activity.resources.getColor(R.color.natural_grey))
      exchangeTips.text = activity.getString(R.string.one_scan_unexchangable_tip)
    }
  }

  override fun onResume() {
    super.onResume()
    // Each time the screen resumes, the spinner moves back to the view model's position, including
    // a position initSpinner took from the card_id extra.
    activity.findViewById<SBSpinner>(R.id.spinner).setSelection(activity.vm.selectedGiftCardPosition)
  }

  private fun renderMsrOnlyFooter(){
    setMsrOnlymsrOnlyVisibility(View.VISIBLE)
  }

  private fun renderWithGiftFooter(){
    setWithGiftVisibility(View.VISIBLE)
    // The deadline shows the time at rendering and is not updated by the QR timer.
    activity.findViewById<TextView>(R.id.deadline).text = getTime(app.isChinese())
  }

  private fun initGetSvcCard(){
    disposables.add(activity.findViewById<TextView>(R.id.get_svc_card).clicks().subscribe {
      sendGaEvent("SVC", "Purchase gift card", "QR code screen - Tap to purchase an SVC")
      goToGiftCard(activity, GiftCardActivity.GOTO.CATALOG)
    })
  }

  private fun initSpinner() {
    val models = activity.vm.findGiftCards()
    // The adapter reads from the view model, and the live-data observer below pushes list changes,
    // such as refreshed cards, into it.
    activity.findViewById<SBSpinner>(R.id.spinner).adapter = LibraQrSpinnerAdapter(activity, activity.vm, picasso)
    models.asLiveData().observe(activity, Observer {
      (activity.findViewById<SBSpinner>(R.id.spinner).adapter as LibraQrSpinnerAdapter).updateData(it)
    })
    activity.findViewById<SBSpinner>(R.id.spinner).setSpinnerClickListener { }
    // itemSelections also emits the current selection and programmatic ones, such as setSelection
    // in onResume, so only selections made while activity.userIsInteracting is true act.
    disposables.add(activity.findViewById<SBSpinner>(R.id.spinner).itemSelections()
        .subscribe {
          if (activity.userIsInteracting) {
            // The last spinner item adds a physical gift card
            if (activity.findViewById<SBSpinner>(R.id.spinner).adapter.count - 1 != it) {
              // Only real card positions are stored; picking the add-card item leaves
              // selectedGiftCardPosition and the shown QR as they were.
              activity.vm.selectedGiftCardPosition = it
              val model = activity.vm.findGiftCards()[it]!!
              renderGiftQrCode(model)
              renderReloadButton(model)
              sendGaEvent("SVC", "Payment", "QR code screen - Tap to select other SVC from dropdown")
            } else goToAddPhysicalGiftCard(activity)
            SoundUtil.playSoundWhenResumed(activity, 0)
          }
        })
    d("Card id $cardId")
    cardId?.let {
      // Runs after the subscription and only sets the stored position; the spinner follows it when
      // onResume calls setSelection.
      activity.vm.selectedGiftCardPosition = activity.vm.findCardPosition(it)
    }
  }

  override fun onStop() {
    super.onStop()
    // Applies only after goToReloadedCard, and a card no longer found in the view model is
    // skipped.
    if (reloadCardId != null) {
      val model = activity.vm.getCard(reloadCardId ?: return)
      if (model != null) {
        activity.vm.updateCardAsync(model.id)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Tap-to-refresh subscriptions live apart from disposables, so they are
    // cleared here.
    refreshDisposables.clear()
    SoundUtil.playSound(7)
    activity.unregisterReceiver(pOSReceiver)
  }

  fun goToReloadedCard(id: String) {
    // Records the card so that onStop requests its update, then selects it in the spinner, where
    // the listener acts only if activity.userIsInteracting is true.
    reloadCardId = id
    this.activity.findViewById<SBSpinner>(R.id.spinner).setSelection(activity.vm.findCardPosition(id))
  }

  private fun initReloadButton(){
    // The button first reflects the card at the stored position, and the spinner listener
    // re-renders it when the user picks another card.
    if (activity.vm.findGiftCards().isNotEmpty()) {
      val model = activity.vm.findGiftCards()[activity.vm.selectedGiftCardPosition]!!
      renderReloadButton(model)
    }
    disposables.add(activity.findViewById<TextView>(R.id.payText).clicks().subscribe {
      val it = chosenOrderId ?: return@subscribe
      // A bottom sheet already shown under this tag blocks another, so repeated taps open only
      // one.
      if (activity.supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD") as? OrderReloadBottomSheetDialogFragment == null) {
        sendGaEvent("SVC", "Payment", "QR code screen - Tap to reload SVC")
        OrderReloadBottomSheetDialogFragment.newInstance(it, OrderReloadBottomSheetDialogFragment.WHERE.LIBRA)
          .show(activity.supportFragmentManager, "TAG_ORDER_RELOAD")
      }
    })
  }

  private fun renderMsrQrCode(card: MsrCardModel) {
    // Earlier tap handlers are dropped first, so only the card now shown can be refreshed by a
    // tap, and a card that yields a pin has no tap handler at all.
    clearRefresh()
    // A code needs both the seed token and the open id; if either is blank, a tap on the
    // placeholder requests fresh card data instead.
    if (card.qrSeedToken.isNullOrBlank() || card.qrOpenId.isNullOrBlank()) {
      initRefresh(card)
      activity.findViewById<ImageView>(R.id.imageQR).setImageBitmap(QrManager.generateQrCodePlaceHolderBitmap(activity, UiUtil.dpToPx(150), UiUtil.dpToPx(150)))
      return
    }
    // The pin depends on the current time corrected by the stored network time offset, which is
    // why the timer recomputes it.
    val pin:String = activity.manager.seedManager.computePin(card.qrSeedToken!!, AppPrefsUtil.getNetworkTimeOffset(app))
    val qrCodeString:String = QrManager.buildQrCodeString(card.qrOpenId!!, pin)
    val bitmap = QrManager.generateQrCodeBitmap(qrCodeString, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
    activity.findViewById<ImageView>(R.id.imageQR).setImageBitmap(bitmap)
  }

  private fun renderReloadButton(model: SvcModel) {
    // Shown only for a valid gift card below its reload threshold, and INVISIBLE keeps its space;
    // the id is stored even while the button is hidden.
    activity.findViewById<TextView>(R.id.payText).visibility = if (CardUtil.isGiftCardValid(model) && model.isLtReloadThreshold()) View.VISIBLE else View.INVISIBLE
    chosenOrderId = model.id
  }

  private fun renderGiftQrCode(card: SvcModel) {
    clearRefresh()
    // Same flow as renderMsrQrCode but for gift cards; after a refresh saves the card, the timer's
    // next render reads the new data.
    if (card.qrSeedToken.isNullOrBlank() || card.qrOpenId.isNullOrBlank()) {
      initRefresh(card)
      activity.findViewById<ImageView>(R.id.imageQR).setImageBitmap(QrManager.generateQrCodePlaceHolderBitmap(activity, UiUtil.dpToPx(150), UiUtil.dpToPx(150)))
      return
    }
    val pin:String = activity.manager.seedManager.computePin(card.qrSeedToken!!, AppPrefsUtil.getNetworkTimeOffset(app))
    val qrCodeString:String = QrManager.buildQrCodeString(card.qrOpenId!!, pin)
    val bitmap = QrManager.generateQrCodeBitmap(qrCodeString, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
    activity.findViewById<ImageView>(R.id.imageQR).setImageBitmap(bitmap)
  }

  private fun getTime(isChinese: Boolean): String {
    if (isChinese) {
      // The localized prefix becomes part of the pattern, so any letters in it are read as pattern
      // letters unless quoted; the time is shown in GMT+8.
      val sd = SimpleDateFormat(activity.getString(R.string.qr_code_svc_current_time_prefix) + "yyyy/MM/dd/ HH:mm", Locale.CHINA)
      sd.timeZone = TimeZone.getTimeZone("GMT+8")
      return sd.format(Calendar.getInstance().time)
    } else {
      // The month name comes from R.array.month indexed by the zero-based Calendar.MONTH of a
      // GMT+8 calendar, giving "as of <month> dd, yyyy HH:mm:ss"; the array therefore needs twelve
      // entries in calendar order.
      val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
      val sd = SimpleDateFormat(" dd, yyyy HH:mm:ss", Locale.CHINA)
      sd.timeZone = TimeZone.getTimeZone("GMT+8")
      val ddyyyyhhmmss = sd.format(Calendar.getInstance().time)
      val month = activity.resources.getStringArray(R.array.month)[cal.get(Calendar.MONTH)]
      return "as of $month$ddyyyyhhmmss"
    }
  }

  private fun initRefresh(card: MsrCardModel) {
    // Each subscription goes into refreshDisposables, so the next render drops it through
    // clearRefresh.
    refreshDisposables.add(activity.findViewById<ImageView>(R.id.imageQR).clicks().subscribe {
      refreshMsrQrCode(card)
    })
  }

  private fun initRefresh(card: SvcModel) {
    refreshDisposables.add(activity.findViewById<ImageView>(R.id.imageQR).clicks().subscribe {
      refreshGiftCardQrCode(card)
    })
  }

  private fun clearRefresh() {
    refreshDisposables.clear()
  }

  private fun refreshMsrQrCode(card: MsrCardModel, cb: () -> Unit = {}) {
    // Only registered cards are fetched; for any other status a tap does nothing, not even show
    // the overlay.
    if (MsrCardModel.MSR_CARD_STATUS_REGISTERED == card.cardStatus) {
      showProgressOverlay(activity)
      // The request runs on the io scheduler and its result returns on the main thread; the saved
      // card reaches the screen through the live-data observer set up in onCreate.
      disposables.add(activity.amsApi.getMsrCard(ApiUtil.getAmsGetGiftOrMsrCardRequestBody(card.cardNumber))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ res ->
            cb()
            // On success, any body data is converted with toData_ and saved; a failed response
            // shows a general error on the snackbar.
            if (res.isSuccessful) {
              dismissProgressOverlay(activity)
              res.body()?.data?.also { activity.vm.saveMsr(it.toData_()) }
            } else {
              dismissProgressOverlay(activity)
              showMessageOnSnackbar(activity.rootView, activity.getString(R.string.err_general))
            }
          }, {
            cb()
            dismissProgressOverlay(activity)
            handleNetworkException(activity, activity.rootView)
          }))
    }
  }

  /**
   * Unlike refreshMsrQrCode, this fetches for any card status and runs cb after handling the
   * result rather than before it.
   */
  private fun refreshGiftCardQrCode(card: SvcModel, cb: () -> Unit = {}) {
    showProgressOverlay(activity)
    disposables.add(activity.amsApi.getGiftCard(ApiUtil.getAmsGetGiftOrMsrCardRequestBody(card.id))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res ->
          if (res.isSuccessful) {
            dismissProgressOverlay(activity)
            // The saved card is picked up by the spinner observer and by the timer's next QR
            // render.
            res.body()?.data?.also { activity.vm.saveCard(it) }
          } else {
            dismissProgressOverlay(activity)
            showMessageOnSnackbar(activity.rootView, activity.getString(R.string.err_general))
          }
          cb()
        }, {
          dismissProgressOverlay(activity)
          handleNetworkException(activity, activity.rootView)
          cb()
        }))
  }

  private fun setSpannable(tv: TextView){
    // The clickable range uses fixed character offsets into the localized string, 2 to 5 for
    // Chinese and 16 to 28 otherwise, so they must change whenever that string's text changes.
    val text = SpannableString(activity.getString(R.string.lqr_s7_0))
    val clickableSpan = object : ClickableSpan(){
      override fun onClick(widget: View?) {
        goToMsr(activity, MsrActivity.GOTO.CARDS)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.color = ContextCompat.getColor(activity, R.color.alter_green)
      }
    }
    if(app.isChinese()) text.setSpan(clickableSpan, 2, 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    else text.setSpan(clickableSpan, 16, 28, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    tv.text = text
    // LinkMovementMethod is what lets taps on the span reach onClick.
    tv.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun setWithGiftVisibility(status: Int) {
    activity.findViewById<SBSpinner>(R.id.spinner).visibility = status
    activity.findViewById<TextView>(R.id.textView8).visibility = status
    activity.findViewById<TextView>(R.id.deadline).visibility = status
  }

  /**
   * Toggles both footers and textView7 together, and is used when a lost or inactive notice
   * replaces the QR.
   */
  private fun setQrGroupVisibility(status: Int) {
    setMsrOnlymsrOnlyVisibility(status)
    setWithGiftVisibility(status)
    activity.findViewById<TextView>(R.id.textView7).visibility = status
  }

  private fun setMsrOnlymsrOnlyVisibility(status: Int) {
    activity.findViewById<LinearLayout>(R.id.msrOnly).visibility = status
  }

  /**
   * Held as a property so the same instance is registered in onCreate and unregistered in
   * onDestroy.
   */
  private val pOSReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
      // The card is looked up among the view model's gift cards, and a missing or unknown id does
      // nothing.
      val id = intent.getStringExtra("card")
      val oldBalance = intent.getDoubleExtra("oldBalance", 0.0)
      val models = activity.vm.findGiftCards()
      val model = models.firstOrNull { it.id == id }
      d("id " + id)
      if (model != null) {
        d("*************************************************************************************************")
        val newBalance = model.balance
        // Points earned from the balance spent at the POS
        val points = ((oldBalance - newBalance) / 40.0).toFloat()
        d("Earned points $points")
        // For example, an oldBalance of 200.0 and a stored balance of 120.0 give 80 / 40 = 2.0
        // points; no drop, or a missing oldBalance that defaults to 0.0, gives zero or negative
        // points and no dialog.
        if (points > 0f) {
          LibraEarningAnimationDialog.show(activity, models, model, points)
        }
        d("*************************************************************************************************")
      }
    }
  }

}
