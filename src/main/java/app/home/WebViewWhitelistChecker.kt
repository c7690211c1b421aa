/*
 * Decides whether a WebView may open a URL or a custom scheme by checking it against a whitelist
 * whose entries are grouped by groupId. Both public checks return true at once when
 * TrackLogConfig.isSecondaryFlagEnabled is set. The URL check requires an https scheme, with
 * bundled asset files excepted. It then maps the requested group to one or two slices of the list.
 * An entry matches either by registrable domain when it lists no paths, or by exact host plus a
 * wildcard path. Each lookup reads the list afresh from WebViewWhitelistProvider, and misses are
 * passed to d.
 */
package app.home

import android.net.Uri
import android.widget.Toast
import app.account.navigation2.WhiteListChecker
import app.core.MainApplication
import app.logging.LogSink
import app.logging.LogSink.NOOP.d
import app.pickup.settings.WebViewWhitelistProvider
import app.tracklog.TrackLogConfig
import com.google.common.net.InternetDomainName
import com.jaldara.cn.services.provision.model.WebViewWhiteHost
import com.jaldara.nuwa.router.annotation.RouterService
import java.util.regex.Pattern

@RouterService
class WebViewWhitelistChecker : WhiteListChecker, LogSink {

    override fun isSchemeInWhiteList(url: String, group: String): Boolean {
        if (TrackLogConfig.isSecondaryFlagEnabled) {
            return true
        }
        val sliced = WebViewWhitelistProvider.getWebViewWhiteList().filter { it.groupId == group }
        val bln = isSchemeInWhiteList(url, sliced)
        if (!bln) {
            d("$url scheme is not in whitelist")
            if ("prod" == "stag") {
                Toast.makeText(MainApplication.getInstance(), "$url scheme is not in whitelist", Toast.LENGTH_LONG)
                    .show()
            }
        }
        return bln
    }

    override fun isUrlInWhiteList(url: String, group: String): Boolean {
        if (TrackLogConfig.isSecondaryFlagEnabled) {
            return true
        }
        // Pages from the APK's asset folder skip both the https rule and every list.
        if (url.startsWith("file:///android_asset")) return true
        val bln = if (isHttpsLink(url)) {
            // "campaign" and "termAndFAQ" also accept entries from the "universal" group, and any
            // group name not listed here rejects every URL.
            when (group) {
                "externalH5" -> {
                    isUrlInExternalH5(url)
                }
                "externalApp" -> {
                    isUrlInExternalApp(url)
                }
                "universal" -> {
                    isUrlInUniversal(url)
                }
                "campaign" -> {
                    isUrlInUniversal(url) || isUrlInCampaign(url)
                }
                "termAndFAQ" -> {
                    isUrlInTermAndFAQ(url) || isUrlInUniversal(url)
                }
                else -> {
                    false
                }
            }
        } else {
            d("$url is not https link")
            return false
        }
        if (!bln) {
            d("$url is not in whitelist")
            if ("prod" == "stag") {
                Toast.makeText(MainApplication.getInstance(), "$url is not in whitelist", Toast.LENGTH_LONG)
                    .show()
            }
        }
        return bln
    }

    /**
     * matches() needs the whole scheme to equal "https" exactly, so "http" and a bare string with
     * no scheme both fail.
     */
    val PATTERN_SCHEME_HTTPS = Regex("https")
    val hostPattern: Pattern =
        Pattern.compile("^((http://)|(https://))?([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,6}")

    private fun getHostFromUrl(uri: Uri): String? {
        return uri.host
    }

    /**
     * A null URL, or one that Uri parses with no scheme, becomes an empty scheme and is rejected.
     */
    private fun isHttpsLink(url: String?): Boolean {
        if (url != null) {
            val uri = Uri.parse(url)
            val scheme = uri.scheme ?: ""
            return PATTERN_SCHEME_HTTPS.matches(scheme)
        }
        return false
    }

