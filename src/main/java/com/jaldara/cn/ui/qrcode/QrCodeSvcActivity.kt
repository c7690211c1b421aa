/*
 * Shows the user's stored-value cards as a swipeable pager of QR codes and keeps each code and the
 * card balance current while the screen is started. onCreate builds two main-looper handlers and
 * two self-reposting runnables: one requests the balance every few seconds, the other regenerates
 * the QR code, whose result QrCodeManager delivers to mQrHandler and then to the matching page
 * fragment. onStart installs the pager adapter, starts both loops and subscribes to Realm and
 * QrCodeSvcCache changes, and onStop takes all of these down again. Gateway callbacks never touch
 * views or Realm directly; they post Messages to mUiHandler, so those writes and updates run on
 * the main looper. mCard and currentFragmentIdx are the shared state that page selection, polling
 * and the change listeners read and replace.
 */
package com.jaldara.cn.ui.qrcode

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.cardview.widget.CardView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mikepenz.iconics.view.IconicsImageView
import com.jaldara.cn.R
import com.jaldara.cn.core.broadcastreceiver.JPushReceiver
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.model.MsrCardArtworkModel
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.PassCodeActivity
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own click, page-change and cache data-change listener; it adds itself to
 * QrCodeSvcCache in onStart and removes itself in onStop.
 */
