/*
 * Shows the host activity's dormant cards in a grid and lets the user make one of them the live
 * card. Tapping a card opens a popup with its artwork and formatted number. The popup's button
 * opens a confirmation dialog, and confirming it shows a progress overlay and asks MsrApiManager
 * to wake that card, with this fragment as the listener. The wake callbacks only post messages to
 * mUiHandler, which then updates the UI and Realm on the main looper. On success the stored card
 * statuses are swapped, a non-cancelable popup shows for three seconds, and the activity restarts
 * itself.
 */
package com.jaldara.cn.ui.msr

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.WakeCardRequest
import com.jaldara.cn.core.model.MsrCardArtworkModel
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.ui.qrcode.QrCodeActivity

class MsrDormantCardsFragment : BaseFragment(), AdapterView.OnItemClickListener, WakeCardRequest.OnWakeCardListener {
    private lateinit var mAdapter: MsrDormantCardsAdapter
    private lateinit var mInflater: LayoutInflater
    /**
     * Set by casting the activity in onAttach, so the host must be an MsrActivity or the cast
     * throws; the fragment reads its Realm, Picasso instance, dormant card list and overlay
     * methods.
     */
    private lateinit var mMsrActivity: MsrActivity
    /**
     * The card last tapped in the grid; it is read only to label the success analytics event.
     */
    private var mCard: MsrCardModel? = null
    /**
     * Kept in a field so onStop can dismiss the confirmation dialog when the fragment leaves the
     * screen.
     */
    var mWarningDialog: MaterialDialog? = null
    /**
     * Created in onViewCreated; the wake callbacks post messages to it.
     */
    private lateinit var mUiHandler: Handler
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mMsrActivity = activity as MsrActivity
        mInflater = mMsrActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.msr_dormant_cards_fragment, container, false) // Inflate the layout for this fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built from the activity's dormant card list as it stands when the view is
        // created.
        val card = mMsrActivity.mDormantCards
        mAdapter = MsrDormantCardsAdapter(mMsrActivity, card)
        view.findViewById<GridView>(R.id.grid_view).adapter = mAdapter
        view.findViewById<GridView>(R.id.grid_view).setOnItemClickListener(this)
        // Bound to the main looper, so results posted by onWakeCardFail and onWakeCardSuccess are
        // handled on the UI thread, whichever thread the API manager calls back on.
        mUiHandler = object : Handler(mMsrActivity.mainLooper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_WHAT_WAKE_CARD_FAILURE -> {
                        mMsrActivity.hideProgressOverlay()
                        // arg1 holds the error code passed by onWakeCardFail: 104 and 113 each map
                        // to their own string, and any other code, such as 500, shows the generic
                        // message.
                        mMsrActivity.showMessageOnSnackbar(requireView().findViewById<RelativeLayout>(R.id.msr_dormant_cards_fragment_relative_layout),
                                when(msg.arg1) {
                                    104 -> getString(R.string.err_msr_wake_card_104)
                                    113 -> getString(R.string.err_msr_wake_card_113)
                                    else -> getString(R.string.makeLiveErrorMessage)
                                })
                        starbucksApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_MSR").setAction("BaiduMobileAssistant_Change live card").setLabel("Change live card failed").build())
                    }
                    MSG_WHAT_WAKE_CARD_SUCCESS -> {
                        mMsrActivity.hideProgressOverlay()
                        // obj holds the number of the card that was woken, as passed by
                        // onWakeCardSuccess.
                        val cardNumber = msg.obj as String
                        val wakeCard = mMsrActivity.mRealm
                                .where(MsrCardModel::class.java)
                                .equalTo("cardNumber", cardNumber)
                                .findFirst()
                        // Finds the currently registered card before the transaction, because the
                        // transaction marks the woken card as registered too.
                        val liveCard = mMsrActivity.mRealm
                                .where(MsrCardModel::class.java)
                                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED)
                                .findAll().firstOrNull()
                        // Both status changes are committed in one transaction; if no registered
                        // card was found, only the woken card changes.
                        mMsrActivity.mRealm
                                .executeTransaction { it ->
                                    wakeCard!!.cardStatus = MsrCardModel.MSR_CARD_STATUS_REGISTERED
                                    if (liveCard != null) {
                                        liveCard.cardStatus = MsrCardModel.MSR_CARD_STATUS_DORMANT
                                    }
                                }
                        mSuccessPopup.show()
                        // After SUCCESS_POPUP_SHOW_TIME_IN_MS the popup closes, a new MsrActivity
                        // starts and this one finishes, so the screens are rebuilt from the
                        // updated Realm data.
                        mUiHandler.postDelayed({
                            mSuccessPopup.dismiss()
                            val i = Intent(mMsrActivity, MsrActivity::class.java)
                            startActivity(i)
                            mMsrActivity.finish()
                        }, SUCCESS_POPUP_SHOW_TIME_IN_MS)
                        starbucksApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_MSR").setAction("BaiduMobileAssistant_Change live card").setLabel("Change live card successful - ${mCard?.cardType}").build())
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mWarningDialog?.dismiss()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val card = mAdapter.getItem(position)
        val pwv = mInflater.inflate(R.layout.msr_dormant_cards_fragment_popup_window, null, false)
        val close = pwv.findViewById<View>(R.id.msr_dormant_cards_fragment_popup_window_close_image_view) as ImageView
        val cardNumberView = pwv.findViewById<View>(R.id.msr_dormant_cards_fragment_popup_window_card_number_text_view) as TextView
        val artworkView = pwv.findViewById<View>(R.id.msr_dormant_cards_fragment_popup_window_card_image_view) as ImageView
        // Sized to the fragment's root view through realWidth and realHeight; the last argument
        // makes the popup focusable so it takes touches.
        val pw = PopupWindow(pwv, realWidth, realHeight, true)

        val button = pwv.findViewById<View>(R.id.msr_dormant_cards_fragment_popup_window_snackbar_button) as Button

        mCard = card
        // Picks the artwork linked to the tapped card whose code is "main@2x".
        val artwork = mMsrActivity.mRealm
                .where(MsrCardArtworkModel::class.java)
                .equalTo("cards.cardNumber", card.cardNumber)
                .equalTo("code", "main@2x")
                .findFirst()
        mMsrActivity.mPicasso
                .load(artwork!!.url)
                .placeholder(R.drawable.card_placeholder)
                .into(artworkView)
        cardNumberView.text = QrCodeActivity.getFormattedCardNumber(card.cardNumber)

        pw.animationStyle = android.R.style.Animation_Toast
        // Anchored at the bottom and raised by y, so it sits above the navigation bar when y
        // reports one.
        pw.showAtLocation(requireView(), Gravity.BOTTOM, 0, y)
        close.setOnClickListener { pw.dismiss() }
        // A tap anywhere on the popup content also closes it, the same as the close icon.
        pwv.setOnClickListener { pw.dismiss() }
        button.setOnClickListener {
            mWarningDialog = MaterialDialog.Builder(mMsrActivity)
                    .title(getString(R.string.makeLiveWarningDialogTitle))
                    .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                    .content(mMsrActivity.getString(R.string.makeLiveWarningDialogDescription))
                    .positiveText(mMsrActivity.getString(R.string.makeLive))
                    .negativeColor(Color.parseColor("#ABA7A6"))
                    .onPositive({ _, _ ->
                        pw.dismiss()
                        mMsrActivity.showProgressOverlay()
                        // The result comes back through onWakeCardFail or onWakeCardSuccess on
                        // this fragment.
                        MsrApiManager.INSTANCE.wakeCard(card.cardNumber, this@MsrDormantCardsFragment)
                    })
                    .negativeText(getString(R.string.cancel))
                    .show()
            mWarningDialog?.show()
        }
    }

    override fun onWakeCardFail(errorCode: Int, message: String?) {
        // The error code travels as arg1 and the message as obj; the handler reads only arg1.
        Message.obtain(mUiHandler, MSG_WHAT_WAKE_CARD_FAILURE, errorCode, 0, message).sendToTarget()
    }

    override fun onWakeCardSuccess(wakeCardNumber: String) {
        // The card number travels as obj so the handler can find the card in Realm.
        Message.obtain(mUiHandler, MSG_WHAT_WAKE_CARD_SUCCESS, wakeCardNumber).sendToTarget()
    }

    /**
     * Built on first access from the success branch; cancelable(false) keeps the user from closing
     * it, so the delayed runnable is what dismisses it.
     */
    val mSuccessPopup: MaterialDialog by lazy {
        val builder = MaterialDialog.Builder(mMsrActivity)
                .cancelable(false)
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .title(mMsrActivity.getString(R.string.makeLiveSuccessTitle))
                .content(mMsrActivity.getString(R.string.makeLiveSuccessMessage))
        builder.show()
    }

    // Navigation bar height, used only when the device has no hardware back key
    private val y: Int
        get() {
            // Stays 0 when the platform dimen is missing or the device reports a back key, so the
            // popup then sits flush with the bottom.
            var result = 0
            val resources = mMsrActivity.resources
            // Looks up the platform's navigation bar height by name; an id of 0 means it is not
            // defined.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                ViewConfiguration.get(mMsrActivity).hasPermanentMenuKey()
                KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
                val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
                if (!hasBackKey && !hasBackKey) {
                    result = resources.getDimensionPixelSize(resourceId)
                }
            }
            return result
        }

    /**
     * The fragment root view's width; it is read on item clicks, after the view has been laid out.
     */
    private val realWidth: Int
        get() = view!!.width

    private val realHeight: Int
        get() = view!!.height

    companion object {
        /**
         * Message.what codes that mUiHandler dispatches on.
         */
        val MSG_WHAT_WAKE_CARD_SUCCESS = 0

        val MSG_WHAT_WAKE_CARD_FAILURE = 1

        /**
         * 4 * 750 = 3000 ms, so the success popup stays visible for three seconds before the
         * activity restarts.
         */
        val SUCCESS_POPUP_SHOW_TIME_IN_MS = 4 * 750L

        @JvmStatic
        fun newInstance(): MsrDormantCardsFragment {
            return MsrDormantCardsFragment()
        }
    }
}
