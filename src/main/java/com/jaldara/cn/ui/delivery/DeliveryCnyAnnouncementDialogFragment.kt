/*
 * Shows a non-cancelable announcement dialog that the user closes with its got-it button.
 * onCreateDialog builds the dialog and sets its content view. The lazy button lookup reads that
 * content, so it depends on onCreateDialog having run. onStart and onStop pair a click
 * subscription that dismisses the dialog, and showOnly stops a second copy from stacking on the
 * first.
 */
package com.jaldara.cn.ui.delivery

import android.app.Dialog
import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.AppCompatButton
import android.view.View
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.factory.NewViewModelFactory
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DeliveryCnyAnnouncementDialogFragment : BaseDialogFragment(),
        LoggingProvider {

    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Built lazily through the injected factory on first read, so factory must already be injected
     * when vm is first accessed.
     */
    val vm by lazy { ViewModelProviders.of(this, factory)[DeliveryOrderPaymentDoneViewModel::class.java] }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog stays open until the button
        // dismisses it.
        dlg.setCancelable(false)
        // The window background is made transparent so only the inflated layout's own background
        // is drawn.
        dlg.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The parent is null because setContentView attaches the view straight to the dialog.
        val view = View.inflate(dlg.context, R.layout.dialog_delivery_cny_announcement, null)
        dlg.setContentView(view)
        return dlg
    }

    private var mButtonClicks: Disposable? = null

    override fun onStart() {
        super.onStart()
        // Each onStart makes a new subscription, and onStop releases it. dismissAllowingStateLoss
        // avoids the exception that a plain dismiss would throw once state is saved.
        mButtonClicks = RxView.clicks(mButtonGotIt).map(VoidToUnit)
                .subscribe { dismissAllowingStateLoss() }
    }

    override fun onStop() {
        mButtonClicks?.dispose()
        // Nulled so the field only ever holds a live subscription.
        mButtonClicks = null
        super.onStop()
    }

    // The content view belongs to the dialog, so the button is looked up there
    private val mButtonGotIt by lazy {
        dialog!!.findViewById<AppCompatButton>(R.id.button_got_it)
    }

    companion object {
        const val TAG = "DELIVERY_CNY_ANNOUNCEMENT"
        @JvmStatic
        fun newInstance(): DeliveryCnyAnnouncementDialogFragment {
            return DeliveryCnyAnnouncementDialogFragment()
        }

        // Shows the dialog unless one is already attached under TAG
        @JvmStatic
        fun showOnly(fm: FragmentManager) {
            val dlg = fm.findFragmentByTag(DeliveryCnyAnnouncementDialogFragment.TAG)
            // The is-check treats null as absent, so the first call shows the dialog. A fragment
            // of another type under the same tag would not block it.
            if (dlg !is DeliveryCnyAnnouncementDialogFragment) {
                DeliveryCnyAnnouncementDialogFragment.newInstance().show(fm, DeliveryCnyAnnouncementDialogFragment.TAG)
            }
        }

    }

}
