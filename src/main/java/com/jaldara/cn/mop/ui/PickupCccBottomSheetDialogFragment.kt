/*
 * Shows a bottom sheet of contact options for a pickup order: close, online chat, phone call and a
 * pickup confirmation. newInstance stores the origin, optional order id and phone in the
 * arguments, and onViewCreated reads them back before wiring each button. Chat is opened only for
 * signed-in users; others get a tip dialog. The pickup button's visibility and its confirm action
 * both go through the host PickupReceiptActivity's view model.
 */
package com.jaldara.cn.mop.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.UiUtil

class PickupCccBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), NavigationProvider {
    /**
     * The cast throws if the fragment is attached to any other activity; it first runs when
     * onViewCreated or a click handler reads it.
     */
    val mActivity: PickupReceiptActivity by lazy { activity as PickupReceiptActivity }

    var mPhone: String = PICKUP_PHONE

    companion object {
        const val TAG = "ccc-bottom-sheet"

        private const val ARG_TYPE_FROM = "from"
        private const val ARG_TYPE_ORDER_ID = "order_id"
        private const val ARG_TYPE_PHONE = "phone"

        const val PICKUP_PHONE = "02100000001"
        const val CALL_CENTER_PHONE = "4000000001"

        fun newInstance(activity: PickupReceiptActivity, from: String, phone: String, orderId: String? = null): PickupCccBottomSheetDialogFragment {
            return PickupCccBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE_FROM, from)
                    putString(ARG_TYPE_ORDER_ID, orderId)
                    putString(ARG_TYPE_PHONE, phone)
                }
                // The phone is kept in the arguments too, so a fragment the framework recreates
                // still dials it.
                this.mPhone = phone
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pickup_fragment_ccc_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument wins, and the field is the fallback only when the argument is missing, e.g.
        // a recreated instance whose field has reset to PICKUP_PHONE.
        mPhone = arguments?.getString(ARG_TYPE_PHONE) ?: mPhone

        this.view!!.findViewById<AppCompatImageView>(R.id.button_close).setOnClickListener {
            dismissAllowingStateLoss()
        }

        this.view!!.findViewById<TextView>(R.id.text_online_chat).setOnClickListener {
            // newInstance always stores a non-null from, so this only throws for an instance built
            // without it.
            val from: String = arguments!!.getString(ARG_TYPE_FROM)!!
            if (app.isSignedIn()) {
                dismissAllowingStateLoss()
                goToChatbot(mActivity, from, arguments!!.getString(ARG_TYPE_ORDER_ID))
            } else {
                UiUtil.getMdBuilder(mActivity)
                        .title(R.string.ccc_online_chat_tip)
                        .positiveText(mActivity.getString(R.string.got_it))
                        .show()
            }
        }

        this.view!!.findViewById<TextView>(R.id.text_phone_call).setOnClickListener {
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$mPhone"))
            mActivity.startActivity(intent)
        }

        // The pickup button is only shown when the order allows it
        val order = mActivity.vm.order.value
        // A null order or a null flag leaves the button at its layout visibility; only the value 1
        // shows it.
        if (order?.showCccPickupBtn != null && order?.showCccPickupBtn == 1) {
            this.view!!.findViewById<TextView>(R.id.pickup).visibility = View.VISIBLE
        }

        this.view!!.findViewById<TextView>(R.id.pickup).setOnClickListener {
            UiUtil.getMdBuilder(mActivity)
                    .content(R.string.picked_wrong_store_dialog_content)
                    .positiveText(R.string.Yes)
                    .negativeText(R.string.No)
                    .onPositive { _, _ ->
                        mActivity.vm.updateStatus(1)
                        // Runs only on Yes, after the status update is requested; choosing No
                        // closes just the dialog and keeps the sheet open.
                        dismissAllowingStateLoss()
                    }
                    .show()
        }
    }

}
