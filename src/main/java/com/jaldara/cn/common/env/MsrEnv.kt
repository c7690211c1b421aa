package com.jaldara.cn.common.env

/**
 * Membership (MSR) tiers and their star thresholds.
 */
object MsrEnv {

    /**
     * points: the stars needed to reach the tier.
     */
    enum class LEVEL(val points: Int) {
        WELCOME(0),
        GREEN(5),
        GOLD(25);

        /** The name as the APIs and prefs store it, upper case. */
        val upperCaseName: String
            get() = name.uppercase()

        /** The same, as the older callers ask for it. */
        @JvmName("upperCaseNameOf")
        fun getUpperCaseName(): String = upperCaseName

        /** The tier's star colour (a colour resource), as the program's MemberTier gives it. */
        val starColor: Int
            get() = app.service.config.MemberTierConfig.MemberTier.valueOf(name).starColor

        /** The tier's shown name (a string resource), as the program's MemberTier gives it. */
        val displayName: Int
            get() = app.service.config.MemberTierConfig.MemberTier.valueOf(name).displayName

        /** Stars needed to reach the next tier (gold stays at its own threshold). */
        fun toNextStep(): Int = when (this) {
            WELCOME -> GREEN.points
            GREEN -> GOLD.points
            GOLD -> GOLD.points
        }

        companion object {
            /** The tier at the given ordinal (styleable attributes store ordinals). */
            @JvmStatic
            fun valueOf(ordinal: Int): LEVEL = values()[ordinal]
        }
    }

    @JvmField
    val DEFAULT_LEVEL = LEVEL.WELCOME

    /** Green stars after an order: first band. */
    @JvmField
    val GREEN_LEVEL_PORTION_1 = 0..10

    /** Green stars after an order: second band (the rest up to gold is the third). */
    @JvmField
    val GREEN_LEVEL_PORTION_2 = 11..20
}
