/*
 * Shares one explore store through a sharing dialog. newInstance packs the Store into the fragment
 * arguments and registers the fragment as its own prepare listener. When a channel is picked,
 * sharingContent builds the share parameters from that store, and only the WECHAT and
 * WECHAT_MOMENTS channels produce content.
 */
package com.jaldara.cn.obletor.home.ui

import android.os.Bundle
import app.ui.dialog.share.ShareChannel2 as ShareChannel
import com.jaldara.cn.alvidex.sharing.SharingDialogFragmentV2
import com.jaldara.cn.obletor.home.network.data.Store
import dagger.hilt.android.AndroidEntryPoint
import app.share.Platform2.ShareParams

@AndroidEntryPoint
class ExploreStoreShareDialogFragment: Hilt_ExploreStoreShareDialogFragment(), SharingDialogFragmentV2.PrepareListener{

    /**
     * Read once, on first access. It is null when the arguments or the parcel are missing, which
     * leaves every share field null.
     */
    val mStore: Store? by lazy { arguments?.getParcelable("explore_store_data") }

    /**
     * Builds the shared content for the given channel.
     * @param channel channel where clicked
     */
    override fun sharingContent(channel: ShareChannel): ShareParams? {
        val shareParams: ShareParams?
        when (channel) {
            ShareChannel.WECHAT ->
                shareParams = ShareParams().apply {
                    shareType = "h5"
                    title = mStore?.mainTitle
                    text = mStore?.subheading
                    url = mStore?.h5Url
                    imageUrl = mStore?.imageUrl
                }
            ShareChannel.WECHAT_MOMENTS ->
                shareParams = ShareParams().apply {
                    shareType = "h5"
                    title = mStore?.mainTitle
                    url = mStore?.h5Url
                    imageUrl = mStore?.imageUrl
                }
            else -> shareParams = null
        }
        return shareParams
    }

    companion object {

        fun newInstance(store: Store): ExploreStoreShareDialogFragment {
            return ExploreStoreShareDialogFragment().apply {
                // The fragment listens to its own prepare calls, so the sharingContent above
                // supplies the content.
                setPrepareListener(this)
                arguments = Bundle().apply {
                    putParcelable("explore_store_data", store)
                    // The channel list is passed as one comma-separated string under the "channel"
                    // key.
                    putString("channel", "wechat,moment")
                }
            }
        }
    }
}
