/*
 * Groups member tier display settings: two spend ranges, a tier enum holding a name, points and
 * resource ids, and an extension that picks a star icon for each tier.
 */
package app.service.config

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jaldara.cn.services.R

object MemberTierConfig {
    /**
     * Both ends are inclusive, so 5.99 is low and 6.0 is mid.
     */
    val lowSpendRange = 0.0..5.99
    val midSpendRange = 6.0..10.99

    /**
     * A null receiver gets the WELCOME icon, so callers need no null check.
     */
    fun MemberTier?.getIconResId(): Int = when (this) {
        MemberTier.WELCOME -> R.drawable.icon_star_welcome
        MemberTier.GREEN -> R.drawable.icon_star_green
        MemberTier.GOLD -> R.drawable.icon_star_gold
        null -> R.drawable.icon_star_welcome
    }

    enum class MemberTier(
        val levelName: String,
        val points: Float,
        @ColorRes val starColor: Int,
        @StringRes val displayName: Int,
        @ColorRes val textColor: Int
    ) {
        WELCOME("WELCOME", 0f, R.color.white_100, R.string.welcome_level, R.color.black_level),
        GREEN("GREEN", 4f, R.color.msr_green, R.string.green_level, R.color.white_100),
        GOLD("GOLD", 16f, R.color.msr_gold, R.string.gold_level, R.color.white_100);

        /**
         * Upper-cases levelName on each read.
         */
        val upperLevelName: String
            get() = levelName.uppercase()

        /**
         * Fixed per tier and set apart from points: GOLD gives 9 and GREEN gives 16.
         */
        val badgeCount: Int
            get() = when (this) {
                WELCOME -> 4
                GREEN -> 16
                GOLD -> 9
            }

        companion object
    }
}
