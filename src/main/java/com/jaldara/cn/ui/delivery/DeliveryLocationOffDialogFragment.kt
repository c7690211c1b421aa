/*
 * Shows a non-cancelable dialog saying location services are off, with one button to postpone and
 * one to turn location on. showOnly and dismissOnly look the dialog up by TAG, so showOnly adds
 * one only when none is found and dismissOnly dismisses only an existing one. The overridden
 * dismiss methods notify the hosting activity if it implements Listener, and a drag dismissal
 * reported through onDismiss also passes through them.
 */
package com.jaldara.cn.ui.delivery

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.AppCompatButton
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.extension.setGeoLocationPermissionPopupShowed
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.sharing.ReceiptDragHelper

class DeliveryLocationOffDialogFragment : BaseDialogFragment(), ReceiptDragHelper.OnDismissListener {

    companion object {
        const val TAG = "DELIVERY_LOCATION_OFF"

        @JvmStatic fun newInstance(): DeliveryLocationOffDialogFragment {
            return DeliveryLocationOffDialogFragment()
        }

        /**
         * Adds a new dialog only when findFragmentByTag returns no instance of this class.
         */
        @JvmStatic fun showOnly(fm: FragmentManager) {
            val existing = fm.findFragmentByTag(TAG)
            if (existing !is DeliveryLocationOffDialogFragment) {
                newInstance().show(fm, TAG)
            }
        }

        @JvmStatic fun dismissOnly(fm: FragmentManager) {
            val existing = fm.findFragmentByTag(TAG)
            if (existing is DeliveryLocationOffDialogFragment) {
                existing.dismissAllowingStateLoss()
            }
        }

        /**
         * Opens the system details screen for this app, identified by a package URI built from the
         * app's package name.
         */
        fun openAppSettings(activity: BaseActivity, app: MobileApp) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", app.getInfo().packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }
    }

    /**
     * The empty default body lets a hosting activity implement the interface without overriding
     * the callback.
     */
    interface Listener {
        fun onLocationPopupDismiss() {}
    }

    private val mActivity: BaseActivity by lazy { activity as BaseActivity }
    private val mReceiptDragHelper = ReceiptDragHelper(this)
    /**
     * These lazy lookups go through dialog!!, so they must first be read after onCreateDialog has
     * set the content view, as onStart does.
     */
    private val mButtonLater by lazy { dialog!!.findViewById<AppCompatButton>(R.id.button_later) }
    private val mButtonTurnOn by lazy { dialog!!.findViewById<AppCompatButton>(R.id.button_turn_on) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sendGaScreenName("Location services disabled")

        val dialog = super.onCreateDialog(savedInstanceState)
        // Turns off back-press and outside-touch cancellation, leaving the buttons, the drag
        // helper and dismissOnly as the ways to close it.
        isCancelable = false

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // View
        val view = View.inflate(dialog.context, R.layout.dialog_delivery_location_off, null)
        dialog.setContentView(view)

        // On touch listener
        dialog.window?.decorView?.setOnTouchListener(mReceiptDragHelper.onTouchListener)

        // Width = screen width minus a 16dp margin on each side
        dialog.window?.setLayout(
            UiUtil.getScreenWidth(dialog.context) - UiUtil.dpToPx(32),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    override fun onStart() {
        super.onStart()

        onDestroyDisposables.add(RxView.clicks(mButtonLater)
            .map(VoidToUnit)
            .subscribe {
                sendGaEvent(GaEnum.location_services_disabled_tap_on_maybe_later_cta)
                dismissAllowingStateLoss()
            })

        onDestroyDisposables.add(RxView.clicks(mButtonTurnOn)
            .map(VoidToUnit)
            .subscribe {
                sendGaEvent(GaEnum.location_services_disabled_tap_on_turn_on_cta)
                dismissAllowingStateLoss()
                // Dismissing first means the activity's onLocationPopupDismiss runs before the
                // permission request starts.
                app.earth.askLocationPermissionFromDeliveryLocationOffDialog(mActivity)
            }
        )

        // Records that the popup was shown, and does so each time the dialog starts.
        app.setGeoLocationPermissionPopupShowed(true)
    }

    override fun dismiss() {
        super.dismiss()

        // The is check guards the cast, so an activity that does not implement Listener gets no
        // callback.
        if (activity is Listener) {
            val listener = activity as? Listener
            listener?.onLocationPopupDismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        if (activity is Listener) {
            val listener = activity as? Listener
            listener?.onLocationPopupDismiss()
        }
    }

    /**
     * Called by ReceiptDragHelper; going through dismissAllowingStateLoss also notifies the
     * Listener.
     */
    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

}
