/*
 * Picks a color from the session loyalty tier in upper case: grey for WELCOME, green for GREEN,
 * and gold for any other value.
 */
package app.common.request

import com.jaldara.cn.drarovan.R
import app.core.MainApplication
import app.service.config.MemberTierConfig

internal object ThemeColorHelper {
    fun getThemeColorRes(): Int = with(MainApplication.get().session.loyaltyTier.uppercase()) {
        when {
            this == MemberTierConfig.MemberTier.WELCOME.upperLevelName -> R.color.drarovan_star_grey
            this == MemberTierConfig.MemberTier.GREEN.upperLevelName -> R.color.appres_starbucks_app_green
            else -> R.color.appres_rewards_gold
        }
    }
}
