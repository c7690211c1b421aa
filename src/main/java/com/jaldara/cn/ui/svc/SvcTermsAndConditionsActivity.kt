/*
 * Shows the terms screen and, when opened with the isFirstTime extra, lets the user accept the
 * terms to register a card through the gateway API. In that mode the card number and PIN come from
 * the intent, and scrolling to the end of the terms shows an accept action that calls addCard. The
 * gateway's add-card callbacks only post messages to a main-looper Handler, which does all the UI
 * and Realm work. On success the handler saves the card and its artwork in one Realm transaction
 * and opens the next screen; on failure it shows a message chosen by status code.
 */
package com.jaldara.cn.ui.svc

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.widget.CustomSnackbar

import io.realm.Realm

import java.util.Date

class SvcTermsAndConditionsActivity : BaseActivity(), GatewayApiManager.AddCardListener, View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Default Realm instance, opened in onCreate and closed in onDestroy; the handler checks
     * isClosed before using it.
     */
    lateinit var mRealm: Realm
    private lateinit var mUiHandler: Handler
    /**
     * Both are filled from the intent only in first-time mode; otherwise they stay empty and are
     * still what addCard receives.
     */
    private var mCardNumber: String = ""
    private var mPin: String = ""

    private var isFirstTime: Boolean = false

    /**
     * Keeps the accept snackbar from the last scroll that reached the end, so a later scroll away
     * can dismiss it.
     */
    private var mSnackbar: CustomSnackbar? = null
    private lateinit var mHelpPopup: MaterialDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.svc_terms_and_conditions_activity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appbarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        super.setActionBar(toolbar, appbarLayout, getString(R.string.svc_regulations_title), true, 0f, true, true)
        mRealm = Realm.getDefaultInstance()
        // Defaults to false when the activity was started without extras.
        isFirstTime = intent?.extras?.getBoolean("isFirstTime") ?: false
        mHelpPopup = MaterialDialog.Builder(this)
                .autoDismiss(true)
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .title(getString(R.string.tip))
                .content(getString(R.string.svc_regulations_help))
                .positiveText(getString(R.string.ok))
                .onPositive { dialog, which ->
                    mHelpPopup.dismiss()
                }
                .build()
        // Outside first-time mode no scroll listener is attached, so the accept snackbar never
        // appears.
        if (isFirstTime) {
            findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(this)
            mPin = intent?.extras?.getString("pin")?:""
            mCardNumber = intent?.extras?.getString("cardNumber")?:""
            CustomSnackbar.make(findViewById<CoordinatorLayout>(R.id.coordinator_layout), Snackbar.LENGTH_LONG)
                    .setText(getString(R.string.svc_regulations_help))
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .show()
        }
        mUiHandler = object: Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // A message can still arrive after onDestroy has closed Realm; returning here
                // keeps it from using a closed instance.
                if (mRealm.isClosed) return
                when (msg.what) {
                    SvcNewCardActivity.MSG_WHAT_ADD_CARD_SUCCESS -> {
                        hideProgressOverlay()
                        // The success payload is cast without a null check and is expected to hold
                        // data and data.artworkAssets.
                        val jsonObject = msg.obj as JsonObject
                        val data = jsonObject.getAsJsonObject("data")
                        val artworkAssets = data.getAsJsonArray("artworkAssets")
                        // The card and all its artwork are written in a single transaction.
                        // copyToRealmOrUpdate replaces any stored card with the same primary key.
                        mRealm.beginTransaction()
                        val card = SvcModel.createFromJsonData(data, null)
                        card.updatedAt = Date()
                        mRealm.copyToRealmOrUpdate(card)
                        // Each asset becomes a new artwork object that links back to the managed
                        // card through its cards list.
                        for (i in artworkAssets) {
                            val jo = i.asJsonObject
                            val artworkModel = mRealm.createObject(SvcArtworkModel::class.java)
                            artworkModel.url = jo.get("url").asString
                            artworkModel.code = jo.get("code").asString
                            artworkModel.label = jo.get("label").asString
                            artworkModel.width = jo.get("width").asInt
                            artworkModel.height = jo.get("height").asInt
                            artworkModel.cards.add(card)
                            v("artwork $artworkModel")
                        }
                        mRealm.commitTransaction()
                        // Both branches pass the new card id and call finish(), so Back does not
                        // return to the terms screen.
                        if (mApp.hasPasscode()) {
                            val intent = Intent(this@SvcTermsAndConditionsActivity, SvcMainActivity::class.java)
                            intent.putExtra("cardId", data.get("id").asString)
                            startActivity(intent)
                            finish()
                        }
                        else {
                            val intent = Intent(this@SvcTermsAndConditionsActivity, SvcPasscodePortalActivity::class.java)
                            intent.putExtra("cardId", data.get("id").asString)
                            startActivity(intent)
                            finish()
                        }
                    }

                    SvcNewCardActivity.MSG_WHAT_ADD_CARD_FAILURE -> {
                        // Scrolls back to the top of the terms before the error is shown.
                        findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_UP)
                        hideProgressOverlay()
                        // arg1 carries the HTTP status that onAddCardFailure put into the message.
                        when(msg.arg1) {
                            404, 403 -> {
                                val jsonObject = msg.obj as? JsonObject
                                // The safe-call chain gives null when the body or error code is
                                // missing, and null matches no branch, so no message is shown. The
                                // same happens for any code not listed here.
                                when (jsonObject?.get("error")?.asJsonObject?.get("code")?.asInt) {
                                    104 -> showErrorMessage(getString(R.string.err_ams_add_card_104))
                                    204 -> showErrorMessage(getString(R.string.err_ams_add_card_204))
                                    207 -> showErrorMessage(getString(R.string.err_ams_add_card_207))
                                    208 -> showErrorMessage(getString(R.string.err_ams_add_card_208))
                                    209 -> showErrorMessage(getString(R.string.err_ams_add_card_209))
                                    210 -> showErrorMessage(getString(R.string.err_ams_add_card_210))
                                    211 -> showErrorMessage(getString(R.string.err_ams_add_card_211))
                                }
                            }
                            400 -> {
                                // A 400 response always shows the same message, whatever the body
                                // says.
                                val snackbar = Snackbar.make(findViewById<NestedScrollView>(R.id.scroll_view), getString(R.string.err_ams_add_card_215), Snackbar.LENGTH_SHORT)
                                val tv = snackbar.view.findViewById<android.view.View>(R.id.snackbar_text) as TextView
                                tv.maxLines = 5
                                snackbar.show()
                            }
                            500 -> {showErrorMessage(getString(R.string.err_status_500))}
                        }
                    }

                    SvcNewCardActivity.MSG_WHAT_ADD_CARD_EXCEPTION -> {
                        // Passes the error to the base class's network-exception handling,
                        // anchored on the scroll view.
                        handleNetworkException(findViewById<NestedScrollView>(R.id.scroll_view))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending messages are cleared before Realm is closed, so none that are already queued run
        // against the closed instance.
        mUiHandler.removeCallbacksAndMessages(null)
        mRealm.close()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        showProgressOverlay()
        // Sends the same add-card request as the snackbar's accept action.
        mApp.gatewayApiManager.addCard(mApp.getUserAccessToken(), mCardNumber, mPin, this)
    }

    // Offer the accept action only once the terms have been scrolled to the end.
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The test is true only when the content height minus the scroll offset exactly equals the
        // visible area below the app bar. For example, with content 3000 px tall, a root view 1920
        // px tall and an app bar bottom of 200 px, the visible area is 1720 px, so only scrollY
        // 1280 matches.
        if (findViewById<LinearLayout>(R.id.linear_layout).height - scrollY ==
                mRootView.height - findViewById<AppBarLayout>(R.id.appbar_layout).bottom) {
            // A new indefinite snackbar is built each time the end is reached. It stays until the
            // next scroll away from the end dismisses it.
            mSnackbar = CustomSnackbar.make(findViewById<CoordinatorLayout>(R.id.coordinator_layout), Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setAction(getString(R.string.accept), {
                        showProgressOverlay()
                        mApp.gatewayApiManager.addCard(mApp.getUserAccessToken(), mCardNumber, mPin, this@SvcTermsAndConditionsActivity)
                    })
            mSnackbar?.show()
        } else {
            mSnackbar?.dismiss()
        }
    }


    /**
     * Each gateway callback only posts to mUiHandler, so the UI and Realm work runs on the main
     * looper.
     */
    override fun onAddCardException(e: Exception?) {
        Message.obtain(mUiHandler, SvcNewCardActivity.MSG_WHAT_ADD_CARD_EXCEPTION).sendToTarget()
    }

    override fun onAddCardFailure(statusCode: Int, body: JsonObject?) {
        // The status code goes in arg1 and the possibly null body in obj; arg2 is unused.
        Message.obtain(mUiHandler, SvcNewCardActivity.MSG_WHAT_ADD_CARD_FAILURE, statusCode, 0, body).sendToTarget()
    }

    override fun onAddCardSuccess(jsonObject: JsonObject?) {
        Message.obtain(mUiHandler, SvcNewCardActivity.MSG_WHAT_ADD_CARD_SUCCESS, jsonObject).sendToTarget()
    }

    /**
     * Raises the text view's line limit to five, so a long message wraps instead of being cut
     * short.
     */
    private fun showErrorMessage(msg: String) {
        val snackbar = Snackbar.make(findViewById<NestedScrollView>(R.id.scroll_view), msg, Snackbar.LENGTH_LONG)
        val tv = snackbar.view.findViewById<android.view.View>(R.id.snackbar_text) as TextView
        tv.maxLines = 5
        snackbar.show()
    }
}
