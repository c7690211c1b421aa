/*
 * Shows one stored-value card's balance, expiry text and artwork, and lets the user detach the
 * card or open its transaction history. onCreate loads the card and its artwork from the default
 * Realm using the "cardId" intent extra, builds three dialogs and wires the two tap targets.
 * Tapping detach picks one dialog from the card's status and balance. Confirming calls
 * GatewayApiManager.delCard with this activity as the listener. The listener callbacks do no UI
 * work themselves; each posts a message to mUiHandler, which shows errors, or deletes the card
 * from Realm and returns to the home screen.
 */
package com.jaldara.cn.ui.svc

import kotlinx.android.synthetic.main.svc_management_activity.view.*

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.home.HomeMainActivity
import com.jaldara.cn.ui.home.HomeSvcPagerAdapter

import io.realm.Realm

import kotlinx.android.synthetic.main.svc_management_activity.*

class SvcManagementActivity: BaseActivity(), View.OnClickListener, GatewayApiManager.DelCardListener {
    // Opened in onCreate and closed in onDestroy. mCard and mArtwork are managed objects read
    // through it, so they can only be read while it is open.
    private lateinit var mRealm: Realm
    private lateinit var mCard: SvcModel
    private lateinit var mArtwork: SvcArtworkModel

    // Created in onCreate on the main thread, so messages posted to it by the delete callbacks are
    // handled on that thread.
    private lateinit var mUiHandler: Handler
    private lateinit var mDetachDialog: MaterialDialog
    private lateinit var mUnavailableDialog: MaterialDialog
    private lateinit var mNoneZeroBalanceDetachDialog: MaterialDialog

