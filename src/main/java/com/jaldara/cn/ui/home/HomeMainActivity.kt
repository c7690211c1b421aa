/*
 * Builds and drives the home screen: a loyalty card with tier progress, a pager of stored-value
 * cards, a nearest-store card, an auto-playing rewards pager, an inbox preview, a rating prompt
 * and an SMS-validation reminder. onCreate builds the Realm queries, their change listeners, the
 * adapters and mUiHandler. onResume redraws every card and attaches the listeners, and onPause
 * detaches them. Location fixes start StoreService once, and the nearest store comes back through
 * updateNearestStore. Clicks, pager selection and shakes funnel into onClick, onPageSelected and
 * hearShake. onStart starts the shake detector, location and the notification check, and onStop
 * stops them.
 */
package com.jaldara.cn.ui.home

import kotlinx.android.synthetic.main.home_main_activity.view.*

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.picasso.Callback
import com.squareup.seismic.ShakeDetector
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.model.MsrCardArtworkModel
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.core.model.RewardModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.service.AppVersionService
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.service.CustomerSyncService
import com.jaldara.cn.core.service.InboxService
import com.jaldara.cn.core.service.RegistrationIdService
import com.jaldara.cn.core.service.RewardsSyncService
import com.jaldara.cn.core.service.StoreService
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.legacy.utils.GAConstants
import com.jaldara.cn.meta.Constants
import com.jaldara.cn.ui.PassCodeActivity
import com.jaldara.cn.ui.inbox.InboxMessageActivity
import com.jaldara.cn.ui.qrcode.QrCodeMsrActivity
import com.jaldara.cn.ui.qrcode.QrCodeSvcActivity
import com.jaldara.cn.ui.rewards.RewardsMainActivity
import com.jaldara.cn.ui.sms.PhoneValidationActivity
import com.jaldara.cn.ui.stores.Store
import com.jaldara.cn.ui.stores.StoresMainActivity
import com.jaldara.cn.ui.svc.SvcNewCardActivity

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.home_main_activity.*

import pl.droidsonroids.gif.GifDrawable

import io.realm.Sort

/**
 * Registers itself as the listener for location fixes, clicks, long clicks, SVC pager paging,
 * permission results, pull-to-refresh and shakes, so each callback below must tell apart which
 * view or source fired by identity checks.
 */
