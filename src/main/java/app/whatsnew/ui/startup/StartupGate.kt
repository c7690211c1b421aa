package app.whatsnew.ui.startup

interface StartupGate {
    class FlagHolder { companion object { val instance = FlagHolder() } }

    companion object {
        /**
         * Evaluated once, when the companion is initialized, which also creates
         * FlagHolder.instance.
         */
        val begin: Boolean = begin()

        fun begin(): Boolean {
            // touches FlagHolder so that its instance gets created
            val holder = FlagHolder.instance
            return true
        }
    }
}
