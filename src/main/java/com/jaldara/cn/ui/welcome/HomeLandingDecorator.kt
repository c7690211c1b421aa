/*
 * Runs the home landing screen of HomeActivity. It finds its views lazily, orders the feed cards,
 * fills the nearest-store, inbox, preview-video and roastery cards, and sends bottom-navigation
 * and button taps to the activity's executor. onCreate wires everything once. onResume refreshes
 * navigation, location, roastery visibility and the phone sign-up prompt, and restarts the
 * market-content jobs. Store data moves from the activity's vm and the app's location source
 * through updateStoreCard into renderStoreCard, which writes vm.nearestStore for the store-name
 * click handler to read. Rx subscriptions are collected in disposables, and market content and
 * feed-card updates arrive through the handler interfaces.
 */
package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.Intent
import android.content.pm.PackageManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.InboxUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.MobileAppPermission
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getDistanceByLocation
import com.jaldara.cn.core.extension.isNotificationPermissionPopupShowed
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.manager.MarketContentsManager
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.AppUtil
import com.jaldara.cn.core.util.CampaignUtil
import com.jaldara.cn.core.util.FeedCardUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.PreviewVideoPlayBackDialogFragment
import com.jaldara.cn.ui.widget.ShortcutsHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import pl.bclogic.pulsator4droid.library.PulsatorLayout
import java.util.concurrent.TimeUnit

/**
 * Implements its listener and handler interfaces itself, so this one instance is the navigation
 * listener for both bottom bars and receives permission results, MKC/MKP data and feed-card
 * updates. Every view field is lazy, and the first read caches whatever findViewById returns at
 * that moment, so none may be read before the activity's layout is in place.
 */