class HomeMainActivity : BaseMainActivity(),
    AMapLocationListener,
    View.OnClickListener,
    View.OnLongClickListener,
    ViewPager.OnPageChangeListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    SwipeRefreshLayout.OnRefreshListener,
    ShakeDetector.Listener {

    companion object {

        /**
         * The four MSG_WHAT codes tag Messages sent to mUiHandler; getMarketContents uses the
         * three market-content codes to forward its result from the listener callback onto the
         * main looper.
         */
        val MSG_WHAT_GET_LOCATION = 0

        val MSG_WHAT_GET_MARKET_CONTENTS_EXCEPTION = 1

        val MSG_WHAT_GET_MARKET_CONTENTS_FAILURE = 2

        val MSG_WHAT_GET_MARKET_CONTENTS_SUCCESS = 3

        /**
         * Scale passed to the round progress bar; getProgress returns a percentage of this value.
         */
        val PROGRESS_BAR_MAX = 100

        val COLOR_WHITE = Color.parseColor("#FFFFFF")

        val COLOR_GOLD = Color.parseColor("#A98E67")

        /**
         * Returns 100 * current / next using integer division before the float conversion, so
         * current 30 and next 50 give 60f, and 1 of 3 gives 33f rather than 33.3f. A current of 0
         * returns a tiny positive float instead of 0f. A next of 0 with a nonzero current throws
         * ArithmeticException.
         */
        fun getProgress(current: Int, next: Int): Float {
            return if (current == 0) 0.0000000000000001f else (PROGRESS_BAR_MAX * current / next).toFloat()
        }

        /**
         * Left and right margins in dp, which computeAndSetSvcPagerSize subtracts from the screen
         * width before applying SVC_SIZE_RATIO.
         */
        val SVC_PAGER_MARGIN_LEFT_IN_DP = 67
        val SVC_PAGER_MARGIN_RIGHT_IN_DP = 67
        /**
         * Height-to-width factor for an SVC card; computeAndSetSvcPagerSize multiplies the card
         * width by it.
         */
        val SVC_SIZE_RATIO = 0.6269026548672567
    }


    private lateinit var mFadeInAnim: Animation
    private lateinit var mFadeOutAnim: Animation
    /**
     * Live Realm results for stored-value cards; mValueCardsChangeListener replaces it with a
     * re-sorted copy on every change, so code must not keep an older reference to it.
     */
    lateinit var mValueCards: RealmResults<SvcModel>
    private lateinit var mMsrCards: RealmResults<MsrCardModel>
    private lateinit var mRewards: RealmResults<RewardModel>
    private lateinit var mSvcAdapter: HomeSvcPagerAdapter
    /**
     * Last nearest-store JSON passed to updateNearestStore; it stays null until StoreService
     * answers, and the stores-card click serialises whatever it holds.
     */
    var mNearestStore: JsonObject? = null;
    var mMyLocation: AMapLocation? = null;
    var mProvince: String = ""
    var mCity: String = ""
    /**
     * Main-looper handler used both for market-content messages and for scheduling
     * mRewardsAutoPlayRunnable; it is assigned in onCreate before any code that posts to it runs.
     */
    lateinit var mUiHandler: Handler;
    private lateinit var mValueCardsChangeListener: RealmChangeListener<RealmResults<SvcModel>>
    private lateinit var mMsrCardsChangeListener: RealmChangeListener<RealmResults<MsrCardModel>>
    private lateinit var mRewardsChangeListener: RealmChangeListener<RealmResults<RewardModel>>
    lateinit var mReceiver: HomeReceiver
    /**
     * Guards onLocationChanged so that repeated location fixes do not start StoreService again; it
     * is public and is not reset anywhere in this class.
     */
    var isStoreServiceRunning: Boolean = false
    /**
     * Set once onPageSelected launches the new-card screen, so reselecting the last page does not
     * launch it twice; showSvcCard clears it.
     */
    private var isGoingToSvcNew = false
    /**
     * Messages currently shown on the inbox card, in display order; onClick and onLongClick index
     * into it by row (0, 1, 2), so it must match what showInboxCard drew.
     */
    private var mInboxMessages = JsonArray()
    /**
     * Auto-play direction for the rewards pager: 0 moves forward and 1 moves backward. It flips
     * only at the first and last pages.
     */
    private var mRewardsPlayDirection: Int = 0
    /**
     * Nullable so onDestroy can drop it. Handler calls that receive null simply find no matching
     * callback.
     */
    private var mRewardsAutoPlayRunnable: Runnable? = null
    private lateinit var mRewardsAdapter: HomeRewardsPagerAdapter
    /**
     * Realm instance opened lazily on first use and closed in onDestroy; showSvcCard and
     * updateMsrLiveCard check isClosed before reading results from it.
     */
    val mRealm: Realm by lazy { Realm.getDefaultInstance() }
    private var mCurrentSvc: SvcModel? = null;
    private var mSvcLandingAnim: GifDrawable? = null;
    /**
     * Calls hearShake on shake; it is started in onStart, and stopped in onStop and after a shake
     * opens the QR screen.
     */
    val shakeDetector = ShakeDetector(this)
    /**
     * Built lazily on first getMarketContents call, so mApp is available by then.
     */
    internal val mMarketContentManager: MarketContentsManager by lazy { MarketContentsManager(mApp) }

    /**
     * Wiring order matters here: the adapters read the query results built just above them, and
     * mUiHandler is assigned before getMarketContents and handleIntentExtra, which can post to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_main_activity)
        super.setDrawerLayout(drawer_layout, nav_view,
                toolbar, appbar_layout, mApp.getString(R.string.home_title),
                null, false, false)

        mFadeInAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        mFadeOutAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)

        MsrApiManager.INSTANCE.init(mApp)
        // Selects SVC cards whose status is one of the four listed codes. It sorts by boundAt
        // descending then status ascending, then re-sorts the results by updatedAt descending, so
        // the last sort gives the final order.
        mValueCards = mRealm.where(SvcModel::class.java)
                .equalTo("status", "06").or()
                .equalTo("status", "12").or()
                .equalTo("status", "28").or()
                .equalTo("status", "10").sort(arrayOf("boundAt", "status"),
                        arrayOf(Sort.DESCENDING, Sort.ASCENDING)).findAll().sort("updatedAt", Sort.DESCENDING);
        // On each change it detaches from the old results and builds a re-sorted copy. It
        // re-attaches to that copy so later changes still arrive, then redraws the SVC card.
        mValueCardsChangeListener = object : RealmChangeListener<RealmResults<SvcModel>> {
            override fun onChange(element: RealmResults<SvcModel>) {
                // The listener must come off the old results before mValueCards is replaced, or
                // both the old and new results would keep calling it.
                element.removeChangeListener(this)
                mValueCards = element.sort(arrayOf("boundAt", "status"),
                        arrayOf(Sort.DESCENDING, Sort.ASCENDING)).sort("updatedAt", Sort.DESCENDING)
                mValueCards.addChangeListener(this)
                svc_card_view_pager.adapter!!.notifyDataSetChanged()
                showSvcCard()
            }
        }
        // First adapter install; showSvcCard replaces this adapter with a fresh one whenever there
        // is at least one card.
        mSvcAdapter = HomeSvcPagerAdapter(this)
        svc_card_view_pager.adapter = mSvcAdapter;
        svc_card_view_pager.clipToPadding = false;
        svc_card_view_pager.pageMargin = 30;

        // Loyalty cards in any of the three statuses the live card can display; updateMsrLiveCard
        // and hearShake filter further within these results.
        mMsrCards = mRealm.where(MsrCardModel::class.java)
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).or()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).or()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findAll();
        mMsrCardsChangeListener = object : RealmChangeListener<RealmResults<MsrCardModel>> {
            override fun onChange(element: RealmResults<MsrCardModel>) {
                updateMsrLiveCard()
            }
        }

        // Rewards that expire today or later, soonest expiry first; a reward expiring at today's
        // midnight still counts.
        mRewards = mRealm.where(RewardModel::class.java)
                .greaterThanOrEqualTo("expiryDate", mApp.getTodayAtMidnight().time).sort("expiryDate", Sort.ASCENDING).findAll();
        // When the rewards change it refreshes the pager and calls showRewardsCard, which removes
        // this listener and swaps mRewards for a new query. The listener therefore adds itself
        // back onto the new results afterwards.
        mRewardsChangeListener = object : RealmChangeListener<RealmResults<RewardModel>> {
            override fun onChange(element: RealmResults<RewardModel>) {
                rewards_card_view_pager.adapter!!.notifyDataSetChanged()
                showRewardsCard()
                mRewards.addChangeListener(this)
            }
        }
        mRewardsAdapter = HomeRewardsPagerAdapter(mApp, this, mRewards);
        rewards_card_view_pager.adapter = mRewardsAdapter;

        // Ping-pongs the rewards pager every 5 seconds. With 3 pages it steps 0→1→2→1→0→1,
        // reversing at each end, and it stops rescheduling itself once the adapter has one page or
        // none.
        mRewardsAutoPlayRunnable = object : Runnable {
            override fun run() {
                if (rewards_card_view_pager.adapter!!.count > 1) {
                    // Page 0 always resets the direction to forward, and the last page always sets
                    // it to backward; middle pages keep moving in the stored direction.
                    if (rewards_card_view_pager.getCurrentItem() == 0) {
                        mRewardsPlayDirection = 0

                        rewards_card_view_pager.setCurrentItem(rewards_card_view_pager.currentItem + 1, true)
                    } else if (rewards_card_view_pager.currentItem == rewards_card_view_pager.adapter!!.count - 1) {
                        mRewardsPlayDirection = 1
                        rewards_card_view_pager.setCurrentItem(rewards_card_view_pager.currentItem - 1, true)
                    } else {
                        if (mRewardsPlayDirection == 0) {
                            rewards_card_view_pager.setCurrentItem(rewards_card_view_pager.currentItem + 1, true)
                        } else {
                            rewards_card_view_pager.setCurrentItem(rewards_card_view_pager.currentItem - 1, true)
                        }
                    }

                    // Self-rescheduling. onPause and showRewardsCard remove this callback so two
                    // copies never run at once.
                    mUiHandler.postDelayed(mRewardsAutoPlayRunnable, 5000)
                }
            }
        }
        rewards_card_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })


        rewards_card_view_header_view_all_text_view.setOnClickListener(this)
        stores_card_view_to_request_dangerous_permissions_text_view.setOnClickListener(this)

        // handleMessage only defers to the base Handler, so messages sent here have no handling of
        // their own in this class.
        mUiHandler = object : Handler(getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
            }
        }

        // The receiver gets this activity so inbox, store and card-sync broadcasts can call back
        // into it, for example into updateNearestStore. onDestroy unregisters it.
        mReceiver = HomeReceiver(this)
        registerInboxService(mReceiver);
        registerStoreService(mReceiver)
        registerUserLogoutReceiver();
        registerCardsSyncService(mReceiver);
        registerTokenExpiredNotificationService();

        stores_card_view_to_stores_text_view.setOnClickListener(this)
        svc_card_view_pager.addOnPageChangeListener(this)
        svc_card_view_footer_pay_text_view.setOnClickListener(this)
        svc_landing_card_view_footer_get_started_text_view.setOnClickListener(this)

        swipe_refresh_layout.setOnRefreshListener(this)
        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent)
        // Starts the first market-content fetch after mUiHandler exists, because the callbacks
        // post Messages to it.
        getMarketContents();

        // Handles extras on a cold start; onNewIntent covers intents that arrive while the
        // activity already exists.
        handleIntentExtra(getIntent())
    }

    /**
     * Wraps each of the manager's three outcomes (exception, non-success status code, success
     * JSON) in a Message so the result reaches the main looper; the status code or JSON rides in
     * Message.obj.
     */
    private fun getMarketContents() {
        mMarketContentManager.get(object : GatewayApiManager.GetMarketContentsListener {
            override fun onMarketContentsException(e: Exception) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_MARKET_CONTENTS_EXCEPTION).sendToTarget()
            }

            override fun onMarketContentsFailure(statusCode: Int) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_MARKET_CONTENTS_FAILURE, statusCode).sendToTarget()
            }

            override fun onMarketContentsSuccess(jsonObject: JsonObject) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_MARKET_CONTENTS_SUCCESS, jsonObject).sendToTarget()
            }
        })
    }

    /**
     * Runs every time the screen becomes visible. It restarts the shake detector, marks the home
     * menu entry, and either shows the permission placeholder or starts locating, depending on the
     * permission check.
     */
    override fun onStart() {
        v("onStart")
        super.onStart()
        shakeDetector.start(sensorManager)
        setActive(HOME_MENU_ITEM_ID)
        setMenuItemActive(HOME_MENU_ITEM_ID)
        // The first lambda handles missing location permissions and shows the request placeholder.
        // The second handles granted permissions: it shows the loading placeholder and starts
        // location updates.
        ensureLocationPermissions(
                {
                    hideLoadingNearestStorePlaceHolder()
                    showPermissionsPlaceHolder()
                },
                {
                    hidePermissionsPlaceHolder()
                    showLoadingNearestStorePlaceholder()
                    startLocationClient()
                })

        // The notification-settings dialog appears only if notifications are off and the app has
        // not already recorded telling the user; onStop dismisses it.
        if (!mApp.notificationManager.areNotificationsEnabled() && !mApp.isSystemNotificationDisabledTold()) {
            mSystemNotificationSettingsDialog.show()
        }
    }

    /**
     * Reuses handleIntentExtra so a push or update intent delivered to the running activity is
     * processed the same way as in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        d("onNewIntent ${intent?.extras}")
        super.onNewIntent(intent)
        handleIntentExtra(intent);
    }

    /**
     * Redraws every card from current data, since it may have changed while paused. The Realm
     * listeners are only attached from here until onPause.
     */
    override fun onResume() {
        super.onResume();
        d("onResume()")
        showMsrCard()
        updateMsrLiveCard();
        showSvcCard()
        showRewardsCard()
        showInboxCard()
        showRatingCard()
        if (mApp.isCustomerPhoneNotValid()) {
            showSmsCountdownReminderCard()
        } else {
            hideSmsCountdownReminderCard()
        }
        // Attaching listeners only while resumed means background changes trigger no UI work; the
        // redraw above covers anything missed.
        mValueCards.addChangeListener(mValueCardsChangeListener)
        mMsrCards.addChangeListener(mMsrCardsChangeListener)
        mRewards.addChangeListener(mRewardsChangeListener)
        registerMsrLifeCycleEventRelayReceiver();
    }

    /**
     * Stops the rewards auto-play and removes every Realm listener, mirroring onResume.
     */
    override fun onPause() {
        super.onPause();
        mUiHandler.removeCallbacks(mRewardsAutoPlayRunnable)
        // removeAllChangeListeners clears whatever listener currently sits on each result set,
        // including one that a change callback re-attached to a replaced mValueCards or mRewards.
        mValueCards.removeAllChangeListeners()
        mMsrCards.removeAllChangeListeners()
        mRewards.removeAllChangeListeners()
        unregisterMsrLifeCycleEventRelayReceiver();
    }


    /**
     * Releases the resources that onStart acquired: shake sensor, dialog, location listener and
     * updates. It also cancels any pending live-card image load so Picasso does not write into a
     * stopped view.
     */
    override fun onStop() {
        v("onStop")
        super.onStop()
        shakeDetector.stop()
        mSystemNotificationSettingsDialog.dismiss()
        locClient.unRegisterLocationListener(this)
        locClient.stopLocation()
        mPicasso.cancelRequest(msr_card_view_live_card_image_view);
    }

    /**
     * Closing mRealm here invalidates every RealmResults field, so no UI refresh may touch them
     * afterwards.
     */
    override fun onDestroy() {
        v("onDestroy()")
        super.onDestroy();
        mRealm.close();
        mRewardsAutoPlayRunnable = null
        // Frees the native memory held by the landing GIF, if one was created.
        mSvcLandingAnim?.recycle()

        svc_card_view_pager.removeOnPageChangeListener(this)
        unregisterReceiver(mReceiver);

        unregisterUserLogoutReceiver();
        unregisterTokenExpiredNotificationService();
    }

    /**
     * Null fixes are ignored. Province and city fall back to empty strings so StoresMainActivity
     * never gets null extras.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }
        mMyLocation = location;

        mProvince = location.province ?: ""
        mCity = location.city ?: ""
        // Requests nearby stores from StoreService with this fix's coordinates only once while the
        // flag stays true; later fixes only update mMyLocation, mProvince and mCity.
        if (!isStoreServiceRunning) {
            val i = Intent(mApp, StoreService::class.java)
            i.putExtra("do", StoreService.DO_GET_NEARBY_STORES);
            i.putExtra("lat", location.latitude)
            i.putExtra("lng", location.longitude)
            startService(i);
            isStoreServiceRunning = true;
        }
    }


    /**
     * Fills the loyalty card from the tier and counters stored on mApp. Only the tiers "Welcome",
     * "Green" and "Gold" are handled, so any other value leaves the text and progress as they were
     * before.
     */
    fun showMsrCard() {
        computeAndSetMsrCardSize()
        msr_current_level_round_progress_bar.setCricleColor(COLOR_WHITE)

        val currentTier = mApp.getCustomerLoyaltyTier();
        val currentPoints = mApp.getCustomerLoyaltyPoints();
        val pointsGapToNextLevel = mApp.getCustomerPointsToNextTier();
        val currentBuys = mApp.getB10G1purchasesMade()
        val buysGapToNextReward = mApp.getb10G1purchasesNeeded();


        // Welcome and Green measure points toward the next tier. For example, 30 points with 20
        // still needed gives getProgress(30, 50) = 60. Gold measures purchases toward a free
        // reward instead.
        when (currentTier) {
            "Welcome" -> {
                msr_current_level_text_view.setText(mApp.getString(R.string.blackTopShort))
                msr_current_level_text_view.setTextColor(ContextCompat.getColor(this, R.color.ui_refresh_white))
                msr_current_level_round_progress_bar.setCricleProgressColor(ContextCompat.getColor(this,
                        R.color.ui_refresh_other_light_gray))
                msr_current_level_round_progress_bar.show(PROGRESS_BAR_MAX,
                        getProgress(currentPoints, currentPoints + pointsGapToNextLevel),
                        Constants.WelcomeLevel)


                // Uses the plural string with the count when more than one star is needed, and the
                // singular string otherwise.
                msr_card_view_current_level_left_stars_to_upgrade_text_view.
                        setText(if (pointsGapToNextLevel > 1) {
                            String.format(getString(R.string.stars_to_reach_green), pointsGapToNextLevel)
                        } else {
                            getString(R.string.star_to_reach_green)
                        })
            }
            "Green" -> {
                msr_current_level_text_view.setText(mApp.getString(R.string.greenTopShort))
                msr_current_level_text_view.setTextColor(ContextCompat.getColor(this, R.color.bubble_green))
                msr_current_level_round_progress_bar.setCricleProgressColor(ContextCompat.getColor(this,
                        R.color.bubble_green));
                msr_current_level_round_progress_bar.show(PROGRESS_BAR_MAX,
                        getProgress(currentPoints, currentPoints + pointsGapToNextLevel),
                        Constants.GreenLevel)

                msr_card_view_current_level_left_stars_to_upgrade_text_view.
                        setText(if (pointsGapToNextLevel > 1) {
                            String.format(getString(R.string.stars_to_reach_gold), pointsGapToNextLevel)
                        } else {
                            getString(R.string.star_to_reach_gold)
                        })
            }
            "Gold" -> {
                msr_current_level_text_view.setText(mApp.getString(R.string.goldTopShort))
                msr_current_level_text_view.setTextColor(COLOR_GOLD)
                msr_current_level_round_progress_bar.setCricleProgressColor(COLOR_GOLD)
                // Progress is purchases made out of the fixed count
                // GOLD_LEVEL_FREE_COFFEE_NEED_BUYS, which is also the bar's label value.
                msr_current_level_round_progress_bar.show(PROGRESS_BAR_MAX,
                        getProgress(currentBuys, RewardsMainActivity.GOLD_LEVEL_FREE_COFFEE_NEED_BUYS),
                        RewardsMainActivity.GOLD_LEVEL_FREE_COFFEE_NEED_BUYS)
                // A gap of 0 shows the full purchase count with the plural string, 1 uses the
                // singular string, and any other gap is formatted into the plural string.
                msr_card_view_current_level_left_stars_to_upgrade_text_view.
                        setText(if (buysGapToNextReward == 0) {
                            String.format(getString(R.string.starsUntilReward),
                                    RewardsMainActivity.GOLD_LEVEL_FREE_COFFEE_NEED_BUYS)
                        } else if (buysGapToNextReward == 1) {
                            getString(R.string.starUntilReward)
                        } else {
                            String.format(getString(R.string.starsUntilReward), buysGapToNextReward)
                        })
            }
        }
        computeAndSetProgressBarSize()
        msr_current_level_round_progress_bar.setOnClickListener(this)
    }

    /**
     * Shown from onResume while mApp reports the customer's phone as not valid; tapping the
     * validate view opens PhoneValidationActivity.
     */
    fun showSmsCountdownReminderCard() {
        sms_countdown_content_text_view.setText(getString(R.string.sms_countdown_reminder_content))
        sms_countdown_reminder_card_view.setVisibility(View.VISIBLE)
        sms_countdown_to_validate_view.setOnClickListener(this)
    }

    fun hideSmsCountdownReminderCard() {
        sms_countdown_reminder_card_view.setVisibility(View.GONE)
    }

    /**
     * Always resets the rating card to its first question and rebinds all six buttons, then
     * decides whether the card is visible at all.
     */
    fun showRatingCard() {
        go_to_rate_relative_layout.visibility = View.GONE
        do_you_like_relative_layout.visibility = View.VISIBLE

        do_you_like_close_image_view.setOnClickListener(this)
        do_you_like_yes_text_view.setOnClickListener(this)
        do_you_like_no_text_view.setOnClickListener(this)
        go_to_rate_close_image_view.setOnClickListener(this)
        go_to_rate_maybe_later_text_view.setOnClickListener(this)
        go_to_rate_rate_now_text_view.setOnClickListener(this)

        v("rating card latest close time ${mApp.getRatingCardLatestClosedTime()}")
        // Once mApp records the app as rated, the card is never shown again.
        if (!mApp.isAppRated()) {
            // Durations in milliseconds: three days is 259,200,000 ms and ten days is 864,000,000
            // ms.
            val DAY_CONVERTOR = TimeUnit.MILLISECONDS
            val threeDays = DAY_CONVERTOR.convert(3, TimeUnit.DAYS)
            val tenDays = DAY_CONVERTOR.convert(10, TimeUnit.DAYS)

            v("three days $threeDays")
            v("ten days $tenDays")
            v("latest install time ${mApp.latestInstallTime}")
            v("latest close time ${mApp.getRatingCardLatestClosedTime()}")
            v("current time ${System.currentTimeMillis()}")
            // A closed time of 0 means the card was never closed, so it appears three days after
            // the latest install. After a close, it reappears ten days after that close. A
            // negative value hides it.
            if (mApp.getRatingCardLatestClosedTime() == 0L) {
                if (System.currentTimeMillis() >= mApp.latestInstallTime + threeDays) {
                    rating_card_view.visibility = View.VISIBLE
                } else {
                    rating_card_view.visibility = View.GONE
                }
            } else if (mApp.getRatingCardLatestClosedTime() > 0L) {

                if (System.currentTimeMillis() >= mApp.getRatingCardLatestClosedTime() + tenDays) {
                    rating_card_view.visibility = View.VISIBLE
                } else {
                    rating_card_view.visibility = View.GONE
                }

            } else {
                rating_card_view.visibility = View.GONE
            }
        } else {
            rating_card_view.visibility = View.GONE
        }
    }

    /**
     * With at least one card and an open Realm, it shows the card pager on the first card.
     * Otherwise it shows the landing card with its animation and links.
     */
    fun showSvcCard() {
        // Checking isClosed first prevents reading mValueCards after onDestroy has closed the
        // Realm.
        if (!mRealm.isClosed && mValueCards.size > 0) {
            mSvcAdapter = HomeSvcPagerAdapter(this)
            svc_card_view_pager.adapter = mSvcAdapter
            // Keeps every page alive, so onPageSelected can find any page's view by its tag.
            svc_card_view_pager.setOffscreenPageLimit(svc_card_view_pager.adapter!!.count)
            svc_card_view_pager.setCurrentItem(0, true)
            // mCurrentSvc must be set here because the pay button casts it without a null check.
            mCurrentSvc = mValueCards.get(0);
            setCurrentSvcInfo(mCurrentSvc as SvcModel)
            // The pay footer is shown only when the adapter holds more than one page; with one
            // page it is hidden.
            if (svc_card_view_pager.adapter!!.count > 1) {
                svc_card_view_footer_pay_text_view.visibility = View.VISIBLE
            } else {
                svc_card_view_footer_pay_text_view.visibility = View.GONE
            }
            computeAndSetSvcPagerSize()
            svc_card_view.visibility = View.VISIBLE
            svc_landing_card_view.visibility = View.GONE
            isGoingToSvcNew = false
        } else {
            // Recycles the previous GIF before creating a new one, so repeated calls do not pile
            // up undisposed drawables.
            computeSvcLandingCardSize()
            setSvcLandingSpannableString()
            mSvcLandingAnim?.recycle()
            mSvcLandingAnim = GifDrawable(getAssets(), "home_svc_landing_anim.gif")
            svc_landing_anim_gif_drawable_view?.setImageDrawable(mSvcLandingAnim)
            svc_card_view?.setVisibility(View.GONE)
            svc_landing_card_view?.setVisibility(View.VISIBLE)
            isGoingToSvcNew = false
        }
    }


    /**
     * Expects json with a "store" object that holds an "address" object, plus a numeric "distance"
     * as a fallback. It fills the store card and swaps the loading placeholder for the body with a
     * fade.
     */
    fun updateNearestStore(json: JsonObject) {
        mNearestStore = json;
        val storeObj = json.get("store").asJsonObject
        val store = Store(json, this)
        val address = storeObj.get("address").asJsonObject
        val storeAddressText = StoreService.getStoreAddressText(address);
        GAConstants.CLOSEST_MARKET = "${store.nameStr} - $storeAddressText";
        stores_card_view_body_store_name_text_view.setText(store.nameStr)
        stores_card_view_body_store_open_time_text_view.setText(StoreService.getStoreOpenTimeText(mApp, storeObj));
        stores_card_view_body_store_address_text_view.setText(storeAddressText)

        // The local distance uses mMyLocation. If that is null the cast throws, and the
        // API-supplied distance is shown instead.
        try {
            stores_card_view_body_store_distance_text_view.setText(store.getDistanceStr(mMyLocation as AMapLocation, this))
        } catch (e: Exception) {
            stores_card_view_body_store_distance_text_view.setText(StoreService.getDistanceTextFromApi(mApp, json.get("distance").asFloat))
        }


        stores_card_view_body_loading_nearest_store_placeholder.startAnimation(mFadeOutAnim)
        stores_card_view_body_loading_nearest_store_placeholder.setVisibility(View.GONE)
        stores_card_view_body.startAnimation(mFadeInAnim)
        stores_card_view_body.setVisibility(View.VISIBLE)

        stores_card_view_body.setOnClickListener(this)
    }

    /**
     * Re-queries rewards against today's midnight, so rewards that expired since the last call
     * disappear. It restarts auto-play from the first page when any rewards remain.
     */
    fun showRewardsCard() {
        // Cancels any running auto-play first, so the post below leaves exactly one scheduled
        // runnable.
        mUiHandler.removeCallbacks(mRewardsAutoPlayRunnable)
        mRewards.removeChangeListener(mRewardsChangeListener)
        // mRewards is replaced here, so the change listener removed above must be re-attached to
        // this new object; mRewardsChangeListener does that itself.
        mRewards = mRealm.where(RewardModel::class.java)
                .greaterThanOrEqualTo("expiryDate", mApp.getTodayAtMidnight().time).sort("expiryDate", Sort.ASCENDING).findAll();
        rewards_card_view_pager.adapter!!.notifyDataSetChanged()
        if (rewards_card_view_pager.adapter!!.count > 0) {
            rewards_card_view_pager.setCurrentItem(0, false)
            mUiHandler.post(mRewardsAutoPlayRunnable)
            rewards_card_view_body_placeholder.setVisibility(View.GONE)
            rewards_card_view_body_placeholder.startAnimation(mFadeOutAnim)
            rewards_card_view_pager.setVisibility(View.VISIBLE)
            rewards_card_view_pager.startAnimation(mFadeInAnim)
        } else {
            rewards_card_view_pager.setVisibility(View.GONE)
            rewards_card_view_pager.startAnimation(mFadeOutAnim)
            rewards_card_view_body_placeholder.setVisibility(View.VISIBLE)
            rewards_card_view_body_placeholder.startAnimation(mFadeInAnim)
        }
        // The counter shows the page count, and is left empty rather than showing "0" when there
        // are none.
        rewards_card_view_counter_text_view.setText(if (rewards_card_view_pager.adapter!!.count > 0) rewards_card_view_pager.adapter!!.count.toString() else "")
    }

    /**
     * Hides every row and divider first, then reveals as many as the message list allows (up to
     * three), so stale rows from an earlier call never remain.
     */
    fun showInboxCard() {
        inbox_card_view_image_view.visibility = View.GONE
        inbox_card_view_message_0_linear_layout.visibility = View.GONE
        inbox_card_view_0_to_1_divider.visibility = View.GONE
        inbox_card_view_message_1_linear_layout.visibility = View.GONE
        inbox_card_view_1_to_2_divider.visibility = View.GONE
        inbox_card_view_message_2_linear_layout.visibility = View.GONE

        // With no stored messages, only the welcome messages are shown. With stored messages and a
        // user not yet welcomed, the welcome messages come first, followed by the stored ones.
        val tempMessages = InboxService.getMessageArray(mApp);
        if (tempMessages.size() == 0) {
            mInboxMessages = InboxService.getWelcomeMessageArray(mApp)
        } else {
            if (mApp.isUserWelcomed()) {
                mInboxMessages = tempMessages
            } else {
                mInboxMessages = InboxService.getWelcomeMessageArray(mApp)
                mInboxMessages.addAll(tempMessages)
            }
        }

        // With an empty list nothing is revealed, and the card's own visibility is not changed.
        if (mInboxMessages.size() > 0) {
            inbox_card_view_message_0_title_text_view.setText(mInboxMessages.get(0).asJsonObject.get("Title").asString)
            // The local welcome message's About text is shown as-is; any other message's About
            // text goes through InboxService.makeAbout.
            inbox_card_view_message_0_about_text_view.setText(
                    if (mInboxMessages.get(0).asJsonObject.get("InboxId").asInt == Constants.localInboxId) {
                        mInboxMessages.get(0).asJsonObject.get("About").asString
                    } else {
                        InboxService.makeAbout(mInboxMessages.get(0).asJsonObject.get("About").asString)
                    })
            inbox_card_view_message_0_linear_layout.visibility = View.VISIBLE
            inbox_card_view_message_0_linear_layout.setOnClickListener(this)
            // The banner keeps a 560:284 shape. A card width of 1000 px gives 1000 * 284 / 560 =
            // 507 px high after integer division.
            val width = UiUtil.getCardWidth(this)
            val height = width * 284 / 560
            inbox_card_view_image_view.setLayoutParams(LinearLayout.LayoutParams(width, height));
            inbox_card_view_image_view.visibility = View.VISIBLE
            mPicasso.load(mInboxMessages.get(0).asJsonObject.get("Banner").asString).placeholder(R.drawable.inbox_message_banner_placeholder).fit().into(inbox_card_view_image_view);
            inbox_card_view_image_view.setOnLongClickListener(this)
            inbox_card_view_to_inbox_text_view.setOnClickListener(this)
            // Rows 1 and 2 are filled in order. A missing index throws at the first absent
            // message, which leaves that row and every later one hidden.
            try {

                inbox_card_view_message_1_title_text_view.setText(mInboxMessages.get(1).asJsonObject.get("Title").asString)
                inbox_card_view_message_1_about_text_view.setText(InboxService.makeAbout(mInboxMessages.get(1).asJsonObject.get("About").asString))
                inbox_card_view_message_1_linear_layout.visibility = View.VISIBLE
                inbox_card_view_message_1_linear_layout.setOnClickListener(this)
                inbox_card_view_0_to_1_divider.visibility = View.VISIBLE

                inbox_card_view_message_2_title_text_view.setText(mInboxMessages.get(2).asJsonObject.get("Title").asString)
                inbox_card_view_message_2_about_text_view.setText(InboxService.makeAbout(mInboxMessages.get(2).asJsonObject.get("About").asString))
                inbox_card_view_message_2_linear_layout.visibility = View.VISIBLE
                inbox_card_view_message_2_linear_layout.setOnClickListener(this)
                inbox_card_view_1_to_2_divider.visibility = View.VISIBLE
            } catch (e: Exception) {
                // fewer than three messages
            } finally {
                // Runs whether or not the second and third rows exist, so any non-empty list makes
                // the card visible.
                inbox_card_view.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Dispatches by comparing the clicked view against each bound view in turn; a view that
     * matches none does nothing.
     */
    override fun onClick(v: View) {
        if (v == sms_countdown_to_validate_view) {
            startActivity(Intent(this, PhoneValidationActivity::class.java))
        } else if (v == stores_card_view_to_request_dangerous_permissions_text_view) {
            // If any of the three permissions is denied and Android reports that no rationale
            // should be shown, the user is sent to this app's system details page. Otherwise the
            // runtime request is made again.
            if ((ActivityCompat.checkSelfPermission(this,
                            StarbucksApplication.DANGEROUS_PERMISSION_AFL) != PackageManager.PERMISSION_GRANTED &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    StarbucksApplication.DANGEROUS_PERMISSION_AFL)) ||
                    (ActivityCompat.checkSelfPermission(this,
                            StarbucksApplication.DANGEROUS_PERMISSION_ACL) != PackageManager.PERMISSION_GRANTED &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    StarbucksApplication.DANGEROUS_PERMISSION_ACL)) ||
                    (ActivityCompat.checkSelfPermission(this,
                            StarbucksApplication.DANGEROUS_PERMISSION_WES) != PackageManager.PERMISSION_GRANTED &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    StarbucksApplication.DANGEROUS_PERMISSION_WES))) {
                val intent = Intent();
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", this.mApp.packageName, null);
                startActivity(intent);
            } else {
                requestLocationPermissions();
            }
        } else if (v == msr_current_level_round_progress_bar) {
            toRewards();
        } else if (v == do_you_like_close_image_view || v == go_to_rate_close_image_view) {
            rating_card_view.setVisibility(View.GONE);
            mApp.setRatingCardLatestClosedTime();
        } else if (v == do_you_like_yes_text_view) {
            do_you_like_relative_layout.visibility = View.GONE
            go_to_rate_relative_layout.visibility = View.VISIBLE
            mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Rating")
                    .setAction("BaiduMobileAssistant_Do you like the app")
                    .setLabel("yes").build())
        } else if (v == do_you_like_no_text_view) {
            // Answering "no" marks the app as rated, so showRatingCard hides the card permanently.
            mApp.setAppRated()
            rating_card_view.setVisibility(View.GONE);
            mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Rating")
                    .setAction("BaiduMobileAssistant_Do you like the app")
                    .setLabel("no").build())
        } else if (v == go_to_rate_maybe_later_text_view) {
            rating_card_view.setVisibility(View.GONE);
            mApp.setRatingCardLatestClosedTime();
            mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Rating")
                    .setAction("BaiduMobileAssistant_Go to store to rate")
                    .setLabel("later").build())
        } else if (v == go_to_rate_rate_now_text_view) {
            // Tries the store app's details URI first. If no activity can handle it,
            // ActivityNotFoundException leads to the web page URI instead.
            try {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mApp.getPackageName())))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.jaldara.cn")))
            }
            // Marks the app as rated after either launch attempt.
            mApp.setAppRated()
            mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Rating")
                    .setAction("BaiduMobileAssistant_Go to store to rate")
                    .setLabel("Go ${"http://sj.qq.com/myapp/detail.htm?apkName=com.jaldara.cn"} to rate").build())
        } else if (v == svc_card_view_footer_pay_text_view) {
            // Paying is allowed only for a current card whose status is "06"; any other status
            // shows the adapter's unavailable dialog.
            if ((mCurrentSvc as SvcModel).getStatus() != "06") {
                mSvcAdapter.mUnavailableDialog.show()
            } else {
                val i = Intent(this, QrCodeSvcActivity::class.java)
                i.putExtra("cardId", (mCurrentSvc as SvcModel).getId())
                startActivity(i)
                overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
            }
        } else if (v == inbox_card_view_to_inbox_text_view) {
            toInbox()
        } else if (v == msr_card_view_live_card_image_view) {
            // Plays a 200 ms shrink-and-return pulse on the live card and opens the QR screen only
            // when the animation ends.
            var animSet = AnimatorSet()
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    val i = Intent(this@HomeMainActivity, QrCodeMsrActivity::class.java)
                    // When a passcode is set and the safety window has passed, the intent is
                    // redirected to PassCodeActivity carrying the QR screen's class name. The
                    // class name is read before setClassName overwrites the component.
                    if (mApp.hasPasscode() && !mApp.isInPasscodeSafetyWindow()) {
                        i.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, i.getComponent().getClassName())
                        i.setClassName(this@HomeMainActivity, PassCodeActivity::class.java.name)
                        i.putExtra("do", PassCodeActivity.DO_OPEN_PASS_CODE)
                    }
                    startActivity(i)
                    overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            animSet.playTogether(
                    ObjectAnimator.ofFloat(msr_card_view_live_card, "scaleX", 1f, 0.9f, 1f).setDuration(200),
                    ObjectAnimator.ofFloat(msr_card_view_live_card, "scaleY", 1f, 0.9f, 1f).setDuration(200)
            )
            animSet.start()

        } else if (v == stores_card_view_body) {
            // mNearestStore.toString() yields the text "null" if no store has arrived yet.
            // Coordinates are added only when a location fix exists.
            val i = Intent(this, StoresMainActivity::class.java);
            i.putExtra("json", mNearestStore.toString())
            i.putExtra("province", mProvince)
            i.putExtra("city", mCity)
            if (mMyLocation is AMapLocation) {
                i.putExtra("lat", mMyLocation!!.latitude);
                i.putExtra("lng", mMyLocation!!.longitude);
            }
            startActivity(i);
        } else if (v == stores_card_view_to_stores_text_view) {
            toStores()
        } else if (v == rewards_card_view_header_view_all_text_view) {
            toRewards()
        } else if (v == svc_landing_card_view_to_store_text_view) {
            toStores()
        } else if (v == svc_landing_card_view_footer_get_started_text_view) {
            toSvc()
        } else if (v == inbox_card_view_message_0_linear_layout) {
            val i = Intent(this, InboxMessageActivity::class.java)
            i.putExtra("InboxId", mInboxMessages.get(0).asJsonObject.get("InboxId").asInt)
            startActivity(i)
        } else if (v == inbox_card_view_message_1_linear_layout) {
            val i = Intent(this, InboxMessageActivity::class.java)
            i.putExtra("InboxId", mInboxMessages.get(1).asJsonObject.get("InboxId").asInt)
            startActivity(i)
        } else if (v == inbox_card_view_message_2_linear_layout) {
            val i = Intent(this, InboxMessageActivity::class.java)
            i.putExtra("InboxId", mInboxMessages.get(2).asJsonObject.get("InboxId").asInt)
            startActivity(i)
        }
    }

    /**
     * Starts the six sync services and refetches market contents, then clears the spinner at once
     * without waiting for any of them to finish.
     */
    override fun onRefresh() {
        mApp.tryToStartService(CustomerSyncService::class.java);
        mApp.tryToStartService(CardsSyncService::class.java);
        mApp.tryToStartService(RewardsSyncService::class.java);
        mApp.tryToStartService(RegistrationIdService::class.java);
        mApp.tryToStartService(AppVersionService::class.java);
        mApp.tryToStartService(InboxService::class.java);
        getMarketContents()
        swipe_refresh_layout.setRefreshing(false)
    }

    /**
     * Only DANGEROUS_PERMISSIONS_REQUEST_CODE is handled here; any other code goes to the base
     * class.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            StarbucksApplication.DANGEROUS_PERMISSIONS_REQUEST_CODE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size == StarbucksApplication.LOCATION_PERMISSIONS.size
                        && grantResults.filter { it != PackageManager.PERMISSION_GRANTED }.isEmpty()) {
                    // Success requires one result per location permission, all granted. A
                    // cancelled request returns empty arrays, which fails the size check.
                    hidePermissionsPlaceHolder()
                    showLoadingNearestStorePlaceholder()
                    startLocationClient()
                } else {
                    // Any denial puts back the permission placeholder, whose button leads to
                    // onClick's request-or-settings branch.
                    hideLoadingNearestStorePlaceHolder()
                    showPermissionsPlaceHolder();

                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Long-pressing the banner opens the first inbox message. Returning true consumes every long
     * click this listener receives.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == inbox_card_view_image_view) {
            val i = Intent(this, InboxMessageActivity::class.java)
            i.putExtra("InboxId", mInboxMessages.get(0).asJsonObject.get("InboxId").asInt)
            startActivity(i)
        }
        return true
    }

    override fun onPageScrollStateChanged(state: Int) {
        v("onPageScrollStateChanged()")
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        v("onPageScrolled()")
    }

    /**
     * The SVC pager's last page opens the new-card screen with a shared-element transition; every
     * earlier position updates the current card.
     */
    override fun onPageSelected(position: Int) {
        v("onPageSelected()")
        // The transition's source is the background image inside the page found by its adapter
        // tag; this relies on the offscreen limit set in showSvcCard keeping that page attached.
        if (!isGoingToSvcNew && position == svc_card_view_pager.adapter!!.count - 1) {
            val i = Intent(this, SvcNewCardActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    svc_card_view_pager.findViewWithTag<View>(HomeSvcPagerAdapter
                            .getChildViewTag(position)).findViewById<View>(R.id.svc_card_background_image_view),
                    "from_home_page_to_svc_new")
            ActivityCompat.startActivity(this, i, options.toBundle())
            isGoingToSvcNew = true
        }
        // Only positions before the last page index into mValueCards, so the extra last page never
        // reads past the card list.
        if (position < svc_card_view_pager.adapter!!.count - 1) {
            mCurrentSvc = mValueCards.get(position);
            setCurrentSvcInfo(mCurrentSvc!!)
        }
    }

    /**
     * A shake opens the QR screen for the first card in any of the three statuses, with the same
     * passcode redirect as the live-card tap.
     */
    override fun hearShake() {
        val activeOrSuspendedCard = mMsrCards.where()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).or()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).or()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findAll().firstOrNull()
        if(activeOrSuspendedCard is MsrCardModel) {
            val i = Intent(this, QrCodeMsrActivity::class.java)
            if (mApp.hasPasscode() && !mApp.isInPasscodeSafetyWindow()) {
                i.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, i.getComponent().getClassName())
                i.setClassName(this, PassCodeActivity::class.java.name)
                i.putExtra("do", PassCodeActivity.DO_OPEN_PASS_CODE)
            }
            startActivity(i)
            overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
            // Stops listening so that further shaking does not relaunch the screen; onStart
            // restarts the detector when the user returns.
            shakeDetector.stop()
        }
    }

    /**
     * With no templateId, it checks for an update notice. With a templateId, it replays a loyalty
     * life-cycle event. Each branch removes the extras it used, so a later call with the same
     * intent does nothing.
     */
    private fun handleIntentExtra(intent: Intent?) {
        val templateId = intent?.extras?.getString("templateId")
        if (templateId == null || templateId.isBlank()) {
            // Shows the update dialog only when the flag is explicitly true, then removes the
            // flag.
            if (intent?.extras?.getBoolean("newVersionAvailable") == true) {
                val newVersionMessage = intent!!.extras.getString("newVersionMessage");
                showUpdateAppDialog(newVersionMessage);
                intent?.removeExtra("newVersionAvailable")
            }
        } else {
            // The event is handled now only when user prefs exist and the user is not returning
            // from background with a passcode while logged in. Otherwise the extras are left in
            // place.
            if (mApp.hasUserPrefs()
                    && (!mApp.wasInBackground || !mApp.hasPasscode() || !mApp.isUserLoggedIn())) {
                showProgressOverlay()
                d("Template i id ${intent?.extras?.getString("templateId")?.toString()}")
                d("Template i var ${intent?.getStringExtra("templateVars")}")
                val templateId = intent!!.extras!!.getString("templateId")
                val templateVars = intent.extras!!.getString("templateVars")
                val timestamp = intent.extras!!.getLong("timestamp")
                // Clears the copy held on mApp so the same event is not delivered a second time
                // through that path.
                mApp.mMsrLifeCycleTimestamp = null
                mApp.mMsrLifeCycleTemplateId = null
                mApp.mMsrLifeCycleTemplateVars = null
                intent?.removeExtra("timestamp")
                intent?.removeExtra("templateId")
                intent?.removeExtra("templateVars")
                onMsrLifeCycleEvent(templateId, templateVars, timestamp)
            }
        }
    }

    /**
     * The balance is shown after the currency string from resources, and the expiry text comes
     * from the adapter helper, which is told the locale.
     */
    private fun setCurrentSvcInfo(card: SvcModel) {
        svc_balance_text_view.setText("${mApp.getString(R.string.yuan)} ${card.getBalance()}")
        svc_expires_day_text_view.setText(HomeSvcPagerAdapter.getSvcInfoText(card, mApp, false, mApp.isChineseLocale()));
    }

    /**
     * Shows the artwork for a registered card when one exists, with the mask hidden and tapping
     * enabled. Otherwise it shows an in-transit card, or failing that an obsolete one, under the
     * mask with a status ribbon.
     */
    private fun updateMsrLiveCard() {
        if (!mRealm.isClosed && mMsrCards.size > 0) {
            // Despite its name, this lookup matches only the registered status; the in-transit and
            // obsolete cases are handled in the else branch.
            val activeOrSuspendedCard = mMsrCards.where()
                    .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).findAll().firstOrNull()

            if (activeOrSuspendedCard is MsrCardModel) {
                val imageUrl = mRealm.where(MsrCardArtworkModel::class.java)
                        .equalTo("cards.cardNumber", activeOrSuspendedCard.getCardNumber())
                        .equalTo("code", "home@3x")
                        .findAll().firstOrNull()

                // The artwork is the "home@3x" entry linked to this card number. When none exists
                // no image is loaded, but the ribbon and mask are still set.
                if (imageUrl is MsrCardArtworkModel) {
                    mPicasso.load(imageUrl.getUrl())
                            .placeholder(R.drawable.card_placeholder_thumbnail)
                            .into(msr_card_view_live_card_image_view, object : Callback {
                                override fun onSuccess() {
                                    msr_card_view_live_card_ribbon.setVisibility(View.VISIBLE)
                                }

                                override fun onError() {
                                    msr_card_view_live_card_ribbon.setVisibility(View.INVISIBLE)
                                }
                            })
                }
                // The ribbon's visibility follows the image load: visible on success, invisible on
                // error.
                msr_card_mask_view.setVisibility(View.GONE)

                msr_card_view_live_card_ribbon.setText(getString(R.string.scan_qr))
                msr_card_view_live_card_ribbon.setBackgroundColor(Color.parseColor("#8e000000"))
                msr_card_view_live_card_image_view.setOnClickListener(this)
            } else {
                // In-transit takes precedence over obsolete. With neither status, the ribbon text
                // is cleared and nonActiveCard stays null.
                var nonActiveCard: MsrCardModel? = null;
                if (!mMsrCards.where()
                        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).findAll().isEmpty()) {
                    msr_card_view_live_card_ribbon.setText(getString(R.string.home_msr_needs_activated))
                    nonActiveCard = mMsrCards.where()
                            .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).findFirst()
                } else if (!mMsrCards.where()
                        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findAll().isEmpty()) {
                    msr_card_view_live_card_ribbon.setText(getString(R.string.home_msr_reported_lost))
                    nonActiveCard = mMsrCards.where()
                            .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findFirst()
                } else {
                    msr_card_view_live_card_ribbon.setText("")
                }

                if (nonActiveCard is MsrCardModel) {
                    val imageUrl = mRealm.where(MsrCardArtworkModel::class.java)
                            .equalTo("cards.cardNumber", nonActiveCard.getCardNumber())
                            .equalTo("code", "home@3x")
                            .findAll().firstOrNull()

                    if (imageUrl is MsrCardArtworkModel) {
                        mPicasso.load(imageUrl.getUrl())
                                .placeholder(R.drawable.card_placeholder_thumbnail)
                                .into(msr_card_view_live_card_image_view, object : Callback {
                                    override fun onSuccess() {
                                        msr_card_view_live_card_ribbon.setVisibility(View.VISIBLE)
                                    }

                                    override fun onError() {
                                        msr_card_view_live_card_ribbon.setVisibility(View.INVISIBLE)
                                    }
                                })
                    }
                    msr_card_mask_view.setVisibility(View.VISIBLE);
                    msr_card_view_live_card_ribbon.setBackgroundColor(Color.TRANSPARENT);
                    msr_card_view_live_card_image_view.setOnClickListener(this)
                } else {
                    // With no displayable card, the mask stays visible and no click listener is
                    // added here.
                    msr_card_mask_view.setVisibility(View.VISIBLE);
                    msr_card_view_live_card_ribbon.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    /**
     * Pager container height is the card height plus 12 dp. For example, on a 1080 px screen where
     * dpToPx(67) is 201, the width is 678, the card height is about 425.04 and the container
     * height is 461 px.
     */
    private fun computeAndSetSvcPagerSize() {
        val width = UiUtil.getScreenWidth(this) - UiUtil.dpToPx(SVC_PAGER_MARGIN_LEFT_IN_DP) -
                UiUtil.dpToPx(SVC_PAGER_MARGIN_RIGHT_IN_DP);
        val height = width * SVC_SIZE_RATIO;
        val containerHeight = height + UiUtil.dpToPx(12)

        svc_pager_container.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                containerHeight.toInt()))

    }

    /**
     * Keeps the loyalty card at a 340:274 shape. A 680 px card width gives 548 px.
     */
    private fun computeAndSetMsrCardSize() {
        var width = UiUtil.getCardWidth(this)
        var height = width * 274 / 340
        msr_card_view_container_relative_layout.setLayoutParams(FrameLayout.LayoutParams(width, height))
    }

    /**
     * The progress bar is a square 35% of the card width. A 1000 px card gives 1000 / 2 * 7 / 10 =
     * 350 px, with 16 dp above and 18 dp below.
     */
    private fun computeAndSetProgressBarSize() {
        val width = UiUtil.getCardWidth(this)
        val progressBarWidth = width / 2 * 7 / 10
        var params = LinearLayout.LayoutParams(progressBarWidth, progressBarWidth)
        params.setMargins(0, UiUtil.dpToPx(16), 0, UiUtil.dpToPx(18))
        msr_current_level_round_progress_bar.setLayoutParams(params)
    }

    /**
     * Keeps the landing card at a 340:303 shape. A 680 px card width gives 606 px.
     */
    private fun computeSvcLandingCardSize() {
        var width = UiUtil.getCardWidth(this)
        var height = width * 303 / 340
        svc_landing_card_view_container_relative_layout?.setLayoutParams(FrameLayout.LayoutParams(width, height))
    }

    /**
     * The listener is set before start so the first fix reaches onLocationChanged; onStop undoes
     * both steps.
     */
    private fun startLocationClient() {
        locClient.setLocationListener(this);
        locClient.startLocation();
    }

    /**
     * Turns two ranges of the landing text into gold, un-underlined links. One opens the stores
     * screen and the other opens an external web page and sends an analytics event.
     */
    private fun setSvcLandingSpannableString() {
        val ss = SpannableString(getString(R.string.home_svc_landing_to_stores))
        val toStoreClickableSpan1 = object : ClickableSpan() {
            override fun onClick(v: View) {
                toStores()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setUnderlineText(false)
                ds.color = Color.parseColor("#9C7B4F")
            }
        }
        val toTmallClickableSpan1 = object : ClickableSpan() {
            override fun onClick(v: View) {
                val i = Intent("android.intent.action.VIEW", Uri
                        .parse("https://starbucks.m.tmall.com/shop/shop_auction_search.htm?suid=&scid=1141440332&sort=default&spm=a320p.7692171.1998705856.i1"))
                try {
                    startActivity(i)
                } finally { }
                mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Rating")
                        .setAction("BaiduMobileAssistant_Do you like the app")
                        .setLabel("yes").build())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setUnderlineText(false)
                ds.color = Color.parseColor("#9C7B4F")
            }
        }
        // The span offsets are fixed character indices into the localized resource string for each
        // locale. Editing that string requires moving them, and an index past the string's end
        // makes setSpan throw.
        if (mApp.isChineseLocale()) {
            ss.setSpan(toStoreClickableSpan1, 1, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ss.setSpan(toStoreClickableSpan1, 34, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (mApp.isChineseLocale()) {
            ss.setSpan(toTmallClickableSpan1, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ss.setSpan(toTmallClickableSpan1, 80, 114, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        svc_landing_card_view_to_store_text_view?.setText(ss)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        svc_landing_card_view_to_store_text_view?.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Used when location permissions are missing; the request button shows together with the
     * placeholder.
     */
    private fun showPermissionsPlaceHolder() {
        stores_card_view_body_not_granted_dangerous_permissions_placeholder.setVisibility(View.VISIBLE)
        stores_card_view_to_request_dangerous_permissions_text_view.setVisibility(View.VISIBLE);
    }
    private fun hidePermissionsPlaceHolder() {
        stores_card_view_to_request_dangerous_permissions_text_view.setVisibility(View.GONE);
        stores_card_view_body_not_granted_dangerous_permissions_placeholder.setVisibility(View.GONE)
    }

    /**
     * Also shows the link to the stores list, which hideLoadingNearestStorePlaceHolder hides again
     * when permissions are missing.
     */
    private fun showLoadingNearestStorePlaceholder() {
        stores_card_view_to_stores_text_view.setVisibility(View.VISIBLE);
        stores_card_view_body_loading_nearest_store_placeholder.setVisibility(View.VISIBLE)
    }

    private fun hideLoadingNearestStorePlaceHolder() {
        stores_card_view_to_stores_text_view.setVisibility(View.GONE);
        stores_card_view_body_loading_nearest_store_placeholder.setVisibility(View.GONE)

    }
}
