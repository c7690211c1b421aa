/*
 * Base dialog fragment that clears its two RxJava containers at different points: disposables when
 * the view is destroyed, onDestroyDisposables when the fragment is destroyed. It also offers a
 * full-screen window setup and a show that returns early once state is saved.
 */
package com.jaldara.cn.baselib.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

/**
 * This is the base class of DialogFragment which manages disposables along the view and fragment lifecycle.
 *
 */
abstract class BaseDialogFragment : AppCompatDialogFragment(), AnalyticsContext {
  override val commonProperty: CommonProperty = CommonProperty()

  val disposables = io.reactivex.disposables.CompositeDisposable()

  /**
   * requestWindowFeature must run before the dialog gets its content, so this must be called
   * first; on API 28 and up the window also extends into short-edge display cutouts.
   */
  fun enableFullScreenBeforeContent(dialog: Dialog) {
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      dialog.window?.attributes?.layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    val flags = dialog.window?.decorView?.systemUiVisibility
    flags?.also {
      // ORs into the existing flags so visibility bits set elsewhere are kept.
      dialog.window?.decorView?.systemUiVisibility = it or
          View.SYSTEM_UI_FLAG_FULLSCREEN or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
  }

  fun addLifecycleObservers(vararg observers: LifecycleObserver) {
    observers.forEach { lifecycle.addObserver(it) }
  }

  val onDestroyDisposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

  override fun onDestroy() {
    super.onDestroy()
    onDestroyDisposables.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // clear, unlike dispose, leaves the container usable when the view is created again.
    disposables.clear()
  }

  fun removeLifecycleObservers(vararg observers: LifecycleObserver) {
    observers.forEach { lifecycle.removeObserver(it) }
  }

  @SuppressLint("MissingSuperCall")
  override fun show(manager: FragmentManager, tag: String?) {
    // A commit after state is saved would throw.
    if (manager.isStateSaved) {
      return
    }
    super.show(manager, tag)
  }
}
