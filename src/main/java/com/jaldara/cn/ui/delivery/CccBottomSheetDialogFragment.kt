/*
 * Shows a bottom sheet offering two ways to reach support: online chat or a phone call.
 * newInstance stores the source code, phone and optional order id in the arguments, and
 * onViewCreated copies the phone into mPhone before wiring the close, chat and call buttons. Both
 * action handlers first log an analytics event chosen by the source code. Chat then opens the
 * chatbot or shows a tip, and the call button opens the dialer.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.account.OnlineChatActivity

class CccBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), NavigationProvider {
    companion object {
        private const val ARG_TYPE_FROM = "from"
        private const val ARG_TYPE_ORDER_ID = "order_id"
        private const val ARG_TYPE_PHONE = "phone"
        const val DELIVERY_PHONE = "055501230000"
        const val CALL_CENTER_PHONE = "4005550100"
        const val TAG = "ccc-bottom-sheet"

        /**
         * From, the phone and the order id are kept in arguments, so a fragment the system
         * recreates still shows the phone passed here.
         */
        fun newInstance(activity: BaseActivity, from: String,phone:String, orderId: String? = null): CccBottomSheetDialogFragment {
            return CccBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE_FROM, from)
                    putString(ARG_TYPE_ORDER_ID, orderId)
                    putString(ARG_TYPE_PHONE, phone)
                }
            }
        }
    }

    /**
     * The cast happens lazily on first access, inside a click handler, so the host activity must
     * be a BaseActivity by the time a button is tapped.
     */
    val mActivity by lazy { activity as BaseActivity }
    /**
     * Used only when the arguments hold no phone; onViewCreated replaces it with the passed value.
     */
    var mPhone: String = DELIVERY_PHONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ccc_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fallback keeps DELIVERY_PHONE when the fragment was built without the phone
        // argument.
        mPhone = arguments?.getString(ARG_TYPE_PHONE) ?: mPhone

        view.findViewById<AppCompatImageView>(R.id.button_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<TextView>(R.id.text_online_chat).setOnClickListener {
            // The click requires both the arguments and a non-null source code; either being
            // missing throws here.
            val from = arguments!!.getString(ARG_TYPE_FROM)!!

            // A source code matching neither value logs no event, but the handler still goes on to
            // chat or the sign-in tip.
            if(from == OnlineChatActivity.FROM.ACTIVITY.code) {
                sendGaEvent(GaEnum.delivery_receipt_select_customer_service_by_online_chat)
            } else if (from == OnlineChatActivity.FROM.CUSTOMER_SERVICE.code) {
                sendGaEvent(GaEnum.account_select_customer_service_by_online_chat)
            }

            // Online chat is only available to signed-in users
            if (getApp().isSignedIn()) {
                // The sheet is closed before navigating, and the state-loss variant avoids an
                // exception if the host has already saved its state; the order id may be null.
                dismissAllowingStateLoss()
                goToChatbot(mActivity as Context, from, arguments!!.getString(ARG_TYPE_ORDER_ID))
            } else {
                UiUtil.getMdBuilder(mActivity as Context)
                    .title(R.string.ccc_online_chat_tip)
                    .positiveText(mActivity.getString(R.string.got_it))
                    .show()
            }
        }

        view.findViewById<TextView>(R.id.text_phone_call).setOnClickListener {
            val from = arguments!!.getString(ARG_TYPE_FROM)!!

            if(from == OnlineChatActivity.FROM.ACTIVITY.code) {
                sendGaEvent(GaEnum.delivery_receipt_select_customer_service_by_phone)
            } else if (from == OnlineChatActivity.FROM.CUSTOMER_SERVICE.code) {
                sendGaEvent(GaEnum.account_select_customer_service_by_phone)
            }

            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call directly.
            mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${mPhone}")))
        }
    }
}
