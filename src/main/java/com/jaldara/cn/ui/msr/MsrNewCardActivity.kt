/*
 * Collects a card number and PIN for adding a new card and submits them through MsrApiManager. On
 * success it reloads the user's card list into Realm and returns to MsrActivity. Text watching
 * groups the card number in fours with spaces, then strips the spaces into mRealCardNumber and
 * mRealCardPin; those two values decide both the tint of the next menu item and whether a submit
 * is sent. Callbacks from AddCardRequest and GatewayApiManager are turned into Messages for
 * mUiHandler on the main looper. Calls run in the order add card, getCards, Realm rewrite, then a
 * timed popup before finishing.
 */
package com.jaldara.cn.ui.msr

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mikepenz.iconics.view.IconicsImageView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseLoginableActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.AddCardRequest
import com.jaldara.cn.core.model.MsrCardArtworkModel
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.register.RegisterMsrActivity

import io.realm.Realm

/**
 * The activity is its own listener for layout changes, clicks, text edits, the card-list fetch and
 * the live-card switch, so each callback below is routed by view id or message code.
 */
class MsrNewCardActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener, TextWatcher, GatewayApiManager.GetCardsListener, CompoundButton.OnCheckedChangeListener {
    companion object {
        /**
         * Message codes for mUiHandler. The get-cards codes come from BaseLoginableActivity, and
         * the handler tells them apart only by what.
         */
        val MSG_WHAT_ADD_CARD_SUCCESS = 0
        val MSG_WHAT_ADD_CARD_FAILURE = 1
        val MSG_WHAT_CARD_SYNC_COMPLETED = 2
        /**
         * How long a result popup stays up before moving on to MsrActivity: 3 * 1000 = 3000 ms.
         */
        val SUCCESS_POPUP_SHOW_TIME_IN_MS: Long = 3 * 1000
        /**
         * Text colours for the live-card hint: this one while the switch is off, the one below
         * while it is on.
         */
        val COLOR_DEFAULT_LIVE_INFO_TEXT = Color.parseColor("#B9B6B5")
        val COLOR_ACTIVE_LIVE_INFO_TEXT = Color.parseColor("#616161")
    }

