/*
 * Binds the access-token-expired receiver to the activity's lifecycle: it is registered on create
 * under the token-expired action filter and unregistered on destroy.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver

class ProfileEditorExecutor(private val mActivity: ProfileEditorActivity) : BaseExecutor() {

    /**
     * Created lazily, so mActivity.decorator is first read when onCreate registers the receiver.
     */
    private val mAteReceiver: AccessTokenExpiredReceiver by lazy {
        AccessTokenExpiredReceiver(mActivity.decorator)
    }

    override fun onCreate() {
        super.onCreate()

        registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
    }

    override fun onDestroy() {
        super.onDestroy()

        mActivity.unregisterReceiver(mAteReceiver)
    }
}