    companion object {
        /**
         * Values for Message.what, one for each DelCardListener callback, read by mUiHandler.
         */
        val MSG_WHAT_DETACH_CARD_FAILURE = 0
        val MSG_WHAT_DETACH_CARD_SUCCESS = 1
        val MSG_WHAT_DETACH_CARD_EXCEPTION = 2

        /**
         * Horizontal margins in dp that setArtWorkLayoutParameters subtracts from the screen
         * width.
         */
        val CARD_LEFT_MARGIN_IN_DP = 20
        val CARD_RIGHT_MARGIN_IN_DP = 20

        //#9C7B4F
        val COLOR_SPAN_TEXT = Color.parseColor("#9C7B4F")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.svc_management_activity)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp)
        super.setActionBar(toolbar, appbar_layout, getString(R.string.svc_management_title), true, 0.0f, true, true)

        setArtWorkLayoutParameters()

        mRealm = Realm.getDefaultInstance()
        // The launching intent must carry a "cardId" string extra.
        val cardId = this.intent.extras.getString("cardId")
        // findFirst()!! throws when no card has this id, so callers must pass an id that is
        // already stored in Realm.
        mCard = mRealm.where(SvcModel::class.java).equalTo("id", cardId).findFirst()!!
        // The artwork is matched through its "cards.id" link to this card and must also have code
        // "svc_main@3x". A missing row makes the !! throw during onCreate.
        mArtwork = mRealm.where(SvcArtworkModel::class.java).equalTo("cards.id", mCard.id).equalTo("code", "svc_main@3x").findFirst()!!

        // The Double balance is printed after the currency string and a space, for example "<yuan>
        // 50.0".
        balance_text_view.text = "${getString(R.string.yuan)} ${mCard.balance}"
        expires_day_text_view.text = HomeSvcPagerAdapter.getSvcInfoText(mCard, this@SvcManagementActivity, true, mApp.isChineseLocale())

        // fit() scales the image to image_view's size, which setArtWorkLayoutParameters has
        // already fixed.
        mPicasso.load(mArtwork.url)
                .placeholder(R.drawable.svc_main_artwork_placeholder)
                .fit()
                .into(image_view)

        mUiHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_WHAT_DETACH_CARD_FAILURE -> {
                        hideProgressOverlay()

                        // arg1 holds the HTTP status passed to onDelCardFailure. Only 403, 404 and
                        // 500 show a snackbar; any other status just hides the overlay and sends
                        // the tracking event.
                        when (msg.arg1) {
                            403 -> {
                                Snackbar.make(relative_layout, getString(R.string.err_ams_detach_card_212), Snackbar.LENGTH_SHORT).show()
                            }

                            404 -> {
                                // For 404 the body's error.code chooses the message. If the body,
                                // its "error" member or its "code" is absent, the when receives
                                // null and no snackbar appears. Codes other than 104 and 204 also
                                // show nothing.
                                val response = msg.obj as? JsonObject

                                when (response?.get("error")?.asJsonObject?.get("code")?.asInt) {

                                    104 -> {
                                        Snackbar.make(relative_layout, getString(R.string.err_ams_detach_card_104), Snackbar.LENGTH_SHORT).show()
                                    }

                                    204 -> {
                                        Snackbar.make(relative_layout, getString(R.string.err_ams_detach_card_204), Snackbar.LENGTH_SHORT).show()
                                    }
                                }
                            }

                            500 -> {
                                Snackbar.make(relative_layout, getString(R.string.err_status_500), Snackbar.LENGTH_SHORT).show()
                            }

                            else -> { }
                        }

                        // Sent for every failure status, including the ones that show no snackbar.
                        mApp.tracker.send(HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_SVC")
                                .setAction("BaiduMobileAssistant_Detach card")
                                .setLabel("Detach card failed")
                                .build())

                    }

                    MSG_WHAT_DETACH_CARD_SUCCESS -> {

                        hideProgressOverlay()

                        // The overlay is hidden first, and then the rest is skipped once onDestroy
                        // has closed the Realm, because mCard can no longer be read or deleted
                        // after that.
                        if (mRealm.isClosed) return

                        // The label reads mCard.sku, so this must run before deleteFromRealm makes
                        // mCard invalid.
                        mApp.tracker.send(HitBuilders.EventBuilder()
                                            .setCategory("BaiduMobileAssistant_SVC")
                                            .setAction("BaiduMobileAssistant_Detach card")
                                            .setLabel("Detach card successful - ${mCard.sku}")
                                            .build())

                        // Realm only allows the deletion inside a write transaction. After the
                        // commit, mCard must not be read again.
                        mRealm.beginTransaction()
                        mCard.deleteFromRealm()
                        mRealm.commitTransaction()


                        // Home is started and this activity is finished, so pressing back does not
                        // return to the deleted card's screen.
                        val intent = Intent(mApp, HomeMainActivity::class.java)
                        startActivity(intent)

                        finish()
                    }


                    MSG_WHAT_DETACH_CARD_EXCEPTION -> {
                        // Passes the root view to the base class's network-exception handling.
                        this@SvcManagementActivity.handleNetworkException(mRootView)
                    }
                }
            }
        }

        // Confirmation dialog. The positive button dismisses it, shows the progress overlay and
        // starts the delete request. The request's callbacks return through the DelCardListener
        // methods below.
        mDetachDialog =
                MaterialDialog.Builder(this)
                        .title(getString(R.string.svc_management_detach_dialog_title))
                        .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                        .content(getString(R.string.svc_management_detach_dialog_content))
                        .positiveText(getString(R.string.detach))
                        .negativeText(getString(R.string.cancel))
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                                materialDialog.dismiss()
                                this@SvcManagementActivity.showProgressOverlay()
                                mApp.gatewayApiManager.delCard(mApp.getUserAccessToken(), mCard.id, this@SvcManagementActivity)
                            }
                        }).build()

        // Shown when the card's status is anything other than "06". OK only dismisses the dialog.
        mUnavailableDialog =
                MaterialDialog.Builder(this).cancelable(true)
                        .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                        .title(mApp.getString(R.string.error))
                        .content(mApp.getString(R.string.err_svc_unavailable))
                        .positiveText(mApp.getString(R.string.ok))
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                                mUnavailableDialog.dismiss()
                            }
                        }).build()

        // Shown when the status is "06" but the balance is not exactly zero.
        mNoneZeroBalanceDetachDialog =
                MaterialDialog.Builder(this).cancelable(true)
                        .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                        .title(getString(R.string.error))
                        .content(getString(R.string.svc_management_none_zero_balance_detach_dialog_content))
                        .positiveText(getString(R.string.ok))
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                                mNoneZeroBalanceDetachDialog.dismiss()
                            }
                        }).build()

        // Both rows go to onClick, which switches on the view id.
        to_detach_linear_layout.setOnClickListener(this)
        to_transaction_history_linear_layout.setOnClickListener(this)

        // Registered here and unregistered in onDestroy.
        registerTokenExpiredNotificationService()

        setSpannableString()

    }

    override fun onResume() {
        super.onResume()
    }

    // Closes the Realm and dismisses all three dialogs. A success message handled after this point
    // stops at the isClosed check.
    override fun onDestroy() {
        super.onDestroy()

        mRealm.close()
        mDetachDialog.dismiss()
        mUnavailableDialog.dismiss()
        mNoneZeroBalanceDetachDialog.dismiss()

        unregisterTokenExpiredNotificationService()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.to_detach_linear_layout -> {
                // Status is checked before balance. Status "06" with balance 0.0 opens the
                // confirmation, and status "06" with 12.5 opens the non-zero-balance notice. Any
                // other status opens the unavailable notice whatever the balance. The balance test
                // is an exact comparison with 0.0.
                if (mCard.status != "06") {
                    mUnavailableDialog.show()
                } else if (mCard.balance == 0.0) {
                    mDetachDialog.show()
                } else {
                    mNoneZeroBalanceDetachDialog.show()
                }
            }

            R.id.to_transaction_history_linear_layout -> {
                // Uses the same "cardId" extra key that this activity's onCreate reads.
                val intent = Intent(this@SvcManagementActivity, SvcTransactionHistoryActivity::class.java)
                intent.putExtra("cardId", mCard.id)
                startActivity(intent)
            }
        }
    }

    // Each callback only posts to mUiHandler and leaves all UI work to it.
    override fun onDelCardException(e: Exception?) {
        Message.obtain(mUiHandler, MSG_WHAT_DETACH_CARD_EXCEPTION).sendToTarget()
    }

    override fun onDelCardFailure(statusCode: Int, response: JsonObject?) {
        // The status code travels in arg1 and the possibly null response body travels in obj.
        Message.obtain(mUiHandler, MSG_WHAT_DETACH_CARD_FAILURE, statusCode, 0, response).sendToTarget()
    }

    override fun onDelCardSuccess() {
        Message.obtain(mUiHandler, MSG_WHAT_DETACH_CARD_SUCCESS).sendToTarget()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Makes part of the report text clickable. Tapping it opens a fixed web address in a browser
    // through ACTION_VIEW. The link is drawn in COLOR_SPAN_TEXT with no underline.
    private fun setSpannableString() {
        val starbucksLink = object : ClickableSpan() {

            override fun onClick(v: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://cafe.example/"))
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = COLOR_SPAN_TEXT
            }

        }

        val starbucksLinkTextSpan = SpannableString(getString(R.string.svc_management_report_link_text))
        // Both branches set the same span over characters 13 through 32, since the end index 33 is
        // exclusive. The string resource must therefore be at least 33 characters long, or setSpan
        // throws.
        if (mApp.isChineseLocale()) {
            starbucksLinkTextSpan.setSpan(starbucksLink, 13, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            starbucksLinkTextSpan.setSpan(starbucksLink, 13, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        report_link_text_view.text = starbucksLinkTextSpan
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        report_link_text_view.movementMethod = LinkMovementMethod.getInstance()
    }

    // Gives image_view a fixed pixel size computed from the screen width. onCreate calls it before
    // the artwork load that depends on it.
    private fun setArtWorkLayoutParameters() {
        // The screen width minus both card margins converted from dp. For example, on a 1080 px
        // screen with 60 px margins the width is 960 px.
        val editSvcImageViewWidthPx = UiUtil.getScreenWidth(this) - UiUtil.dpToPx(CARD_LEFT_MARGIN_IN_DP) - UiUtil.dpToPx(CARD_RIGHT_MARGIN_IN_DP)
        // Keep the artwork's 1152x728 aspect ratio
        val editSvcImageViewHeightPx = editSvcImageViewWidthPx * 728 / 1152
        // Integer division truncates the height, so a 960 px width gives 960 * 728 / 1152 = 606
        // px. The new params carry only width and height, with no alignment rules.
        val imageViewLayoutParams = RelativeLayout.LayoutParams(editSvcImageViewWidthPx, editSvcImageViewHeightPx)
        image_view.layoutParams = imageViewLayoutParams
    }

}
