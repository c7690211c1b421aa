/*
 * Shows a delivery-commitment notice as a dialog fragment with a title, styled info text and a
 * button that closes it. onCreateView inflates the layout and clears the window background.
 * onViewCreated fills in the texts and wires the button. onStart then sizes the window from the
 * screen width, which it reads through the host activity.
 */
package com.jaldara.cn.ui.delivery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.util.UiUtil

class DeliveryCommitmentFragment: BaseDialogFragment() {

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity. It is first read in
     * onStart.
     */
    private val mActivity by lazy { activity as BaseActivity }

    companion object {
        const val TAG = "delivery-commitment"

        fun newInstance(): DeliveryCommitmentFragment {
            return DeliveryCommitmentFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_commitment, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Reports the same screen name as DeliveryDoneDialogFragment.
        sendGaScreenName("Delivery complete")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getView()!!.findViewById<TextView>(R.id.title)!!
        val info = getView()!!.findViewById<TextView>(R.id.info)!!
        val button = getView()!!.findViewById<TextView>(R.id.button)!!

        title.text = getString(R.string.delivery_info_delivery_commitment_title)
        // The styled text is built from a string resource using the TextView's own context.
        info.text = UiUtil.getStyledString(R.string.delivery_info_delivery_commitment, info.context)

        button.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Dialog spans the screen width minus a 32dp margin
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)
        // If dpToPx(32) returns 96, a 1080px-wide screen gives 1080 - 96 = 984px. The height
        // follows the content.
        dialog!!.window!!.setLayout(dm.widthPixels - UiUtil.dpToPx(32), WindowManager.LayoutParams.WRAP_CONTENT)
    }

}
