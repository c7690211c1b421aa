package app.pickup.settings

import app.core.MainApplication

/**
 * Whether the user has been through the onboarding guide, where the membership consent is given.
 * The launch screen opens onboarding until it is recorded; the guide records it on skip and on
 * join alike. Kept in the app settings, so it survives restarts.
 */
object ConsentManager {

    private const val KEY_USER_GUIDE_SHOWN = "boolean_user_guide_shown"

    fun isAgreed(): Boolean =
        MainApplication.instance.settings.pref.getBoolean(KEY_USER_GUIDE_SHOWN, false)

    fun setUserGuideShown(shown: Boolean) {
        MainApplication.instance.settings.pref.edit().putBoolean(KEY_USER_GUIDE_SHOWN, shown).apply()
    }
}
