/*
 * Lets the user enter a 16-digit card number and a 6-digit PIN, then either adds the card to the
 * account or, when the user has no card yet, verifies it first. Each text change goes through
 * afterTextChanged. It groups the number into blocks of four, keeps the space-free number and PIN
 * in mRealCardNumber and mRealCardPin, and tints the menu's next icon by whether both lengths are
 * met. Pressing next calls the gateway manager with this activity as listener, and each listener
 * callback only posts a message to mUiHandler. A global layout listener guesses from the layout
 * height whether the keyboard is open and shifts the scroll view and footer to suit.
 */
package com.jaldara.cn.ui.svc

import kotlinx.android.synthetic.main.svc_new_card_activity.view.*

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.snackbar.Snackbar
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.mikepenz.iconics.Iconics
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.stores.StoresMainActivity

import io.realm.Realm

import java.net.HttpURLConnection
import java.util.Date

import kotlinx.android.synthetic.main.svc_new_card_activity.*

class SvcNewCardActivity : BaseActivity(), TextWatcher,
  GatewayApiManager.AddCardListener, ViewTreeObserver.OnGlobalLayoutListener,
  View.OnClickListener, GatewayApiManager.VerifyCardListener {
  // Runs on the main looper, so the Realm writes, Snackbars and navigation in handleMessage happen
  // there, whichever thread calls the gateway listener methods.
  private lateinit var mUiHandler: Handler
  // Stays null until onCreateOptionsMenu runs, and afterTextChanged does nothing while it is null.
  private var mMenu: Menu? = null

  lateinit var mRealm: Realm
  // Holds the PIN field's text with spaces removed and trimmed. Both this and mRealCardNumber are
  // refreshed on every afterTextChanged and read when next is pressed.
  private var mRealCardPin: String = ""
  private var mRealCardNumber: String = ""

  // The MSG_WHAT values are the message codes shared by the listener callbacks and mUiHandler. The
  // lengths are what both the icon tint and the next action require of the space-free number and
  // PIN.
  companion object {
    val MSG_WHAT_ADD_CARD_SUCCESS = 0
    val MSG_WHAT_ADD_CARD_FAILURE = 1
    val MSG_WHAT_ADD_CARD_EXCEPTION = 2
    val MSG_WHAT_VERIFY_CARD_EXCEPTION = 3
    val MSG_WHAT_VERIFY_CARD_SUCCESS = 4
    val MSG_WHAT_VERIFY_CARD_FAILURE = 5
    val PIN_LENGTH = 6
    val CARD_NUMBER_LENGTH = 16
    val SCROLL_VIEW_TOP_MARGIN_IN_DP = 128
    val SCROLL_VIEW_TOP_MARGIN_WITH_KEYBOARD_IN_DP = 21
    val SVC_NEW_CARD_MARGIN_IN_DP = 36
    val SVC_NEW_CARD_HEIGHT_WIDTH_RATIO = 0.6354167f
  }

  // Card sizing runs before the handler and listeners are set up. The Realm instance opened here
  // is used by handleMessage and onOptionsItemSelected until onDestroy closes it.
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.svc_new_card_activity)

    setActionBar(toolbar, appbar_layout, getString(R.string.svc_new_title), true, null, true, true)

    measureThenSetSvcCard()

    mRealm = Realm.getDefaultInstance()

    mUiHandler = object : Handler(Looper.getMainLooper()) {
      override fun handleMessage(msg: Message) {
        // Drops messages that arrive after the activity is destroyed, so no view or Realm work
        // runs on a torn-down screen.
        if (isDestroyed) return
        when (msg.what) {
          MSG_WHAT_ADD_CARD_SUCCESS -> {
            hideProgressOverlay()

            // Expects a body with a "data" object holding the card fields, an "id" and an
            // "artworkAssets" array.
            val jsonObject = msg.obj as JsonObject
            v("Return newly created svc card $jsonObject")

            val dataObj = jsonObject.getAsJsonObject("data")
            val artworkArray = dataObj.getAsJsonArray("artworkAssets")

            // The card and all of its artwork rows are written in one transaction, so they are
            // committed together.
            mRealm.beginTransaction()

            val svc = SvcModel.createFromJsonData(dataObj, null)
            svc.updatedAt = Date()
            mRealm.copyToRealm(svc)

            // Each artwork element must carry url, code, label, width and height. Each one becomes
            // its own Realm object whose cards list gets this svc.
            for (jsonElement in artworkArray) {
              val obj = jsonElement.asJsonObject
              val artwork = mRealm.createObject(SvcArtworkModel::class.java)
              artwork.url = obj.get("url").asString
              artwork.code = obj.get("code").asString
              artwork.label = obj.get("label").asString
              artwork.width = obj.get("width").asInt
              artwork.height = obj.get("height").asInt
              artwork.cards.add(svc)
              v("artwork $artwork")
            }

            mRealm.commitTransaction()

            // With a passcode set the user goes straight to the card screen, otherwise to the
            // passcode portal, with the new card's id passed as "cardId" either way. Unlike the
            // verify branch, this branch does not call finish.
            if (mApp.hasPasscode()) {
              val intent = Intent(this@SvcNewCardActivity, SvcMainActivity::class.java)
              intent.putExtra("cardId", dataObj.get("id").asString)
              startActivity(intent)
            } else {
              val intent = Intent(this@SvcNewCardActivity, SvcPasscodePortalActivity::class.java)
              intent.putExtra("cardId", dataObj.get("id").asString)
              startActivity(intent)
            }

            mApp.tracker.send(HitBuilders.EventBuilder()
              .setCategory("BaiduMobileAssistant_SVC")
              .setAction("BaiduMobileAssistant_Add svc")
              .setLabel("Add card successful - " + svc.sku)
              .build())
          }
          MSG_WHAT_ADD_CARD_FAILURE -> {

            hideProgressOverlay()

            // Only 500, 400, 404 and 403 show a message. For 404 and 403 the text is picked from
            // the numeric code under "error" in the body, and any other status or code shows
            // nothing beyond hiding the overlay.
            when (msg.arg1) {
              HttpURLConnection.HTTP_INTERNAL_ERROR -> showErrorMessage(getString(R.string.err_status_500))
              HttpURLConnection.HTTP_BAD_REQUEST -> showErrorMessage(getString(R.string.err_ams_add_card_215))
              HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_FORBIDDEN -> {

                val errorObj = msg.obj as? JsonObject

                when (errorObj?.get("error")?.asJsonObject?.get("code")?.asInt) {
                  208 -> showErrorMessage(getString(R.string.err_ams_add_card_208))
                  209 -> showErrorMessage(getString(R.string.err_ams_add_card_209))
                  210 -> showErrorMessage(getString(R.string.err_ams_add_card_210))
                  204 -> showErrorMessage(getString(R.string.err_ams_add_card_204))
                  207 -> showErrorMessage(getString(R.string.err_ams_add_card_207))
                  104 -> showErrorMessage(getString(R.string.err_ams_add_card_104))
                }
              }
            }

            mApp.tracker.send(HitBuilders.EventBuilder()
              .setCategory("BaiduMobileAssistant_SVC")
              .setAction("BaiduMobileAssistant_Add svc")
              .setLabel("Add card failed")
              .build())
          }
          // Both exception messages go to the shared network handler with relative_layout as its
          // view. This branch leaves the progress overlay alone.
          MSG_WHAT_ADD_CARD_EXCEPTION, MSG_WHAT_VERIFY_CARD_EXCEPTION -> handleNetworkException(relative_layout)
          MSG_WHAT_VERIFY_CARD_FAILURE -> {
            hideProgressOverlay()
            // Verification maps the same statuses as adding, but for 404 and 403 it recognises
            // only codes 210 and 104.
            when (msg.arg1) {
              HttpURLConnection.HTTP_INTERNAL_ERROR -> showErrorMessage(getString(R.string.err_status_500))
              HttpURLConnection.HTTP_BAD_REQUEST -> showErrorMessage(getString(R.string.err_ams_verify_card_215))
              HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_FORBIDDEN -> {

                val errorObj = msg.obj as? JsonObject

                when (errorObj?.get("error")?.asJsonObject?.get("code")?.asInt) {
                  210 -> showErrorMessage(getString(R.string.err_ams_add_card_210))
                  104 -> showErrorMessage(getString(R.string.err_ams_add_card_104))
                }
              }
            }
          }
          // Passes the entered number and PIN on to the terms screen, marked as a first-time flow,
          // and closes this screen so back does not return to it.
          MSG_WHAT_VERIFY_CARD_SUCCESS -> {
            hideProgressOverlay()
            val intent = Intent(this@SvcNewCardActivity, SvcTermsAndConditionsActivity::class.java)
            intent.putExtra("isFirstTime", true)
            intent.putExtra("cardNumber", mRealCardNumber)
            intent.putExtra("pin", mRealCardPin)
            startActivity(intent)
            finish()
          }
        }
      }
    }

    // The terms link is shown only to users who already have a card.
    if (mApp.hasSvc()) {
      setSpannableString()
    } else {
      term_and_condition_guide_text_view.visibility = View.GONE
    }
    setToStoresSpannableString()

    // To view global layout changes including
    // keyboard show/hide
    mRootView.viewTreeObserver.addOnGlobalLayoutListener(this)

    // This activity is the single watcher for both fields, so the watcher methods must tell them
    // apart themselves.
    card_number_edit_text.addTextChangedListener(this)
    card_pin_edit_text.addTextChangedListener(this)

    registerTokenExpiredNotificationService()

    card_number_clear_image_view.setOnClickListener(this)

    card_pin_clear_image_view.setOnClickListener(this)
  }

  // Pending handler messages are removed before Realm is closed, so no queued add-card success can
  // write to a closed instance.
  override fun onDestroy() {
    super.onDestroy()
    mUiHandler.removeCallbacksAndMessages(null)
    mRealm.close()
    unregisterReceiver(mTENReceiver)
    card_number_edit_text.removeTextChangedListener(this)
    card_pin_edit_text.removeTextChangedListener(this)
    unregisterTokenExpiredNotificationService()
  }

  // Makes part of the terms sentence a link to the terms screen.
  private fun setSpannableString() {
    val ss = SpannableString(getString(R.string.svc_new_agree_to_tnc))
    val clickableSpan1 = object : ClickableSpan() {
      override fun onClick(view: View) {
        val intent = Intent(this@SvcNewCardActivity, SvcTermsAndConditionsActivity::class.java)
        startActivity(intent)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = Color.parseColor("#9C7B4F")
      }
    }
    // The span offsets are fixed per locale, so they must match the string resource's text in that
    // locale. An end past the string's length makes setSpan throw.
    if (mApp.isChineseLocale()) {
      ss.setSpan(clickableSpan1, 37, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
      ss.setSpan(clickableSpan1, 66, 84, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    term_and_condition_guide_text_view.text = Iconics.style(this, ss)
    term_and_condition_guide_text_view.movementMethod = LinkMovementMethod.getInstance()
  }

  // Matches the changed text against each field by hashCode, but neither branch does anything.
  // onTextChanged is the same.
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    when (s.hashCode()) {
      card_number_edit_text.text.hashCode() -> {
      }
      card_pin_edit_text.text.hashCode() -> {
      }
    }
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    when (s.hashCode()) {
      card_number_edit_text.text.hashCode() -> {
      }
      card_pin_edit_text.text.hashCode() -> {
      }
    }
  }

  // Reformats the card number in place and updates the clear buttons and the next icon. It is
  // skipped completely until the menu, and with it the next item, exists.
  override fun afterTextChanged(s: Editable) {
    val space = ' '
    // Assumes the inflated menu has an action_next item. Otherwise nextItem is null and nothing
    // below runs.
    val nextItem: MenuItem? = if (mMenu != null) mMenu!!.findItem(R.id.action_next) else null

    if (nextItem is MenuItem) {
      val newIcon = nextItem.icon

      when (s.hashCode()) {
        card_number_edit_text.text.hashCode() -> {
          // Removes a trailing space when the length lands on a multiple of five. For example,
          // deleting "5" from "1234 5" leaves "1234 ", which becomes "1234".
          if (s.isNotEmpty() && s.length % 5 == 0) {
            val c = s[s.length - 1]
            if (space == c) {
              s.delete(s.length - 1, s.length)
            }
          }

          // Inserts a space before a digit typed at a length that is a multiple of five, for at
          // most three spaces. For example, "12345" becomes "1234 5", and "1234 5678 9012 3456"
          // plus one more digit gets no space because the split already has four parts. Editing s
          // re-enters this method, but the new length is no longer a multiple of five, so it stops
          // there.
          if (s.isNotEmpty() && s.length % 5 == 0) {
            val c = s[s.length - 1]
            if (Character.isDigit(c)
              && TextUtils.split(s.toString(), space.toString()).size <= 3) {
              s.insert(s.length - 1, space.toString())
            }
          }
        }
        card_pin_edit_text.text.hashCode() -> {
        }
        else -> {
          // Throws if the changed text matches neither field's hashCode.
          throw UnsupportedOperationException()
        }
      }

      // Both values are read from the fields themselves, not from s, so they are current whichever
      // field changed.
      mRealCardPin = card_pin_edit_text.text.toString().replace(" ", "").trim()
      mRealCardNumber = card_number_edit_text.text.toString().replace(" ", "").trim()

      if (mRealCardNumber.isNotEmpty()) {
        card_number_clear_image_view.visibility = View.VISIBLE
      } else {
        card_number_clear_image_view.visibility = View.INVISIBLE
      }

      if (mRealCardPin.isNotEmpty()) {
        card_pin_clear_image_view.visibility = View.VISIBLE
      } else {
        card_pin_clear_image_view.visibility = View.INVISIBLE
      }

      // Tints the next icon on a mutated copy of its drawable, so other users of that drawable
      // keep their colour. The icon is dimmed unless the PIN has exactly 6 characters and the
      // number exactly 16.
      if (mRealCardPin.length != PIN_LENGTH || mRealCardNumber.length != CARD_NUMBER_LENGTH) {
        // TODO: Move to Drawable resource, grey
        newIcon.mutate().setColorFilter(Color.argb(100, 120, 117, 115), PorterDuff.Mode.SRC_IN)
        nextItem.icon = newIcon
      } else {
        // TODO: Move to drawable resource, white
        newIcon.mutate().setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_IN)
        nextItem.icon = newIcon
      }
    }
  }

  // Clears a field, which fires afterTextChanged and hides its clear button again, or opens the
  // stores screen for the retailers text view.
  override fun onClick(v: View) {
    when (v.id) {
      R.id.card_number_clear_image_view -> card_number_edit_text.text.clear()
      R.id.card_pin_clear_image_view -> card_pin_edit_text.text.clear()
      R.id.svc_new_card_error_msg_more_retailers_text_view -> {
        val intent = Intent(this, StoresMainActivity::class.java)
        startActivity(intent)
      }
    }
  }

  // Runs on every global layout pass, including when the keyboard opens or closes.
  override fun onGlobalLayout() {
    val layoutParams = scroll_view.layoutParams as RelativeLayout.LayoutParams

    v("Screen height ${UiUtil.getScreenHeight(this)}")
    v("Root view height ${mRootView.height}")
    v("Relative view height ${relative_layout.height}")

    val heightDiff = UiUtil.getScreenHeight(this) - relative_layout.height

    // Treats a height loss of at least a fifth of the screen as an open keyboard. For example,
    // with a 1920 px screen and a 1100 px layout, the 820 px difference is at least 384, so the
    // top margin drops to 21 dp and, for users who have a card, the footer is hidden.
    if (heightDiff >= UiUtil.getScreenHeight(this) / 5) {
      layoutParams.setMargins(0, UiUtil
        .dpToPx(SCROLL_VIEW_TOP_MARGIN_WITH_KEYBOARD_IN_DP), 0, 0)
      scroll_view.layoutParams = layoutParams

      if (mApp.hasSvc()) {
        footer_linear_layout.visibility = View.GONE
      }
    } else {
      layoutParams.setMargins(0, UiUtil.dpToPx(SCROLL_VIEW_TOP_MARGIN_IN_DP), 0, 0)
      scroll_view.layoutParams = layoutParams
      if (mApp.hasSvc()) {
        footer_linear_layout.visibility = View.VISIBLE
      }
    }
  }

  // Each gateway callback only posts a message. Failure messages carry the HTTP status in arg1 and
  // the response body, possibly null, in obj.
  override fun onVerifyCardException(e: Exception?) {
    v("Add verify card exception")
    Message.obtain(mUiHandler, MSG_WHAT_VERIFY_CARD_EXCEPTION).sendToTarget()
  }

  override fun onVerifyCardFailure(statusCode: Int, body: JsonObject?) {
    v("Add verify card failure")
    Message.obtain(mUiHandler, MSG_WHAT_VERIFY_CARD_FAILURE, statusCode, 0, body).sendToTarget()
  }

  override fun onVerifyCardSuccess() {
    Message.obtain(mUiHandler, MSG_WHAT_VERIFY_CARD_SUCCESS).sendToTarget()
  }

  override fun onAddCardException(e: Exception?) {
    Message.obtain(mUiHandler, MSG_WHAT_ADD_CARD_EXCEPTION).sendToTarget()
  }

  override fun onAddCardFailure(statusCode: Int, body: JsonObject?) {
    v("Add svc card failure")
    Message.obtain(mUiHandler, MSG_WHAT_ADD_CARD_FAILURE, statusCode, 0, body).sendToTarget()
  }

  override fun onAddCardSuccess(jsonObject: JsonObject?) {
    v("Add svc card success")
    Message.obtain(mUiHandler, MSG_WHAT_ADD_CARD_SUCCESS, jsonObject).sendToTarget()
  }

  // Keeps the menu so afterTextChanged can find and tint the next item.
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Inflate the menu; this adds items to the action bar if it is present.
    menuInflater.inflate(R.menu.svc_new_card_activity, menu)
    mMenu = menu

    return true
  }

  // Only action_next is handled here. Any other item id reaches the throw below.
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_next -> {

        // Pressing next while either length is wrong is silently ignored, matching the dimmed
        // icon.
        if (mRealCardPin.length != PIN_LENGTH || mRealCardNumber.length != CARD_NUMBER_LENGTH) {
          // Do nothing
        } else {
          if (mApp.hasSvc()) {
            // Looks for a stored card whose id equals the entered number. If one is found, a
            // Snackbar is shown instead of calling the gateway.
            val svcToBeAdded = mRealm.where(SvcModel::class.java).equalTo("id", mRealCardNumber).findFirst()
            if (svcToBeAdded is SvcModel) {
              Snackbar.make(scroll_view, getString(R.string.svc_new_card_already_attached), Snackbar.LENGTH_SHORT)
                .show()
            } else {
              showProgressOverlay()
              mApp.gatewayApiManager.addCard(mApp.getUserAccessToken(),
                mRealCardNumber, mRealCardPin, this)
            }
          } else {
            showProgressOverlay()
            // Users without a card are verified, not added. On success the number and PIN are
            // passed to the terms screen.
            mApp.gatewayApiManager.verifyCard(mApp.getUserAccessToken(),
              mRealCardNumber, mRealCardPin, this)
          }
        }
        return true
      }
    }

    throw UnsupportedOperationException()
  }

  // Builds the help sentence with two links, one to the stores screen (which also finishes this
  // activity) and one that opens an external shop page and sends an analytics event.
  private fun setToStoresSpannableString() {

    val ss = SpannableString(getString(R.string.svc_new_find_store))
    val toStoreClickableSpan1 = object : ClickableSpan() {
      override fun onClick(v: View) {
        val intent = Intent(this@SvcNewCardActivity, StoresMainActivity::class.java)
        startActivity(intent)
        finish()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#9C7B4F")
      }
    }

    val toTmallClickableSpan1 = object : ClickableSpan() {
      override fun onClick(v: View) {
        val intent = Intent(Intent.ACTION_VIEW,
          Uri.parse("https://store.example/shop/shop_auction_search.htm?sort=default"))
        startActivity(intent)

        mApp.tracker.send(HitBuilders.EventBuilder()
          .setCategory("BaiduMobileAssistant_Market")
          .setAction("BaiduMobileAssistant_Open Tmall Store")
          .build())
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#9C7B4F")
      }
    }

    // As with the terms link, these fixed offsets must fit the locale's text of the string
    // resource.
    if (mApp.isChineseLocale()) {
      ss.setSpan(toStoreClickableSpan1, 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
      ss.setSpan(toStoreClickableSpan1, 11, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    if (mApp.isChineseLocale()) {
      ss.setSpan(toTmallClickableSpan1, 14, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
      ss.setSpan(toTmallClickableSpan1, 62, 96, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // The same linked text goes into one of two view pairs, chosen by whether the user already has
    // a card, and the other pair is hidden.
    if (mApp.hasSvc()) {
      ask_text_view.visibility = View.VISIBLE
      to_stores_text_view.visibility = View.VISIBLE

      first_time_ask_text_view.visibility = View.GONE
      first_time_to_stores_text_view.visibility = View.GONE
      to_stores_text_view.text = ss
      to_stores_text_view.movementMethod = LinkMovementMethod.getInstance()
    } else {
      ask_text_view.visibility = View.GONE
      to_stores_text_view.visibility = View.GONE

      first_time_ask_text_view.visibility = View.VISIBLE
      first_time_to_stores_text_view.visibility = View.VISIBLE
      first_time_to_stores_text_view.text = ss
      first_time_to_stores_text_view.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  // Sizes the card to the screen width minus a 36 dp margin on each side. It then places the
  // number and PIN input rows at a left offset scaled to that width.
  private fun measureThenSetSvcCard() {
    val scvWidthDp = UiUtil.getScreenWidth(this) - UiUtil
      .dpToPx(SVC_NEW_CARD_MARGIN_IN_DP) * 2
    // For example, if the screen is 1080 px wide and dpToPx(36) gives 108, the width is 1080 − 216
    // = 864 and the height is 864 × 0.6354167, truncated to 549.
    val svcHeight = scvWidthDp * SVC_NEW_CARD_HEIGHT_WIDTH_RATIO
    val svcLayoutParam = LinearLayout.LayoutParams(scvWidthDp, svcHeight.toInt())
    svc_new_card.layoutParams = svcLayoutParam

    svc_new_card.gravity = Gravity.TOP
    svc_new_card.gravity = Gravity.END
    svc_new_card.setBackgroundResource(R.drawable.new_new_svc_card)

    // setTransitionName exists only from API 21. The name must match the one used by the screen
    // the transition starts from.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      svc_new_card.transitionName = "from_home_page_to_svc_new"
    }

    // Left margin of the input fields, scaled to the card width
    val cardNumberMarginLeftPx = scvWidthDp * 66.24f / 288 + UiUtil.dpToPx(15)

    // Continuing the example, with dpToPx(15) = 45 the left offset is 864 × 66.24 / 288 + 45 =
    // 243.72, truncated to 243 px. Both rows use it.
    val params = LinearLayout.LayoutParams(UiUtil.dpToPx(188), UiUtil.dpToPx(36))
    params.setMargins(cardNumberMarginLeftPx.toInt(), UiUtil.dpToPx(14), 0, 0)
    params.gravity = Gravity.START
    card_number_relative_layout.layoutParams = params

    val params2 = LinearLayout.LayoutParams(UiUtil.dpToPx(130), UiUtil.dpToPx(30))
    params2.setMargins(cardNumberMarginLeftPx.toInt(), 0, UiUtil.dpToPx(14),
      UiUtil.dpToPx(32))
    params2.gravity = Gravity.START
    card_pin_relative_layout.layoutParams = params2
  }

  private fun showErrorMessage(msg: String) {
    val bar = Snackbar.make(relative_layout, msg, Snackbar.LENGTH_LONG)
    val tv = bar.view.findViewById<android.view.View>(R.id.snackbar_text) as TextView
    // Raises the Snackbar's line limit so longer server error texts can wrap over up to five
    // lines.
    tv.maxLines = 5
    bar.show()
  }
}
