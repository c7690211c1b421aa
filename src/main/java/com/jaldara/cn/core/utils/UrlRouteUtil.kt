package com.jaldara.cn.core.utils

import android.content.Intent
import android.net.Uri

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.ui.WebViewActivity
import com.jaldara.cn.ui.home.HomeLandingMainActivity
import com.jaldara.cn.ui.home.HomeMainActivity
import com.jaldara.cn.ui.inbox.InboxActivity
import com.jaldara.cn.ui.msr.MsrActivity
import com.jaldara.cn.ui.msr.MsrNewCardActivity
import com.jaldara.cn.ui.qrcode.QrCodeMsrActivity
import com.jaldara.cn.ui.rewards.RewardsBenefitsActivity
import com.jaldara.cn.ui.rewards.RewardsMainActivity
import com.jaldara.cn.ui.rewards.RewardsOrderHistoryActivity
import com.jaldara.cn.ui.stores.StoresMainActivity
import com.jaldara.cn.ui.svc.SvcHolderActivity
import com.jaldara.cn.ui.svc.SvcMainActivity

/**
 * The application object serves both as the Context for every Intent built here and as the source
 * of the login state.
 */
class UrlRouteUtil(val mApp: StarbucksApplication) {
    fun tryToHandle(url: String) {
        LogUtil.d("UrlRouteUtil", "url " + url)
        // The new-task flag is required because the start comes from an application context rather
        // than an Activity; without it Android refuses to start the screen.
        mApp.startActivity(getIntent(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Packs the title and url under the extra keys "title" and "url", so the web screen must read
     * those same keys.
     */
    fun getWebViewIntent(act: BaseActivity, title: String, url: String): Intent {
        val i = Intent(act, WebViewActivity::class.java)
        i.putExtra("title", title)
        i.putExtra("url", url)
        return i
    }

    fun getIntent(url: String): Intent {
        LogUtil.d("UrlRouteUtil", "url " + url)
        val intent: Intent
        if (httpRegex.containsMatchIn(url)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            // `or` evaluates both regex tests; either scheme enters the deep-link branch.
            if (sbuxcnRegex.containsMatchIn(url) or sbuxRegex.containsMatchIn(url)) {
                val path: String
                if (sbuxcnRegex.containsMatchIn(url)) {
                    path = url.replace("sbuxcn://", "")
                } else {
                    path = url.replace("sbux://", "")
                }
                LogUtil.d("UrlRouteUtil", "path " + path)
                // Re-parses the whole URL; this branch is taken for every path except "stores" and
                // "inbox".
                if (isRequireLogin(url)) {
                    when (path.lowercase(java.util.Locale.getDefault())) {
                        "svc-cardlist" -> return Intent(mApp, SvcHolderActivity::class.java)
                        "svc-view" -> return Intent(mApp, SvcMainActivity::class.java)
                        "msr-code" -> return Intent(mApp, QrCodeMsrActivity::class.java)
                        "msr-addcard" -> return Intent(mApp, MsrNewCardActivity::class.java)
                        "msr-cards" -> return Intent(mApp, MsrActivity::class.java)
                        "rewards" -> return Intent(mApp, RewardsMainActivity::class.java)
                        "msr-txn" -> return Intent(mApp, RewardsOrderHistoryActivity::class.java)
                        "benefits" -> return Intent(mApp, RewardsBenefitsActivity::class.java)
                    }
                    if (mApp.isUserLoggedIn()) {
                        intent = Intent(mApp, HomeMainActivity::class.java)
                    } else {
                        intent = Intent(mApp, HomeLandingMainActivity::class.java)
                    }
                } else {
                    // These are the only paths that isRequireLogin reports as public.
                    when (path.lowercase(java.util.Locale.getDefault())) {
                        "stores" -> return Intent(mApp, StoresMainActivity::class.java)
                        "inbox" -> return Intent(mApp, InboxActivity::class.java)
                    }
                    if (mApp.isUserLoggedIn()) {
                        intent = Intent(mApp, HomeMainActivity::class.java)
                    } else {
                        intent = Intent(mApp, HomeLandingMainActivity::class.java)
                    }
                }
            } else {
                // Strings with neither a web nor a deep-link scheme, including the empty string,
                // also fall back to a home screen.
                if (mApp.isUserLoggedIn()) {
                    intent = Intent(mApp, HomeMainActivity::class.java)
                } else {
                    intent = Intent(mApp, HomeLandingMainActivity::class.java)
                }
            }
        }

        return intent
    }

    companion object {
        val sbuxRegex = """sbux://(.*)+""".toRegex()
        val sbuxcnRegex = """sbuxcn://(.*)+""".toRegex()
        /**
         * The optional "s" lets one pattern cover both http and https.
         */
        val httpRegex = """http(s)?://(.*)+""".toRegex()
        /**
         * True if either custom scheme appears anywhere in the string, even when a web scheme is
         * also present.
         */
        fun isDeeplink(url: String): Boolean = (sbuxRegex.containsMatchIn(url) or sbuxcnRegex.containsMatchIn(url))

        /**
         * Returns false only for web links and the paths "stores" and "inbox", ignoring case;
         * everything else, including non-links, counts as requiring login.
         */
        fun isRequireLogin(url: String): Boolean {
            LogUtil.d("UrlRouteUtil", "url " + url)
            val path: String?
            if (httpRegex.containsMatchIn(url)) {
                return false
            } else {
                if (sbuxcnRegex.containsMatchIn(url)) {
                    path = url.replace("sbuxcn://", "")
                } else if (sbuxRegex.containsMatchIn(url)) {
                    path = url.replace("sbux://", "")
                } else {
                    // An empty path matches neither public name, so non-links return true.
                    path = ""
                }
                LogUtil.d("UrlRouteUtil", "path " + path)
                when (path.lowercase(java.util.Locale.getDefault())) {
                    "stores" -> return false
                    "inbox" -> return false
                }
            }
            return true
        }
    }
}
