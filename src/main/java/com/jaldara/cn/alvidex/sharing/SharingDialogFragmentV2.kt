/*
 * Turns a click on a share channel into a share call on the platform object for that channel. Each
 * click goes through channelClickListener, which first lets the PrepareListener react (by default
 * dismissing the dialog) and then asks it for the content. Non-null content is handed to one of
 * three lazily created platforms. setResultListener sets the same callback on all three platforms,
 * so calling it creates them. Without a PrepareListener, clicks share nothing.
 */
package com.jaldara.cn.alvidex.sharing

import androidx.fragment.app.DialogFragment
import app.ui.dialog.share.ShareChannel2
import com.jaldara.cn.baseui.dialog.share.SbuxBaseSharingDialogFragment
import app.share.Platform2
import app.share.PlatformFactory
import app.share.ShareCallback

open class SharingDialogFragmentV2 : SbuxBaseSharingDialogFragment() {

    interface PrepareListener {
        /**
         * Use this to specify the content to share with channel.
         */
        fun sharingContent(channel: ShareChannel2): Platform2.ShareParams?

        /**
         * Called when a channel was clicked by user.
         *
         * Default: the dialog is dismissed.
         */
        fun onClick(dialogFragment: DialogFragment, channel: ShareChannel2) {
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    private var prepareListener: PrepareListener? = null

    // Platform instances, one per channel, created on first use.
    private val wechat: Platform2 by lazy {
        PlatformFactory.createPlatform("wechat")
    }
    private val wechatMoment: Platform2 by lazy {
        PlatformFactory.createPlatform("moment")
    }
    private val weibo: Platform2 by lazy {
        PlatformFactory.createPlatform("weibo")
    }

    /**
     * onClick runs before sharingContent, so with the default the dialog is already dismissed
     * while content is being built. The when always resolves the lazy platform, so it is created
     * even when the content is null and nothing is shared.
     */
    override var channelClickListener : (ShareChannel2) -> Unit = { channel ->
        prepareListener?.onClick(this, channel)

        val content = prepareListener?.sharingContent(channel)
        val platform = when(channel) {
            ShareChannel2.WECHAT -> wechat
            ShareChannel2.WECHAT_MOMENTS -> wechatMoment
            ShareChannel2.WEIBO -> weibo
        }
        content?.let { platform.share(it) }
    }

    fun setPrepareListener(listener: PrepareListener) {
        prepareListener = listener
    }

    fun setResultListener(listener: ShareCallback) {
        wechat.listener = listener
        wechatMoment.listener = listener
        weibo.listener = listener
    }
}
