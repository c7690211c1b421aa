/*
 * Listens for token-expiry broadcasts only between onStart and onStop, and it forwards them to the
 * activity's decorator.
 */
package com.jaldara.cn.ui.minipromotion

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver

class MiniPromotionListExecutor(private val mActivity: MiniPromotionListActivity) : BaseExecutor() {
    /**
     * The cast runs on first use in onStart, so the decorator must implement
     * AccessTokenExpiredHandler.
     */
    private val mAteReceiver by lazy { AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler)  }

    override fun onStart() {
        super.onStart()
        registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
    }

    override fun onStop() {
        super.onStop()
        mActivity.unregisterReceiver(mAteReceiver)
    }
}
