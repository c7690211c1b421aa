/*
 * Passes each broadcast to the handler's profile-updated callback after the base receiver handles
 * it; the intent's extras are not read.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.CustomerProfileHandler

class CustomerProfileReceiver(private val mHandler: CustomerProfileHandler)
    : BaseBroadcastReceiver() {

    companion object {
        const val INTENT_ACTION_FILTER = "CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        mHandler.onCustomerProfileUpdated()
    }
}
