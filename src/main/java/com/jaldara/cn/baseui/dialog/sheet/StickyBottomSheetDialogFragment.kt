/*
 * Adds an optional view pinned to the bottom of the bottom-sheet dialog, outside the sheet itself.
 * onCreateDialog installs a show listener that calls attachStickyView. That method gets the view
 * from createStickyView and adds it at the bottom of the Material container. Once the view is
 * measured, it pushes the coordinator up by that height. Subclasses supply the view and may extend
 * attachStickyView, but must call super.
 */
package com.jaldara.cn.baseui.dialog.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R

open class StickyBottomSheetDialogFragment: BottomSheetDialogFragment() {
    @CallSuper
    open fun attachStickyView(bottomSheetDialog: Dialog) {
        val layoutInflater = bottomSheetDialog.layoutInflater
        // A null sticky view ends here and leaves the dialog unchanged.
        val stickyView = createStickyView(layoutInflater) ?: return
        val coordinatorLayout = bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val container = bottomSheetDialog.findViewById<FrameLayout>(R.id.container)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        container?.addView(stickyView, params)
        // Posted because measuredHeight is only known after a layout pass; a 120-pixel view, for
        // example, gives the coordinator a 120-pixel bottom margin.
        stickyView.post { updateBottomMargin(coordinatorLayout, stickyView, container) }
    }

    open fun createStickyView(layoutInflater: LayoutInflater): View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attaching on show rather than at creation means the dialog's content views exist when
        // findViewById runs.
        dialog.setOnShowListener { onDialogShow(this, dialog, it) }
        return dialog
    }

    companion object {
        @JvmStatic
        private fun onDialogShow(fragment: StickyBottomSheetDialogFragment, dialog: Dialog,
                                 di: DialogInterface) {
            fragment.attachStickyView(dialog)
        }

        // Keeps the sheet content clear of the sticky view pinned to the bottom
        @JvmStatic
        private fun updateBottomMargin(coordinatorLayout: CoordinatorLayout?, stickyView: View,
                                       container: FrameLayout?) {
            (coordinatorLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Applied only when the coordinator's params support margins; the layout request
                // makes the new margin take effect.
                it.bottomMargin = stickyView.measuredHeight
                container?.requestLayout()
            }
        }
    }
}