    /**
     * Mirrors the live-card switch and is sent to addCard as "Y" or "N".
     */
    private var isSetAsLiveCard = false
    /**
     * Kept as a field so onOptionsItemSelected can pass it to addCard; onDestroy sets it to null.
     */
    private var mListener: AddCardRequest.OnAddCardListener? = null
    /**
     * Set in onCreate before any request can start, since both listener objects post to it.
     */
    lateinit var mUiHandler: Handler
    private var mMenu: Menu? = null
    /**
     * Holds whichever result dialog is showing, so the delayed task can dismiss it.
     */
    var mSuccessPopup: MaterialDialog? = null
    /**
     * Hold the field texts with spaces removed; both are rewritten on every afterTextChanged and
     * start empty, so next stays disabled until input arrives.
     */
    private var mRealCardNumber: String = ""
    private var mRealCardPin: String = ""
    /**
     * Opened at the end of onCreate and closed in onDestroy. The handler checks isClosed before
     * touching it.
     */
    private lateinit var mRealm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_msr_activity)

        val toolbar = findViewById<android.view.View>(R.id.toolbar) as Toolbar
        val appbarLayout = findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout
        setActionBar(toolbar, appbarLayout, getString(R.string.msr_new_title), true, null, true, true)
        (findViewById<android.view.View>(R.id.msr_new_card_footer_linear_layout) as LinearLayout).visibility = View.VISIBLE

        // Every layout pass calls onGlobalLayout, which may scroll the form to its bottom.
        mRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).addTextChangedListener(this)
        (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).addTextChangedListener(this)

        // Forwards add-card results to mUiHandler instead of touching views directly. On failure,
        // arg1 carries the error code and obj carries the message.
        this.mListener = object : AddCardRequest.OnAddCardListener {
            override fun onAddCardFail(errorCode: Int, message: String?) {
                Message.obtain(mUiHandler, MSG_WHAT_ADD_CARD_FAILURE, errorCode, 0, message).sendToTarget()
            }

            override fun onAddCardSuccess(cardNumber: String?) {
                Message.obtain(mUiHandler, MSG_WHAT_ADD_CARD_SUCCESS).sendToTarget()
            }
        }

        // Bound to the main looper, so callbacks that arrive on other threads are handled on the
        // UI thread.
        this.mUiHandler = object : android.os.Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Messages that arrive after onDestroy has closed mRealm are dropped here.
                if (mRealm.isClosed) return
                if (msg.what == MSG_WHAT_ADD_CARD_FAILURE) {
                    hideProgressOverlay()
                    // Each listed error code has its own string resource; any other code falls
                    // back to err_general.
                    when (msg.arg1) {
                        104 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_msr_add_card_104))
                        105 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_msr_add_card_105))
                        106 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_msr_add_card_106))
                        108 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_msr_add_card_108))
                        402 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_msr_add_card_402))
                        3008 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_msr_add_card_3008))
                        3010 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_msr_add_card_3010))
                        else -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.scroll_view) as ScrollView, getString(R.string.err_general))
                    }

                    // A failed add leaves the user on the form with the snackbar, so the input can
                    // be corrected and sent again.
                    mApp.tracker.send(HitBuilders.EventBuilder()
                            .setCategory("BaiduMobileAssistant_ADD_CARD")
                            .setAction("add_card")
                            .setLabel("BaiduMobileAssistant_ADD_CARD_FAILED")
                            .build())
                } else if (msg.what == MSG_WHAT_ADD_CARD_SUCCESS) {
                    mApp.tracker.send(HitBuilders.EventBuilder()
                            .setCategory("BaiduMobileAssistant_ADD_CARD")
                            .setAction("add_card")
                            .setLabel("BaiduMobileAssistant_ADD_CARD_SUCCESS")
                            .build())
                    // After a successful add, the full card list is fetched again. Results come
                    // back through onGetCards* as the three get-cards messages below.
                    mApp.gatewayApiManager.getCards(mApp.getUserAccessToken(), this@MsrNewCardActivity, "msr")
                } else if (msg.what == BaseLoginableActivity.MSG_WHAT_GET_CARDS_EXCEPTION) {
                    // A fetch exception leaves the progress overlay to handleNetworkException, and
                    // no popup or navigation follows.
                    handleNetworkException(findViewById<android.view.View>(R.id.scroll_view) as ScrollView)
                } else if (msg.what == BaseLoginableActivity.MSG_WHAT_GET_CARDS_FAILURE) {
                    // Even when the refresh fails, the card was already added, so this branch
                    // shows an error popup and still moves on to MsrActivity after the delay.
                    hideProgressOverlay()
                    mSuccessPopup = MaterialDialog.Builder(this@MsrNewCardActivity)
                            .cancelable(false)
                            .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                            .title(getString(R.string.error))
                            .content(getString(R.string.msr_new_get_card_failure_content))
                            .build()
                    mSuccessPopup?.show()
                    // If onDestroy runs during the 3000 ms, removeCallbacksAndMessages drops this
                    // task and no navigation happens.
                    mUiHandler.postDelayed({
                        mSuccessPopup?.dismiss()
                        startActivity(Intent(mApp, MsrActivity::class.java))
                        finish()
                    }, SUCCESS_POPUP_SHOW_TIME_IN_MS)
                } else if (msg.what == BaseLoginableActivity.MSG_WHAT_GET_CARDS_SUCCESS) {
                    try {
                    // Expects a top-level "data" array. A missing key or wrong type throws and is
                    // caught below.
                    val data = (msg.obj as JsonObject).get("data").asJsonArray
                    // Replaces the whole local card store inside one transaction. If anything
                    // throws, executeTransaction cancels it, so the deletes above are not kept
                    // alone.
                    mRealm.executeTransaction {
                        mRealm.delete(MsrCardModel::class.java)
                        mRealm.delete(MsrCardArtworkModel::class.java)

                        for (jsonElement: JsonElement in data) {
                            val jsonObject = jsonElement.asJsonObject
                            val artworkAssets = jsonObject.getAsJsonArray("artworkAssets")
                            val card = MsrCardModel.createFromJsonData(jsonObject)
                            mRealm.insert(card)

                            for (artwork: JsonElement in artworkAssets) {
                                val artworkObject = artwork.asJsonObject
                                // Each artwork entry becomes a new managed row; its url, code,
                                // label, width and height must all be present or the whole
                                // transaction is rejected.
                                val cardArtwork = mRealm.createObject(MsrCardArtworkModel::class.java)
                                cardArtwork.url = artworkObject.get("url").asString
                                cardArtwork.code = artworkObject.get("code").asString
                                cardArtwork.label = artworkObject.get("label").asString
                                cardArtwork.width = artworkObject.get("width").asInt
                                cardArtwork.height = artworkObject.get("height").asInt
                                // Links the artwork back to the card just inserted, so one card
                                // can own several artwork rows.
                                cardArtwork.cards.add(card)
                            }
                        }
                    }
                    } catch (e: Exception) {
                        // Any parse or Realm error is sent back through the queue as a fetch
                        // failure, which shows the error popup path above.
                        Message.obtain(mUiHandler, BaseLoginableActivity.MSG_WHAT_GET_CARDS_FAILURE).sendToTarget()
                        return
                    }
                    // The overlay is hidden only after the Realm write has succeeded.
                    hideProgressOverlay()
                    mSuccessPopup = MaterialDialog.Builder(this@MsrNewCardActivity)
                            .cancelable(false)
                            .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                            .content(getString(R.string.addsuccess))
                            .build()
                    mSuccessPopup?.show()
                    // Same timed exit as the failure case, but with the success text.
                    mUiHandler.postDelayed({
                        mSuccessPopup?.dismiss()
                        startActivity(Intent(mApp, MsrActivity::class.java))
                        finish()
                    }, SUCCESS_POPUP_SHOW_TIME_IN_MS)
                } else if (msg.what == MSG_WHAT_CARD_SYNC_COMPLETED) {
                    // Uses the same success popup and exit as a completed fetch.
                    hideProgressOverlay()
                    mSuccessPopup = MaterialDialog.Builder(this@MsrNewCardActivity)
                            .cancelable(false)
                            .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                            .content(getString(R.string.addsuccess))
                            .build()
                    mSuccessPopup?.show()
                    mUiHandler.postDelayed({
                        mSuccessPopup?.dismiss()
                        startActivity(Intent(mApp, MsrActivity::class.java))
                        finish()
                    }, SUCCESS_POPUP_SHOW_TIME_IN_MS)
                }
            }
        }

        (findViewById<android.view.View>(R.id.register_msr_pin_clear_image_view) as IconicsImageView).setOnClickListener(this)
        (findViewById<android.view.View>(R.id.register_msr_card_number_clear_image_view) as IconicsImageView).setOnClickListener(this)
        (findViewById<android.view.View>(R.id.live_card_switch) as SwitchCompat).setOnCheckedChangeListener(this)

        // The instance is bound to this thread, which is the main thread, where mUiHandler also
        // runs.
        mRealm = Realm.getInstance(mApp.realmConfig)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending popup timers and queued results so no navigation or Realm access runs
        // after teardown.
        mUiHandler.removeCallbacksAndMessages(null)
        mListener = null
        mSuccessPopup = null
        (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).removeTextChangedListener(this)
        (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).removeTextChangedListener(this)
        // Closed last. Messages that are somehow still delivered see isClosed and return.
        mRealm.close()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.register_msr_activity, menu)
        // Kept so afterTextChanged can retint the next item. Until the menu exists,
        // afterTextChanged does nothing.
        mMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_next -> {
                // Submits only when both stripped values have the exact lengths from
                // RegisterMsrActivity; otherwise it falls through and returns true without a
                // request.
                if (mRealCardPin.length == RegisterMsrActivity.PIN_LENGTH && mRealCardNumber.length == RegisterMsrActivity.CARD_NUMBER_LENGH) {
                    showProgressOverlay()
                    // The result comes back through mListener, which posts to mUiHandler, where
                    // the overlay is hidden again.
                    MsrApiManager.INSTANCE.addCard(mRealCardNumber, mRealCardPin, if (isSetAsLiveCard) "Y" else "N", mListener)
                    return true
                }
            }
            else -> throw UnsupportedOperationException()
        }
        // Any item other than action_next throws before reaching here.
        return true
    }

    override fun onGlobalLayout() {
        v("Screen height ${UiUtil.getScreenHeight(this)}")
        v("Root view height ${mRootView.height}")
        v("Relative view height ${(findViewById<android.view.View>(R.id.relative_layout) as RelativeLayout).height}")
        // Scrolls to the bottom when the screen is more than a fifth taller than relative_layout.
        // Example: with a 1920 px screen and a 1200 px layout, 720 > 384, so it scrolls.
        if ((UiUtil.getScreenHeight(this) - (findViewById<android.view.View>(R.id.relative_layout) as RelativeLayout).height) > UiUtil.getScreenHeight(this) / 5) {
            (findViewById<android.view.View>(R.id.scroll_view) as ScrollView).post {
                (findViewById<android.view.View>(R.id.scroll_view) as ScrollView).scrollTo(0, (findViewById<android.view.View>(R.id.scroll_view) as ScrollView).bottom)
            }
        }
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Only the flag and hint colour change here; the value is read when next is pressed.
            isSetAsLiveCard = true
            (findViewById<android.view.View>(R.id.live_card_info_text_view) as TextView).setTextColor(COLOR_ACTIVE_LIVE_INFO_TEXT)
        } else {
            isSetAsLiveCard = false
            (findViewById<android.view.View>(R.id.live_card_info_text_view) as TextView).setTextColor(COLOR_DEFAULT_LIVE_INFO_TEXT)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Clearing fires afterTextChanged, which hides this clear icon again and dims next.
            R.id.register_msr_card_number_clear_image_view -> (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).text.clear()
            R.id.register_msr_pin_clear_image_view -> (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).text.clear()
        }
    }

    /**
     * These three callbacks only post to mUiHandler, so the work they trigger runs on the main
     * thread.
     */
    override fun onGetCardsException(e: java.lang.Exception?) {
        Message.obtain(mUiHandler, BaseLoginableActivity.MSG_WHAT_GET_CARDS_EXCEPTION).sendToTarget()
    }

    override fun onGetCardsFailure(statusCode: Int, body: JsonObject?) {
        Message.obtain(mUiHandler, BaseLoginableActivity.MSG_WHAT_GET_CARDS_FAILURE, statusCode, 0, body).sendToTarget()
    }

    /**
     * The whole response object is passed on in obj; the handler reads its "data" array.
     */
    override fun onGetCardsSuccess(jsonObject: JsonObject?) {
        Message.obtain(mUiHandler, BaseLoginableActivity.MSG_WHAT_GET_CARDS_SUCCESS, jsonObject).sendToTarget()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Does nothing until onCreateOptionsMenu has stored mMenu.
        val next = mMenu?.findItem(R.id.action_next)
        if (next is MenuItem) {
            val newIcon = next.icon

            when (s.hashCode()) {
                (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).text.hashCode() -> {
                    // Removes a trailing space when the length is a multiple of 5. Example:
                    // backspacing "1234 5" to "1234 " gives length 5 ending in a space, so it
                    // becomes "1234".
                    if (s.isNotEmpty() && s.length % 5 == 0) {
                        val c: Char = s[s.length - 1]
                        if (' ' == c) {
                            s.delete(s.length - 1, s.length)
                        }
                    }

                    // Insert char where needed.
                    if (s.isNotEmpty() && s.length % 5 == 0) {
                        // Re-checks the length after any deletion above. The insert below triggers
                        // this method again, but the new length is no longer a multiple of 5.
                        val c: Char = s[s.length - 1]
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(s.toString(), " ".toString()).size <= 3) {
                            // Pushes the newest digit past a new space. Example: "12345" becomes
                            // "1234 5". The split check allows at most three existing groups, so
                            // formatting stops at four groups, as in "1234 5678 9012 3456".
                            s.insert(s.length - 1, " ")
                        }
                    }
                }
                (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).text.hashCode() -> {
                }
                else -> throw UnsupportedOperationException()
            }

            // Both values are read from the views on every edit, whichever field changed, and
            // spaces are removed so lengths count digits only.
            mRealCardPin = (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).text.toString().replace(" ", "").trim()
            mRealCardNumber = (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).text.toString().replace(" ", "").trim()

            if (mRealCardNumber.isNotEmpty()) (findViewById<android.view.View>(R.id.register_msr_card_number_clear_image_view) as IconicsImageView).visibility = View.VISIBLE
            else (findViewById<android.view.View>(R.id.register_msr_card_number_clear_image_view) as IconicsImageView).visibility = View.INVISIBLE

            if (mRealCardPin.isNotEmpty()) (findViewById<android.view.View>(R.id.register_msr_pin_clear_image_view) as IconicsImageView).visibility = View.VISIBLE
            else (findViewById<android.view.View>(R.id.register_msr_pin_clear_image_view) as IconicsImageView).visibility = View.INVISIBLE

            // Uses the same length check as onOptionsItemSelected, so the tint matches whether
            // pressing next will submit.
            if (mRealCardPin.length == RegisterMsrActivity.PIN_LENGTH && mRealCardNumber.length == RegisterMsrActivity.CARD_NUMBER_LENGH) {
                // mutate keeps the colour filter off other users of the same drawable; opaque
                // white marks next as ready.
                newIcon.mutate().setColorFilter(Color.argb(0xFF, 0xFF, 0xFF, 0xFF), PorterDuff.Mode.SRC_IN)
                next.icon = newIcon
            } else {
                // Translucent grey (alpha 100 of 255) marks next as not ready.
                newIcon.mutate().setColorFilter(Color.argb(100, 120, 117, 115), PorterDuff.Mode.SRC_IN)
                next.icon = newIcon
            }
        }
    }

    /**
     * Registers the given receiver for CardsSyncService's action with the default category.
     * Unregistering is left to the caller.
     */
    fun registerCardsSyncService(receiver: BroadcastReceiver) {
        val intentFilter = IntentFilter(CardsSyncService.Static.SERVICE_ACTION_FILTER)
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(receiver, intentFilter)
    }
}
