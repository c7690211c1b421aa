/*
 * Bottom sheet dialog fragment that can pin an extra view to the bottom of the sheet. When the
 * dialog is shown, the view from createStickyView is added to the sheet's container with bottom
 * gravity. After the current layout pass, the coordinator's bottom margin is set to that view's
 * height, so the sheet content ends above it. With the default createStickyView, which returns
 * null, nothing changes.
 */
package com.jaldara.cn.drarovan.base.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class StickyBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sticky view is added at show time, when the dialog's coordinator and container views
        // can be found by id.
        dialog.setOnShowListener {
            onBottomSheetShow(dialog, it)
        }
        return dialog
    }

    private fun onBottomSheetShow(bottomSheet: BottomSheetDialog, di: DialogInterface?) {
        val inflater = bottomSheet.layoutInflater
        val stickyViewHolder = createStickyView(inflater) ?: return
        val dialog = di as BottomSheetDialog
        val rootCoordinatorLayout =
            dialog.findViewById<CoordinatorLayout>(com.google.android.material.R.id.coordinator)
        val bottomSheetContainer =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.container)
        stickyViewHolder.apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            bottomSheetContainer?.addView(this)
            // Posted so that measuring and the margin change run after the view has been added and
            // the current layout pass has finished.
            post {
                measureAndPad(rootCoordinatorLayout, stickyViewHolder, bottomSheetContainer)
            }
        }
    }

    private fun measureAndPad(rootCoordinatorLayout: CoordinatorLayout?,
        stickyViewHolder: View,
        bottomSheetContainer: FrameLayout?) {
        // Assumes the coordinator exists. The view is measured without size limits, so
        // measuredHeight is its natural height; for example, a 56px view gives a 56px margin.
        val marginLayoutParams = rootCoordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
        stickyViewHolder.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        marginLayoutParams.bottomMargin = stickyViewHolder.measuredHeight
        bottomSheetContainer?.requestLayout()
    }

    /**
     * Create this bottom sticky view when sticky area is desired.
     */
    open fun createStickyView(layoutInflater: LayoutInflater): View? {
        return null
    }
}
