/*
 * Dialog shown when the network is unavailable, with one button that logs an analytics event and
 * closes it. onStart clears the window background and logs the screen name, and onResume
 * subscribes to the button.
 */
package com.jaldara.cn.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaProvider

class NetworkUnavailableDialogFragment : BaseDialogFragment(), GaProvider {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_no_connection, container, false)
    }

    /**
     * Looked up in the dialog rather than in the fragment view; it is first read in onResume, when
     * the dialog already exists.
     */
    private val mButton: Button by lazy { requireDialog().findViewById<Button>(R.id.button) }

    companion object {

        const val TAG = "TAG_NETWORK_UNAVAILABLE"

        fun newInstance() = NetworkUnavailableDialogFragment()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the inflated layout's own background show.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        sendGaScreenName("Error - Network")
    }

    override fun onResume() {
        super.onResume()

        initBinding()
    }

    private fun initBinding() {
        disposables.add(RxView.clicks(mButton).map(VoidToUnit)
                .subscribe {
                    sendGaEvent("App management", "Open app", "Network issues - Tap on got it CTA")
                    // This closes the dialog even after the host's state has been saved, when
                    // dismiss would throw.
                    dismissAllowingStateLoss()
                })
    }
}
