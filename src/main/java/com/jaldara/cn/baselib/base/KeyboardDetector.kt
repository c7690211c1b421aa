/*
 * Reports soft keyboard show and hide changes to a KeyboardListener by comparing the window's full
 * height with the content view's height on every global layout pass. The layout listener is
 * attached only while the activity is resumed and removed on pause. Nothing happens unless
 * registerLifecycle is called first. keyboardVisible holds the last reported state, so a callback
 * fires only when that state flips.
 */
package com.jaldara.cn.baselib.base

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.util3.DimensionUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class KeyboardDetector(
    val activity: AppCompatActivity,
    val callback: KeyboardListener
) : LifecycleObserver {

    private val rootView: ViewGroup by lazy { activity.findViewById<ViewGroup>(android.R.id.content) }
    /**
     * Example: if dpToPx returns 450, a 900px gap between the window and the content counts as
     * shown, while a 300px gap counts as hidden.
     */
    private val keyboardThreshold by lazy { DimensionUtils.dpToPx(150) }
    private var keyboardVisible = false
    /**
     * A single stored instance, so that onPause removes the same object that onResume added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardVisibility() }

    private fun checkKeyboardVisibility() {
        // The keyboard counts as shown once it takes more than the threshold from the content height
        val keyboardHidden =
            rootView.rootView.height - rootView.height <= keyboardThreshold

        if (keyboardHidden) {
            if (this.keyboardVisible) {
                this.keyboardVisible = false
                callback.onKeyboardHiding()
            }
        } else {
            if (!this.keyboardVisible) {
                this.keyboardVisible = true
                callback.onKeyboardShowing()
            }
        }
    }

    fun registerLifecycle() {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    interface KeyboardListener {
        fun onKeyboardShowing() {}
        fun onKeyboardHiding() {}
    }
}
