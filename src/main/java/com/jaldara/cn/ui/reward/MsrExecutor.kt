/*
 * Registers a token-expiry broadcast receiver under a named action filter when the executor starts
 * and unregisters it when it stops, with the activity's decorator acting as the expiry handler.
 */
package com.jaldara.cn.ui.reward

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver

class MsrExecutor(private val mActivity: MsrActivity) : BaseExecutor() {

    /**
     * Because this is lazy, the receiver is built and the decorator cast runs at the first
     * onStart, not at construction.
     */
    private val mAteReceiver: AccessTokenExpiredReceiver by lazy {
        AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler)
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
    }

    override fun onStop() {
        super.onStop()
        mActivity.unregisterReceiver(mAteReceiver)
    }

}
