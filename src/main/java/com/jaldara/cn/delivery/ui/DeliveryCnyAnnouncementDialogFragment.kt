/*
 * Shows a non-cancelable announcement dialog that only its button closes. The dialog is built in
 * onCreateDialog, the button is looked up lazily from it, and its click subscription lives between
 * onStart and onStop. Showing goes through the companion, which skips it if a fragment with the
 * same tag is already present.
 */
package com.jaldara.cn.delivery.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import app.logging.LogSink
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.delivery.base.BaseDialogFragment
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class DeliveryCnyAnnouncementDialogFragment : BaseDialogFragment(), LogSink {

    /**
     * The dialog is non-null only after onCreateDialog, so this must be read no earlier than
     * onStart. Because of the lazy cache, the first button found is reused if the dialog is
     * rebuilt.
     */
    val mButtonGotIt by lazy { dialog!!.findViewById<AppCompatButton>(R.id.button_got_it) }

    private var mButtonClicks: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside taps cannot dismiss it, so the button is the only way out.
            setCancelable(false)
            // The window background is made transparent so that only the inflated layout's own
            // background is drawn.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(View.inflate(context, R.layout.dialog_delivery_cny_announcement, null))
        }
    }

    override fun onStart() {
        super.onStart()
        // dismissAllowingStateLoss avoids an exception when the click arrives after the state has
        // been saved.
        mButtonClicks = mButtonGotIt.clicks()
            .subscribe { dismissAllowingStateLoss() }
    }

    override fun onStop() {
        // Disposing here pairs with the subscribe in onStart, so a stop and restart never leaves
        // two subscriptions.
        mButtonClicks?.dispose()
        mButtonClicks = null
        super.onStop()
    }

    companion object Factory {

        fun show(fm: FragmentManager) {
            // This guard stops a second copy stacking up when show is called again while one is
            // already added under this tag.
            if (fm.findFragmentByTag("DELIVERY_CNY_ANNOUNCEMENT") is DeliveryCnyAnnouncementDialogFragment) {
                return
            }

            newInstance().show(fm, "DELIVERY_CNY_ANNOUNCEMENT")
        }

        fun newInstance(): DeliveryCnyAnnouncementDialogFragment {
            return DeliveryCnyAnnouncementDialogFragment()
        }

    }
}
