/*
 * Ties a token-expiry broadcast receiver to the account settings activity's start and stop, so
 * that expired-token broadcasts are received only between onStart and onStop.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver

class AccountSettingsExecutor(
    private val mActivity: AccountSettingsActivity
) : BaseExecutor(), NavigationProvider {

    /**
     * Built once, on the first start; the activity's decorator must implement
     * AccessTokenExpiredHandler or this cast throws ClassCastException.
     */
    private val mAteReceiver by lazy {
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
