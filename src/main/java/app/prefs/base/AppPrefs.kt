/*
 * App-wide preferences. Both mmkv and pref are getters, so each access reopens the MMKV instance
 * by ID and reads the settings' SharedPreferences again.
 */
package app.prefs.base

import android.content.SharedPreferences
import app.core.MainApplication
import com.tencent.mmkv.MMKV

/**
 * 应用无关的配置
 */
abstract class AppPrefs : MmkvPrefsComponent() {

    /**
     * Resolved on every delegate call, not cached in a field.
     */
    override val mmkv: MMKV
        get() = MMKV.mmkvWithID("acme-app", MMKV.SINGLE_PROCESS_MODE, "secret")

    override val pref: SharedPreferences
        get() = MainApplication.instance.settings.pref
}
