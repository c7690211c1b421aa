package app.account.profile

import android.text.Html
import android.text.Spanned
import app.core.MainApplication
import app.service.config.MemberTierConfig
import app.util2.toLongOrZero
import java.util.Locale

object TextFormatter {
    
    fun fromHtmlText(content: String): Spanned {
        return Html.fromHtml(content, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
    }

    /**
     * The stored expiry is compared with the current time in milliseconds.
     */
    fun isTokenExpired(): Boolean =
        MainApplication.getInstance().session.tokenExpiry.toLongOrZero() < System.currentTimeMillis()

    fun isGoldLevelPrimary(): Boolean {
        // Only the session value is uppercased, with Locale.ROOT; the configured gold name is
        // compared as is.
        val userGoldLevel = MainApplication.getInstance().session.primaryTierLevel.uppercase(Locale.ROOT)
        val goldLevel = MemberTierConfig.MemberTier.GOLD.levelName
        return userGoldLevel == goldLevel
    }

    fun isGoldLevelSecondary(): Boolean {
        val userGoldLevel = MainApplication.getInstance().session.secondaryTierLevel.uppercase(Locale.ROOT)
        val goldLevel = MemberTierConfig.MemberTier.GOLD.levelName
        return userGoldLevel == goldLevel
    }

    /**
     * True only while the token is still valid and the user is not gold on both tiers.
     */
    fun needsReauth(): Boolean = !isTokenExpired() && !(isGoldLevelPrimary() && isGoldLevelSecondary())
}
