/*
 * Base activity for other screens: it wraps the context through LanguageManager, requests
 * portrait, records user interaction and exposes lazily created system services. Four lazy
 * CompositeDisposable groups are cleared in onPause, onStop or onDestroy, so subscriptions added
 * by subclasses end at the matching lifecycle point. onStart asks the optional lock service from
 * ServiceLocator to lock the screen, then hands an external deep link to DeepLinkManager. When a
 * subclass enables loseFocusEnable, a touch outside a focused EditText clears its focus and hides
 * the keyboard.
 */
package com.jaldara.cn.baselib.base

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Vibrator
import android.view.Menu
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.LayoutInflaterCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel

import com.mikepenz.iconics.context.IconicsLayoutInflater2

import app.analytics.tracking.AnalyticsContext

import app.core.ActivityLockListener

import app.shared.service.locator.ServiceLocator

import app.account.navigation2.DeepLinkManager

import app.util3.LanguageManager

import io.reactivex.disposables.CompositeDisposable

open class BaseActivity : AppCompatActivity(), AnalyticsContext, KeyboardDetector.KeyboardListener {

    open var moduleName: String = "platform"

    var onBackPressedTimes = 0

    /**
     * 是否已经与用户进行了交互事件
     */
    var userIsInteracting = false
        /**
         * Set only by onUserInteraction and never reset here, so once true it stays true for this
         * activity instance.
         */
        private set

    /**
     * 在 onPause 中清理
     */
    val onPauseDisposables by lazy { CompositeDisposable() }
    /**
     * 在 onStop 中清理
     */
    val onStopDisposables by lazy { CompositeDisposable() }
    /**
     * 在 onDestroy 中清理
     */
    val onDestroyDisposables by lazy { CompositeDisposable() }

    /**
     * 在 onDestroy 中清理
     */
    val disposables by lazy { CompositeDisposable() }

    /**
     * Each activity gets its own instance, so screen names set by one screen do not leak into
     * another.
     */
    override val commonProperty: CommonProperty = CommonProperty()

    val sensorManager by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    val vibrator by lazy { getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    val inputMethodManager by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    val activityManager by lazy { getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }

    /**
     * Android calls this two-argument overload only for activities whose persistableMode is
     * persistAcrossReboots, so the inflater factory, vector support and keyboard detector are set
     * up only in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        LayoutInflaterCompat.setFactory2(layoutInflater, IconicsLayoutInflater2(delegate))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        KeyboardDetector(this, this).registerLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the setRequestedOrientation override below, so on API 26 the portrait
        // request is dropped.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens before super, so resources resolved from this activity go through the
        // context that LanguageManager returns.
        super.attachBaseContext(LanguageManager.wrapContext(newBase))
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the current subscriptions but leaves the containers usable, unlike
        // dispose().
        disposables.clear()
        onDestroyDisposables.clear()
    }

    override fun onPause() {
        super.onPause()
        onPauseDisposables.clear()
    }

    override fun onStop() {
        super.onStop()
        onStopDisposables.clear()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val v = currentFocus
        if (v is EditText && loseFocusEnable()) {
            val outRect = Rect()
            v.getGlobalVisibleRect(outRect)
            // Example: with a field at y 100 to 250, a tap at y 400 clears focus and hides the
            // keyboard, while a tap at y 200 leaves both alone.
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                v.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        // Always dispatched normally, so the tap that hid the keyboard still reaches the view
        // under it.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Off by default; subclasses return true to opt into the tap-outside behaviour in
     * dispatchTouchEvent.
     */
    open fun loseFocusEnable(): Boolean {
        return false
    }

    val rootView: ViewGroup
        get() = window.decorView as ViewGroup

    override fun onUserInteraction() {
        super.onUserInteraction()
        userIsInteracting = true
    }

    fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        // Tied to this activity's lifecycle, so LiveData only delivers while the activity is
        // started and removes the observer on destroy.
        observe(this@BaseActivity, Observer { block(it) })
    }

    fun <T> LiveData<T>.observeNonNull(block: (T) -> Unit) {
        // Null values are dropped silently, so block never receives null even when T is nullable.
        observe(this@BaseActivity, Observer { if (it != null) block(it) })
    }

    fun addLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach { lifecycle.addObserver(it) }
    }

    fun removeLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach { lifecycle.removeObserver(it) }
    }

    fun hideSoftKeyboard() {
        // Does nothing when no view currently has focus.
        currentFocus?.run {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 传入空 Bundle，不恢复已保存的状态
        super.onRestoreInstanceState(Bundle())
    }

    override fun onStart() {
        super.onStart()
        // The lock service may be missing from ServiceLocator, so each call is null-safe and is
        // skipped when the service is absent.
        val lockListener = ServiceLocator.get(ActivityLockListener::class.java, "default_lock_service")
        if (intent.getBooleanExtra("external_deep_link", false)) {
            // Dismiss history lock screen first if it exist
            lockListener?.dismissHistoryLockScreen()
            lockListener?.lockScreenForDeepLinkIfNeed(this)
        } else {
            lockListener?.lockScreenIfNeed(this)
        }

        // Runs after the lock calls, so any lock screen they start is already requested when the
        // link is handled.
        openJPushDeeplinkIfNeeded()
    }

    private fun openJPushDeeplinkIfNeeded() {
        // 如果是外链访问的就从寄存的地方获取appLink跳转
        if (intent.type != null && intent.type == DeepLinkChannel.EXTERNAL.name) {
            if (intent != null && intent.data != null) {
                DeepLinkManager.handleDeepLink(this, intent.data.toString(), DeepLinkChannel.EXTERNAL)
                // Clearing data and type stops a later onStart on the same intent from handling
                // the link again.
                intent.setDataAndType(null, null)
            }
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 every orientation request is ignored, including the portrait request made in
        // onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returning false keeps the options menu from being shown, whatever items subclasses add.
        return false
    }

}
