/*
 * Shows the progress overlay layout in a dialog whose window background is transparent, so only
 * the inflated layout is drawn over the screen beneath it.
 */
package com.jaldara.cn.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import android.view.View

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDialogFragment

class ProgressOverlayDialogFragment : BaseDialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class returns an AppCompatDialog; the content is set here
        // directly, so no onCreateView is needed.
        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(View.inflate(dialog.context, R.layout.dialog_progress_overlay, null))
        return dialog
    }

    companion object {
        const val TAG = "ProgressOverlay"

        fun newInstance(): ProgressOverlayDialogFragment {
            return ProgressOverlayDialogFragment()
        }
    }
}
