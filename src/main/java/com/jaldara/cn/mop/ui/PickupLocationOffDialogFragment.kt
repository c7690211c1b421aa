/*
 * Shows a non-cancelable pickup dialog saying location is off, with one button that opens this
 * app's system settings page and one that closes the dialog. The companion's helpers find the
 * dialog by TAG to show or close it. Button clicks are wired in onStart and kept in
 * onDestroyDisposables. Every dismissal route, including the drag gesture handled by
 * ReceiptDragHelper, calls the hosting activity when it implements Listener.
 */
package com.jaldara.cn.mop.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.AppCompatButton
import android.view.View
import android.view.WindowManager
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.setGeoLocationPermissionPopupShowed
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.sharing.ReceiptDragHelper
import javax.inject.Inject

class PickupLocationOffDialogFragment : BaseDialogFragment(), ReceiptDragHelper.OnDismissListener, NavigationProvider, ProgressOverlayProvider {
    private val mActivity: BaseActivity by lazy { activity as BaseActivity }

    @Inject
    lateinit var dataManager: DataManager
    /**
     * Both lazy lookups use dialog!!, so they must first be read after onCreateDialog has set the
     * content view; onStart meets that.
     */
    private val mButtonTurnOn by lazy { dialog!!.findViewById<AppCompatButton>(R.id.button_turn_on) }
    private val mButtonLater by lazy { dialog!!.findViewById<AppCompatButton>(R.id.button_later) }
    private val mReceiptDragHelper = ReceiptDragHelper(this)

    companion object {
        const val TAG = "DELIVERY_LOCATION_OFF"
        @JvmStatic
        fun newInstance(): PickupLocationOffDialogFragment = PickupLocationOffDialogFragment()

        @JvmStatic
        fun showOnly(fm: FragmentManager) {
            // A repeated call while a tagged instance exists does nothing, so these calls never
            // stack dialogs.
            if (fm.findFragmentByTag(TAG) is PickupLocationOffDialogFragment) return
            newInstance().show(fm, TAG)
        }

        @JvmStatic
        fun dismissOnly(fm: FragmentManager) {
            // Dismissing with state loss lets this run after the host has saved its state without
            // throwing.
            fm.findFragmentByTag(TAG)?.let { fragment ->
                (fragment as? PickupLocationOffDialogFragment)?.dismissAllowingStateLoss()
            }
        }

        // Opens the system settings page of this app.
        fun openAppSettings(activity: BaseActivity, app: MobileApp) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // The package URI selects this app's own entry on the details screen.
            intent.data = Uri.fromParts("package", app.info.packageName, null)
            activity.startActivity(intent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sendGaScreenName("Pickup - Location services disabled")
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and outside taps do nothing, so only the buttons or a drag close the dialog.
        isCancelable = false
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val contentView = View.inflate(dialog.context, R.layout.dialog_delivery_location_off, null)
        dialog.setContentView(contentView)
        // Touches on the whole window go to the drag helper, which reports back through onDismiss.
        dialog.window?.decorView?.setOnTouchListener(mReceiptDragHelper.onTouchListener)
        // Leaves a margin of 32 dp in total, e.g. 1080 − 96 = 984 px when dpToPx(32) returns 96.
        dialog.window?.setLayout(UiUtil.getScreenWidth(dialog.context) - UiUtil.dpToPx(32), WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        onDestroyDisposables.add(RxView.clicks(mButtonLater).map(VoidToUnit).subscribe {
            dismissAllowingStateLoss()
        })

        onDestroyDisposables.add(RxView.clicks(mButtonTurnOn).map(VoidToUnit).subscribe {
            dismissAllowingStateLoss()
            openAppSettings(mActivity, app)
        })
        // Recorded on every start, so the flag is set once the dialog has actually been shown.
        app.setGeoLocationPermissionPopupShowed(true)
    }

    override fun dismiss() {
        super.dismiss()
        (activity as? Listener)?.onLocationPopupDismiss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        (activity as? Listener)?.onLocationPopupDismiss()
    }

    /**
     * The drag callback goes through the state-loss path, so the Listener is notified here too.
     */
    override fun onDismiss() = dismissAllowingStateLoss()

    interface Listener {
        fun onLocationPopupDismiss() {}
    }
}
