/*
 * Runs the home landing screen. It fills the sign-up, buy-card, welcome-message, nearest-store and
 * market-contents cards. The store card switches between a permission prompt, a loading
 * placeholder and the found store. Market contents are fetched through mMarketContentManager,
 * whose callbacks turn each outcome into a Message for mUiHandler on the main looper, where
 * successful data is rendered. Location fixes arrive in onLocationChanged, which starts
 * StoreService with the coordinates, and updateNearestStore fills the store card from a store
 * JSON. On a first start an intro pager overlay is shown instead, and location work begins only
 * once the overlay is closed.
 */
package com.jaldara.cn.ui.home

import kotlinx.android.synthetic.main.home_landing_main_activity.*

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.cardview.widget.CardView
import androidx.appcompat.widget.Toolbar
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.service.InboxService
import com.jaldara.cn.core.service.StoreService
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.LoginActivity
import com.jaldara.cn.ui.inbox.InboxMessageActivity
import com.jaldara.cn.ui.register.RegisterMsrActivity
import com.jaldara.cn.ui.stores.Store
import com.jaldara.cn.ui.stores.StoresMainActivity

class HomeLandingMainActivity : BaseMainActivity(), AMapLocationListener, View.OnClickListener, ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, View.OnLongClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Set in showInboxLandingCard during onCreate, so it is initialised before any click or long
     * click can read it.
     */
    private lateinit var mWelcomeMessage: JsonObject
    /**
     * Null until the first non-null fix reaches onLocationChanged; updateNearestStore and the
     * store-body click both have to cope with it still being null.
     */
    var mMyLocation: AMapLocation? = null
    // @see updateNearestStore()
    var mNearestStore: JsonObject? = null
    /**
     * The indefinite snackbar made on the last intro page; it is kept so that swiping back or
     * closing the overlay can dismiss it.
     */
    var mGetStartedSnackbar: Snackbar? = null
    /**
     * The inflated intro overlay, kept so removeIntroOverlay can detach the same view from the
     * drawer layout.
     */
    var mIntroOverlay: View? = null
    /**
     * Empty until a fix arrives, and also stays empty when the fix has no city; the same applies
     * to mProvince.
     */
    var mCity: String = ""
    var mProvince: String = ""
    /**
     * Guards onLocationChanged so that repeated fixes do not start StoreService again while the
     * flag is true.
     */
    var isStoreServiceRunning = false
    /**
     * Built on first use, the first getMarketContents call in onCreate, with the application
     * object rather than the activity.
     */
    val mMarketContentManager: MarketContentsManager by lazy { MarketContentsManager(mApp) }
    /** Shown once when the landing is opened from the passcode screen ("isFromPasscode"): the forgotten-passcode notice. */
    val passcodeDialog by lazy {
        UiUtil.getMdBuilder(this)
                .title(getString(R.string.forgot_passcode_dialog_title))
                .content(getString(R.string.forgot_passcode_dialog_description))
                .positiveText(getString(R.string.OK))
                .build()
    }
    /**
     * Assigned in onCreate before getMarketContents, because the fetch callbacks send their
     * messages to this handler.
     */
    lateinit var mUiHandler: Handler

    /**
     * Created in onCreate and unregistered in onDestroy; lateinit, so onDestroy needs onCreate to
     * have reached its assignment.
     */
    lateinit var receiver: HomeLandingReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, since every card lookup depends on
        // it.
        setContentView(R.layout.home_landing_main_activity)
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val appbarLayout: AppBarLayout = findViewById(R.id.appbar_layout)
        setDrawerLayout(drawerLayout, navigationView, toolbar, appbarLayout, mApp.getString(R.string.home_title), null, false, false)

        // Bound to the main looper, so rendering into views happens on the UI thread whichever
        // thread the fetch listener is called on.
        mUiHandler = object : Handler(mainLooper) {

            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Only the success code has a branch; msg.obj is the JsonObject from
                    // onMarketContentsSuccess, and its "data" array is rendered into the contents
                    // container.
                    MSG_WHAT_GET_MARKET_CONTENTS_SUCCESS -> {
                        val res = msg.obj as JsonObject
                        mUiHandler.post {
                            mMarketContentManager.renderMarketContents(
                                    this@HomeLandingMainActivity,
                                    res.get("data").asJsonArray,
                                    findViewById(R.id.market_contents_container_linear_layout))
                        }
                    }
                }
            }
        }

        showSignUpInCard()
        showBuyMsrCard()
        showInboxLandingCard()

        receiver = HomeLandingReceiver(this)
        registerStoreService(receiver)

        // Until the user has been welcomed, the welcome message card counts as one unread inbox
        // item.
        if(!mApp.isUserWelcomed()) {
            setInboxCount(1)
        }

        findViewById<TextView>(R.id.stores_card_view_to_stores_text_view).setOnClickListener(this)
        findViewById<TextView>(R.id.stores_card_view_to_request_dangerous_permissions_text_view).setOnClickListener(this)

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeResources(R.color.colorAccent)

      // The first fetch; later fetches come from pull-to-refresh in onRefresh.
      getMarketContents()


        // Handled last, so any dialog opened from the extras appears over a fully built screen.
        handleIntentExtra(intent)
    }

    /**
     * Turns each of the three listener outcomes into a Message with its own what code; the failure
     * message carries the status code as obj.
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

    override fun onNewIntent(intent: Intent?) {
        d("onNewIntent")
        super.onNewIntent(intent)
        // Extras are checked again here because a reused activity gets new extras only through
        // this callback, not through onCreate.
        handleIntentExtra(intent)
    }

    override fun onStart() {
        v("onStart")
        super.onStart()
        // toggle menu icons style
        setActive(HOME_MENU_ITEM_ID)
        setMenuItemActive(HOME_MENU_ITEM_ID)
        // broadcast logged out if so
        mApp.broadCastLogout()

        // After the intro has been seen, each start re-checks location permission. The first
        // lambda shows the permission prompt; the second shows the loading placeholder and starts
        // location updates. The notification-settings dialog appears only when notifications are
        // off and the user has not yet been told.
        if (mApp.isV4Introduced()) {
            ensureLocationPermissions({
                hideLoadingNearestStorePlaceHolder()
                showPermissionsPlaceHolder()
            }, {
                hidePermissionsPlaceHolder()
                showLoadingNearestStorePlaceholder()
                startLocationClient()
            }
            )
            if (!mApp.notificationManager.areNotificationsEnabled() && !mApp.isSystemNotificationDisabledTold()) {
                mSystemNotificationSettingsDialog.show()
            }
        } else {
            // First run: the overlay marks the intro as seen, so the next onStart takes the
            // permission branch instead.
            addIntroOverlay()
        }

        if (mApp.isUserLoggedIn()) {
            toHome()
        }
    }

    override fun onResume() {
        super.onResume()
        d("onResume()")
    }

    override fun onStop() {
        v("onStop()")
        // Undoes startLocationClient, so no fixes are delivered while stopped; onStart starts
        // location again when permission allows it.
        locClient.unRegisterLocationListener(this)
        locClient.stopLocation()
        mSystemNotificationSettingsDialog.dismiss()
        super.onStop()
    }

    override fun onDestroy() {
        v("onDestroy()")
        super.onDestroy()
        // Releases the receiver that was handed to registerStoreService in onCreate.
        unregisterReceiver(receiver)
    }

    override fun onClick(v: View) {
        // Each branch compares v with a freshly looked-up view by equality. A click from any
        // registered view that matches none of them throws UnsupportedOperationException, so a new
        // listener must get its own branch.
        when (v) {
            findViewById<RelativeLayout>(R.id.buy_msr_card_view_header) -> {
                openTmallStoreInBrowser()
            }

            findViewById<TextView>(R.id.stores_card_view_to_request_dangerous_permissions_text_view) -> {
                // If any permission is permanently denied, go to the app settings.
                // Else, request permissions
                if ((ActivityCompat.checkSelfPermission(this, StarbucksApplication.DANGEROUS_PERMISSION_AFL) != PackageManager.PERMISSION_GRANTED) &&
                        (!ActivityCompat.shouldShowRequestPermissionRationale(this, StarbucksApplication.DANGEROUS_PERMISSION_AFL))
                        ||
                        (ActivityCompat.checkSelfPermission(this, StarbucksApplication.DANGEROUS_PERMISSION_ACL) != PackageManager.PERMISSION_GRANTED) &&
                        (!ActivityCompat.shouldShowRequestPermissionRationale(this, StarbucksApplication.DANGEROUS_PERMISSION_ACL))
                        ||
                        (ActivityCompat.checkSelfPermission(this, StarbucksApplication.DANGEROUS_PERMISSION_RPS) != PackageManager.PERMISSION_GRANTED) &&
                        (!ActivityCompat.shouldShowRequestPermissionRationale(this, StarbucksApplication.DANGEROUS_PERMISSION_RPS))
                        ||
                        (ActivityCompat.checkSelfPermission(this, StarbucksApplication.DANGEROUS_PERMISSION_RES) != PackageManager.PERMISSION_GRANTED) &&
                        (!ActivityCompat.shouldShowRequestPermissionRationale(this, StarbucksApplication.DANGEROUS_PERMISSION_RES))
                        ||
                        (ActivityCompat.checkSelfPermission(this, StarbucksApplication.DANGEROUS_PERMISSION_WES) != PackageManager.PERMISSION_GRANTED) &&
                        (!ActivityCompat.shouldShowRequestPermissionRationale(this, StarbucksApplication.DANGEROUS_PERMISSION_WES))) {
                    var appIntent = Intent()
                    appIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    appIntent.data = Uri.fromParts("package", mApp.packageName, null)
                    startActivity(appIntent)
                } else {
                    requestLocationPermissions()
                }
            }

            findViewById<Button>(R.id.sign_up_in_card_view_sign_up_button) -> {
                startActivity(Intent(this, RegisterMsrActivity::class.java))
            }

            findViewById<Button>(R.id.sign_up_in_card_view_sign_in_button) -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }

            findViewById<TextView>(R.id.stores_card_view_to_stores_text_view) -> {
                toStores()
            }

            findViewById<LinearLayout>(R.id.inbox_welcome_message_linear_layout) -> {
                val i = Intent(this, InboxMessageActivity::class.java)
                i.putExtra("message", mWelcomeMessage.toString())
                startActivity(i)
            }

            findViewById<LinearLayout>(R.id.stores_card_view_body) -> {
                val i = Intent(this, StoresMainActivity::class.java)
                // The body listener is set only at the end of updateNearestStore, so mNearestStore
                // is already assigned when this branch runs. Coordinates are added only when a fix
                // exists.
                i.putExtra("json", mNearestStore.toString())
                i.putExtra("province", mProvince)
                i.putExtra("city", mCity)
                mMyLocation?.let {
                    i.putExtra("lat", it.latitude)
                    i.putExtra("lng", it.longitude)
                }
                startActivity(i)
            }

            // Closing the intro overlay starts the same permission check and location start that
            // onStart runs once the intro has been seen.
            findViewById<ImageView>(R.id.intro_close_image_view) -> {
                removeIntroOverlay()
                mGetStartedSnackbar?.dismiss()
                ensureLocationPermissions({
                    hideLoadingNearestStorePlaceHolder()
                    showPermissionsPlaceHolder()
                }, {
                    hidePermissionsPlaceHolder()
                    showLoadingNearestStorePlaceholder()
                    startLocationClient()
                }
                )
            }

            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Opens the welcome message the same way as a tap on its layout. It returns true for every
     * view, so each long click is consumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == findViewById<ImageView>(R.id.inbox_welcome_message_image_view)) {
            val i = Intent(this, InboxMessageActivity::class.java)
            i.putExtra("message", mWelcomeMessage.toString())
            startActivity(i)
        }
        return true
    }

    override fun onLocationChanged(location: AMapLocation?) {
        v("onLocationChanged $location")
        if (location == null) {
            return
        }
        // A missing city or province is stored as "" so the extras sent to StoresMainActivity are
        // never null.
        mMyLocation = location
        mCity = location.city ?: ""
        mProvince = location.province ?: ""

        // Only the first fix while the flag is false starts StoreService with a nearby-stores
        // request; later fixes just refresh location, city and province.
        if (!isStoreServiceRunning) {
            val i = Intent(this, StoreService::class.java)
            i.putExtra("do", StoreService.DO_GET_NEARBY_STORES)
            i.putExtra("lat", location.latitude)
            i.putExtra("lng", location.longitude)
            startService(i)
            isStoreServiceRunning = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == StarbucksApplication.DANGEROUS_PERMISSIONS_REQUEST_CODE) {
            // A result is treated as denied if its length differs from LOCATION_PERMISSIONS or any
            // entry is not granted. An empty array therefore also shows the permission
            // placeholder.
            if ((grantResults.size != StarbucksApplication.LOCATION_PERMISSIONS.size) || grantResults.filter { it != PackageManager.PERMISSION_GRANTED }.isNotEmpty()) {
                hideLoadingNearestStorePlaceHolder()
                showPermissionsPlaceHolder()
            } else {
                hidePermissionsPlaceHolder()
                showLoadingNearestStorePlaceholder()
                startLocationClient()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Last page, e.g. position 3 when the adapter has 4 pages: the indicators are hidden and
        // an indefinite "get started" snackbar is shown whose action closes the overlay and starts
        // the location flow.
        if (position == findViewById<ViewPager>(R.id.intro_view_pager).adapter!!.count - 1) {
            findViewById<LinearLayout>(R.id.intro_indicators_linear_layout).visibility = View.GONE
            (findViewById<LinearLayout>(R.id.intro_indicators_linear_layout).getChildAt(position) as IconicsTextView)
                    .setTextColor(Color.parseColor(COLOR_INDICATOR_ACTIVE_PIN))
            // Stored in the field before show() so that the action itself, a page change or the
            // close button can dismiss it.
            mGetStartedSnackbar = Snackbar
                    .make(findViewById<DrawerLayout>(R.id.drawer_layout), "", Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.parseColor(COLOR_GET_STARTED_ACTION_TEXT))
                    .setAction(getString(R.string.home_get_started), object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            mGetStartedSnackbar?.dismiss()
                            removeIntroOverlay()
                            ensureLocationPermissions({
                                hideLoadingNearestStorePlaceHolder()
                                showPermissionsPlaceHolder()
                            }, {
                                hidePermissionsPlaceHolder()
                                showLoadingNearestStorePlaceholder()
                                startLocationClient()
                            }
                            )
                        }
                    })
            mGetStartedSnackbar!!.show()
        } else {
            // On any other page, a snackbar left from the last page is dismissed, only the
            // indicator at position gets the active colour, and the indicators are shown again.
            mGetStartedSnackbar?.dismiss()
            for(i in 0..findViewById<LinearLayout>(R.id.intro_indicators_linear_layout).childCount - 1) {
                val indicator = findViewById<LinearLayout>(R.id.intro_indicators_linear_layout).getChildAt(i) as IconicsTextView
                if (i == position) {
                    indicator.setTextColor(Color.parseColor(COLOR_INDICATOR_ACTIVE_PIN))
                } else {
                    indicator.setTextColor(Color.parseColor(COLOR_INDICATOR_INACTIVE_PIN))
                }
            }
            findViewById<LinearLayout>(R.id.intro_indicators_linear_layout).visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun showSignUpInCard() {
        // The card is sized before its buttons are wired; both buttons are routed to onClick.
        computeSignInUpCardSize()
        findViewById<Button>(R.id.sign_up_in_card_view_sign_up_button).setOnClickListener(this)
        findViewById<Button>(R.id.sign_up_in_card_view_sign_in_button).setOnClickListener(this)
    }

    fun showBuyMsrCard() {
        findViewById<RelativeLayout>(R.id.buy_msr_card_view_header).setOnClickListener(this)
        setForgotSpannableString()
    }

    fun updateNearestStore(json: JsonObject) {
        mNearestStore = json
        // Expects json.store with "name" and an "address" object, plus a top-level numeric
        // "distance" used as a fallback.
        val store = json.get("store").asJsonObject
        val storeObj = Store(json, this)
        val address = store.get("address").asJsonObject
        findViewById<TextView>(R.id.stores_card_view_body_store_name_text_view).text = store.get("name").asString
        findViewById<TextView>(R.id.stores_card_view_body_store_open_time_text_view).text = StoreService.getStoreOpenTimeText(mApp, store)
        findViewById<TextView>(R.id.stores_card_view_body_store_address_text_view).text = StoreService.getStoreAddressText(address)
        // Distance is computed from the device location when possible. If mMyLocation is still
        // null the cast throws, and the text falls back to the server distance formatted by
        // StoreService.getDistanceTextFromApi.
        try {
            findViewById<TextView>(R.id.stores_card_view_body_store_distance_text_view).text = storeObj.getDistanceStr(mMyLocation as AMapLocation, this)
        } catch (e: Exception) {
            val dist = StoreService.getDistanceTextFromApi(mApp, json.get("distance").asFloat)
            findViewById<TextView>(R.id.stores_card_view_body_store_distance_text_view).text = dist
        }


        val fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in) //create the animation
        val fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out) //create the animation

        // The loading placeholder fades out while the store body fades in; the body becomes
        // clickable only here, once a store is shown.
        findViewById<LinearLayout>(R.id.stores_card_view_body_loading_nearest_store_placeholder).startAnimation(fadeOut)
        findViewById<LinearLayout>(R.id.stores_card_view_body_loading_nearest_store_placeholder).visibility = View.GONE
        findViewById<LinearLayout>(R.id.stores_card_view_body).startAnimation(fadeIn)
        findViewById<LinearLayout>(R.id.stores_card_view_body).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.stores_card_view_body).setOnClickListener(this)
    }

    fun showInboxLandingCard() {
        // The message must provide "Banner", "Title" and "About" string fields, all read here.
        mWelcomeMessage = InboxService.getWelcomeMessage(mApp)
        mPicasso.load(mWelcomeMessage.get("Banner").asString)
                .resize(UiUtil.getCardWidth(this), 0)
                .into(findViewById<ImageView>(R.id.inbox_welcome_message_image_view))

        findViewById<TextView>(R.id.inbox_welcome_message_title_text_view).text = mWelcomeMessage.get("Title").asString
        findViewById<TextView>(R.id.inbox_welcome_message_about_text_view).text = mWelcomeMessage.get("About").asString

        findViewById<ImageView>(R.id.inbox_welcome_message_image_view).setOnLongClickListener(this)
        findViewById<LinearLayout>(R.id.inbox_welcome_message_linear_layout).setOnClickListener(this)
        findViewById<CardView>(R.id.inbox_landing_card_view).visibility = View.VISIBLE
    }

    private fun addIntroOverlay() {
        // Inflated without a parent and added straight onto the drawer layout so it covers the
        // whole screen; the pager, close button and indicators are then looked up inside it.
        mIntroOverlay = layoutInflater.inflate(R.layout.include_v4_introduction_overlay, null)
        findViewById<DrawerLayout>(R.id.drawer_layout).addView(mIntroOverlay)
        findViewById<ViewPager>(R.id.intro_view_pager).adapter = HomeIntroOverlayPagerFragmentAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.intro_view_pager).addOnPageChangeListener(this)
        findViewById<ImageView>(R.id.intro_close_image_view).setOnClickListener(this)
        (findViewById<LinearLayout>(R.id.intro_indicators_linear_layout).getChildAt(0) as IconicsTextView)
                .setTextColor(Color.parseColor(COLOR_INDICATOR_ACTIVE_PIN))
        // Drawer swiping stays off while the overlay is up; removeIntroOverlay turns it back on.
        disableDrawerSwipeGesture()
        // Marked as seen as soon as it is shown, so an overlay left open still counts as seen on
        // the next start.
        mApp.setV4Introduced()
    }

    fun removeIntroOverlay() {
        // The listener is removed before the view is detached, so no page events reach this
        // activity after the overlay is gone.
        findViewById<ViewPager>(R.id.intro_view_pager).removeOnPageChangeListener(this)
        findViewById<DrawerLayout>(R.id.drawer_layout).removeView(mIntroOverlay)
        enableDrawerSwipeGesture()
    }

    private fun handleIntentExtra(intent: Intent?) {
        // Missing extras count as false. The passcode flag is checked first, so an intent carrying
        // both flags shows only the passcode dialog.
        if (intent?.extras?.getBoolean("isFromPasscode") ?: false) {
            d("isFromPasscode")
            passcodeDialog.show()
            // The flag is removed from this Intent so a later pass over the same Intent does not
            // show the dialog again.
            intent?.removeExtra("isFromPasscode")
        }
        else if (intent?.extras?.getBoolean("newVersionAvailable") ?: false) {
            d("newVersionAvailable")
            // When newVersionAvailable is set, the message string is read with non-null
            // assertions, so newVersionMessage has to be present alongside it.
            val msg: String = intent!!.extras!!.getString("newVersionMessage")
            showUpdateAppDialog(msg)
            intent?.removeExtra("newVersionAvailable")
        }
    }

    /**
     * Opens the card purchase page with ACTION_VIEW and records an analytics event for the tap;
     * both the buy-card header and the link span in its text call this.
     */
    private fun openTmallStoreInBrowser() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.coffee-shop.example/app-tmall-buy-android"))
        startActivity(i)
        mApp.tracker.send(HitBuilders.EventBuilder()
                .setCategory("BaiduMobileAssistant_MSR")
                .setAction("Tap MSR promotion block")
                .setLabel("Go to Tmall to buy MSR card")
                .build())
    }

    private fun computeSignInUpCardSize() {
        val cardWidth = UiUtil.getCardWidth(this)
        // Keeps a fixed 340:274 width-to-height ratio; multiplying before the integer division
        // keeps precision, e.g. width 1000 gives 274000 / 340 = 805.
        val cardHeight = 274 * cardWidth / 340
        findViewById<RelativeLayout>(R.id.sign_up_in_card_view_container_relative_layout).layoutParams = FrameLayout.LayoutParams(cardWidth, cardHeight)
    }

    internal fun startLocationClient() {
        // The listener is set before starting, so the first fix already reaches onLocationChanged.
        locClient.setLocationListener(this)
        locClient.startLocation()
    }

    /**
     * Every caller pairs this with hideLoadingNearestStorePlaceHolder, so the permission prompt
     * and the loading placeholder are not visible together.
     */
    internal fun showPermissionsPlaceHolder() {
	    findViewById<LinearLayout>(R.id.stores_card_view_body_not_granted_dangerous_permissions_placeholder).visibility = View.VISIBLE
        findViewById<TextView>(R.id.stores_card_view_to_request_dangerous_permissions_text_view).visibility = View.VISIBLE
    }

    internal fun hidePermissionsPlaceHolder() {
        findViewById<TextView>(R.id.stores_card_view_to_request_dangerous_permissions_text_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.stores_card_view_body_not_granted_dangerous_permissions_placeholder).visibility = View.GONE
    }

    /**
     * Also shows the link to the stores list, which hideLoadingNearestStorePlaceHolder hides
     * again.
     */
    internal fun showLoadingNearestStorePlaceholder() {
        findViewById<TextView>(R.id.stores_card_view_to_stores_text_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.stores_card_view_body_loading_nearest_store_placeholder).visibility = View.VISIBLE
    }

    internal fun hideLoadingNearestStorePlaceHolder() {
        findViewById<TextView>(R.id.stores_card_view_to_stores_text_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.stores_card_view_body_loading_nearest_store_placeholder).visibility = View.GONE
    }

    override fun onRefresh() {
        getMarketContents()
        // The spinner is cleared right after the request is made, without waiting for the
        // response.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    companion object {
        /**
         * Hex strings are passed to Color.parseColor each time they are used.
         */
        val COLOR_INDICATOR_ACTIVE_PIN = "#BD9C5C"
        val COLOR_INDICATOR_INACTIVE_PIN = "#D7DADD"
        val COLOR_GET_STARTED_ACTION_TEXT = "#FFFFFF"
        /**
         * The message codes below are what the getMarketContents listener sends to mUiHandler.
         */
        val MSG_WHAT_GET_LOCATION = 0

        val MSG_WHAT_GET_MARKET_CONTENTS_EXCEPTION = 1

        val MSG_WHAT_GET_MARKET_CONTENTS_FAILURE = 2

        val MSG_WHAT_GET_MARKET_CONTENTS_SUCCESS = 3
    }

    private fun setForgotSpannableString() {
        var txt = mApp.getString(R.string.home_landing_buy_card_content)
        val ss = SpannableString(txt)
        // Taps on the span open the same purchase page as the card header; updateDrawState removes
        // the underline and sets its own link colour.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(v: View) {
                openTmallStoreInBrowser()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#A98E67")
            }
        }
        // The span range is fixed character offsets that differ by locale, so it must lie inside
        // the localized home_landing_buy_card_content string, otherwise setSpan throws.
        if (mApp.isChineseLocale()) {
            ss.setSpan(clickableSpan1, 15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ss.setSpan(clickableSpan1, 51, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.buy_msr_content_text_view).text = ss
        // LinkMovementMethod is what sends taps on the text to the ClickableSpan; without it the
        // span is only drawn.
        findViewById<TextView>(R.id.buy_msr_content_text_view).movementMethod = LinkMovementMethod.getInstance()
    }
}
