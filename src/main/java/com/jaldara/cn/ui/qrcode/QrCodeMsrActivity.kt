/*
 * Shows a rotating QR code for the user's stored MSR card, built from Realm data and switched to
 * an activation or reported-lost panel when no registered card exists. onCreate wires three pieces
 * together: a main-looper Handler that receives gateway card-detail replies and writes them into
 * Realm, a self-rescheduling Runnable that redraws the code on a timer, and a live Realm query
 * whose change listener calls buildActiveMsrQrCode whenever matching cards change.
 * buildActiveMsrQrCode chooses mCard and, when its seed has not expired, draws a QR from a PIN
 * computed from the seed and fills the bottom bar with an SVC card. Tapping the image while the
 * card is not usable, or shaking with a registered card, calls refreshQrCode, whose Realm write
 * the change listener then picks up. onStart and onStop start and stop the timer and shake
 * detection, so both only run while the screen is visible.
 */
package com.jaldara.cn.ui.qrcode

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.squareup.seismic.ShakeDetector
import com.jaldara.cn.R
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.model.MsrCardArtworkModel
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.PassCodeActivity
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import android.content.Intent
import java.util.Calendar
import java.util.Date

class QrCodeMsrActivity : QrCodeActivity()
, View.OnClickListener, ShakeDetector.Listener {
  /**
   * Live results over the cards with any of the three statuses; buildActiveMsrQrCode narrows them
   * with where() instead of querying Realm from scratch.
   */
  private lateinit var mCards: RealmResults<MsrCardModel>
  /**
   * Card currently shown; only buildActiveMsrQrCode assigns it, so it stays null until a
   * registered or obsolete card has been seen.
   */
  private var mCard: MsrCardModel? = null
  /**
   * SVC card shown in the bottom bar, passed on as "cardId" when switching to the SVC screen.
   */
  private var mSvc: SvcModel? = null
  /**
   * Bound to the main looper so replies from the gateway touch views and the thread-confined Realm
   * instance on the UI thread.
   */
  private lateinit var mUiHandler : Handler
  private lateinit var mRunnable: Runnable
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.qr_code_msr_activity)

    mUiHandler = object : Handler(mainLooper) {
      override fun handleMessage(msg: Message) {
        // This runs for every reply, so while the screen is started shake detection is started
        // again whether the request succeeded or failed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) shakeDetector.start(sensorManager)
        // Exception and failure replies are handled the same way: drop the overlay and show a
        // generic server error.
        if (msg.what == MSG_WHAT_GET_MSR_CARD_DETAIL_EXCEPTION) {
          hideProgressOverlay()
          showMessageOnSnackbar(findViewById<android.view.View>(R.id.coordinator_layout) as CoordinatorLayout, getString(R.string.err_server_general))
        } else if (msg.what == MSG_WHAT_GET_MSR_CARD_DETAIL_FAILURE) {
          hideProgressOverlay()
          showMessageOnSnackbar(findViewById<android.view.View>(R.id.coordinator_layout) as CoordinatorLayout, getString(R.string.err_server_general))
        } else if (msg.what == MSG_WHAT_GET_MSR_CARD_DETAIL_SUCCESS) {
          // Expects a "data" object holding an "artworkAssets" array, and each asset needs url,
          // code, label, width and height; a missing key makes these Gson accessors throw.
          val jsonObject = msg.obj as JsonObject
          val cardDataJsonValue = jsonObject.get("data")
          val cardDataJsonObject = cardDataJsonValue.asJsonObject
          val artworkAssetJsonArray = cardDataJsonObject.getAsJsonArray("artworkAssets")
          // Upserts the card, deletes every artwork linked to its card number, then recreates
          // them, so repeated refreshes replace artwork rather than piling up duplicates.
          mRealm.executeTransaction({
            val card = mRealm.copyToRealmOrUpdate(MsrCardModel.createFromJsonData(cardDataJsonObject))
            mRealm.where(MsrCardArtworkModel::class.java)
                .equalTo("cards.cardNumber", card.cardNumber).findAll().deleteAllFromRealm()
            for (artworkAssetJsonElement in artworkAssetJsonArray) {
              val artworkAssetJsonObject = artworkAssetJsonElement.asJsonObject
              val artwork = mRealm.createObject(MsrCardArtworkModel::class.java)
              artwork.url = artworkAssetJsonObject.get("url").asString
              artwork.code = artworkAssetJsonObject.get("code").asString
              artwork.label = artworkAssetJsonObject.get("label").asString
              artwork.width = artworkAssetJsonObject.get("width").asInt
              artwork.height = artworkAssetJsonObject.get("height").asInt
              artwork.cards.add(card)
            }
          })
          // Hidden only after the transaction has committed, by which time the mCards listener has
          // been notified of the updated card.
          hideProgressOverlay()
        }
      }
    }

    // Rebuilds the QR code and schedules itself again
    mRunnable = object : Runnable {
      override fun run() {
        buildActiveMsrQrCode()
        // Reposts itself, so once started it runs every QR_CODE_INTERVAL until onStop removes it.
        mUiHandler.postDelayed(mRunnable, QR_CODE_INTERVAL)
      }
    }

    // The three equalTo clauses are joined with or(), so a card with any one of these statuses is
    // included.
    mCards = mRealm.where(MsrCardModel::class.java)
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).or()
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).or()
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findAll()
    // Called after any committed change to these cards, whether from handleMessage or from another
    // writer such as the sync service.
    mCards.addChangeListener(object : RealmChangeListener<RealmResults<MsrCardModel>> {
      override fun onChange(changedCards: RealmResults<MsrCardModel>) {
        d("Msr cards changed, Going to re-build active msr qrcode")
        buildActiveMsrQrCode()
      }
    })

    (findViewById<android.view.View>(R.id.image_view) as ImageView).setOnClickListener(this)
    (findViewById<android.view.View>(R.id.top_left_finish_relative_layout) as RelativeLayout).setOnClickListener(this)
    // Paired with the unregister call in onDestroy, so registration spans the whole activity
    // lifetime.
    registerTokenExpiredNotificationService()
  }

  override fun onStart() {
    super.onStart()
    shakeDetector.start(sensorManager)
    // Run before the check below so that mCard reflects the current Realm data when deciding
    // whether to start the timer.
    buildActiveMsrQrCode()
    // The timer and analytics event need a valid card with both an open id and a seed token; the
    // first redraw waits getDifferentTimeMillis(), later ones QR_CODE_INTERVAL.
    if (mCard is MsrCardModel) {
      if (mCard!!.isValid
          && mCard!!.qrOpenId is String
          && mCard!!.qrSeedToken is String) {
        mUiHandler.postDelayed(mRunnable, getDifferentTimeMillis())
        mApp.tracker.send(HitBuilders.EventBuilder()
            .setCategory("BaiduMobileAssistant_MSR QrCode")
            .setAction("BaiduMobileAssistant_Use MSR")
            .setLabel(mCard!!.cardType)
            .build())
      }
    }
  }

  override fun onStop() {
    super.onStop()
    shakeDetector.stop()
    // Removing the callback stops the self-rescheduling loop; without it the QR would keep being
    // rebuilt while the screen is hidden.
    mUiHandler.removeCallbacks(mRunnable)
    mApp.setMsrQrCodeCoverWindowEpoch()
    hideProgressOverlay()
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterTokenExpiredNotificationService()
  }

  /**
   * Requires mCard to be set. Each listener callback only posts a message, so the result is
   * handled on the main looper whatever thread the gateway calls back on.
   */
  private fun refreshQrCode() {
    mApp.gatewayApiManager.getMsrCard(mApp.getUserAccessToken(), mCard!!.cardNumber,
        object : GatewayApiManager.GetCardsListener {
          override fun onGetCardsSuccess(jsonObject: JsonObject) {
            Message.obtain(mUiHandler, MSG_WHAT_GET_MSR_CARD_DETAIL_SUCCESS, jsonObject).sendToTarget()
          }

          override fun onGetCardsFailure(statusCode: Int, body: JsonObject) {
            Message.obtain(mUiHandler, MSG_WHAT_GET_MSR_CARD_DETAIL_FAILURE).sendToTarget()
          }

          override fun onGetCardsException(e: Exception) {
            Message.obtain(mUiHandler, MSG_WHAT_GET_MSR_CARD_DETAIL_EXCEPTION).sendToTarget()
          }
        });
  }

  override fun onClick(v: View?) {
    // A tap on the image refreshes only when a card exists but is not usable, for example when its
    // seed has expired.
    if (v == findViewById(R.id.image_view)) {
      if (!isCardUsable() && mCard is MsrCardModel) {
        showProgressOverlay()
        refreshQrCode()
      }
    } else if (v == findViewById(R.id.bottom_bar_relative_layout)
        || v == findViewById(R.id.bottom_bar_button)) {
      val gotoSvcQrCodeIntent = Intent(this@QrCodeMsrActivity, QrCodeSvcActivity::class.java)
      // With a passcode set and outside the safety window, the same intent is redirected to
      // PassCodeActivity, which gets the SVC screen as its target.
      if (mApp.hasPasscode() && !mApp.isInPasscodeSafetyWindow()) {
        // Must run before setClassName, because afterwards the component would name
        // PassCodeActivity instead of the SVC screen.
        gotoSvcQrCodeIntent.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, gotoSvcQrCodeIntent.component.className)
        gotoSvcQrCodeIntent.setClassName(this, PassCodeActivity::class.java.name)
        gotoSvcQrCodeIntent.putExtra("do", PassCodeActivity.DO_OPEN_PASS_CODE)
      }
      gotoSvcQrCodeIntent.putExtra("fromMsr", true)
      if (mSvc is SvcModel) {
        gotoSvcQrCodeIntent.putExtra("cardId", mSvc!!.id)
      }
      startActivity(gotoSvcQrCodeIntent)
      overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
      // This screen is finished so the SVC screen replaces it rather than stacking on top.
      finish()
    } else if (v == findViewById(R.id.top_left_finish_relative_layout)) {
      finish()
      overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
    } else {
      // Only the image, the top-left layout and the bottom bar and its button are given this
      // listener, so any other view reaching here throws.
      throw UnsupportedOperationException()
    }
  }

  /**
   * Created with this activity as its listener; started in onStart and by handleMessage, stopped
   * in onStop.
   */
  val shakeDetector = ShakeDetector(this)
  override fun hearShake() {
    // Only a registered card refreshes on shake; an obsolete card held in mCard is ignored.
    if (mCard is MsrCardModel && mCard?.cardStatus == MsrCardModel.MSR_CARD_STATUS_REGISTERED) {
      showProgressOverlay()
      refreshQrCode()
    }
  }

  /**
   * Starts CardsSyncService only while mApp reports a connection; otherwise nothing happens.
   */
  private fun runCardsSyncServiceIfConnected() {
    if (mApp.isConnected) {
      d("Going to run CardsSyncService")
      val i = Intent(this, CardsSyncService::class.java)
      startService(i)
    }
  }

  /**
   * True only when the card is valid, has its open id, seed token and expiry, and the expiry is
   * strictly later than the seed manager's clock; an expiry of 5000 ms against a clock of 5000 ms
   * returns false.
   */
  private fun isCardUsable() : Boolean {
    if (mCard is MsrCardModel
        && mCard!!.isValid
        && mCard!!.qrOpenId is String
        && mCard!!.qrSeedToken is String
        && mCard!!.qrSeedexpiredAt is Date) {
      val expiredAtCal = Calendar.getInstance()
      expiredAtCal.time = mCard!!.qrSeedexpiredAt!!
      d("Msr seed will expired at " + expiredAtCal.getTimeInMillis())
      d("Msr current time mill is " + mSvcSeedManager.currentTimeMills)
      return expiredAtCal.getTimeInMillis() > mSvcSeedManager.currentTimeMills
    }
    return false
  }

  private fun buildActiveMsrQrCode() {
    val msrCardModelList : RealmResults<MsrCardModel>
        = mCards.where().equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).findAll()
    // No registered card: the in-transit check runs first, so a mix of in-transit and obsolete
    // cards shows the activation panel.
    if (msrCardModelList.firstOrNull() !is MsrCardModel) {
      // This branch leaves mCard as it was and shows the activation panel with no card number and
      // no bottom bar.
      if (!mCards.where().equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).findAll().isEmpty()) {
        (findViewById<android.view.View>(R.id.card_number_text_view) as TextView).text = ""
        (findViewById<android.view.View>(R.id.msr_qr_container) as LinearLayout).visibility = View.GONE
        (findViewById<android.view.View>(R.id.msr_needs_activation_info_container) as LinearLayout).visibility = View.VISIBLE
        (findViewById<android.view.View>(R.id.msr_reported_lost_info_container) as LinearLayout).visibility = View.GONE
        hideBottomBar()
      } else if (!mCards.where().equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findAll().isEmpty()) {
        (findViewById<android.view.View>(R.id.msr_qr_container) as LinearLayout).visibility = View.GONE
        (findViewById<android.view.View>(R.id.msr_needs_activation_info_container) as LinearLayout).visibility = View.GONE
        (findViewById<android.view.View>(R.id.msr_reported_lost_info_container) as LinearLayout).visibility = View.VISIBLE
        // mCard becomes the first obsolete card, whose number is shown above the reported-lost
        // panel.
        mCard = mCards.where().equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findFirst()
        (findViewById<android.view.View>(R.id.card_number_text_view) as TextView).text =
            QrCodeActivity.getFormattedCardNumber(mCard!!.cardNumber)
        hideBottomBar()
      } else {
        // No card with any status: only the bottom bar is hidden and the panels keep their
        // previous visibility.
        hideBottomBar()
      }
    } else {
      // The first registered card wins; the QR container and bottom bar are shown and both info
      // panels hidden.
      mCard = msrCardModelList.first()
      (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).visibility = View.VISIBLE
      (findViewById<android.view.View>(R.id.msr_qr_container) as LinearLayout).visibility = View.VISIBLE
      (findViewById<android.view.View>(R.id.msr_needs_activation_info_container) as LinearLayout).visibility = View.GONE
      (findViewById<android.view.View>(R.id.msr_reported_lost_info_container) as LinearLayout).visibility = View.GONE
      (findViewById<android.view.View>(R.id.card_number_text_view) as TextView).text =
          QrCodeActivity.getFormattedCardNumber(mCard!!.cardNumber)

      if (isCardUsable()) {
        // The PIN comes from the seed token and is combined with the open id into the QR text,
        // drawn as a 150 dp square bitmap.
        val passcode = mSvcSeedManager.computePin(mCard!!.qrSeedToken!!)
        val qrCodeText = QrCodeActivity.buildQrCodeString(mCard!!.qrOpenId!!, passcode)
        val bitmap = QrCodeActivity.generateQrCodeBitmap(qrCodeText, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
        (findViewById<android.view.View>(R.id.image_view) as ImageView).setImageBitmap(bitmap)
        // Picks SVC cards with status "06"; the final sort is by updatedAt descending, so mSvc is
        // the most recently updated of them.
        val svcs = mRealm
            .where(SvcModel::class.java)
            .equalTo("status", "06")
            .sort(arrayOf("boundAt", "status"), arrayOf(Sort.DESCENDING, Sort.ASCENDING)).findAll()
            .sort("updatedAt", Sort.DESCENDING)
        mSvc = if (svcs != null && !svcs.isEmpty()) svcs.first() else null
        if (mSvc is SvcModel) {
          showMsrWithSvcBottomBar(mSvc!!)
        } else {
          showMsrOnlyBottomBar()
        }
      } else {
        (findViewById<android.view.View>(R.id.image_view) as ImageView).setImageBitmap(
            QrCodeActivity.generateQrCodePlaceHolderBitmap(
                mApp, UiUtil.dpToPx(150), UiUtil.dpToPx(150)))
        showMsrOnlyBottomBar()
      }
    }
  }

  /**
   * Hides the text and image while the bar is filled and shows both again at the end; the text
   * view may be absent from the layout, hence the null checks. An artwork row with code "svc_list"
   * linked to the card must exist.
   */
  private fun showMsrWithSvcBottomBar(card: SvcModel) {
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout)
        .setBackgroundColor(COLOR_GOLDEN)
    val bottomBarText = (findViewById<android.view.View>(R.id.bottom_bar_text_view) as TextView?)
    if (bottomBarText != null) bottomBarText.visibility = View.GONE
    (findViewById<android.view.View>(R.id.bottom_bar_image_view) as ImageView).visibility = View.GONE
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).visibility = View.VISIBLE

    val svcArtworkModel = mRealm.where(SvcArtworkModel::class.java)
        .equalTo("cards.id", card.id).equalTo("code", "svc_list").findFirst()
    mPicasso
        .load(svcArtworkModel!!.url)
        .placeholder(R.drawable.svc_list_artwork_placeholder)
        .into(findViewById<android.view.View>(R.id.bottom_bar_image_view) as ImageView?)

    // The card's balance is formatted into the localized pay-with-this-card string.
    if (bottomBarText != null) bottomBarText.text =
        String.format(getString(R.string.qr_code_msr_pay_with_this_card), card.balance.toString())
    (findViewById<android.view.View>(R.id.bottom_bar_button) as Button).text = getString(R.string.pay)
    (findViewById<android.view.View>(R.id.bottom_bar_button) as Button).setOnClickListener(this)
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).setOnClickListener(this)
    if (bottomBarText != null) bottomBarText.visibility = View.VISIBLE
    (findViewById<android.view.View>(R.id.bottom_bar_image_view) as ImageView).visibility = View.VISIBLE
  }

  /**
   * Grey variant of the bar whose button and background both just close the screen.
   */
  private fun showGreyBottomBar() {
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout)
        .setBackgroundColor(COLOR_GREY)
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).visibility = View.VISIBLE
    val bottomBarText = (findViewById<android.view.View>(R.id.bottom_bar_text_view) as TextView?)
    if (bottomBarText != null) bottomBarText.visibility = View.GONE
    (findViewById<android.view.View>(R.id.bottom_bar_image_view) as ImageView).visibility = View.GONE
    (findViewById<android.view.View>(R.id.bottom_bar_button) as Button).text = getString(R.string.done)
    (findViewById<android.view.View>(R.id.bottom_bar_button) as Button).setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(v: View?) {
            finish()
          }
        })
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(v: View?) {
            finish()
          }
        })
  }

  /**
   * Replaces the listeners set by showMsrWithSvcBottomBar, so after it runs tapping the bar closes
   * the screen instead of opening the SVC screen.
   */
  private fun showMsrOnlyBottomBar() {
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout)
        .setBackgroundColor(COLOR_GOLDEN)
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).visibility = View.VISIBLE
    val bottomBarText = (findViewById<android.view.View>(R.id.bottom_bar_text_view) as TextView?)
    if (bottomBarText != null) bottomBarText.visibility = View.GONE
    (findViewById<android.view.View>(R.id.bottom_bar_image_view) as ImageView).visibility = View.GONE
    (findViewById<android.view.View>(R.id.bottom_bar_button) as Button).text = getString(R.string.done)
    (findViewById<android.view.View>(R.id.bottom_bar_button) as Button).setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(v: View?) {
            finish()
          }
        })
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(v: View?) {
            finish()
          }
        })
  }

  private fun hideBottomBar() {
    (findViewById<android.view.View>(R.id.bottom_bar_relative_layout) as RelativeLayout).visibility = View.GONE
  }

  /**
   * Message codes sent by refreshQrCode and read in handleMessage, plus the two bottom-bar
   * background colours.
   */
  companion object {
    val MSG_WHAT_GET_MSR_CARD_DETAIL_SUCCESS = 0
    val MSG_WHAT_GET_MSR_CARD_DETAIL_FAILURE = 1
    val MSG_WHAT_GET_MSR_CARD_DETAIL_EXCEPTION = 2

    @JvmStatic val COLOR_GOLDEN = Color.parseColor("#9B7C50")
    @JvmStatic val COLOR_GREY = Color.parseColor("#8A000000")
  }
}
