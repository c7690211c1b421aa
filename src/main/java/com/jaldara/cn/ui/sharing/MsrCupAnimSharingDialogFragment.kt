/*
 * Shares a webpage link to WeChat, WeChat Moments or Weibo, built from two fragment arguments: a
 * star count and a tier name. Each share method fills a Platform.ShareParams with the same title,
 * a text chosen by whether the star count is below 2, and the link from generateUrl. It then
 * passes the params to the matching platform field (mWechat, mWechatMoment, mWeibo) and dismisses
 * the dialog. Arguments must be set through newInstance before any lazy property is read.
 */
package com.jaldara.cn.ui.sharing

import android.os.Bundle
import android.util.Base64
import cn.sharesdk.framework.Platform
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.util.UserPrefsUtil
import java.net.URLEncoder

class MsrCupAnimSharingDialogFragment : SharingDialogFragment() {
    /**
     * The cast throws if arguments is null, so the fragment must be created through newInstance.
     */
    private val mArgs: Bundle by lazy {
        arguments as Bundle
    }

    private val mStars: Float by lazy {
        mArgs.getFloat(ARG_STARS)
    }

    /**
     * The tier is compared case-insensitively against each level's upperCaseName and mapped to a
     * localized label; null or any other value throws IllegalArgumentException on first access.
     */
    private val mLevel: String by lazy {
        val level = mArgs.getString(ARG_LEVEL)
        when (level?.uppercase()) {
            MsrEnv.LEVEL.WELCOME.upperCaseName -> getString(R.string.msr_welcome)
            MsrEnv.LEVEL.GREEN.upperCaseName -> getString(R.string.msr_green)
            MsrEnv.LEVEL.GOLD.upperCaseName -> getString(R.string.msr_gold)
            else -> throw IllegalArgumentException()
        }
    }

    companion object {
        private const val ARG_STARS = "stars"
        private const val ARG_LEVEL = "level"
        const val TAG = "TAG_MSR_CUP_ANIM_SHARING"
        const val DEFAULT_URL = "https://www.app-share.example/cn/the-china-app"

        @JvmStatic
        fun newInstance(stars: Float, level: String): MsrCupAnimSharingDialogFragment {
            val fragment = MsrCupAnimSharingDialogFragment()

            val args = Bundle()
            args.putFloat(ARG_STARS, stars)
            args.putString(ARG_LEVEL, level)
            fragment.arguments = args

            return fragment
        }
    }

    override fun shareByWechat() {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = getString(R.string.msrca_s2_1)
        // A star count below 2 picks msrca_t2_0. For example, 1.5 shows as 1 with t2_0, and 2.0
        // uses t2_1; toInt truncates, so 3.9 is shown as 3.
        sp.text = if (mStars < 2f) {
            String.format(getString(R.string.msrca_t2_0), mStars.toInt(), mLevel)
        } else {
            String.format(getString(R.string.msrca_t2_1), mStars.toInt(), mLevel)
        }
        sp.setUrl(generateUrl())
        mWechat.share(sp)
        // dismissAllowingStateLoss lets the dismissal go ahead even if the fragment state has
        // already been saved.
        dismissAllowingStateLoss()
    }

    override fun shareByWechatMoment() {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = getString(R.string.msrca_s2_1)
        sp.text = if (mStars < 2f) {
            String.format(getString(R.string.msrca_t2_0), mStars.toInt(), mLevel)
        } else {
            String.format(getString(R.string.msrca_t2_1), mStars.toInt(), mLevel)
        }
        sp.setUrl(generateUrl())
        mWechatMoment.share(sp)
        dismissAllowingStateLoss()
    }

    override fun shareByWeibo() {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = getString(R.string.msrca_s2_1)
        sp.text = if (mStars < 2f) {
            String.format(getString(R.string.msrca_t2_0), mStars.toInt(), mLevel)
        } else {
            String.format(getString(R.string.msrca_t2_1), mStars.toInt(), mLevel)
        }
        sp.setUrl(generateUrl())
        mWeibo.share(sp)
        dismissAllowingStateLoss()
    }

    /**
     * Builds a query from stored customer prefs: the URL-encoded first name, the tier as 1/2/3,
     * and loyalty and rewards points truncated to ints. The query is then Base64-encoded, its '='
     * padding removed and the result reversed, and it is sent as the code parameter along with
     * lang.
     */
    private fun generateUrl(): String {
        val u = URLEncoder.encode(UserPrefsUtil.getCustomerFirstName(app), "UTF-8")
        val ts = UserPrefsUtil.getCustomerLoyaltyPoints(app).toInt()
        val rs = UserPrefsUtil.getCustomerRewardsPoints(app).toInt()
        // An unknown stored tier throws, so that share fails before the platform is called.
        val l = when (UserPrefsUtil.getCustomerLoyaltyTier(app).uppercase()) {
            MsrEnv.LEVEL.WELCOME.upperCaseName -> 1
            MsrEnv.LEVEL.GREEN.upperCaseName -> 2
            MsrEnv.LEVEL.GOLD.upperCaseName -> 3
            else -> throw IllegalArgumentException("Un-know Msr Level")
        }
        d("u=$u&l=$l&ts=$ts&rs=$rs")

        // Base64 of the query, padding stripped, then reversed
        val code = Base64.encodeToString(
                "u=$u&l=$l&ts=$ts&rs=$rs".toByteArray(Charsets.UTF_8),
                Base64.DEFAULT).replace("=", "").reversed()
        d("code=$code")

        // lang is "zh" when app.isChinese is true, otherwise "en".
        val lang = if (app.isChinese) "zh" else "en"

        // Base64 output can contain '+' and '/', so code is URL-encoded again before it goes into
        // the query string.
        return "https://www.app-share.example/share-my-level?code=${URLEncoder.encode(code, "UTF-8")}&lang=$lang"
    }
}
