/*
 * Plays sound 8 when the screen is created and sound 7 when it is destroyed, and shows the
 * expired-token dialog when notified.
 */
package com.jaldara.cn.ui.reward

import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.util.SoundUtil

class MsrDecorator(private val mActivity: MsrActivity) : BaseDecorator(), AccessTokenExpiredHandler {

    override fun onCreate() = SoundUtil.playSound(8)

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundUtil.playSound(7)
    }
}
