package com.jaldara.cn.core.base

import androidx.lifecycle.LifecycleObserver
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.view.LayoutInflaterCompat
import androidx.appcompat.app.AppCompatDelegate
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import cn.com.dorrario.dfp.FRMS
import cn.com.dorrario.dfp.network.obj.DFPCallback

import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.iconics.context.IconicsLayoutInflater2
import com.jaldara.cn.R
import app.ui.common.NotificationSettings
import app.util3.AppStoreIntent
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.LocaleUtil
import com.jaldara.cn.core.util.NotchUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.NetworkUnavailableDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment
import com.jaldara.cn.ui.delivery.SingleOnGlobalLayoutListener

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class BaseActivity : DaggerAppCompatActivity(), LoggingProvider, GaProvider {
    companion object {
        private val mActivities = mutableMapOf<String, WeakReference<BaseActivity>>()
        private const val REQUEST_SMS_PERMISSIONS = 0x5a5
        private const val REQUEST_LOCATION_PERMISSIONS = 0x5a6
        private val LOCATION_PERMISSIONS = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
        private const val SMS_WAITING_SECONDS = 60

        fun recreateAll() {
            mActivities.keys.forEach {
                mActivities[it]?.get()?.recreate()
            }
        }
    }

    val app by lazy {
        MobileApp.instance()
    }

    /** The Realm-era application that the older screens read (their application class). */
    val mApp by lazy { applicationContext as com.jaldara.cn.core.StarbucksApplication }

    /** The older screens' image loader: the Realm-era application's (screens with an injected one override it). */
    open val mPicasso: com.squareup.picasso.Picasso
        get() = mApp.imageLoader

    /** The older screens' prompt while system notifications are off; either answer marks it told. */
    val mSystemNotificationSettingsDialog: MaterialDialog by lazy {
        MaterialDialog.Builder(this)
                .cancelable(false)
                .title(getString(R.string.system_notification_settings_dialog_title))
                .content(getString(R.string.system_notification_settings_dialog_content))
                .negativeText(getString(R.string.Cancel))
                .onNegative { dialog, _ ->
                    mApp.setIsSystemNotificationDisabledTold()
                    dialog.dismiss()
                }
                .positiveText(getString(R.string.system_notification_settings_go_to))
                .onPositive { dialog, _ ->
                    mApp.setIsSystemNotificationDisabledTold()
                    NotificationSettings.openNotificationSettings(this, dialog)
                }
                .build()
    }

    private val mMsrLifeCycleEventRelayReceiver by lazy {
        com.jaldara.cn.core.broadcastreceiver.MsrLifeCycleEventRelayReceiver(mApp, this)
    }

    /** The lifecycle pushes that JPushReceiver broadcasts reach onMsrLifeCycleEvent while registered. */
    fun registerMsrLifeCycleEventRelayReceiver() {
        registerRelayReceiver(mMsrLifeCycleEventRelayReceiver, com.jaldara.cn.common.env.PushEnv.MSR_LIFE_CYCLE_ACTION_FILTER)
    }

    fun unregisterMsrLifeCycleEventRelayReceiver() {
        try {
            applicationContext.unregisterReceiver(mMsrLifeCycleEventRelayReceiver)
        } catch (e: IllegalArgumentException) {
            // not registered
        }
    }

    @Deprecated("Using onPauseDisposables/onStopDisposables/onDestroyDisposables instead")
    val disposables by lazy {
        CompositeDisposable()
    }

    internal val onPauseDisposables by lazy {
        CompositeDisposable()
    }

    internal val onStopDisposables by lazy {
        CompositeDisposable()
    }

    internal val onDestroyDisposables by lazy {
        CompositeDisposable()
    }

    internal val sensorManager by lazy {
        getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    val vibrator by lazy {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    internal var snsd: MaterialDialog? = null

    private var ated: MaterialDialog? = null

    internal var onBackPressedTimes = 0

    var userIsInteracting: Boolean = false

    internal val permissionHandlers = mutableListOf<BaseDialogFragment.RequestPermissionsResultHandler>()

    val rootView: ViewGroup
        get() = window.decorView as ViewGroup

    fun registerReceiver(receiver: BroadcastReceiver, filter: String) {
        val customFilter = IntentFilter(filter)
        customFilter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(receiver, customFilter)
    }

    override fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter): Intent? {
        LocalBroadcastManager.getInstance(this@BaseActivity).registerReceiver(receiver, filter)
        return null
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    private val mContentView by lazy {
        findViewById<ViewGroup>(android.R.id.content)
    }

    /** The content view that the older screens measure (keyboard shown or not). */
    val mRootView: View
        get() = mContentView

    private val mMinKeyboardHeight by lazy {
        UiUtil.dpToPx(150)
    }

    private var mKeyboardShowing = false

    private val mKeyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val heightDiff: Int = mContentView.rootView.height - mContentView.height
        if (heightDiff <= mMinKeyboardHeight) {
            if (mKeyboardShowing) {
                mKeyboardShowing = false
                onKeyboardHiding()
            }
        } else {
            if (!mKeyboardShowing) {
                mKeyboardShowing = true
                onKeyboardShowing()
            }
        }
    }

    open fun onKeyboardShowing() {
        SoundUtil.playSoundWhenResumed(this, 6)
    }

    open fun onKeyboardHiding() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LayoutInflaterCompat.setFactory2(
                layoutInflater,
                // The iconics inflater in the build takes androidx's AppCompatDelegate; this support-library
                // activity hands it one created for itself.
                IconicsLayoutInflater2(androidx.appcompat.app.AppCompatDelegate.create(this, null)) as LayoutInflater.Factory2
        )

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mActivities[this.toString()] = WeakReference(this)
    }

    /**
     * The action bar of the older screens: the layout's toolbar becomes the support action bar with
     * the title; a non-null elevation is set on its app bar; isBack wires the navigation click to back.
     */
    fun setActionBar(toolbar: Toolbar, appBarLayout: AppBarLayout, title: String, isBack: Boolean = true,
                     elevation: Float? = null, displayHomeAsUpEnabled: Boolean = false, homeButtonEnabled: Boolean = false) {
        setSupportActionBar(toolbar)
        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
        supportActionBar!!.setHomeButtonEnabled(homeButtonEnabled)
        if (elevation != null) {
            ViewCompat.setElevation(appBarLayout, elevation)
        }
        if (isBack) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    open fun showMessageOnSnackbar(view: View?, msg: String) {
        view?.let { root ->
            val snackBar = Snackbar.make(root, msg, Snackbar.LENGTH_LONG)
            snackBar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 5
            snackBar.show()
        }
    }

    private val progressOverlay = object : ProgressOverlayProvider {}

    fun showProgressOverlay() = progressOverlay.showProgressOverlay(this)

    fun hideProgressOverlay() = progressOverlay.dismissProgressOverlay(this)

    protected fun addLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach {
            lifecycle.addObserver(it)
        }
    }

    protected fun removeLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach {
            lifecycle.removeObserver(it)
        }
    }

    protected fun enableFullScreenBeforeContent(fullBrightness: Boolean = true) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 保持亮度100%
        if (fullBrightness) this.window.attributes.screenBrightness = 1.0f
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // 全面屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            this.window.decorView.systemUiVisibility = (this.window.decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    fun initNotch(f: () -> View) {
        this.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            SingleOnGlobalLayoutListener(window.decorView) {
                val notchHeight = NotchUtil.getNotchHeight(this, window.decorView)
                f().layoutParams?.height = notchHeight
            }
        )
    }

    fun initNotchEx(cb: (h: Int) -> Unit) {
        this.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            SingleOnGlobalLayoutListener(window.decorView) {
                val notchHeight = NotchUtil.getNotchHeight(this, window.decorView)
                cb(notchHeight)
            }
        )
    }

    fun showAccessTokenExpiredDialog() {
        if (ated == null) {
            ated = UiUtil.getMdBuilder(this).cancelable(false)
                .title(getString(R.string.token_expired_dialog_title))
                .content(getString(R.string.token_expired_dialog_content))
                .positiveText(getString(R.string.Sign_out))
                .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                    app.executor.signOut {
                        finishAffinity()
                        app.executor.goToHome(this)
                    }
                }).build()
        }
        ated?.takeIf {
            app.isSignedIn && !it.isShowing
        }?.show()
    }

    /**
     * Shows the network-unavailable dialog, once: a second call while it shows does nothing.
     */
    fun handleNetworkException(view: View?) {
        if (supportFragmentManager.findFragmentByTag(NetworkUnavailableDialogFragment.TAG) != null) {
            return
        }
        try {
            NetworkUnavailableDialogFragment.newInstance().showNow(supportFragmentManager, NetworkUnavailableDialogFragment.TAG)
        } catch (ex: Exception) {
            e(ex)
        }
    }

    /** The SMS code's resend link: clickable in green, or not in the disabled green. */
    fun switchSmsClickable(clickable: TextView, enable: Boolean) {
        clickable.isClickable = enable
        clickable.setTextColor(ContextCompat.getColor(this, if (enable) R.color.alter_green else R.color.alter_green_disabled))
    }

    protected fun hasBadgeOnMenuItem(btmNav: BottomNavigationView, index: Int = 1): Boolean {
        return (btmNav.getChildAt(0) as BottomNavigationMenuView).let {
            (it.getChildAt(index) as BottomNavigationItemView).let { itemView ->
                val badgeView = itemView.findViewById<View>(R.id.frame_badget)
                badgeView is FrameLayout
            }
        }
    }

    override fun finish() {
        super.finish()
        System.gc()
    }

    override fun onResume() {
        app.currentActivity = this
        super.onResume()

        mContentView.viewTreeObserver.addOnGlobalLayoutListener(mKeyboardLayoutListener)

        // Check if there's completed order
        val id = AppPrefsUtil.getCompletedOrder(app)
        if (id != null) {
            d("getCompletedOrder while onResume, id $id")
            DeliveryRatingDialogFragment.showAuto(app, id, this)
        }
    }

    override fun onPause() {
        app.currentActivity = null
        super.onPause()
        onPauseDisposables.clear()

        mContentView.viewTreeObserver.removeOnGlobalLayoutListener(mKeyboardLayoutListener)
    }

    override fun onStop() {
        super.onStop()
        onStopDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        onDestroyDisposables.clear()
        mSmsCountdown?.cancel()
        mSmsCountdown = null

        mActivities.remove(this.toString())

        val tag1 = "Activity@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@"
        d(tag1)
        System.gc()
        val tag2 = "Activity$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$"
        d(tag2)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(LocaleUtil.getLocaleContext(newBase)))
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userIsInteracting = true
    }

    fun addPermissionHandlers(handler: BaseDialogFragment.RequestPermissionsResultHandler) {
        permissionHandlers.add(handler)
    }


    fun removePermissionHandlers(handler: BaseDialogFragment.RequestPermissionsResultHandler) {
        permissionHandlers.remove(handler)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            val granted = mLocationPermissionsGranted
            mLocationPermissionsGranted = null
            if (grantResults.isNotEmpty() && grantResults.any { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
                granted?.invoke()
            }
            return
        }
        if (requestCode == REQUEST_SMS_PERMISSIONS) {
            val granted = mSmsPermissionsGranted
            mSmsPermissionsGranted = null
            if (grantResults.isNotEmpty() && grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
                granted?.invoke()
            }
            return
        }
        for (handler in permissionHandlers) {
            if (handler.onRequestPermissionsResultForDialog(requestCode, permissions, grantResults)) {
                return
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    // The older screens' SMS pin flow: the send button counts down while a pin is on its way, and
    // the digits of a received SMS go to onSmsMessage.
    private var mSmsButton: android.widget.Button? = null
    private var mSmsButtonText: CharSequence? = null
    private var mSmsCountdown: android.os.CountDownTimer? = null
    private var mSmsPermissionsGranted: (() -> Unit)? = null

    /** Arms the send button: enabled, showing text (its current text when none is given). */
    fun setSendPhoneValidationSmsRunnable(button: android.widget.Button, text: String? = null) {
        mSmsCountdown?.cancel()
        val wasCounting = mSmsCountdown != null && mSmsButton === button
        mSmsCountdown = null
        mSmsButton = button
        mSmsButtonText = text ?: if (wasCounting) mSmsButtonText else button.text
        button.isEnabled = true
        button.text = mSmsButtonText
    }

    /** Disables the send button and shows the seconds left until another pin can be asked for. */
    fun startSmsWaitingCountdown() {
        val button = mSmsButton ?: return
        mSmsCountdown?.cancel()
        button.isEnabled = false
        mSmsCountdown = object : android.os.CountDownTimer(SMS_WAITING_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                button.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                mSmsCountdown = null
                button.isEnabled = true
                button.text = mSmsButtonText
            }
        }.start()
    }

    fun stopSmsWaitingCountdown() {
        mSmsCountdown?.cancel()
        mSmsCountdown = null
        mSmsButton?.let {
            it.isEnabled = true
            it.text = mSmsButtonText
        }
    }

    /** Runs onGranted once the app may receive SMS (asks for the permission first if needed). */
    fun ensureSmsPermissions(onGranted: () -> Unit) = ensureSmsPermissions(null, onGranted)

    /** As above; onDenied, when given, runs while the permission is asked for. */
    fun ensureSmsPermissions(onDenied: (() -> Unit)?, onGranted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECEIVE_SMS) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            onDenied?.invoke()
            mSmsPermissionsGranted = onGranted
            androidx.core.app.ActivityCompat.requestPermissions(this,
                    arrayOf(android.Manifest.permission.RECEIVE_SMS), REQUEST_SMS_PERMISSIONS)
        }
    }

    // The manifest's SmsBroadcastReceiver relays the pin of a received SMS; the relay hands it to onSmsMessage.
    private val mSmsRelayReceiver by lazy {
        com.jaldara.cn.core.broadcastreceiver.SmsBroadcastRelayReceiver(mApp, this)
    }

    fun registerSmsReceiver() {
        registerRelayReceiver(mSmsRelayReceiver, com.jaldara.cn.core.broadcastreceiver.SmsBroadcastReceiver.SMS_MESSAGE_ACTION_FILTER)
    }

    fun unregisterSmsReceiver() {
        applicationContext.unregisterReceiver(mSmsRelayReceiver)
    }

    /** The application's own broadcasts (default category) reach the relay while registered. */
    private fun registerRelayReceiver(receiver: BroadcastReceiver, action: String) {
        val filter = IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        // From API 33 a receiver registered at run time says whether other apps may reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else applicationContext.registerReceiver(receiver, filter)
    }

    /** The network came back (ConnectionChangeReceiver). */
    open fun onConnected() {
    }

    /** The network went away (ConnectionChangeReceiver). */
    open fun onNotConnected() {
    }

    /** The pin code of a received SMS. */
    open fun onSmsMessage(code: String) {
    }

    // The older screens' location flow: a screen shows its permission prompt until the location may
    // be read, and starts its location client once it may.
    private var mLocationPermissionsGranted: (() -> Unit)? = null

    /** onGranted when the location may be read; else onDenied, and onGranted once the member allows it. */
    fun ensureLocationPermissions(onDenied: () -> Unit, onGranted: () -> Unit) {
        if (LOCATION_PERMISSIONS.any { ContextCompat.checkSelfPermission(this, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            mLocationPermissionsGranted = onGranted
            onDenied()
        }
    }

    fun requestLocationPermissions() {
        androidx.core.app.ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSIONS)
    }

    /** The older screens' new-version notice: the pushed message, with the way to the app store. */
    fun showUpdateAppDialog(message: String) {
        MaterialDialog.Builder(this)
                .content(message)
                .positiveText(getString(R.string.Update_Now))
                .onPositive { _, _ -> startActivity(AppStoreIntent.getMarketIntent()) }
                .negativeText(getString(R.string.Update_Later))
                .show()
    }

    /**
     * A relayed member-lifecycle push: kept where the program keeps it (LifecyclePushStore), so the
     * next main screen's lifecycle decorator shows it.
     */
    open fun onMsrLifeCycleEvent(templateId: String, templateVars: String, timestamp: Long) {
        if (com.jaldara.cn.core.manager.LifeCycleDialogUtils.shouldPopUpDialog(templateVars)) {
            com.jaldara.cn.core.manager.LifeCycleDialogUtils.saveLifeCyclePushData(timestamp, templateId, templateVars)
        }
    }

    // The older screens' token-expired notification: the expiry dialog, or the screen's own callback.
    lateinit var mTENReceiver: TokenExpiredNotificationReceiver

    fun registerTokenExpiredNotificationService(cb: () -> Unit = { showAccessTokenExpiredDialog() }) {
        mTENReceiver = TokenExpiredNotificationReceiver(mApp, this, cb)
        registerRelayReceiver(mTENReceiver, com.jaldara.cn.core.manager.GatewayApiManager.TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER)
    }

    fun unregisterTokenExpiredNotificationService() {
        applicationContext.unregisterReceiver(mTENReceiver)
    }

    fun collectFingerPrint() {
        FRMS.instance().getFingerPrint(5000, object : DFPCallback {
            override fun onSuccess(fpCode: String?) {
                if (!fpCode.isNullOrEmpty()) {
                    app.deviceFpCode = fpCode
                }

            }

            override fun onFailed(error: Int, message: String?) {
            }
        })
    }

    fun hideSoftKeyboard() {
        val view = currentFocus
        if (view != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    open fun loseFocusEnable(): Boolean {
        return false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null && v is EditText && loseFocusEnable()) {
            val rect = Rect()
            v.getGlobalVisibleRect(rect)
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                v.clearFocus()
                hideSoftKeyboard()
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
