/*
 * Extends the Material bottom-sheet dialog fragment with an optional peek height, an option to
 * lock the sheet expanded, a dismiss hook and a guarded show. In onStart it posts a task to the
 * view, then reads the BottomSheetBehavior from the parent's CoordinatorLayout params. Only after
 * that task runs does bottomSheetBehavior exist, so subclasses must not touch it earlier. The lock
 * callback is registered there when canSlide returns false and removed in onStop once the behavior
 * is set.
 */
package com.jaldara.cn.baseui.dialog.sheet

import android.content.DialogInterface
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BottomSheetDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Set inside the posted task in onStart; reading it before that task runs throws because it is
     * lateinit.
     */
    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // When sliding is disabled, every state change snaps the sheet back to expanded
            if (!canSlide()) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * Subclasses return false to keep the sheet expanded; this is read both when the callback is
     * registered and on each state change.
     */
    open fun canSlide(): Boolean = true

    /**
     * Zero keeps the behavior's own peek height; any other value is passed to setPeekHeight in
     * onStart.
     */
    open fun getBottomSheetHeight() = 0

    /**
     * Runs after the framework's own dismissal in onDismiss; defaults to doing nothing.
     */
    var onDismissListener: () -> Unit = {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Posting waits until the view is attached, so its parent and that parent's layout params
        // can be read.
        view?.post {
            val parent = view?.parent as? View
            val params = parent?.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                val behavior = params.behavior
                this.bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                if (getBottomSheetHeight() != 0) {
                    bottomSheetBehavior.setPeekHeight(getBottomSheetHeight())
                }
                // Callback
                if (!canSlide()) {
                    bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Covers an onStop that comes before the posted task has assigned the behavior.
        if (::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //防止重复弹出
        if(manager.isStateSaved){
            return
        }
        // An existing fragment under the same tag means this dialog is already added, so a second
        // call does nothing.
        val dialogFragment = manager.findFragmentByTag(tag)
        if (dialogFragment == null) {
            super.show(manager, tag)
        }
    }
}
