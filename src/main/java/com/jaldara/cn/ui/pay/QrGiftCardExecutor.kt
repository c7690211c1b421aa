/*
 * Registers an AccessTokenExpiredReceiver for the activity in onStart and unregisters it in
 * onStop, so the receiver is registered only between those calls.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver

class QrGiftCardExecutor(private val mActivity: QrGiftCardActivity) : BaseExecutor() {

    private val mAteReceiver: AccessTokenExpiredReceiver by lazy {
        // The cast runs on first registration and throws if the decorator is not an
        // AccessTokenExpiredHandler.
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
