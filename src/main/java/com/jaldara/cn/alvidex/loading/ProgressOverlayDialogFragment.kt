/*
 * A dialog fragment that shows a progress overlay layout on a transparent window. The dialog is
 * built by the base class and then given the layout, and newInstance only creates an instance with
 * no arguments.
 */
package com.jaldara.cn.alvidex.loading

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.business_ui.R
import androidx.appcompat.app.AppCompatDialog

class ProgressOverlayDialogFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(): ProgressOverlayDialogFragment {
            return ProgressOverlayDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base dialog is not an AppCompatDialog.
        return (super.onCreateDialog(savedInstanceState) as AppCompatDialog).apply d@ {
            // Clearing the window background leaves only the inflated layout visible; if there is
            // no window yet, this step is skipped.
            this@d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(View.inflate(context, R.layout.dialog_progress_overlay, null))
        }
    }
}
