package app.prefs.base2

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.core.MainApplication

/**
 * Preferences kept in the application's default SharedPreferences file.
 */
abstract class DefaultPreferences : BasePreferences() {
    override val pref: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance)
}
