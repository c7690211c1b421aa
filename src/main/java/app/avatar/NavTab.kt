/*
 * Maps the navigation tabs to integer values and back.
 */
package app.avatar

enum class NavTab(val value: Int) {
    HOME(0),
    STAR_WORLD(1),
    ACCOUNT(2);

    companion object {
        /**
         * Any value not listed, such as 5 or -1, falls back to HOME.
         */
        fun fromValue(value: Int): NavTab {
            return when (value) {
                HOME.value -> HOME
                STAR_WORLD.value -> STAR_WORLD
                ACCOUNT.value -> ACCOUNT
                // default
                else -> HOME
            }
        }
    }
}
