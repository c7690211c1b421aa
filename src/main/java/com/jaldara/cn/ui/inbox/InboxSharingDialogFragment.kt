/*
 * Shares one inbox message to WeChat chat, WeChat Moments or Weibo through ShareSDK. newInstance
 * packs id, title, banner and url into the fragment arguments, and lazy properties read them back
 * on first use, so the fragment must be built through newInstance before any share method runs.
 * Each share method logs an analytics event tagged with the message id, builds ShareParams,
 * shares, and then dismisses allowing state loss. Id 0 marks the welcome message, which gets
 * different text or URL handling.
 */
package com.jaldara.cn.ui.inbox

import android.os.Bundle

import cn.sharesdk.framework.Platform

import com.jaldara.cn.R
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.ui.sharing.SharingDialogFragment

class InboxSharingDialogFragment : SharingDialogFragment(), GaProvider {

    companion object {
        const val DEFAULT_URL = "https://www.app-vendor.example/cn/the-china-app"
        const val TAG = "TAG_INBOX_SHARING"

        fun newInstance(id: Int, banner: String, url: String, title: String)
                : InboxSharingDialogFragment {

            val frag = InboxSharingDialogFragment()
            val args = Bundle()
            args.putInt("id", id)
            args.putString("title", title)
            args.putString("banner", banner)
            args.putString("url", url)
            frag.arguments = args
            return frag
        }
    }

    /**
     * The cast fails if arguments is null, which happens when the fragment was created without
     * newInstance.
     */
    private val mArgs by lazy { arguments as Bundle }
    private val mId by lazy { mArgs.getInt("id") }
    private val mBanner by lazy { mArgs.getString("banner") }
    private val mUrl by lazy { mArgs.getString("url") }
    private val mTitle by lazy { mArgs.getString("title") }

    override fun shareByWechat() {
        sendGaEvent("In app marketing", "Share content", "Message detail - Share on wechat $mId")

        val sp = Platform.ShareParams()

        // An empty url falls back to DEFAULT_URL, while a null url passes through unchanged.
        val url = if (mUrl == "") DEFAULT_URL else mUrl

        // For id 0, a fixed English sentence replaces the title-based text when app.isChinese() is
        // false.
        val text = if (mId == 0) {
            if (app.isChinese()) {
                getString(R.string.shareboxwechat1) + " " + mTitle + " " + getString(R.string.shareboxwechat2)
            } else {
                "I just got the Brewhouse app! Find out all about it here!"
            }
        } else {
            getString(R.string.shareboxwechat1) + " " + mTitle + " " + getString(R.string.shareboxwechat2)
        }

        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = getString(R.string.starbucks_china)
        sp.text = text
        sp.url = url

        mWechat.share(sp)
        dismissAllowingStateLoss()
    }

    override fun shareByWechatMoment() {
        sendGaEvent("In app marketing", "Share content", "Message detail - Share on wechat moments $mId")

        val sp = Platform.ShareParams()
        val url = if (mUrl == "") DEFAULT_URL else mUrl

        val text = if (mId == 0) {
            if (app.isChinese()) {
                getString(R.string.shareboxmoments1) + " " + mTitle + " " + getString(R.string.shareboxmoments2)
            } else {
                "I just got the Brewhouse app! Find out all about it here!"
            }
        } else {
            getString(R.string.shareboxmoments1) + " " + mTitle + " " + getString(R.string.shareboxmoments2)
        }

        sp.shareType = Platform.SHARE_WEBPAGE
        // Moments receives the composed text as its title, and no separate text field is set.
        sp.title = text
        sp.url = url

        mWechatMoment.share(sp)
        dismissAllowingStateLoss()
    }

    override fun shareByWeibo() {
        sendGaEvent("In app marketing", "Share content", "Message detail - Share on weibo $mId")

        val sp = Platform.ShareParams()

        var text = getString(R.string.shareboxsina1) + " " + mTitle + " " + getString(R.string.shareboxsina2)

        // Id 0 always links DEFAULT_URL, and other ids use their own url unless it is empty. The
        // URL is appended directly after shareboxsina2 with no separator.
        text += if (mId == 0) {
            DEFAULT_URL
        } else {
            if (mUrl == "") DEFAULT_URL else mUrl
        }

        sp.text = text
        sp.imageUrl = mBanner

        mWeibo.share(sp)
        dismissAllowingStateLoss()
    }
}