class QrCodeSvcActivity: QrCodeActivity(), View.OnClickListener, ViewPager.OnPageChangeListener,
        QrCodeSvcCache.onDataChangeListener {
    /** The log tag that this screen's POS-message receiver writes under. */
    val TAG: String = "QrCodeSvcActivity"

    /**
     * The what codes are distinct so one handler can serve both the balance poll (-1 to 1) and the
     * card detail request (2 to 4); the two intervals are in milliseconds.
     */
    companion object {
        val MSG_WHAT_GET_CARD_BALANCE_FAILURE = 0
        val MSG_WHAT_GET_CARD_BALANCE_EXCEPTION = -1
        val MSG_WHAT_GET_CARD_BALANCE_SUCCESS = 1
        val MSG_WHAT_GET_SVC_CARD_DETAIL_EXCEPTION = 2
        val MSG_WHAT_GET_SVC_CARD_DETAIL_FAILURE = 3
        val MSG_WHAT_GET_SVC_CARD_DETAIL_SUCCESS = 4
        /**
         * A started screen asks for the balance every 5000 ms, that is every five seconds.
         */
        val UPDATE_BALANCE_INTERVAL = 5000L
        /**
         * The prompt to switch to the MSR card stays open for six seconds before it collapses on
         * its own.
         */
        val SCAN_MSR_NOTIFICATION_LIVE_TIME: Long = 6000
    }

    /** UI thread handler  */
    lateinit var mUiHandler: Handler
    /**
     * Reposts itself after each run, so it only stops when removeCallbacks is called in onStop or
     * on token expiry.
     */
    lateinit var mGetBalanceRunnable: Runnable
    /**
     * Receives GENERATE_QR_CODE_DONE from QrCodeManager; it is registered in onStart and removed
     * in onStop.
     */
    private lateinit var mQrHandler: Handler
    /**
     * Posted on mUiHandler, not mQrHandler; it only triggers the refresh, and the image comes back
     * through mQrHandler.
     */
    private lateinit var mRunnable: Runnable
    private lateinit var mPOSMessageReceiver: POSMessageReceiver
    /**
     * Assigned in onStart and again in onDataChange; onResume reads it, which works because
     * onStart always runs first.
     */
    private lateinit var mPagerAdapter: QrCodeSvcSlidePagerAdapter
    /**
     * Set to null in onDestroy; its callbacks forward results to mUiHandler, carrying the status
     * code in arg1 on failure.
     */
    private var mListener: GatewayApiManager.GetCardsListener? = null

    private lateinit var artwork_controller: QrCodeArtworkController

    /**
     * The card on screen; taken from the intent in onCreate and replaced by onPageSelected and
     * onSVCSelect. A null or invalid card leads to mUnusableDialog.
     */
    private var mCard: SvcModel? = null
    /**
     * -1 means no page has been recorded yet.
     */
    private var currentFragmentIdx = -1
    /**
     * Read from the "fromMsr" extra in onStart; when true, the prompt to switch to the MSR card is
     * not shown.
     */
    private var isFromMsr = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag is set before the window's content is created, so the first layout
        // is already fullscreen.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_code_svc_activity)
        // The cache singleton must exist before the lookups below, which go through the same
        // Factory.
        QrCodeSvcCache.Factory.getInstance(applicationContext, mRealm, mPicasso)
        println("get size " + QrCodeSvcCache.Factory.getSize())
        val intent = intent
        // Without a "cardId" extra the lookup receives null.
        mCard = QrCodeSvcCache.Factory.getCardByIdOrLatest(intent?.extras?.getString("cardId"))
        // Both loops are cancelled before the dialog opens, so no further balance or QR requests
        // go out with the expired token.
        registerTokenExpiredNotificationService{
            mUiHandler.removeCallbacks(mGetBalanceRunnable)
            mUiHandler.removeCallbacks(mRunnable)
            showAccessTokenExpiredDialog()
        }
        // The callbacks refer to mUiHandler only when they run, and that happens after
        // getCardBalance is first called from mGetBalanceRunnable, by which time the handler is
        // assigned.
        mListener = object : GatewayApiManager.GetCardsListener {
            override fun onGetCardsSuccess(jsonObject: JsonObject) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_CARD_BALANCE_SUCCESS, jsonObject)
                        .sendToTarget()
            }

            override fun onGetCardsFailure(statusCode: Int, body: JsonObject) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_CARD_BALANCE_FAILURE,
                        statusCode, 0, body)
                        .sendToTarget()
            }

            override fun onGetCardsException(e: Exception?) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_CARD_BALANCE_EXCEPTION)
                        .sendToTarget()
            }
        }
        mUiHandler = object : Handler(mainLooper){
            override fun handleMessage(msg: Message) {
                when(msg.what) {
                    //region SVC CARD DETAIL
                    MSG_WHAT_GET_SVC_CARD_DETAIL_EXCEPTION -> {
                        hideProgressOverlay()
                        showMessageOnSnackbar(findViewById<CoordinatorLayout>(R.id.coordinator_layout), getString(R.string.err_server_general))
                    }
                    MSG_WHAT_GET_SVC_CARD_DETAIL_FAILURE -> {
                        hideProgressOverlay()
                        showMessageOnSnackbar(findViewById<CoordinatorLayout>(R.id.coordinator_layout), getString(R.string.err_server_general))
                    }
                    MSG_WHAT_GET_SVC_CARD_DETAIL_SUCCESS -> {
                        // The card JSON sits under "data", and its "artworkAssets" array gives one
                        // artwork row per element.
                        val respose =  msg.obj as JsonObject
                        val data: JsonObject = respose["data"].asJsonObject
                        val artworkAssets: JsonArray = data.getAsJsonArray("artworkAssets")
                        // The card and its artwork rows are written in one transaction, so a
                        // change listener never sees the card without its artwork.
                        mRealm.executeTransaction {
                            val svc = SvcModel.createFromJsonData(data, mApp.getLruSvcIdAtDate())
                            it.copyToRealm(svc)
                            for (e in artworkAssets) {
                                val asset = e.asJsonObject
                                val card_artwork = it.createObject(SvcArtworkModel::class.java)
                                card_artwork.url = asset["url"].asString
                                card_artwork.code = asset["code"].asString
                                card_artwork.label = asset["label"].asString
                                card_artwork.width = asset["width"].asInt
                                card_artwork.height = asset["height"].asInt
                                // Each artwork row is linked back to the card through its cards
                                // list.
                                card_artwork.cards.add(svc)
                            }
                        }
                        // The overlay shown by updateSvc is hidden on success and in both error
                        // branches, so it cannot stay up.
                        hideProgressOverlay()
                    }
                    //endregion

                    //region BALANCE UPDATE
                    MSG_WHAT_GET_CARD_BALANCE_EXCEPTION -> {}
                    MSG_WHAT_GET_CARD_BALANCE_FAILURE -> {
                        d("Failed to get balance")
                    }
                    // Only an increase is stored. With a cached balance of 50.0, a poll of 80.0
                    // writes 80.0 and stamps updatedAt, while a poll of 30.0 changes nothing.
                    MSG_WHAT_GET_CARD_BALANCE_SUCCESS-> {
                        val data = (msg.obj as JsonObject)["data"].asJsonObject
                        val id = data["id"].asString
                        val newBalance = data["balance"].asDouble
                        // A card id missing from the cache is skipped.
                        QrCodeSvcCache.Factory.getCardById(id)?.let {
                            d("New balance from polling is $newBalance")
                            d("Old balance from polling is ${it.balance}")
                            if (it.balance < newBalance) {
                                d("Balance changed")
                                mRealm.beginTransaction()
                                it.balance  = newBalance
                                it.updatedAt = Date()
                                mRealm.commitTransaction()
                                // Only refreshes the display if the card is the one on screen.
                                notifyBalanceChange(it)
                            }
                        }
                    }
                    //endregion

                    else -> throw UnsupportedOperationException()
                }
            }
        }
        // A request goes out only while mCard is a valid Realm object, but the runnable reposts
        // itself in every case, so polling carries on across pages until it is removed.
        mGetBalanceRunnable = Runnable {
            mCard?.let {
                if (it.isValid) {
                    mApp.gatewayApiManager.getCardBalance(mApp.getUserAccessToken(), mCard!!.id, mListener)
                }
            }
            mUiHandler.postDelayed(mGetBalanceRunnable, UPDATE_BALANCE_INTERVAL)
        }

        mRunnable = Runnable{
            // The new image is delivered to mQrHandler once QrCodeManager has built it.
            QrCodeManager.Connector.refreshQrCode(mCard!!, this)
            mUiHandler.postDelayed(mRunnable, QR_CODE_INTERVAL)
        }

        mQrHandler = object: Handler(mainLooper){
            override fun handleMessage(msg: Message) {
                when{
                    msg.what == QrCodeManager.Connector.GENERATE_QR_CODE_DONE -> {
                        val qrCodeTask: QrCodeManager.BuildQrCodeTask = msg.obj as QrCodeManager.BuildQrCodeTask
                        // The finished task's card is mapped to its pager index. If the card is
                        // not cached, or that page has no fragment, the image is dropped.
                        QrCodeSvcCache.Factory.getCardIndex(qrCodeTask.mCard)?.let {
                            val svcSlidePagerFragment = mPagerAdapter.getFragment(it)
                            svcSlidePagerFragment?.notifyQRCodeRefresh(qrCodeTask.qrCodeImg)
                            return
                        }
                    }
                    else -> throw UnsupportedOperationException()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.top_left_finish_relative_layout).setOnClickListener(this)
        // Drives the cover image; update takes the current pager index and is called after every
        // page change.
        artwork_controller = QrCodeArtworkController(findViewById<ImageView>(R.id.cover_image_view))
        // A valid card returns early; the dialog below appears only when mCard is null or no
        // longer valid, for example after its Realm object was deleted.
        mCard?.let {
            if (it.isValid) {
                // Seed expiry is evaluated but does not block the card here
                if (it.qrOpenId != null
                        && it.qrSeedToken != null
                        && it.qrSeedexpiredAt != null
                        && Calendar.getInstance().apply { time = it.qrSeedexpiredAt }.timeInMillis <= mSvcSeedManager.currentTimeMills) {
                }
                return
            }
        }
        mUnusableDialog.show()
    }

    /**
     * Builds a fresh adapter so the pager matches the new card list, then moves to mCard's page
     * without animation if the card is still listed.
     */
    override fun onDataChange(cards: List<SvcModel>) {
        v("onDataChange")
        mPagerAdapter = QrCodeSvcSlidePagerAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.qr_code_svc_pager).adapter = mPagerAdapter
        QrCodeSvcCache.Factory.getCardIndex(mCard!!)?.let {
            val cardIndex = it.toInt()
            findViewById<ViewPager>(R.id.qr_code_svc_pager).setCurrentItem(cardIndex, false)
        }
    }

    /**
     * Returns null when the adapter holds no fragment for the current item.
     */
    fun getCurrentFragment(): QrCodeSvcSlidePagerFragment? {
        val pager: ViewPager = findViewById(R.id.qr_code_svc_pager)
        return mPagerAdapter.getFragment(pager.currentItem)
    }

    /**
     * Balance updates for any other card leave the visible page alone.
     */
    fun notifyBalanceChange(card: SvcModel) {
        val fragment: QrCodeSvcSlidePagerFragment? = getCurrentFragment()
        if (mCard == card && fragment != null) {
            fragment.notifyBalanceChange()
        }
    }

    override fun onResume() {
        super.onResume()
        d("onResume()")
        // The old fragment is hidden before the current one is shown, so when both indexes match
        // the fragment ends up visible.
        mPagerAdapter.getFragment(currentFragmentIdx)?.setUserVisibleHint(false)
        getCurrentFragment()?.setUserVisibleHint(true)
        getCurrentFragment()?.updateSpinner(this)
        artwork_controller.update(findViewById<ViewPager>(R.id.qr_code_svc_pager).currentItem)
    }

    override fun onStart() {
        super.onStart()
        d("onStart()")
        val intent = intent
        isFromMsr = intent?.extras?.getBoolean("fromMsr") ?: false
        // A null mCard or one absent from the cache leaves the index at -1.
        currentFragmentIdx = mCard?.let { QrCodeSvcCache.Factory.getCardIndex(it) } ?: -1
        mPagerAdapter = QrCodeSvcSlidePagerAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.qr_code_svc_pager).adapter = mPagerAdapter
        // ViewPager treats a negative index as the first page.
        findViewById<ViewPager>(R.id.qr_code_svc_pager).setCurrentItem(currentFragmentIdx)
        // The listener is added after setCurrentItem, so this first selection does not reach
        // onPageSelected; the post below calls it by hand.
        findViewById<ViewPager>(R.id.qr_code_svc_pager).addOnPageChangeListener(this)
        // Keeps up to five pages on each side of the current one attached, so their fragments can
        // still take QR images.
        findViewById<ViewPager>(R.id.qr_code_svc_pager).offscreenPageLimit = 5
        mCard?.let {
            if (it.isValid) {
                // Seed expiry is evaluated but does not block the card here
                if (it.qrOpenId != null
                        && it.qrSeedToken != null
                        && it.qrSeedexpiredAt != null
                        && Calendar.getInstance().apply { time = it.qrSeedexpiredAt }.timeInMillis <= mSvcSeedManager.currentTimeMills) {
                }
                // The handler is registered before the first refresh, which the posted
                // onPageSelected starts.
                QrCodeManager.Connector.addHandler(mQrHandler)
                mUiHandler.post(mGetBalanceRunnable)
                // Posted so that it runs after the pager has settled on its item. It sets mCard
                // from the cache and starts the QR refresh loop.
                findViewById<ViewPager>(R.id.qr_code_svc_pager).post {
                    onPageSelected(findViewById<ViewPager>(R.id.qr_code_svc_pager).currentItem)
                }
                artwork_controller.update(findViewById<ViewPager>(R.id.qr_code_svc_pager).currentItem)
                showSnackbar()
                // When the card results change, the cache's snapshot, size and index are rebuilt,
                // listeners such as onDataChange are told, and a QR code is regenerated for every
                // card. onStop removes this listener through removeAllChangeListeners.
                QrCodeSvcCache.Factory.getInstance().mCardsRealm.addChangeListener(RealmChangeListener<RealmResults<SvcModel>> { cards ->
                    d("Svc cards changed")
                    QrCodeSvcCache.Factory.getInstance().mCardsRealm = cards
                    // Copied into an ArrayList so the cache keeps a plain list rather than the
                    // live results.
                    QrCodeSvcCache.Factory.getInstance().mCards = ArrayList(QrCodeSvcCache.Factory.getInstance().mCardsRealm)
                    QrCodeSvcCache.Factory.getInstance().mSize = QrCodeSvcCache.Factory.getInstance().mCards.size
                    QrCodeSvcCache.Factory.getInstance().updateIndex()
                    QrCodeSvcCache.Factory.getInstance().listeners.forEach { it.onDataChange(QrCodeSvcCache.Factory.getInstance().mCards) }
                    QrCodeSvcCache.Factory.getInstance().mCards.forEach { QrCodeManager.Connector.refreshQrCode(it, this) }
                    // After the rebuild, the current page is made visible again and its balance,
                    // spinner and artwork are refreshed.
                    if (mCard != null && mCard!!.isValid) {

                        mPagerAdapter.getFragment(currentFragmentIdx)?.setUserVisibleHint(false)
                        currentFragmentIdx = currentFragmentIdx
                        getCurrentFragment()?.setUserVisibleHint(true)
                        getCurrentFragment()?.notifyBalanceChange()
                        getCurrentFragment()?.updateSpinner(this)
                        artwork_controller.update(findViewById<ViewPager>(R.id.qr_code_svc_pager).currentItem)
                    }
                })
                QrCodeSvcCache.Factory.addListener(this)
                // Sends an analytics event labelled with the card's sku, which may be null.
                mApp.tracker.send(HitBuilders.EventBuilder()
                        .setCategory("BaiduMobileAssistant_SVC QrCode")
                        .setAction("BaiduMobileAssistant_Use SVC")
                        .setLabel(mCard?.sku)
                        .build())

                // The cover window is opened before the query, so the prompt is offered at most
                // once per window even when no registered MSR card exists.
                if (!mApp.isInMsrQrCodeCoverWindow()) {
                    mApp.setMsrQrCodeCoverWindowEpoch(true)
                    // Takes the first MSR card whose status is registered, if any.
                    val liveMsrCard: MsrCardModel? = mRealm.where(MsrCardModel::class.java)
                            .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED)
                            .findAll()
                            .firstOrNull()
                    if (liveMsrCard != null && !isFromMsr) {
                        showToScanMsrBar(liveMsrCard)
                        mUiHandler.postDelayed({
                            hideToScanMsrBar()
                        }, SCAN_MSR_NOTIFICATION_LIVE_TIME)
                        // These click targets are wired only when the prompt is actually shown.
                        findViewById<TextView>(R.id.to_scan_msr_text_view).setOnClickListener(this)
                        findViewById<ImageView>(R.id.live_msr_card_artwork_image_view).setOnClickListener(this)
                        findViewById<IconicsImageView>(R.id.hide_to_scan_msr_bar_iconics_image_view).setOnClickListener(this)
                    }
                }
                return
            }
        }
        // Checked first because onCreate may already have opened the same dialog.
        if (!mUnusableDialog.isShowing) mUnusableDialog.show()
    }

    /**
     * This undoes what onStart registered, then saves mCard, if any, as the last used card.
     */
    override fun onStop() {
        v("onStop()")
        super.onStop()
        QrCodeSvcCache.Factory.removeListener(this)
        QrCodeSvcCache.Factory.stop()
        // Also drops the listener added in onStart, so each restart registers exactly one.
        QrCodeSvcCache.Factory.getInstance().mCardsRealm.removeAllChangeListeners()
        QrCodeManager.Connector.removeHandler(mQrHandler)
        // Both loops are posted on mUiHandler, so both are cancelled there.
        mUiHandler.removeCallbacks(mRunnable)
        mUiHandler.removeCallbacks(mGetBalanceRunnable)
        // Records the card that was on screen as the most recently used card.
        updateCardToDateAsync()
        if (isFromMsr) {
            val intent = intent
            // With the extra removed, a later onStart reads isFromMsr as false, and the prompt can
            // show again if the cover window allows it.
            intent?.removeExtra("fromMsr")
        }
        hideProgressOverlay()
    }

    override fun onAttachFragment(fragment: Fragment) {
        // Gives every pager fragment, including ones the fragment manager restores, a reference
        // back to this activity.
        if (fragment is QrCodeSvcSlidePagerFragment) {
            fragment.setParentActivity(this)
        }
    }
    /**
     * Only the text view is made visible again at the end; the image view stays hidden. The bar
     * and its button both lead to exit.
     */
    @SuppressLint("SetTextI18n")
    private fun showSnackbar() {
        findViewById<TextView>(R.id.bottom_bar_text_view).visibility = View.GONE
        findViewById<ImageView>(R.id.bottom_bar_image_view).visibility = View.GONE
        findViewById<TextView>(R.id.bottom_bar_text_view).text = getString(R.string.qr_code_svc_scan_at_register_to_pay)
        findViewById<Button>(R.id.bottom_bar_button).text = getString(R.string.done)
        findViewById<Button>(R.id.bottom_bar_button).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.bottom_bar_relative_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.bottom_bar_text_view).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        v("onDestroy()")
        super.onDestroy()
        // Undoes the page listener added in onStart and the token-expiry registration made in
        // onCreate.
        findViewById<ViewPager>(R.id.qr_code_svc_pager).removeOnPageChangeListener(this)
        unregisterTokenExpiredNotificationService()
        mListener = null
    }

    /**
     * Shows the overlay and fetches one card's details. Each of the three outcomes posts its own
     * detail message, and mUiHandler hides the overlay for each of them.
     */
    fun updateSvc(id: String) {
        showProgressOverlay()
        val gatewayApiManager: GatewayApiManager = mApp.gatewayApiManager
        val userAccessToken: String = mApp.getUserAccessToken()
        gatewayApiManager.getSvcCard(userAccessToken, id, object : GatewayApiManager.GetCardsListener {
            override fun onGetCardsException(e: Exception?) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_SVC_CARD_DETAIL_EXCEPTION)
                        .sendToTarget()
            }

            override fun onGetCardsFailure(statusCode: Int, body: JsonObject) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_SVC_CARD_DETAIL_FAILURE)
                        .sendToTarget()
            }

            override fun onGetCardsSuccess(jsonObject: JsonObject) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_SVC_CARD_DETAIL_SUCCESS, jsonObject)
                        .sendToTarget()
            }
        })
    }
    fun exit() {
        finish()
        // Called after finish so the custom exit animation replaces the default one.
        overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
    }

    /**
     * Moves the pager to the card with animation, which leads to onPageSelected. If the card is
     * not cached, mCard changes but the pager stays where it is.
     */
    fun onSVCSelect(selectedCard: SvcModel) {
        d("onSVCSelect "+selectedCard.id)
        mCard = selectedCard
        QrCodeSvcCache.Factory.getCardIndex(mCard!!)?.let {
            val cardIndex = it.toInt()
            findViewById<ViewPager>(R.id.qr_code_svc_pager).setCurrentItem(cardIndex, true)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {

        // mCard follows the cache's list by position, so the page index and the card stay in step.
        mCard = QrCodeSvcCache.Factory.getCards()[position]
        if (mCard != null && mCard!!.isValid) {
            d("onPageSelected $position ${mCard?.id}")
            // The previously visible fragment is hidden before the index moves to the new page.
            mPagerAdapter.getFragment(currentFragmentIdx)?.setUserVisibleHint(false)
            currentFragmentIdx = position
            getCurrentFragment()?.setUserVisibleHint(true)
            // Removing before posting keeps a single refresh chain; otherwise every page change
            // would start one more.
            mUiHandler.removeCallbacks(mRunnable)
            mUiHandler.post(mRunnable)
            getCurrentFragment()?.notifyBalanceChange()
            getCurrentFragment()?.updateSpinner(this)
            artwork_controller.update(findViewById<ViewPager>(R.id.qr_code_svc_pager).currentItem)
        }
    }



    override fun onClick(v: View) {
        when (v) {
            // Views are matched by identity against the same lookups that were used to set the
            // listeners.
            findViewById<RelativeLayout>(R.id.bottom_bar_relative_layout), findViewById<RelativeLayout>(R.id.top_left_finish_relative_layout), findViewById<Button>(R.id.bottom_bar_button) -> exit()
            findViewById<TextView>(R.id.to_scan_msr_text_view), findViewById<ImageView>(R.id.live_msr_card_artwork_image_view)->{
                val cardView = findViewById<CardView>(R.id.to_scan_msr_card_view)
                // Collapses the prompt to zero height over 600 ms and opens the MSR screen only
                // once that has finished.
                val anim = ResizeHeightAnimation(cardView, 0, 600)
                anim.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        val i = Intent(this@QrCodeSvcActivity, QrCodeMsrActivity::class.java)
                        // When a passcode is set and the safety window has passed, the intent is
                        // redirected to PassCodeActivity. It carries the MSR activity's class
                        // name, read before setClassName replaces the component.
                        if (mApp.hasPasscode() && !mApp.isInPasscodeSafetyWindow()) {
                            i.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, i.component.className)
                            i.setClassName(this@QrCodeSvcActivity, PassCodeActivity::class.java.name)
                            i.putExtra("do", PassCodeActivity.DO_OPEN_PASS_CODE)
                        }
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(i)
                        overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
                        // Finishing after the launch means this screen does not stay on the back
                        // stack.
                        finish()
                    }
                    override fun onAnimationStart(animation: Animation?) {}
                })
                findViewById<CardView>(R.id.to_scan_msr_card_view).startAnimation(anim)

            }
            findViewById<IconicsImageView>(R.id.hide_to_scan_msr_bar_iconics_image_view)->{
                hideToScanMsrBar()
            }
        }
    }

    /**
     * Loads the card's "dormant" artwork if there is one, grows the bar to 64 dp over 600 ms, then
     * sizes the image and fades in the image, text and close icon over 300 ms.
     */
    private fun showToScanMsrBar(liveMsrCard: MsrCardModel) {
        val liveMsrCardArtwork = mRealm.where(MsrCardArtworkModel::class.java).equalTo("cards.cardNumber", liveMsrCard.cardNumber).equalTo("code", "dormant").findAll().firstOrNull()
        if (liveMsrCardArtwork != null) {
            mPicasso.load(liveMsrCardArtwork.url)
                    .placeholder(R.drawable.card_placeholder_dormant)
                    .into(findViewById<ImageView>(R.id.live_msr_card_artwork_image_view))
        }
        val cardView = findViewById<CardView>(R.id.to_scan_msr_card_view)
        val anim = ResizeHeightAnimation(cardView, UiUtil.dpToPx(64), 600)
        anim.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // RelativeLayout.LayoutParams takes pixels here, while the margins are converted
                // from dp.
                val ll = RelativeLayout.LayoutParams(76, 120)
                ll.addRule(RelativeLayout.CENTER_VERTICAL)
                ll.setMargins(UiUtil.dpToPx(20), UiUtil.dpToPx(10), UiUtil.dpToPx(20), UiUtil.dpToPx(10))
                findViewById<ImageView>(R.id.live_msr_card_artwork_image_view).layoutParams = ll
                findViewById<ImageView>(R.id.live_msr_card_artwork_image_view).apply {
                    animate().alpha(1f).setDuration(300)
                }
                findViewById<TextView>(R.id.to_scan_msr_text_view).apply {
                    animate().alpha(1f).setDuration(300)
                }
                findViewById<IconicsImageView>(R.id.hide_to_scan_msr_bar_iconics_image_view).apply {
                    animate().alpha(1f).setDuration(300)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        findViewById<CardView>(R.id.to_scan_msr_card_view).startAnimation(anim)
    }

    /**
     * Collapses the bar over 400 ms, and the three views fade out over 200 ms from the start, so
     * they are gone before the bar is fully short.
     */
    private fun hideToScanMsrBar(){
        val cardView = findViewById<CardView>(R.id.to_scan_msr_card_view)
        val anim = ResizeHeightAnimation(cardView, 0, 400)
        anim.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                findViewById<ImageView>(R.id.live_msr_card_artwork_image_view).apply {
                    animate().alpha(0f).setDuration(200)
                }
                findViewById<TextView>(R.id.to_scan_msr_text_view).apply {
                    animate().alpha(0f).setDuration(200)
                }
                findViewById<IconicsImageView>(R.id.hide_to_scan_msr_bar_iconics_image_view).apply {
                    animate().alpha(0f).setDuration(200)
                }
            }
        })
        findViewById<CardView>(R.id.to_scan_msr_card_view).startAnimation(anim)
    }

    /**
     * Marks mCard as the most recently used card. The previous card recorded as last used gets its
     * updatedAt pushed back to the epoch instant parsed below, and mCard gets the current time. If
     * A was last used and B is on screen, A ends at the epoch and B at now; if both are A, the
     * reset is overwritten and A ends at now.
     */
    private fun updateCardToDateAsync() {
        // The timestamp is taken on the calling thread, before the async transaction starts.
        val date = Date()
        // Only the id is passed into the background transaction, because a managed Realm object
        // cannot be used on another thread.
        val cardId = mCard?.id ?: return
        // The card is looked up again on the transaction's own Realm instance.
        mRealm.executeTransactionAsync {
            mApp.getLruSvcIdAtDate()?.let { lruSvcIdAtDate ->
                val lruSvcId = lruSvcIdAtDate["id"]
                val lruSvc = it.where(SvcModel::class.java).equalTo("id", lruSvcId).findAll().firstOrNull()
                if(lruSvc is SvcModel) {
                    lruSvc.updatedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA).parse("1970-01-01T00:00:00.000+0000")
                }
            }
            val card = it.where(SvcModel::class.java).equalTo("id", cardId).findAll().firstOrNull()
            if (card is SvcModel) {
                card.updatedAt = date
                mApp.setLruSvcIdAtDate(cardId, date)
            }
        }

    }

    /**
     * Listens for the POS message action in the default category.
     */
    private fun registerPOSMessageReceiver() {
        mPOSMessageReceiver = POSMessageReceiver(mApp, this)
        val filter = IntentFilter(JPushReceiver.POS_MESSAGE_ACTION_FILTER)
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(mPOSMessageReceiver, filter)
    }

    /**
     * Must follow registerPOSMessageReceiver; otherwise reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun unregisterPOSMessageReceiver() {
        unregisterReceiver(mPOSMessageReceiver)
    }

}