@SuppressLint("RxSubscribeOnError")
class HomeLandingDecorator(internal val mActivity: HomeActivity,
                           private val mPicasso: Picasso,
                           private val mDataManager: DataManager,
                           private val mAccountRepository: IAccountRepository):
  BaseDecorator(),
  FeedCardsHandler,
  MkcHandler,
  MkpHandler,
  ActivityCompat.OnRequestPermissionsResultCallback,
  ProgressOverlayProvider,
  SystemNotificationProvider,
  BottomNavigationView.OnNavigationItemSelectedListener,
  NavigationProvider {
  private val mRoot by lazy {
    mActivity.findViewById<CoordinatorLayout>(R.id.root)
  }
  private val mLoginAction by lazy {
    mActivity.findViewById<TextView>(R.id.could_not_log_in)
  }
  private val mCardsContainer by lazy {
    mActivity.findViewById<LinearLayout>(R.id.cardsContainer)
  }
  internal val mSnackBarContainer by lazy {
    mActivity.findViewById<CoordinatorLayout>(R.id.snackbar_container)
  }
  private val mTextTitle by lazy {
    mActivity.findViewById<TextView>(R.id.text_title)
  }
  private val mRefresher by lazy {
    mActivity.findViewById<SwipeRefreshLayout>(R.id.refresher)
  }
  private val mBn by lazy {
    mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
  }
  /**
   * Second bottom bar; updateNavigation always hides it and shows mBn instead.
   */
  private val mBNwD by lazy {
    mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation_without_delivery)
  }
  private val mMsrJoinSlogan by lazy {
    mActivity.findViewById<TextView>(R.id.msr_join_slogan)
  }
  private val mMsrJoinSloganIv by lazy {
    mActivity.findViewById<AppCompatImageView>(R.id.msr_join_slogan_iv)
  }
  private val mMsrButton by lazy {
    mActivity.findViewById<Button>(R.id.msr_button)
  }
  private val mCardPickup by lazy {
    mActivity.findViewById<View>(R.id.pickup_card)
  }
  private val mCardDelivery by lazy {
    mActivity.findViewById<View>(R.id.delivery_card)
  }
  private val mCardPreview by lazy {
    mActivity.findViewById<LinearLayout>(R.id.card_preview)
  }
  private val mTextPlayVideo by lazy {
    mActivity.findViewById<TextView>(R.id.text_play_video)
  }
  private val mImagePlayVideo by lazy {
    mActivity.findViewById<AppCompatImageView>(R.id.image_play_video)
  }
  private val mPulsator by lazy {
    mActivity.findViewById<PulsatorLayout>(R.id.pulsator)
  }

  private val mInboxImage by lazy {
    mActivity.findViewById<ImageView>(R.id.image_inbox)
  }
  private val mInboxTime by lazy {
    mActivity.findViewById<TextView>(R.id.text_inbox_time)
  }
  internal val mInboxTitle by lazy {
    mActivity.findViewById<TextView>(R.id.text_inbox_title)
  }
  internal val mInboxButton by lazy {
    mActivity.findViewById<Button>(R.id.button_inbox)
  }
  internal val mTextNearestStoreName by lazy {
    mActivity.findViewById<TextView>(R.id.text_nearest_store_name)
  }
  private val mButtonNearestStore by lazy {
    mActivity.findViewById<TextView>(R.id.button_nearest_store)
  }
  

  /**
   * One manager serves both onMkcData and onMkpData; only the target container differs between
   * them.
   */
  private val mMkcManager by lazy {
    MarketContentsManager(mPicasso, mDataManager, mAccountRepository)
  }
  private val mLinearMkContents by lazy {
    mActivity.findViewById<LinearLayout>(R.id.linear_mkc)
  }
  private val mLinearMkPromotions by lazy {
    mActivity.findViewById<LinearLayout>(R.id.linear_mkp)
  }
  private val mQRCode by lazy {
    mActivity.findViewById<LinearLayout>(R.id.qr_code)
  }

  //v7.1 版本引导页
  private val guideViewPager by lazy {
    mActivity.findViewById<VersionGuideViewPager>(R.id.guide_view_pager)
  }

  private val guideContainer by lazy {
    mActivity.findViewById<ConstraintLayout>(R.id.guide_container)
  }

  /**
   * Hidden while the version guide is shown, and made visible again by skipGuidePager.
   */
  private val snackBarLanding by lazy {
    mActivity.findViewById<CardView>(R.id.snackbar_landing_container)
  }

  /**
   * The two dots track the guide pager: the page listener swaps the white and gray drawables
   * between them.
   */
  private val firstPointIndicator by lazy {
    mActivity.findViewById<AppCompatImageView>(R.id.first_point_indicator)
  }

  private val secondPointIndicator by lazy {
    mActivity.findViewById<AppCompatImageView>(R.id.second_point_indicator)
  }

  /**
   * Holds the indefinite snackbar from checkPhoneSignUp so it can be dismissed before it is
   * replaced and on pause; null while none is showing.
   */
  internal var mRegistrationSnackBar: Snackbar? = null


  /**
   * Built on first use and reused for every intent carrying is_from_pass_code; autoDismiss closes
   * it when OK is tapped.
   */
  private val mPassCodeDialog by lazy {
    UiUtil.getMdBuilder(mActivity)
      .cancelable(true)
      .autoDismiss(true)
      .title(mActivity.getString(R.string.hl_s3_0))
      .content(mActivity.getString(R.string.hl_s4_0))
      .positiveText(mActivity.getString(R.string.OK))
      .build()
  }

  private val isFromPassCode by lazy {
    mActivity.intent.getBooleanExtra("is_from_pass_code", false)
  }





  /**
   * Only the shared dangerous-permissions request code is handled. Location counts as granted only
   * when the result array has exactly as many entries as LOCATION_PERMISSIONS and all of them are
   * PERMISSION_GRANTED. Any other length, such as an empty array from an interrupted request, or a
   * single denial falls through to onMapPermsRejected.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    if (requestCode == MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE) {
      if (grantResults.size == MobileAppPermission.LOCATION_PERMISSIONS.size) {
        val nonGranted = grantResults.filter { it != PackageManager.PERMISSION_GRANTED }
        if (nonGranted.isEmpty()) {
          getApp().earth.onMapPermsGranted()
          return
        }
      }
      getApp().earth.onMapPermsRejected()
    }
  }

  /**
   * reorderCards runs first so later setup acts on cards already in their final places. The launch
   * intent is passed to onNewIntent so the pass-code dialog also shows on a cold start and not
   * only on later intents.
   */
  override fun onCreate() {
    reorderCards()

    initRefresher()
    initAppbar()
    initBinding()
    initPreviewCard()
    initStoreCard()
    initInboxCard()
    initUserGuide()

    //版本引导页
    if (AppUtil.getfeatureToggleForV7dot1()
      && !AppPrefsUtil.isVersionGuideShowed(getApp()))
      // Shown only while the feature toggle is on and the guide has not been recorded as shown;
      // skipGuidePager records it, so the guide appears once.
      initGuidePager()

    initNavigation()

    initRoasteryCard()

    // The notification prompt is checked here only when map permissions are already granted;
    // otherwise the location request is made first.
    if (!getApp().earth.isAllMapPermissionsGranted(mActivity)) {
      getApp().earth.askLocationPermissionWithDelivery(mActivity)
    }
    else {
      checkSystemNotification()
    }

    // The fingerprint is collected only while the app has no device code yet.
    if (getApp().getDeviceFpCode() == null) {
      mActivity.collectFingerPrint()
    }

    onNewIntent(mActivity.intent)

    sendGaScreenName("Home")
  }

  /**
   * If notifications are enabled, or the user has already been told they are off, any existing
   * snsd dialog is dismissed. Otherwise nothing is shown while the Libra guide fragment is present
   * or the popup was already shown. Past those checks, an existing MaterialDialog in snsd is shown
   * again, and if there is none a new settings dialog is built.
   */
  fun checkSystemNotification() {
    val shouldUseMaterialDialog = getApp().notificationManager.areNotificationsEnabled()
    val isSystemNotificationDisabledTold = getApp().isSystemNotificationDisabledTold

    if (shouldUseMaterialDialog || isSystemNotificationDisabledTold) {
      mActivity.snsd?.dismiss()
    }
    else {
      val frag = mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE")
      val needTold = frag !is LibraUserGuideDialogFragment && !getApp().isNotificationPermissionPopupShowed()
      if (!needTold) {
        return
      }

      if (mActivity.snsd is MaterialDialog) {
        mActivity.snsd?.show()
      }
      else {
        showSystemNotificationSettingsDialog(mActivity)
      }
    }
  }

  /**
   * Views are appended with addView, so these three cards end up after any other children of the
   * container, in this order: first the names from FeedCardUtil, then the leftovers reversed.
   * Example: cards = ["AppPreview"] removes all three, adds the preview card, then reverses the
   * leftover [promotions, contents] and appends it, giving preview, contents, promotions. Unknown
   * names are skipped, and a null list leaves the layout untouched.
   */
  private fun reorderCards() {
    // 按 FeedCardUtil 取到的 cards 顺序重排卡片
    val cards = FeedCardUtil.getCards(getApp())
    cards?.let { reorder ->
      val toBeReordered = mutableListOf(mCardPreview, mLinearMkPromotions, mLinearMkContents)
      toBeReordered.forEach { mView ->
        mCardsContainer.removeView(mView)
      }

      reorder.forEach { name ->
        val theLView = when (name) {
          "MktPromotion" -> mLinearMkPromotions
          "AppPreview" -> mCardPreview
          "MktContent" -> mLinearMkContents
          else -> null
        }
        theLView?.let { lView ->
          mCardsContainer.addView(lView)
          toBeReordered.remove(lView)
        }
      }

      // 剩余的卡片倒序加回
      toBeReordered.reverse()
      toBeReordered.forEach { mView ->
        mCardsContainer.addView(mView)
      }
    }
  }

  /**
   * The pulsator animates only while the card is visible; hidePreviewCard stops it again.
   */
  private fun initPreviewCard() {
    if (AppPrefsUtil.isV5PreviewVideoPlayed(getApp())) {
      mCardPreview.visibility = View.GONE
    }
    else {
      mCardPreview.visibility = View.VISIBLE
      mPulsator.start()
    }
  }

  /**
   * Hides the card without setting the played flag; that flag is set by the play-video click
   * handler.
   */
  fun hidePreviewCard() {
    mCardPreview.visibility = View.GONE
    mPulsator.stop()
  }

  /**
   * The shown flag is written before the dialog opens, so the guide appears at most once even if
   * it is never finished. The tag check stops a second copy when a fragment with that tag already
   * exists, and checkSystemNotification reads the same tag to hold back its prompt while the guide
   * is up.
   */
  private fun initUserGuide() {
    // 如果没显示过全新5.0引导，也没有显示过Libra引导
    if (!AppPrefsUtil.isV5UserGuideShowed(getApp()) && !AppPrefsUtil.isLibraUserGuideShowed(getApp())) {
      AppPrefsUtil.setLibraUserGuideShowed(getApp())

      val frag = mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE")
      if (frag !is LibraUserGuideDialogFragment) {
        val dialog = LibraUserGuideDialogFragment()
        dialog.show(mActivity.supportFragmentManager, "TAG_LIBRA_USER_GUIDE")

        disposables.add(
          Completable.timer(3, TimeUnit.SECONDS)
            .subscribe {}
        )
      }
    }
  }

  //v 7.1版本引导页
  private fun initGuidePager() {
    // Two pages: the first page's got-it moves to page 1, while its skip and the second page's
    // got-it both close the guide through skipGuidePager.
    guideContainer.visibility = View.VISIBLE
    snackBarLanding.visibility = View.GONE

    val pickupFrag =  VersionGuidePickupFragment().apply {
      this.onGotIt = { guideViewPager.currentItem = 1 }
      this.onSkip = { skipGuidePager() }
      this.fragmentState = 0
    }

    val locationFrag = VersionGuideLocationFragment().apply {
      this.onGotIt = { skipGuidePager() }
    }

    val fragments = listOf<Fragment>(pickupFrag,locationFrag)
    guideViewPager.adapter = VersionGuideFragmentPagerAdapter(mActivity.supportFragmentManager,fragments)
    guideViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
      // Position 0 makes the first dot white and the second gray, and position 1 swaps them; with
      // two pages no other position occurs.
      override fun onPageSelected(position: Int) {
        when(position) {
          0-> {
            firstPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.white_point_16,null))
            secondPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.gray_point_16, null))
          }
          1->{
            firstPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.gray_point_16,null))
            secondPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.white_point_16, null))
          }
        }
      }
      override fun onPageScrollStateChanged(state: Int) {}
    }
    )
  }

  /**
   * Persisting the flag makes the check in onCreate skip the guide on later launches.
   */
  private fun skipGuidePager() {
    guideContainer.visibility = View.GONE
    snackBarLanding.visibility = View.VISIBLE
    AppPrefsUtil.setVersionGuideShowed(getApp())
  }

  /**
   * Runs on every resume so a language change takes effect. Chinese uses the image slogan and any
   * other language uses the text slogan.
   */
  private fun initMsrJoinView() {
    if (getApp().isChinese()) {
      mMsrJoinSlogan.visibility = View.GONE
      mMsrJoinSloganIv.visibility = View.VISIBLE
    }
    else {
      mMsrJoinSlogan.visibility = View.VISIBLE
      mMsrJoinSloganIv.visibility = View.GONE
    }
  }

  /**
   * Navigation is updated before initNavigation is run again. Store location, roastery visibility
   * and the phone sign-up prompt are refreshed each time the screen returns.
   */
  override fun onResume() {
    super.onResume()

    updateNavigation()
    updateLatestLocation()

    initNavigation()
    updateRoasteryCard()
    checkPhoneSignUp()

    initMsrJoinView()

    mActivity.executor.startMkcJob()
    mActivity.executor.startMkpJob()
  }

  /**
   * Clearing the reference lets the next resume create a new snackbar, and keeps the indefinite
   * one from staying on screen after the screen is left.
   */
  override fun onPause() {
    super.onPause()
    mRegistrationSnackBar?.dismiss()
    mRegistrationSnackBar = null
  }

  /**
   * A null intent, or an intent whose extra is missing or false, shows nothing.
   */
  override fun onNewIntent(intent: Intent?) {
    intent?.also {
      val isFromPassCode =  intent.getBooleanExtra("is_from_pass_code", false)
      if (isFromPassCode) {
        mPassCodeDialog.show()
      }
    }
  }

  /**
   * The first entry of the list is taken as the nearest store and stored in vm.nearestStore. A
   * null or empty list clears that store and shows status text as if not locating. A " · distance"
   * suffix is added only when latestLocation is an AMapLocation. The store with id "1020179" shows
   * the roastery_store_name string instead of its own name.
   */
  fun renderStoreCard(stores: List<StoreModel>?) {
    if (stores.isNullOrEmpty()) {
      mActivity.vm.nearestStore = null
      mTextNearestStoreName.text = getStoreTextWhenStoreNameNotGot(false)
      return
    }

    val store = stores.firstOrNull()
    store?.let {
      mActivity.vm.nearestStore = it

      var distanceStr = ""
      if (getApp().earth.latestLocation is AMapLocation) {
        distanceStr = " · " + it.getDistanceByLocation(
          getApp().earth.latestLocation!!,
          mActivity
        )
      }

      if (it.id == "1020179") {
        mTextNearestStoreName.text = mActivity.getString(R.string.roastery_store_name)+distanceStr
      }
      else {
        mTextNearestStoreName.text = it.name + distanceStr
      }
    }
  }

  /**
   * The card may be absent from the layout, in which case no bindings are made. Image and button
   * open the same external link and differ only in their analytics label.
   */
  private fun initRoasteryCard() {
    mActivity.findViewById<LinearLayout>(R.id.card_roastery)?.also { linear ->
      val image = linear.findViewById<AppCompatImageView>(R.id.image_roastery)
      val button = linear.findViewById<Button>(R.id.button_roastery)

      disposables.add(
        image.clicks().subscribe {
          sendGaEvent("Roastery", "Roastery information", "Roastery radius card - Tap on image")
          mActivity.executor.goToExternalLink(mActivity, "https://roastery.example/app/?from=app")
        }
      )
      disposables.add(
        button.clicks().subscribe {
          sendGaEvent("Roastery", "Roastery information", "Roastery radius card - Tap on CTA")
          mActivity.executor.goToExternalLink(mActivity, "https://roastery.example/app/?from=app")
        }
      )
    }
  }

  /**
   * The card is hidden first and shown only when a campaign tagged roastery_onramp exists and
   * CampaignUtil allows display, so it disappears again when the campaign goes away. It runs on
   * resume and on pull-to-refresh, and each display is recorded through updateShowRoastery.
   */
  private fun updateRoasteryCard() {
    mActivity.findViewById<LinearLayout>(R.id.card_roastery)?.also { linear ->
      linear.visibility = View.GONE
      val item = getApp().campaigns.find { it.jtag == "roastery_onramp" }
      item?.also { data ->
        val origin = data.origin
        val display = data.actions.display
        val shouldDisplay = CampaignUtil.shouldDisplayNotification(origin, display!!)
        if (shouldDisplay) {
          AppPrefsUtil.updateShowRoastery(MobileApp.instance())
          linear.visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * A pull only starts the background jobs. The spinner is stopped at once rather than when the
   * jobs finish, and their results come back later through callbacks such as onMkcData and
   * onFeedCards.
   */
  private fun initRefresher() {
    mRefresher.setColorSchemeResources(R.color.apron_green)

    disposables.add(
      mRefresher.refreshes().subscribe {
        updateRoasteryCard()

        mActivity.executor.startMkcJob()
        mActivity.executor.startMkpJob()

        mActivity.executor.startStartUpJob()
        mActivity.executor.startAppVersionJob()
        mActivity.executor.startStoresSyncJob()
        mActivity.executor.startFeedCardsJob()
        mActivity.executor.startPaymentConfigJob()
        mActivity.executor.startPromotionConfigsJob()

        mRefresher.isRefreshing = false
        SoundUtil.playSound(1)
      }
    )
  }

  /**
   * An empty list is ignored, so content rendered earlier stays on screen; toList hands the
   * manager its own copy.
   */
  override fun onMkcData(data: List<AmsMktContentData>) {
    if (data.isNotEmpty()) {
      d("MKC=======================================================================")
      mMkcManager.renderMarketContents(mActivity, data.toList(), mLinearMkContents)
    }
  }

  /**
   * Promotions go through the same manager as contents but into the promotions container.
   */
  override fun onMkpData(data: List<AmsMktContentData>) {
    if (data.isNotEmpty()) {
      d("MKP=======================================================================")
      d("MKP=======================================================================")
      mMkcManager.renderMarketContents(mActivity, data.toList(), mLinearMkPromotions)
      d("MKP=======================================================================")
    }
  }

  /**
   * Renders once now, and again whenever the stores results change while the activity is at least
   * started.
   */
  private fun initStoreCard() {
    updateStoreCard()

    mActivity.vm.stores.asLiveData().observe(mActivity, Observer<RealmResults<StoreModel>> {
      updateStoreCard()
    })
  }

  /**
   * Fast path: when both a location and stores exist, the card is rendered and nothing else
   * happens. Otherwise a store sync starts, the placeholder text is shown with the locating state,
   * and an observer is added on the location LiveData. The observer renders and removes itself
   * once both location and stores are present. It is a nullable var so the lambda can refer to
   * itself, and observers from earlier calls remain until their own condition is met or the
   * activity is destroyed.
   */
  internal fun updateLatestLocation() {
    if (getApp().earth.latestLocation is AMapLocation) {
      if (mActivity.vm.stores.isNotEmpty()) {
        updateStoreCard()
        return
      }
    }

    // 无location/store(数据库没store)的情况下:
    // 同步store
    mActivity.executor.startStoresSyncJob()
    updateStoreCard(true)

    var observer: Observer<AMapLocation>? = null
    observer = Observer {
      if (getApp().earth.latestLocation is AMapLocation) {
        if (mActivity.vm.stores.isNotEmpty()) {
          updateStoreCard()
          getApp().earth.location.removeObserver(observer!!)
        }
      }
    }

    // 这里不停止，是等待首次定位成功
    getApp().earth.location.observe(mActivity, observer)
  }

  /**
   * Without a location or stores, the text is replaced only while no nearest store has been
   * chosen, so a store name shown earlier stays.
   */
  private fun updateStoreCard(isLocating: Boolean = false) {
    if (getApp().earth.latestLocation is AMapLocation) {
      if (mActivity.vm.stores.isNotEmpty()) {
        renderStoreCard(mActivity.vm.findNearByStoresByLocation(
          getApp().earth.latestLocation!!))
        return
      }
    }

    if (mActivity.vm.nearestStore == null) {
      mTextNearestStoreName.text = getStoreTextWhenStoreNameNotGot(isLocating)
    }
  }

  /**
   * Cases are checked in order: missing permission, then location service off, then locating
   * (network connected and isLocating), else cannot locate. Example: permission granted, service
   * on, network on, isLocating false gives location_can_not_got.
   */
  private fun getStoreTextWhenStoreNameNotGot(isLocating: Boolean): String {
    return when {
      !getApp().earth.isLocationPermissionGranted(mActivity) ->{
        mActivity.getString(R.string.location_permission_not_got)
      }
      !getApp().earth.isSystemLocationServiceOpened(mActivity) ->{
        mActivity.getString(R.string.location_service_not_opened)
      }
      getApp().earth.isNetworkConnected(mActivity) and isLocating -> {
        mActivity.getString(R.string.is_locating)
      }
      else -> {
        mActivity.getString(R.string.location_can_not_got)
      }
    }
  }

  /**
   * Filled only when a welcome message exists; without one the inbox views keep their layout
   * defaults. The post time is set only when the message has one.
   */
  private fun initInboxCard() {
    mActivity.vm.findWelcomeMessage()?.also { message ->
      mPicasso.load(message.banner)
        .placeholder(R.drawable.placeholder_gift_card_cover)
        .fit()
        .into(mInboxImage)

      message.postTime?.also {
        mInboxTime.text = InboxUtil.getPostTimeText(mActivity, it, getApp().isChinese())
      }

      mInboxTitle.text = message.title
      mInboxImage.setOnClickListener {
        mActivity.executor.goToInboxMessage(mActivity, message.inboxId!!)
      }
      mInboxButton.setOnClickListener {
        mActivity.executor.goToInboxMessage(mActivity, message.inboxId!!)
      }
    }
  }

  private fun initAppbar() {
    mTextTitle.text = AppPrefsUtil.getDefaultHomeTitle(getApp())
  }

  /**
   * Kept in a field so the repeated initNavigation calls pass the same observer instance; LiveData
   * ignores the same observer added again with the same owner.
   */
  private val mOutOfDeliveryCityObserver = Observer<Boolean> {
    updateNavigation()
    ShortcutsHelper.updateShortcuts()
  }

  /**
   * Both bars share this decorator as their listener, so onNavigationItemSelected handles taps
   * from either one.
   */
  private fun initNavigation() {
    mBn.setOnNavigationItemSelectedListener(this)
    mBNwD.setOnNavigationItemSelectedListener(this)

    getApp().earth.isOutOfDeliveryCity.observe(mActivity, mOutOfDeliveryCityObserver)
  }

  /**
   * The first menu item is re-checked on each resume so the home tab is highlighted when the user
   * comes back. The out-of-city popup shows only when the location source says it is needed.
   */
  private fun updateNavigation() {
    mBn.isVisible(true)
    val menu = mBn.menu
    val menuItem = menu.getItem(0)
    menuItem.isChecked = true

    mBNwD.isVisible(false)

    if (getApp().earth.needShowDeliveryOutOfCityPopup()) {
      showDeliveryOutOfCityPopup(mActivity)
    }
  }

  /**
   * throttleFirst drops any tap within one second after a handled tap. A tap does nothing while
   * vm.nearestStore is null, for example when no stores were found.
   */
  internal fun initStoreNameClickBinding() {
    disposables.add(
      mTextNearestStoreName.clicks()
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe {
          mActivity.vm.nearestStore?.let { store ->
            mActivity.executor.goToStoreDetails(mActivity, store.id)
          }
        }
    )
  }

  private fun initBinding() {
    initStoreNameClickBinding()

    disposables.add(
      mButtonNearestStore.clicks().subscribe {
        sendGaEvent("Home navigation", "Stores", "Tap to view more stores")
        SoundUtil.playSound(9)
        mActivity.executor.goToStores(mActivity)
      }
    )
    disposables.add(
      mImagePlayVideo.clicks().subscribe {
        val frag = mActivity.supportFragmentManager
          .findFragmentByTag("TAG_PREVIEW_VIDEO_PLAYBACK")
        // The tag check stops a second dialog from stacking. The played flag is set when the
        // dialog opens, so initPreviewCard hides the card on the next launch.
        if (frag !is PreviewVideoPlayBackDialogFragment) {
          mActivity.sendGaEvent("In app marketing", "User feed - onboarding video", "Home - Tap to play")
          val dialog = PreviewVideoPlayBackDialogFragment.newInstance(mActivity.getString(R.string.v5_preview_video_uri))
          dialog.show(mActivity.supportFragmentManager, "TAG_PREVIEW_VIDEO_PLAYBACK")

          AppPrefsUtil.setV5PreviewVideoPlayed(getApp())
        }
      }
    )

    // 点击二维码
    disposables.add(
      mQRCode.clicks().subscribe {
        SoundUtil.playSound(8)
        goToSignInActivity(mActivity)
        sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on QR code")
      }
    )

    // 点击 MSR 了解详情
    disposables.add(
      mMsrButton.clicks().subscribe {
        LibraIntroductionFragment().show(
          mActivity.supportFragmentManager,
          LibraIntroductionFragment::class.java.simpleName)
      }
    )

    // [Preview] 点击Pickup 卡弹出登录提示
    mCardPickup.onNoDoubleClick {
      showSignDialog()
    }

    // [Preview] 点击Delivery 卡上登录
    mCardDelivery.onNoDoubleClick {
      goToSignInActivity(mActivity, nextOperation = "key_goto_delivery")
      sendGaEvent("Home navigation", "Mobile order", "Tap on delivery CTA")
    }

    // 点击登录
    mLoginAction.onNoDoubleClick {
      goToSignInActivity(mActivity)
    }
  }

  /**
   * The dialog is neither cancelable nor auto-dismissed, so each button dismisses it itself. Only
   * the positive button goes on to sign-in, carrying key_goto_pickup as the next operation.
   */
  private fun showSignDialog () {
    UiUtil.getMdBuilder(mActivity)
      .cancelable(false)
      .autoDismiss(false)
      .customView(R.layout.dialog_continue_login, true)
      .positiveText(R.string.pickup_login)
      .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
        dialog.dismiss()
        goToSignInActivity(mActivity, nextOperation = "key_goto_pickup")
        sendGaEvent("Home navigation", "Mobile order", "Tap on pickup CTA")
      })
      .negativeText(R.string.pickup_maybe_later)
      .onNegative(MaterialDialog.SingleButtonCallback { dialog, _ ->
        dialog.dismiss()
      })
      .show()
  }

  /**
   * Runs only when a non-blank phone sign-up token is stored. The request runs on the io scheduler
   * and its result is handled on the main thread. Any successful response shows the prompt,
   * dismissing an earlier one first so at most one exists; errors are only printed.
   */
  private fun checkPhoneSignUp() {
    val phoneAccessToken = MobileApp.instance().signUpPhoneAccessToken
    if (phoneAccessToken.isNotBlank()) {
      disposables.add(
        mActivity.phoneSignUpApiService.getRegisterToken(ApiUtil.getOAuthHeader(phoneAccessToken))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map { response -> Pair(response, phoneAccessToken) }
          .subscribe({ _ ->
            // 提示继续未完成的手机注册
            mRegistrationSnackBar?.dismiss()
            mRegistrationSnackBar = Snackbar.make(mSnackBarContainer, R.string.sign_up_continue, Snackbar.LENGTH_INDEFINITE)
              .setAction(R.string.OK) { mActivity.executor.goToSignUpRegister(mActivity, true) }
            mRegistrationSnackBar?.show()
          }, { it.printStackTrace() })
      )
    }
  }

  /**
   * Returns true for every item, unknown ids included, so the bar always accepts the selection.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_account -> {
        sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on account")
        mActivity.executor.goToAccount(mActivity)
      }
      R.id.action_delivery -> {
        mActivity.executor.goToDelivery(mActivity)
      }
      R.id.action_inbox -> {
        sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on inbox")
        mActivity.executor.goToNewInbox(mActivity)
      }
      R.id.action_pay -> {
        sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on gift card")
        when {
          getApp().isSignedIn() -> mActivity.executor.goToGiftCard(mActivity)
          else ->  mActivity.executor.goToGiftCardLanding(mActivity)
        }
      }
    }
    return true
  }

  /**
   * Re-applies the card order each time new feed cards arrive.
   */
  override fun onFeedCards() {
    reorderCards()
  }
}
