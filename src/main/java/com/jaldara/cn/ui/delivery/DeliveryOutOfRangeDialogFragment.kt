/*
 * Shows a non-cancelable dialog saying that delivery is out of range, with a "later" button and a
 * "change address" button. onCreateDialog records the screen name, gives the window a transparent
 * background and a fixed width, and attaches the drag helper's touch listener to the decor view.
 * onStart then sets the avatar and subscribes the two button click streams into
 * onDestroyDisposables. Both buttons and the helper's onDismiss callback close the dialog with
 * dismissAllowingStateLoss. The companion's showOnly and dismissOnly look the fragment up by TAG,
 * so callers add at most one copy and remove only this type.
 */
package com.jaldara.cn.ui.delivery

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.view.WindowManager
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.sharing.ReceiptDragHelper

class DeliveryOutOfRangeDialogFragment : BaseDialogFragment(), ReceiptDragHelper.OnDismissListener {

    /**
     * Built with this fragment, which implements ReceiptDragHelper.OnDismissListener. Its touch
     * listener is attached in onCreateDialog.
     */
    private val mReceiptDragHelper = ReceiptDragHelper(this)

    /**
     * These lazy lookups read dialog!!, so they must first be touched after onCreateDialog has set
     * the content view, as onStart does.
     */
    private val mButtonLater: AppCompatButton by lazy {
        dialog!!.findViewById<AppCompatButton>(R.id.button_later)
    }

    private val mButtonChange: AppCompatButton by lazy {
        dialog!!.findViewById<AppCompatButton>(R.id.button_change)
    }

    private val mBarista: AppCompatImageView by lazy {
        dialog!!.findViewById<AppCompatImageView>(R.id.barista)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sendGaScreenName("Out of delivery range")

        val dialog = super.onCreateDialog(savedInstanceState)
        // With cancel off, back presses and outside taps do not close the dialog. That leaves the
        // buttons, the drag helper and dismissOnly to close it.
        isCancelable = false

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = View.inflate(dialog.context, R.layout.dialog_delivery_out_of_range, null)
        dialog.setContentView(view)

        dialog.window?.decorView?.setOnTouchListener(mReceiptDragHelper.onTouchListener)

        // The width is the screen width less UiUtil.dpToPx(32), and the height wraps the content.
        dialog.window?.setLayout(UiUtil.getScreenWidth(dialog.context) - UiUtil.dpToPx(32), WindowManager.LayoutParams.WRAP_CONTENT)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        mBarista.setImageResource(BaristaUtil.getBaseAvatar())
        onDestroyDisposables.add(mButtonLater.clicks().subscribe {
            sendGaEvent(GaEnum.out_of_delivery_range_tap_on_maybe_later_cta)
            dismissAllowingStateLoss()
        })
        onDestroyDisposables.add(mButtonChange.clicks().subscribe {
            sendGaEvent(GaEnum.out_of_delivery_range_tap_on_change_address_cta)
            dismissAllowingStateLoss()
            // Only a DeliveryActivity host opens the address list or the add-address flow. Any
            // other host just sees the dialog close.
            if (activity is DeliveryActivity) {
                (activity as DeliveryActivity).orderToolBarBinder.showAddressListOrGoAddAddress()
            }
        })
    }

    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "DELIVERY_OUT_OF_RANGE"

        @JvmStatic
        fun newInstance(): DeliveryOutOfRangeDialogFragment {
            return DeliveryOutOfRangeDialogFragment()
        }

        @JvmStatic
        fun showOnly(fm: FragmentManager) {
            // The show is skipped when a fragment of this class already holds TAG, so repeated
            // calls do not stack dialogs.
            if (fm.findFragmentByTag(DeliveryOutOfRangeDialogFragment.TAG) !is DeliveryOutOfRangeDialogFragment) {
                newInstance().show(fm, DeliveryOutOfRangeDialogFragment.TAG)
            }
        }

        @JvmStatic
        fun dismissOnly(fm: FragmentManager) {
            val fragment = fm.findFragmentByTag(TAG)
            if (fragment is DeliveryOutOfRangeDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

}
