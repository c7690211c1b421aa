/*
 * Lists the display states of a benefit, each carrying the color resource used for its text.
 */
package com.jaldara.cn.ui.account.libra

import com.jaldara.cn.R

enum class RightState private constructor(var textColor: Int) {
    INVISIBLE(R.color.right_disabled_text_color),

    LOCKED(R.color.right_locked_text_color),

    LIGHTED(R.color.right_unlocked_text_color),

    DISABLED(R.color.right_disabled_text_color);

    companion object {

        /**
         * Only the DISABLED and LIGHTED ordinals are matched; every other value, out-of-range ones
         * included, yields LOCKED.
         */
        fun valueOf(value: Int): RightState {
            return if (value == DISABLED.ordinal) {
                DISABLED
            } else if (value == LIGHTED.ordinal) {
                LIGHTED
            } else {
                LOCKED
            }
        }
    }
}
