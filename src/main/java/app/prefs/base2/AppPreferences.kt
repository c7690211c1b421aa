/*
 * Backs the delegate factories with the SharedPreferences held in MainApplication's settings, read
 * once at construction.
 */
package app.prefs.base2

import android.content.SharedPreferences
import app.core.MainApplication

abstract class AppPreferences : BasePreferences() {
    override var pref: SharedPreferences =
        MainApplication.instance.settings.pref
}
