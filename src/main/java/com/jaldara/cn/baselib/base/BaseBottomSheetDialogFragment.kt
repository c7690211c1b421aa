/*
 * Adds to the Material bottom sheet dialog: RxJava disposables, show and dismiss callbacks, and
 * control of the sheet. After layout, onStart finds the BottomSheetBehavior on the view's parent
 * and applies bottomSheetHeight as the peek height. If canSlide is false, it also adds a callback
 * that forces every state change back to collapsed.
 */
package com.jaldara.cn.baselib.base

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import app.analytics.tracking.AnalyticsContext
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

/**
 * This class is for enhancing BottomSheetDialogFragment.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), AnalyticsContext {

    override val commonProperty: CommonProperty = CommonProperty()

    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Assigned only inside the posted block in onStart; bottomSheetCallback reads it and is
     * registered only after that assignment.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var onDismissListener: () -> Unit = {}
    var onShowListener: () -> Unit = {}
    fun addLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach { lifecycle.addObserver(it) }
    }

    fun makeTransparentBG() {
        // Does nothing until the dialog exists; a dimAmount of 0 stops the area behind the sheet
        // being dimmed, and reassigning the attributes applies the change.
        dialog?.window?.also { window: Window ->
            window.attributes?.also { layoutParams: WindowManager.LayoutParams ->
                layoutParams.dimAmount = 0F
                window.attributes = layoutParams
            }
        }
    }

    /**
     * 0 keeps the behavior's own peek height; any other value is passed to setPeekHeight.
     */
    open val bottomSheetHeight: Int
        get() = 0

    fun removeLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach { lifecycle.removeObserver(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener.invoke()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    open fun canSlide(): Boolean {
        return true
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Pushes the sheet back to the collapsed state when sliding is disabled
            if (!canSlide()) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onStart() {
        super.onStart()

        // Posted so the view is attached to its parent, whose CoordinatorLayout params carry the
        // behavior.
        view?.post {
            (view?.parent as? View)?.also { it ->
                (it.layoutParams as? CoordinatorLayout.LayoutParams)?.also {
                    bottomSheetBehavior = it.behavior as BottomSheetBehavior<*>

                    if (bottomSheetHeight != 0) {
                        bottomSheetBehavior.setPeekHeight(bottomSheetHeight)
                    }

                    if (!canSlide())
                        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
                }
            }
        }
    }

    /**
     * A commit after state is saved would throw, so this returns early. The tag lookup keeps a
     * second show with the same tag from adding a duplicate, so onShowListener runs only when a
     * show is actually committed.
     */
    @SuppressLint("MissingSuperCall")
    override fun show(manager: FragmentManager, tag: String?) {
        // When isStateSaved holds, nothing is shown and onShowListener is not called.
        if (manager.isStateSaved) {
            return
        }
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
            onShowListener.invoke()
        }
    }
}
