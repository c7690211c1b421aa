package com.jaldara.cn.ui.stores

import android.os.Bundle

import cn.sharesdk.framework.Platform

import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.ui.sharing.SharingDialogFragment

/**
 * Check-in at a store: shares the store's name and street address on WeChat, WeChat Moments or
 * Weibo. StoreDetailsDecorator shows it and binds itself as the listener of the share results.
 */
class StoreCheckInDialogFragment : SharingDialogFragment() {

    companion object {
        fun newInstance(store: StoreDetailsV2Data): StoreCheckInDialogFragment {
            val frag = StoreCheckInDialogFragment()
            val args = Bundle()
            args.putParcelable("store_details", store)
            frag.arguments = args
            return frag
        }
    }

    private val mStore by lazy { (arguments as Bundle).getParcelable<StoreDetailsV2Data>("store_details")!! }

    private fun checkInText(): String {
        val address = mStore.address?.streetAddressLine1
        return if (address.isNullOrBlank()) mStore.name else mStore.name + " " + address
    }

    private fun share(platform: Platform) {
        val sp = Platform.ShareParams()
        sp.title = mStore.name
        sp.text = checkInText()
        platform.share(sp)
        dismissAllowingStateLoss()
    }

    override fun shareByWechat() = share(mWechat)

    override fun shareByWechatMoment() = share(mWechatMoment)

    override fun shareByWeibo() = share(mWeibo)
}