    private fun isSchemeInWhiteList(url: String, hosts: List<WebViewWhiteHost>): Boolean {
        // A URL without a scheme can never match a scheme entry.
        val scheme = Uri.parse(url).scheme ?: return false
        return hosts.any { host -> host.whitelist.any { bean -> bean.domain == scheme } }
    }

    private fun isUrlInTermAndFAQ(url: String): Boolean {
        val sliced = WebViewWhitelistProvider.getWebViewWhiteList().filter { it.groupId == "termAndFAQ" }
        return isUrlInWhiteList(url, sliced)
    }

    private fun isUrlInUniversal(url: String): Boolean {
        val sliced = WebViewWhitelistProvider.getWebViewWhiteList().filter { it.groupId == "universal" }
        return isUrlInWhiteList(url, sliced)
    }

    private fun isUrlInCampaign(url: String): Boolean {
        val sliced = WebViewWhitelistProvider.getWebViewWhiteList().filter { it.groupId == "campaign" }
        return isUrlInWhiteList(url, sliced)
    }

    private fun isUrlInExternalApp(url: String): Boolean {
        val sliced = WebViewWhitelistProvider.getWebViewWhiteList().filter { it.groupId == "externalApp" }
        return isUrlInWhiteList(url, sliced)
    }

    private fun isUrlInExternalH5(url: String): Boolean {
        val sliced = WebViewWhitelistProvider.getWebViewWhiteList().filter { it.groupId == "externalH5" }
        return isUrlInWhiteList(url, sliced)
    }

    /**
     * Any exception during parsing or domain reduction, such as InternetDomainName.from rejecting
     * the host, makes the URL count as not whitelisted.
     */
    private fun isUrlInWhiteList(url: String, hosts: List<WebViewWhiteHost>): Boolean {
        return try {
            val uri = Uri.parse(url)
            val host = getHostFromUrl(uri) ?: return false
            // Reduces the host to its registrable domain, e.g. "m.shop.example.com" becomes
            // "example.com".
            // A host under no listed public suffix (such as the shop's .example hosts) counts its
            // last two labels as its domain, e.g. "app.shop.example" becomes "shop.example".
            val name = InternetDomainName.from(host)
            val domain = if (name.isUnderPublicSuffix) name.topPrivateDomain().toString() else name.parts().takeLast(2).joinToString(".")
            hosts.any { host ->
                host.whitelist.any { bean ->
                    val paths = bean.path
                    // An entry without paths admits every subdomain of its domain: domain
                    // "example.com" accepts "m.shop.example.com". An entry with paths needs the
                    // host to equal its domain exactly and the path to match one of its patterns.
                    if (paths.isNullOrEmpty()) {
                        domain == bean.domain
                    } else {
                        uri.host == bean.domain && paths.any { matchPath(uri.path!!.ifEmpty { "/" }, it) }
                    }
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    // Wildcard match: '?' stands for one character, '*' for any run of characters
    private fun matchPath(text: String, pattern: String): Boolean {
        // Greedy matching with one backtrack point. iStar holds the pattern index of the last '*'
        // seen, and its value m means "none yet". jStar holds the text index from which that star
        // is absorbing characters.
        val m: Int = pattern.length
        var i = 0
        var j = 0
        var iStar = m
        var jStar = 0
        val n: Int = text.length
        // Empty text matches only an empty pattern or one made only of '*'.
        if (n == 0) return pattern.all { it == '*' }
        while (j < n) {
            if (i < m && (text[j] == pattern[i] || pattern[i] == '?')) {
                j++
                i++
                continue
            }
            if (i < m && pattern[i] == '*') {
                jStar = j
                iStar = i
                i++
                continue
            }
            // If there is a mismatch and no earlier star to fall back on, the path fails.
            if (iStar == m) return false
            i = iStar + 1
            j = jStar + 1
            jStar = j
        }
        // Trailing stars can match the empty remainder of the text.
        while (i < m && pattern[i] == '*') i++
        return i == m
    }
}
