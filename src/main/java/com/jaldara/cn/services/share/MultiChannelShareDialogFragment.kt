/*
 * Shows a share sheet in response to a JS bridge request and turns the chosen channel into
 * platform share parameters. showSharingDialog parses the request JSON into ThirdPartyShareInfo
 * and tells the bridge receiver whether it was accepted. It then resolves which channels to offer
 * and builds the fragment with the info in its arguments and the callbacks copied from
 * ShareDialogCallback. When the user picks a channel, sharingContent reports the alias and
 * converts the stored info into WeChat or Weibo parameters.
 */
package com.jaldara.cn.services.share

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult
import com.jaldara.cn.alvidex.sharing.SharingDialogFragmentV2
import app.share.Platform2
import app.share.ShareCallback
import app.jsbridge.ResultCallback
import app.ui.dialog.share.ShareChannel2

/**
 *  [JsBridge share info] -> [MultiChannelShareDialogFragment]
 *
 *  [Platform2.ShareParams] <- [JsBridge share info]
 *
 *  @see [JsBridge share info] [ThirdPartyShareInfo]
 *
 *  @see [MultiChannelShareDialogFragment] <- [SharingDialogFragmentV2]
 */

class MultiChannelShareDialogFragment: SharingDialogFragmentV2(), SharingDialogFragmentV2.PrepareListener {

    /**
     * Read from the arguments on first access; it is null if no arguments or no parcel under
     * SHARE_INFO exist.
     */
    private val shareInfo by lazy {
        arguments?.getParcelable<ThirdPartyShareInfo>(SHARE_INFO)
    }

    private var channelClick: ((channel: String) -> Unit)? = null

    override var closeListener: () -> Unit = {}

    /**
     * The qualified super call routes the click to the default body in PrepareListener.
     */
    override fun onClick(dialogFragment: DialogFragment, channel: ShareChannel2) {
        super<SharingDialogFragmentV2.PrepareListener>.onClick(dialogFragment, channel)
    }

    override fun sharingContent(channel: ShareChannel2): Platform2.ShareParams? {
        // The alias is reported before the parameters are built, even when the conversion yields
        // null.
        channelClick?.invoke(channel.alias)

        // The when has no else, so these branches cover every ShareChannel2 value.
        return when (channel) {
            ShareChannel2.WECHAT, ShareChannel2.WECHAT_MOMENTS -> {
                shareInfo?.toWeChatShareParams()
            }
            ShareChannel2.WEIBO -> {
                shareInfo?.toWeiBoShareParams()
            }
        }
    }

    @NBSInstrumented
    companion object {
        const val TAG = "MULTI_CHANNEL_SHARE_DIALOG_FRAGMENT"
        const val SHARE_INFO = "share_info"

        private fun updateChannelIfNeed(paramsJson: JsonObject, info: ThirdPartyShareInfo): String? {
            // An absent or JSON-null channel both become null here.
            var channel = paramsJson["channel"]?.takeUnless { it.isJsonNull }?.asString

            // 小程序分享时，如果未指定具体的分享渠道，那么默认显示微信和朋友圈进行分享
            if (info.type == ShareConfigurationType.MINI_PROGRAM.value && channel.isNullOrEmpty()) {
                // For a mini program with no channel this yields the two WeChat aliases joined by
                // a comma and a space.
                channel = "${ShareChannel2.WECHAT.alias}, ${ShareChannel2.WECHAT_MOMENTS.alias}"
            }
            return channel
        }

        fun showSharingDialog(
            activity: FragmentActivity,
            paramsJson: JsonObject,
            resultCallback: ShareCallback? = null,
            receiver: ResultCallback? = null,
            dialogCallback: ShareDialogCallback = ShareDialogCallback()
        ) {
            val shareInfo = ThirdPartyShareInfo.valueOf(paramsJson.toString())
            // A null result and a false isValid both land here, so the bridge gets a failed
            // JsResult and no dialog appears.
            if (shareInfo?.isValid() != true) {
                receiver?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(false))))
                return
            }

            // Success means only that the request was accepted, and it is sent before the dialog
            // is shown.
            receiver?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(true))))

            val channels = updateChannelIfNeed(paramsJson, shareInfo)

            val fragment = MultiChannelShareDialogFragment().apply {
                arguments = bundleOf(SHARE_INFO to shareInfo, "channel" to channels)
                this.channelClick = dialogCallback.channelClick
                this.closeListener = dialogCallback.closeListener
                // The fragment acts as its own PrepareListener, supplying sharingContent and
                // onClick.
                setPrepareListener(this)
                resultCallback?.also { setResultListener(it) }
            }
            fragment.show(activity.supportFragmentManager, TAG)
        }
    }

}
