/*
 * Shows a progress overlay as a dialog: onCreateDialog takes the base class's dialog, makes its
 * window background transparent, sets the dialog_progress_overlay layout and stops outside taps
 * from dismissing it.
 */
package com.jaldara.cn.drarovan.base.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.business_ui.R
import androidx.appcompat.app.AppCompatDialog

class DraroVanProgressOverlayFragment : BaseDialogFragment() {
    companion object {
        fun create() = DraroVanProgressOverlayFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base dialog is not an AppCompatDialog.
        return (super.onCreateDialog(savedInstanceState) as AppCompatDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(View.inflate(context, R.layout.dialog_progress_overlay, null))
            // Only outside taps are blocked here; whether back press dismisses depends on the
            // fragment's cancelable setting.
            setCanceledOnTouchOutside(false)
        }
    }
}
