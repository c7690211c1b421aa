/*
 * Listens for incoming SMS only while the verification screen is started. It registers one relay
 * receiver in onStart and removes that same receiver in onStop, and messages go to the activity's
 * decorator.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.FabricProvider
import com.jaldara.cn.core.receiver.SmsBroadcastReceiver
import com.jaldara.cn.core.receiver.SmsBroadcastRelayReceiver

class SignInVerificationExecutor(
        private val mActivity: SignInVerificationActivity
) : BaseExecutor(), FabricProvider {

    /**
     * Lazy, so decorator is first read in onStart rather than when the executor is built.
     */
    private val mSmsReceiver: SmsBroadcastRelayReceiver by lazy { SmsBroadcastRelayReceiver(mActivity.decorator) }

    override fun onStart() {
        super.onStart()
        registerReceiver(mActivity, mSmsReceiver, SmsBroadcastReceiver.SMS_MESSAGE_ACTION_FILTER)
    }

    override fun onStop() {
        super.onStop()
        mActivity.unregisterReceiver(mSmsReceiver)
    }

}
