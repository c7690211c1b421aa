/*
 * Hosts the revamped main screen: a bottom navigation bar that swaps tab fragments (home, account,
 * order and another service tab) in one container, plus a QR code button that starts a separate
 * activity. Each tab fragment is tagged with its Page2 alias and is hidden and shown rather than
 * replaced, so currentTab plus those tags are the shared state that tab switching, tracking and
 * refresh logic all read. Clicks go through trackEntryAndRun, then open a tab, then run
 * interval-gated refreshes whose timestamps are restored after recreation. The QR button's views
 * are driven by a HomeQRCodeHelper that is also tied to a shared-element enter transition and to
 * the launch dialog.
 */
package com.jaldara.cn.home.revamp

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.transition.Transition
import android.util.Log
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.baselib.user.AccountManager
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.HomeStartupGroup
import com.jaldara.cn.home.revamp.receivers.FestivalBroadcastReceiver
import com.jaldara.cn.home.revamp.utils.HomeQRCodeHelper
import com.jaldara.cn.services.provision.model.RuntimeConfigItem
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import app.home.HomeModule
import app.core.MainApplication
import app.home.databinding.ActivityRevampMainBinding
import app.home.holiday.QrCodeItemImageViews
import app.home.callback.ExposureListener
import app.home.holiday.BottomNavHelper
import app.util2.applyGrayScale
import app.util2.enableGrayScale
import app.util2.isGrayScaleEnabled
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util3.DeviceInfo2
import app.util3.setActivityStatusBarStyle
import app.account.navigation2.DeepLinkManager
import app.analytics.tracking.AnalyticsContext
import app.progressoverlay.ProgressOverlay
import app.ui.common.ExitOnBackPress
import ui.extensions.setVisible
import o.x.a.sso.navigation.Navigator
import giftcard.show.LaunchDialogManager
import o.x.a.s0.config.ProvisionType
import app.share2.DialogBuilder
import app.util3.DimensionUtils.dp
import app.launch.core.monitor.StartupMonitor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RevampMainActivity : Hilt_RevampMainActivity(),
    SbuxBottomNavigationView.OnItemClickListener,
    ExitOnBackPress, ProgressOverlay,
    AnalyticsContext, ExposureListener {

  companion object {
    private val TAG = RevampMainActivity::class.simpleName.toString()
  }

  private val vm: RevampMainViewModel by viewModels()
  lateinit var binding: ActivityRevampMainBinding
  private val bottomNavigation by lazy { findViewById<SbuxBottomNavigationView>(R.id.bottom_navigation) }
  private val menuIcon by lazy { bottomNavigation.getItemView(R.id.action_qrcode)?.findViewById<ImageView>(R.id.menu_icon) }
  private val menuAnimBackgroundIcon by lazy { bottomNavigation.getItemView(R.id.action_qrcode)?.findViewById<ImageView>(R.id.menu_anim_background_icon) }
  private val menuAnimForegroundIcon by lazy { bottomNavigation.getItemView(R.id.action_qrcode)?.findViewById<ImageView>(R.id.menu_anim_foreground_icon) }
  private val menuExternalImage by lazy { bottomNavigation.getItemView(R.id.action_qrcode)?.findViewById<ImageView>(R.id.menu_external_image) }
  private val menuTransitionIcon by lazy { bottomNavigation.getItemView(R.id.action_qrcode)?.findViewById<ImageView>(R.id.menu_transition_icon) }
  /**
   * Set by the launching screen when a shared-element transition plays; onResume then leaves the
   * launch dialog to the transition listener.
   */
  private val shareElementAnimation by lazy { intent.getBooleanExtra("extra_show_share_element_animation", false) }
  /**
   * Tracks which tab fragment is visible; hideCurrentFragment looks up its alias as a tag, so it
   * must be updated only after the new fragment's transaction is committed.
   */
  var currentTab = Page2.HOME
    private set
  private val festivalReceiver = FestivalBroadcastReceiver(this)
  private lateinit var homeQrCodeHelper: HomeQRCodeHelper
  /**
   * Both intervals come from runtime config in onCreate; while they are 0, runIfElapsed treats any
   * elapsed time as enough.
   */
  private var homeRefreshIntervalSec = 0
  private var userDetailRefreshIntervalSec = 0
  @Inject
  lateinit var launchDialogManager: LaunchDialogManager
  /**
   * Starts at creation time, so the onResume right after onCreate sees almost no elapsed time and,
   * with the 300 s default, takes the reminder branch rather than the hot start refresh.
   */
  private var homeRefreshTimestamp = System.currentTimeMillis()
  private var userDetailRefreshTimestamp = System.currentTimeMillis()
  override val commonProperty = CommonProperty("HomePage")
  private val app get() = MainApplication.instance

  /**
   * alias is both the fragment tag and the tracking key; resourceId matches the bottom navigation
   * item, which selectTabFromIntent compares against the intent's tabIndex. The QR code button has
   * no entry because it opens an activity instead of a tab.
   */
  enum class Page2(val alias: String, val resourceId: Int) {
    HOME("revamp_home", R.id.action_home),
    ACCOUNT("revamp_account", R.id.action_mine),
    ORDER("revamp_order", R.id.action_order),
    OBLETOR("revamp_obleTor", R.id.action_obletor);
  }

  /**
   * Every branch goes through trackEntryAndRun, so the screen name read before the tab changes
   * becomes the referrer of the click event.
   */
  override fun onItemClick(menuItem: MenuItem) {
    when (menuItem.itemId) {
      R.id.action_home -> trackEntryAndRun("首页", "HomePage") {
        openHomeTab()
        checkLanguageChanged()
        loadStartupGroupsWithinInterval(homeRefreshTimestamp)
        refreshUserDetailIfNeeded(userDetailRefreshTimestamp)
      }
      R.id.action_obletor -> trackEntryAndRun("星世界", "ObleTorHomePage") {
        openObleTor()
      }
      R.id.action_order -> trackEntryAndRun("订单", "OrderListPage") {
        trackCurrentPageExit()
        openOrderTab(intent)
      }
      R.id.action_qrcode -> trackEntryAndRun("二维码", "QrCodePage") {
        openQrCodeTab()
      }
      R.id.action_mine -> trackEntryAndRun("我的", "MyPage") {
        openAccountTab()
        refreshUserDetailIfNeeded(userDetailRefreshTimestamp)
      }
    }
  }

  // Runs the tab action, then reports the click together with the screen that was shown before it.
  private fun trackEntryAndRun(buttonName: String, page: String, action: () -> Unit) {
    // Read before action() runs, because action changes currentTab; an untagged or
    // non-BaseFragment tab gives an empty name.
    val previousScreenName = (supportFragmentManager.findFragmentByTag(currentTab.alias) as? BaseFragment)
        ?.commonProperty?.screenName ?: ""
    action()
    trackPageReferrer(previousScreenName)
    trackBottomNavClick(buttonName, CommonProperty(page, previousScreenName))
  }

  /**
   * Only acts when signed in; otherwise the flag stays true and is handled on a later home tap.
   */
  private fun checkLanguageChanged() {
    val languageChanged = HomeModule.get().languageChanged.value
    if (languageChanged == true && app.hasSessionToken()) {
      supportFragmentManager.findFragmentByTag(Page2.HOME.alias)?.let {
        (it as? RevampHomeFragment)?.onLanguageChanged()
      }
      HomeModule.get().languageChanged.value = false
    }
  }

  /**
   * Does nothing if the home fragment has not been added. The flag passed along is true only when
   * signed in and home is the visible tab.
   */
  private fun applyStartupGroups(startupGroups: List<HomeStartupGroup>) {
    supportFragmentManager.findFragmentByTag(Page2.HOME.alias)?.let {
      (it as? RevampHomeFragment)?.homeViewModel?.let { model ->
        model.fetchStartupGroups(startupGroups, app.hasSessionToken() && currentTab == Page2.HOME)
        // List equality is structural, so only a refresh with exactly the hot start groups resets
        // the home timer; reminder-only refreshes leave it, and the next check still measures from
        // the last full refresh.
        if (startupGroups == HomeStartupGroup.hotStartGroup()) {
          homeRefreshTimestamp = System.currentTimeMillis()
        }
      }
    }
  }

  /**
   * Example with the 300 s default: last full refresh 400 s ago picks exceedStartupGroups; 100 s
   * ago picks notExceedStartupGroups, and those are applied only when signed in.
   */
  private fun loadStartupGroupsWithinInterval(
      previousTimeMillis: Long,
      exceedStartupGroups: List<HomeStartupGroup> = HomeStartupGroup.hotStartGroup(),
      notExceedStartupGroups: List<HomeStartupGroup> = HomeStartupGroup.remindGroups()
  ) {
    runIfElapsed(homeRefreshIntervalSec, previousTimeMillis, {
      applyStartupGroups(exceedStartupGroups)
    }, {
      //check login status.
      if(app.hasSessionToken()){
        applyStartupGroups(notExceedStartupGroups)
      }
    })
  }

  /**
   * The timestamp moves only when the customer job is actually started, so a signed-out check
   * keeps the old time and a sign-in later triggers it at once if the interval has passed.
   */
  private fun refreshUserDetailIfNeeded(previousTimeMillis: Long) {
    runIfElapsed(userDetailRefreshIntervalSec, previousTimeMillis, {
      if (app.hasSessionToken()) {
        HomeModule.get().accountService?.startCustomerJob()
        userDetailRefreshTimestamp = System.currentTimeMillis()
      }
    })
  }

  // Runs onExceed once at least intervalSec seconds have passed since previousTimeMillis, else onNotExceed.
  private fun runIfElapsed(
      intervalSec: Int,
      previousTimeMillis: Long,
      onExceed: () -> Unit,
      onNotExceed: () -> Unit = {}
  ) {
    // Integer division truncates: 299,999 ms gives 299, which is below 300, so onNotExceed runs.
    if ((System.currentTimeMillis() - previousTimeMillis) / 1000 >= intervalSec) {
      onExceed()
    } else {
      onNotExceed()
    }
  }

  /**
   * Refreshes the QR button, the festival tabs and the bottom bar style together, the same set
   * refreshBlurViews runs on resume.
   */
  override fun onExposed() {
    refreshQrCode()
    updateBottomNavigation()
    updateBottomNavStyle()
  }

  override fun onBackPressed() {
    exitOnBackPress(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding must exist before the status bar style reads hasGrayScaleTheme from it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_revamp_main)
    binding.model = this
    setActivityStatusBarStyle(true, binding.hasGrayScaleTheme)
    // Intervals load before any tab open or resume check compares timestamps against them.
    loadRefreshIntervals()
    setupBottomNav()
    AccountManager.addSignInObserver(::onSignIn)
    initObserver()
    // Sets the view model's red point flag before openHomeTab, whose updateBottomNavTransparency
    // reads that flag.
    updateBottomNavStyle()
    // Home is always opened first, so the home fragment exists before selectTabFromIntent may
    // switch to another tab.
    openHomeTab()
    // Must run before anything calls refreshQrCode or the transition listener, both of which use
    // the lateinit homeQrCodeHelper.
    setupQrCode()
    selectTabFromIntent(intent)
    initObleTor()
    updateBottomNavigation()
    showTokenExpiredDialog()
  }

  /**
   * Recreation on sign-in rebuilds all tabs; runOnUiThread makes recreate run on the main thread
   * whatever thread calls the observer.
   */
  private fun onSignIn() {
    runOnUiThread { recreate() }
  }

  private fun setupBottomNav() {
    bottomNavigation.itemClickListener = this
    StartupMonitor.markMainReady()
  }

  private fun loadRefreshIntervals() {
    homeRefreshIntervalSec = getRuntimeConfigInt("secForHomeRefreshWhenDisappear", 300)
    userDetailRefreshIntervalSec = getRuntimeConfigInt("secForUserDetailRefreshWhenDisappear", 1800)
  }

  private fun getRuntimeConfigInt(name: String, default: Int) : Int {
    // Falls back to the default when the provision is missing, the name is absent, the value is
    // not an integer (such as "abc"), or the search throws.
    return (ProvisionManager.INSTANCE.getProvision(ProvisionType.RUNTIME.value) as List<RuntimeConfigItem>?)
        ?.run { try { find { it.name == name }?.value?.toIntOrNull() ?: default } catch (e: Exception) { default } }
        ?: default
  }

  private fun setupSharedElementTransition() {
    val window = window
    // Start disables the QR helper and shows the launch bitmap in the transition icon; end and
    // cancel both undo that and show the launch dialog that onResume skipped.
    window.sharedElementEnterTransition.duration = 250L
    window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
      override fun onTransitionCancel(transition: Transition) {
        homeQrCodeHelper.setDisabled(false)
        menuTransitionIcon?.setImageResource(R.color.transparent)
        launchDialogManager.showDialogIfNeeded()
        refreshQrCode()
      }

      override fun onTransitionPause(transition: Transition) {}

      override fun onTransitionResume(transition: Transition) {}

      override fun onTransitionEnd(transition: Transition) {
        homeQrCodeHelper.setDisabled(false)
        menuTransitionIcon?.setImageResource(R.color.transparent)
        launchDialogManager.showDialogIfNeeded()
        refreshQrCode()
      }

      override fun onTransitionStart(transition: Transition) {
        homeQrCodeHelper.setDisabled(true)
        // The bitmap is loaded once and the cache cleared right after, so a restarted transition
        // finds no bitmap and skips this block.
        if (menuTransitionIcon != null && vm.getLaunchBitmap() != null) {
          Glide.with(menuTransitionIcon!!)
              .load(vm.getLaunchBitmap())
              .transform(RoundedCorners(dp(100)))
              .into(menuTransitionIcon!!)
          vm.clearLaunchCache()
        }
      }
    })
  }

  fun initObserver() {
    // The flag is set back to false after use, so the entry animation runs once per time it is
    // raised.
    HomeModule.get().shouldStartRotation.observeNonNull {
      if (it) {
        homeQrCodeHelper.runIfDefault {
          HomeModule.get().giftCardService?.enterAnimation(menuIcon!!)
        }
        HomeModule.get().shouldStartRotation.value = false
      }
    }
    vm.getRedPointState().observe(this) {
      // The red point state drives only the account item.
      binding.revampBottomNavigationContainer.bottomNavigation.setItemRedPointVisible(it == true, R.id.action_mine)
    }
    // Each new non-null widget list is passed on for task center preloading; onDestroy clears that
    // preload data.
    HomeModule.get().obleTorService?.getObleTorDataObserver()?.let { obleTorData ->
      obleTorData.observeNonNull { widgets ->
        HomeModule.get().obleTorService?.preloadTaskCenter(this, widgets)
      }
    }
  }

  private fun setupQrCode() {
    // The helper is created only when all four QR item views are found inside the qrcode menu
    // item.
    if (menuAnimBackgroundIcon != null && menuIcon != null && menuAnimForegroundIcon != null && menuExternalImage != null) {
      homeQrCodeHelper = HomeQRCodeHelper(
          lifecycleScope,
          sensorManager,
          QrCodeItemImageViews(
              menuIcon!!,
              menuAnimBackgroundIcon!!,
              menuAnimForegroundIcon!!,
              menuExternalImage!!
          )
      )
      // Registered as a lifecycle observer so it follows the activity's lifecycle events.
      lifecycle.addObserver(homeQrCodeHelper)
      homeQrCodeHelper.setPendingAction {
        onShake()
      }
    }

    setupSharedElementTransition()

    // Runs 250 ms later, the same length as the shared-element enter transition set above.
    menuIcon?.postDelayed({ refreshQrCode() }, 250L)
  }

  private fun onShake() {
    // Does nothing unless the view model has at least one MSR card; otherwise it opens the MSR
    // code screen by deep link.
    vm.getMsrCards()?.firstOrNull()?.run {
      trackEvent("Interact", mapOf(
          "interact_type" to "重力感应"
      ))
      trackPageExit("HomePage", "首页摇一摇")
      DeepLinkManager.handleDeepLink(this@RevampMainActivity, "sbuxcn://msr-code")
    }
  }

  private fun initObleTor() {
    HomeModule.get().obleTorService?.initObleTorData(this)
  }

  private fun refreshQrCode() {
    val qrCodeInfo = vm.getFestivalConfig()?.getQrCodeInfo()
    homeQrCodeHelper.bind(this, qrCodeInfo)
  }

  private fun updateBottomNavigation() {
    BottomNavHelper.bindFestivalTabs(bottomNavigation, vm.getFestivalConfig())
  }

  private fun updateBottomNavStyle() {
    val festivalConfig = vm.getFestivalConfig()
    // This flag is what updateBottomNavTransparency reads for the home tab.
    vm.setRedPointVisible(festivalConfig?.isGrayScaleTheme() == true)
    updateBottomNavTransparency()
  }

  /**
   * On home with the flag true, gray scale is set to 0f; otherwise 1f is applied, but only if gray
   * scale is already enabled. Other tabs never clear it.
   */
  private fun updateBottomNavTransparency() {
    val isRedPointShow = vm.getRedPointVisibility().value
    if (currentTab == Page2.HOME) {
      if (isRedPointShow == true) {
        enableGrayScale(0f)
        bottomNavigation.applyGrayScale(0f)
      } else if (isGrayScaleEnabled()) {
        enableGrayScale(1f)
        bottomNavigation.applyGrayScale(1f)
      }
    } else {
      if (isGrayScaleEnabled()) {
        enableGrayScale(1f)
        bottomNavigation.applyGrayScale(1f)
      }
    }
  }

  private fun showTokenExpiredDialog() {
    // The extra is reset to false once shown, so recreating the activity with the same intent does
    // not show the dialog again.
    val isShowTokenExpiredDialog = intent?.getBooleanExtra("extra_is_show_token_expired_dialog", false) ?: false
    if (isShowTokenExpiredDialog) {
      intent?.putExtra("extra_is_show_token_expired_dialog", false)
      val dialog = DialogBuilder(this).apply {
        setMessage(R.string.token_expired_dialog_content.getLocalizedString())
        setFirstButton(R.string.home_got_it.getLocalizedString())
        setFirstButtonColor(R.color.appres_starbucks_app_green.getColorValue())
        setCanceledOnTouchOutside(false)
      }
      dialog.show()
    }
  }

  /**
   * A null or unknown tab id falls back to home.
   */
  private fun selectTab(tab: Int?, intent: Intent?) {
    when (tab) {
      R.id.action_mine -> openAccountTab()
      R.id.action_order -> openOrderTab(intent)
      R.id.action_obletor -> openObleTor()
      else -> openHomeTab()
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    selectTabFromIntent(intent)
    handleSuccessfulOrder(intent)
  }

  private fun selectTabFromIntent(intent: Intent?) {
    val tabIndex = intent?.getIntExtra("tabIndex", R.id.action_home)
    // An already visible tab is not reopened, except orders, which is always reselected so the new
    // intent's order extras reach it. A null intent gives a null tabIndex, which never matches, so
    // home is selected.
    if (tabIndex != currentTab.resourceId || tabIndex == R.id.action_order) {
      selectTab(tabIndex, intent)
    }
  }

  private fun handleSuccessfulOrder(intent: Intent?) {
    // Merges the order id into the home fragment's existing arguments instead of replacing them;
    // with no home fragment it is dropped.
    intent?.getStringExtra("successful_order_id")?.let {
      val homeFragment = supportFragmentManager.findFragmentByTag(Page2.HOME.alias) as? RevampHomeFragment
      homeFragment?.let { hf ->
        val arg = hf.arguments ?: Bundle()
        arg.putString("successful_order_id", it)
        hf.arguments = arg
      }
    }
  }

  private fun hideCurrentFragment() {
    // A tab added in this same pass (onCreate opens home, then the intent's tab) is found only
    // once its add has run.
    supportFragmentManager.executePendingTransactions()
    supportFragmentManager.findFragmentByTag(currentTab.alias)?.apply {
      Log.d(TAG, "hide fragment: $this")
      supportFragmentManager.beginTransaction().hide(this).commitSafely()
    }
  }

  /**
   * commit() throws IllegalStateException once state has been saved, so then the change is
   * committed allowing state loss, at the risk of losing it if the activity is recreated. A null
   * transaction is a no-op.
   */
  private fun FragmentTransaction?.commitSafely() {
    if (supportFragmentManager.isStateSaved) {
      this?.commitAllowingStateLoss()
      Log.d(TAG, "commitAllowingStateLoss, state already saved")
    } else {
      this?.commit()
      Log.d(TAG, "commit")
    }
  }

  /**
   * An already tagged fragment is only shown. A new one is added under the page alias and shown,
   * unless it is already added, which gives a null transaction and no change.
   */
  private fun swapFragment(lastFragment: Fragment?, newFragment: Fragment, page: Page2) {
    val transaction = if (lastFragment != null) {
      Log.d(TAG, "${page.alias} fragment is found, fragment is $lastFragment")
      supportFragmentManager.beginTransaction().show(newFragment)
    } else {
      Log.d(TAG, "${page.alias} fragment is not found")
      supportFragmentManager.beginTransaction().run {
        if (newFragment.isAdded) {
          null
        } else {
          add(R.id.nav_host_fragment, newFragment, page.alias)
          show(newFragment)
        }
      }
    }
    transaction.commitSafely()
  }

  /**
   * When the service is unavailable, a blank Fragment stands in so the tab still shows something.
   */
  private fun createFragment(page: Page2): Fragment {
    return when (page) {
      Page2.HOME -> RevampHomeFragment.newInstance()
      Page2.ACCOUNT -> HomeModule.get().accountService?.accountFragment ?: Fragment()
      Page2.ORDER -> HomeModule.get().accountService?.orderFragment ?: Fragment()
      Page2.OBLETOR -> HomeModule.get().obleTorService?.getObleTorFragment() ?: Fragment()
    }
  }

  /**
   * Any given arg replaces the fragment's whole arguments, even on a reused fragment.
   */
  private fun showFragment(page: Page2, arg: Bundle? = null) {
    Log.d(TAG, "showFragment ${page.alias}")
    hideCurrentFragment()
    var lastFragment = supportFragmentManager.findFragmentByTag(page.alias)
    val newFragment = lastFragment ?: createFragment(page)
    if (arg != null) newFragment.arguments = arg

    swapFragment(lastFragment, newFragment, page)

    // currentTab changes only after the swap, and transparency is updated after it because it
    // depends on the new tab.
    currentTab = page
    updateBottomNavTransparency()
  }

  private fun openHomeTab() {
    showFragment(Page2.HOME)
    bottomNavigation.setItemSelected(R.id.action_home)
  }

  private fun openAccountTab() {
    showFragment(Page2.ACCOUNT)
    bottomNavigation.setItemSelected(R.id.action_mine)
  }

  private fun openObleTor() {
    trackCurrentPageExit()
    showFragment(Page2.OBLETOR)
    bottomNavigation.setItemSelected(R.id.action_obletor)
  }

  /**
   * Signed out, login is opened with request code 102; onActivityResult then reopens orders using
   * the login result's data as the extras source.
   */
  private fun openOrderTab(intent: Intent?) {
    if (app.hasSessionToken()) {
      showFragment(Page2.ORDER, buildOrderBundle(intent))
      bottomNavigation.setItemSelected(R.id.action_order)
    } else {
      Navigator.openLogin(this, 102)
    }
  }

  /**
   * Does not change currentTab: it plays the exit animation and starts a separate activity. Signed
   * out, it opens login with request code 101, which leads back here on success.
   */
  private fun openQrCodeTab() {
    if (app.hasSessionToken()) {
      homeQrCodeHelper.runIfDefault {
        menuIcon?.let {
          HomeModule.get().giftCardService?.exitAnimation(it) }
      }
      HomeModule.get().giftCardService?.startQrcodeActivity(this)
      trackPageExit("HomePage", title = "首页二维码入口")
    } else {
      Navigator.openLogin(this, 101)
    }
  }

  fun setBottomNavigationVisible(visible: Boolean) {
    binding.revampBottomNavigationContainer.bottomNavigation.setVisible(visible)
  }

  /**
   * A null intent gives an empty bundle. Every source copies the three string extras; only pickup,
   * srkit and delivery also copy their parcelable data.
   */
  private fun buildOrderBundle(intent: Intent?): Bundle {
    return Bundle().apply {
      if (intent != null) {
        val activityFrom = intent.getStringExtra("intent_activity_from")
        putString("intent_activity_from", activityFrom)
        putString("order_id", intent.getStringExtra("order_id"))
        putString("account_order_tab", intent.getStringExtra("account_order_tab"))
        when (activityFrom) {
          "pickup" -> {
            putParcelable("pickup_order", intent.getParcelableExtra("pickup_order"))
          }
          "srkit" -> {
            putBoolean("srkit", intent.getBooleanExtra("srkit", false))
            putParcelable("purchase_data", intent.getParcelableExtra("purchase_data"))
          }
          "delivery" -> {
            putParcelable("delivery_order", intent.getParcelableExtra("delivery_order"))
          }
        }
      }
    }
  }

  /**
   * The remaining tab sends no exit event here.
   */
  private fun trackCurrentPageExit() {
    when(currentTab) {
      Page2.HOME -> trackPageExit("HomePage")
      Page2.ACCOUNT -> trackPageExit("MyPage")
      Page2.ORDER -> trackPageExit("OrderListPage")
      else -> {}
    }
  }

  private fun trackBottomNavClick(buttonName: String, property: CommonProperty) {
    val holidayTheme = vm.getFestivalConfig()?.getFestivalThemeName()
    // An absent festival theme is sent as an empty string; the referrer and page fields come from
    // the given property.
    trackEvent("BottomNavigation_Click", mapOf(
        "holiday_theme" to (holidayTheme ?: ""),
        "button_name" to buttonName
    ) + property.toMap())
  }

  override fun onStart() {
    super.onStart()
    val lbc = LocalBroadcastManager.getInstance(this)
    val intentFilter = IntentFilter("intent_festival_items").apply {
      addCategory(Intent.CATEGORY_DEFAULT)
    }
    // Registered in onStart and removed in onStop, so festival broadcasts arrive only while the
    // activity is started.
    lbc.registerReceiver(festivalReceiver, intentFilter)
  }

  override fun onStop() {
    super.onStop()
    LocalBroadcastManager.getInstance(this).unregisterReceiver(festivalReceiver)
  }

  override fun onResume() {
    super.onResume()
    // When the shared-element transition runs, its end or cancel callback shows the dialog
    // instead.
    if (!shareElementAnimation) {
      launchDialogManager.showDialogIfNeeded()
    }
    DeviceInfo2.refreshFingerprint()
    restoreOnResume()
    refreshBlurViews()
  }

  /**
   * Off the home tab, reminder groups are passed for both branches, so the hot start refresh and
   * the home timer reset happen only while home is visible.
   */
  private fun restoreOnResume() {
    when (currentTab) {
      Page2.HOME -> {
        loadStartupGroupsWithinInterval(homeRefreshTimestamp)
        refreshUserDetailIfNeeded(userDetailRefreshTimestamp)
      }
      else -> {
        loadStartupGroupsWithinInterval(homeRefreshTimestamp, HomeStartupGroup.remindGroups(), HomeStartupGroup.remindGroups())
      }
    }
  }

  private fun refreshBlurViews() {
    // Signed-out users skip the home refresh and all QR and bottom bar updates.
    if (!app.hasSessionToken()) return
    supportFragmentManager.findFragmentByTag(Page2.HOME.alias)?.let {
      (it as? RevampHomeFragment)?.refreshHome()
    }
    refreshQrCode()
    updateBottomNavigation()
    updateBottomNavStyle()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Keys must match those read in onRestoreInstanceState; the timestamps are kept so refresh
    // intervals continue across recreation.
    outState.putInt("tabIndex", currentTab.resourceId)
    outState.putLong("previous_refresh_home_timestamp", homeRefreshTimestamp)
    outState.putLong("previous_refresh_user_detail_timestamp", userDetailRefreshTimestamp)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    // The saved state is not handed to the framework; the tab is restored from it here instead.
    super.onRestoreInstanceState(Bundle())
    val tabId = savedInstanceState.getInt("tabIndex")
    homeRefreshTimestamp = savedInstanceState.getLong("previous_refresh_home_timestamp")
    userDetailRefreshTimestamp = savedInstanceState.getLong("previous_refresh_user_detail_timestamp")
    // selectTab is used instead of selectTabFromIntent, so the saved tab is opened even when it is
    // already current; a missing value reads as 0 and falls back to home.
    selectTab(tabId, intent)
  }

  override fun onDestroy() {
    super.onDestroy()
    HomeModule.get().obleTorService?.clearTaskCenterPreloadData()
    AccountManager.removeSignInObserver(::onSignIn)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only successful results act; the request codes are the ones passed to Navigator.openLogin by
    // the QR and order tabs.
    if (resultCode != Activity.RESULT_OK) return
    when (requestCode) {
      101 -> openQrCodeTab()
      102 -> {
        trackPageEnter("mobile_login_page")
        openOrderTab(data)
      }
    }
  }
}
