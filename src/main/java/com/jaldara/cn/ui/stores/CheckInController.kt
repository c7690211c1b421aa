/*
 * Decides whether the signed-in user may check in at a store and runs the check-in share flow on
 * Weibo, WeChat or WeChat Moments. updateLocation and updateStore feed refresh, which measures the
 * distance, tints the menu icon and sets the isCheckInable flag. executeCheckIn reads that flag to
 * open a bottom-sheet share dialog; taps there build share parameters and call the platform.
 * Platform results come back through the PlatformActionListener callbacks, which close the dialog
 * and show a snackbar. Gateway check-in results are posted to a main-looper Handler, which shows
 * the outcome or calls the network-exception callback.
 */
package com.jaldara.cn.ui.stores

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Message
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.manager.GatewayApiManager

import java.util.HashMap

/**
 * The activity supplies the menu item to tint, a callback for network exceptions and a snackbar
 * factory that every user message goes through.
 */
class CheckInController  (

        private val mSMA: StoresMainActivity,

        private val checkInItem: MenuItem,

        private val handleNetworkException: () -> Unit,

        private val makeSnakeBar: (msg: String, duration: Int) -> Snackbar

) : PlatformActionListener, GatewayApiManager.CheckInListener, View.OnClickListener {

    /**
     * Stays null until updateLocation is called, and refresh does nothing while it is null.
     */
    private var mLocation: LatLng? = null

    /**
     * Stays null until updateStore is called. Like mLocation, it must be set before the distance
     * can be computed.
     */
    private var mStore: Store? = null

    private val mApp: StarbucksApplication by lazy { mSMA.mApp }

    /**
     * Bound to the activity's main looper, so whatever thread calls the CheckInListener methods,
     * the snackbar work runs on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val mUiHandler = object : Handler(mSMA.mainLooper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_WHAT_CHECK_IN_SUCCESS -> {
                    val ret = msg.obj as JsonObject
                    // A success callback only means the request returned. The body's "Success"
                    // flag decides which event is tracked and which snackbar is shown.
                    if (ret.get("Success").asBoolean) {
                        mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_CHECK_IN").setAction("ui_button").setLabel("BaiduMobileAssistant_CHECK_IN_SUCCESS").build())
                        makeSnakeBar(mApp.getString(R.string.checkinsuccess), Snackbar.LENGTH_SHORT).show()
                    } else {
                        mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_CHECK_IN").setAction("ui_button").setLabel("BaiduMobileAssistant_CHECK_IN_FAILED").build())
                        makeSnakeBar(mSMA.getString(R.string.checkinfail), Snackbar.LENGTH_SHORT).show()
                    }

                }
                MSG_WHAT_CHECK_IN_FAILURE -> {
                    makeSnakeBar(mSMA.getString(R.string.checkinfail), Snackbar.LENGTH_SHORT).show()

                }
                // Exceptions are passed to the activity's handler rather than shown here.
                MSG_WHAT_CHECK_IN_EXCEPTION -> {
                    handleNetworkException();
                }
            }
        }
    }

    /**
     * Written only by refresh. Login state is read only there, so a login after the last refresh
     * is not reflected until refresh runs again.
     */
    private var isCheckInable = false

    /**
     * Starts at Float.MAX_VALUE so that, before any distance is known, the range check in
     * executeCheckIn treats the user as out of range.
     */
    private var mDistance: Float = Float.MAX_VALUE

    /**
     * Needs both a location and a store. A straight-line distance of 320 m with a logged-in user
     * gives a white icon and check-in enabled. A distance of 650 m, or a logged-out user, gives a
     * gray icon and check-in disabled.
     */
    fun refresh() {
        if (mLocation == null || mStore == null) {
            return
        }
        mDistance = AMapUtils.calculateLineDistance(mLocation, mStore!!.latlng)
        checkInItem.let {
            if (mApp.isUserLoggedIn()
                    && (mDistance <= MAX_DISTANCE_FOR_CHECKIN)) {
                // mutate() keeps the tint from spreading to other users of the same drawable.
                it.icon.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                isCheckInable = true
            } else {
                it.icon.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
                isCheckInable = false
            }
        }
    }

    /**
     * Each new location fix recomputes distance and icon state straight away.
     */
    fun updateLocation(location: LatLng) {
        mLocation = location
        refresh();
    }

    /**
     * Recomputes distance and icon state for the newly selected store.
     */
    fun updateStore(store: Store) {
        mStore = store
        refresh();
    }

    /**
     * The three platform handles are created lazily, but init touches each one, so all are created
     * when the controller is constructed.
     */
    private val mWeibo by lazy {
        (ShareSDK.getPlatform(SinaWeibo.NAME))
    }

    private val mWechat by lazy {
        ShareSDK.getPlatform(Wechat.NAME)
    }

    private val mWechatMoment by lazy {
        ShareSDK.getPlatform(WechatMoments.NAME)
    }

    private val mShareDialog by lazy { BottomSheetDialog(mSMA) }

    /**
     * Registers this controller as the result listener for all three platforms. It also builds the
     * share dialog once and sends taps on its three rows to onClick.
     */
    init {
        mWeibo.setPlatformActionListener(this)
        mWechat.setPlatformActionListener(this)
        mWechatMoment.setPlatformActionListener(this)

        mShareDialog.setContentView(R.layout.share_dialog)
        mShareDialog.findViewById<View>(R.id.share_weibo_linear_layout)!!.setOnClickListener(this)
        mShareDialog.findViewById<View>(R.id.share_wechat_linear_layout)!!.setOnClickListener(this)
        mShareDialog.findViewById<View>(R.id.share_wechat_moment_linear_layout)!!.setOnClickListener(this)
    }

    /**
     * Detaches this controller from the three platforms. After this, share results are no longer
     * delivered to it.
     */
    fun onDestroy() {
        //
        // unregister listener
        //
        mWeibo.setPlatformActionListener(null)
        mWechat.setPlatformActionListener(null)
        mWechatMoment.setPlatformActionListener(null)
    }

    private fun getString(id: Int): String {
        return mApp.getString(id)
    }

    override
    /**
     * Every platform callback closes the dialog first. A platform name other than the three known
     * ones gets no message.
     */
    fun onCancel(p: Platform, action: Int) {
        mShareDialog.dismiss()
        if (p.getName() == SinaWeibo.NAME) {
            showMessage(getString(R.string.cancelled_checkin_on_weibo))
        } else if (p.getName() == Wechat.NAME) {
            showMessage(getString(R.string.cancelled_checkin_on_wechat))
        } else if (p.getName() == WechatMoments.NAME) {
            showMessage(getString(R.string.cancelled_checkin_on_wechat_moments))
        }
    }

    override
    fun onError(p: Platform, action: Int, p2: Throwable?) {
        mShareDialog.dismiss()
        if (p.getName() == SinaWeibo.NAME) {
            showMessage(getString(R.string.failed_checkin_on_weibo))
        } else if (p.getName() == Wechat.NAME) {
            showMessage(getString(R.string.failed_checkin_on_wechat))
        } else if (p.getName() == WechatMoments.NAME) {
            showMessage(getString(R.string.failed_checkin_on_wechat_moments))
        }
    }

    /**
     * Only a completed share records a tracking event, one label per platform.
     */
    override fun onComplete(p: Platform, action: Int, p2: HashMap<String, Any>?) {
        mShareDialog.dismiss()
        if (p.getName() == SinaWeibo.NAME) {
            showMessage(getString(R.string.completed_checkin_on_weibo))
            mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_SHARE").setAction("share").setLabel("BaiduMobileAssistant_SHARE_SINAWEIBO").build())
        } else if (p.getName() == Wechat.NAME) {
            showMessage(getString(R.string.completed_checkin_on_wechat))
            mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_SHARE").setAction("share").setLabel("BaiduMobileAssistant_SHARE_WECHAT").build())
        } else if (p.getName() == WechatMoments.NAME) {
            showMessage(getString(R.string.completed_checkin_on_wechat_moments))
            mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_SHARE").setAction("share").setLabel("BaiduMobileAssistant_SHARE_WECHAT_MOMENT").build())
        }
    }

    /**
     * Uses a long duration and allows up to five lines of text.
     */
    private fun showMessage(msg: String) {
        val snackBar = makeSnakeBar(msg, Snackbar.LENGTH_LONG)
        (snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView).setMaxLines(5)
        snackBar.show()
    }

    /**
     * The dialog opens only when the last refresh allowed it. Otherwise the logged-out message
     * takes priority over the distance message. A logged-in user who is within range but has a
     * stale flag sees nothing.
     */
    fun executeCheckIn() {
        if (isCheckInable) {
            mShareDialog.show()
        } else if (mApp.isUserLoggedIn() == false) {
            makeSnakeBar(mApp.getString(R.string.notLogin), Snackbar.LENGTH_SHORT).show()
        } else if (mDistance > MAX_DISTANCE_FOR_CHECKIN) {
            makeSnakeBar(getString(R.string.store_details_checkin_not_within_max_distance_range), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Reachable only from the dialog, which opens only after refresh found a store, so mStore is
     * normally set here.
     */
    override fun onClick(v: View) {
        mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Map").setAction("BaiduMobileAssistant_Store checkin").setLabel(mStore?.nameStr).build())
        when (v.getId()) {
            R.id.share_weibo_linear_layout -> {
                val sp = Platform.ShareParams()

                // The Weibo share sets no share type and sends only text plus an image URL.
                val sinaWeiboText = getString(R.string.sharechecksina1) + " " + mStore?.nameStr + " " + getString(R.string.sharechecksina2) + "http://t.cn/8sQLodk"
                sp.setText(sinaWeiboText)

                sp.setImageUrl("https://www.jaldara.com.cn/_themes/starbucks/img/logo.png")

                mWeibo.share(sp)
            }

            R.id.share_wechat_linear_layout -> {
                val sp = Platform.ShareParams()

                // Both WeChat variants share as a web page with a title, text, URL and image.
                sp.setShareType(Platform.SHARE_WEBPAGE)
                sp.setTitle(getString(R.string.starbucks_china))

                val wechatText = getString(R.string.sharecheckwechat1) + " " + mStore?.nameStr + " " + getString(R.string.sharecheckwechat2)
                sp.setText(wechatText)

                sp.setUrl("https://www.jaldara.com.cn")

                sp.setImageUrl("https://www.jaldara.com.cn/_themes/starbucks/img/logo.png")

                mWechat.share(sp)
            }

            R.id.share_wechat_moment_linear_layout -> {
                val sp = Platform.ShareParams()

                sp.setShareType(Platform.SHARE_WEBPAGE)

                // Moments uses the same composed string for both title and text.
                val wechatMomentTitle = getString(R.string.sharecheckmoments1) + " " + mStore?.nameStr + " " + getString(R.string.sharecheckmoments2)
                sp.setTitle(wechatMomentTitle)

                val wechatMomentText = getString(R.string.sharecheckmoments1) + " " + mStore?.nameStr + " " + getString(R.string.sharecheckmoments2)
                sp.setText(wechatMomentText)

                sp.setUrl("https://www.jaldara.com.cn")

                sp.setImageUrl("https://www.jaldara.com.cn/_themes/starbucks/img/logo.png")

                mWechatMoment.share(sp)
            }

            else -> {

            }
        }
    }

    /**
     * The exception object is not forwarded; the handler only sees the message code.
     */
    override fun onCheckInException(e: Exception?) {
        val msg = Message.obtain(mUiHandler, MSG_WHAT_CHECK_IN_EXCEPTION)
        msg.sendToTarget()
    }

    override fun onCheckInFailure(statusCode: Int, body: JsonObject?) {
        val msg = Message.obtain(mUiHandler, MSG_WHAT_CHECK_IN_FAILURE)
        msg.sendToTarget()
    }

    /**
     * The body travels as msg.obj and is cast back to JsonObject in handleMessage.
     */
    override fun onCheckInSuccess(body: JsonObject?) {
        val msg = Message.obtain(mUiHandler, MSG_WHAT_CHECK_IN_SUCCESS, body)
        msg.sendToTarget()
    }

    companion object {

        /**
         * Message codes that route gateway results inside mUiHandler.
         */
        val MSG_WHAT_CHECK_IN_SUCCESS = 0

        val MSG_WHAT_CHECK_IN_EXCEPTION = -1

        val MSG_WHAT_CHECK_IN_FAILURE = 1

        /**
         * In metres, which is the unit AMapUtils.calculateLineDistance returns.
         */
        val MAX_DISTANCE_FOR_CHECKIN = 500.0

    }

}
