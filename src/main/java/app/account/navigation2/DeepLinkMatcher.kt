/*
 * Classifies URI schemes with full-string regex matches. It also asks a WhiteListChecker, found by
 * the service locator under webview_white_list_login, whether URLs or schemes are allowed.
 */
package app.account.navigation2

import android.net.Uri
import app.shared.service.locator.ServiceLocator
import app.util2.toBooleanOrFalse

object DeepLinkMatcher {
    val httpsPattern = Regex("https")
    /**
     * Matches exactly http or https; HTTPS, or a null scheme mapped to an empty string, fails.
     */
    val httpPattern = Regex("https?")

    fun isHttpLink(urlString: String?): Boolean {
        val scheme = urlString?.let { Uri.parse(it) }?.scheme
        return httpPattern.matches(scheme ?: "")
    }

    fun hasHttpsScheme(uri: Uri?): Boolean {
        val scheme = uri?.scheme
        return httpsPattern.matches(scheme ?: "")
    }

    fun isHttpsUrl(urlString: String?): Boolean {
        val uri = urlString?.let { Uri.parse(it) }
        return hasHttpsScheme(uri)
    }

    fun isSchemeWhiteListed(url: String, group: String): Boolean {
        val checker = ServiceLocator.getByName(
            WhiteListChecker::class.java,
            "webview_white_list_login"
        )
        // The checker is looked up again on every call rather than cached.
        return checker?.isSchemeInWhiteList(url, group).toBooleanOrFalse()
    }

    @JvmOverloads
    fun isUrlWhiteListed(url: String, group: String = "universal"): Boolean {
        val checker = ServiceLocator.getByName(
            WhiteListChecker::class.java,
            "webview_white_list_login"
        )
        return checker?.isUrlInWhiteList(url, group).toBooleanOrFalse()
    }
}
