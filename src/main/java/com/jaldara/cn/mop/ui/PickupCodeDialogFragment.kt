/*
 * Shows the pickup-code popup. It sends an analytics screen name when the view is created and
 * inflates dialog_pickup_code. In onActivityCreated it makes the window background transparent and
 * lets the action button close the dialog.
 */
package com.jaldara.cn.mop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_pickup_code.*

class PickupCodeDialogFragment : BaseDialogFragment() {
    companion object {
        const val TAG = "PickupCodeDialogFragment"

        fun getInstance(): PickupCodeDialogFragment {
            return PickupCodeDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.sendGaScreenName("Pickup - Tap password popup")
        val view = inflater.inflate(R.layout.dialog_pickup_code, container, false)
        // Clips the content to the view's outline so children follow the background's shape.
        view.clipToOutline = true
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireDialog().window.setBackgroundDrawableResource(android.R.color.transparent)

        requireDialog().action_button.setOnClickListener {
            // Dismissing with state loss allowed avoids the exception a plain dismiss throws after
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
