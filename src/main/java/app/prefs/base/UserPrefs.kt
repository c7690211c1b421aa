/*
 * User-scoped preferences whose MMKV instance and session SharedPreferences are fetched once, when
 * the object is created.
 */
package app.prefs.base

import android.content.SharedPreferences
import app.core.MainApplication
import com.tencent.mmkv.MMKV

/**
 *  用户相关的偏好配置
 */
abstract class UserPrefs : MmkvPrefsComponent() {
    override val mmkv: MMKV = MMKV.mmkvWithID("acme-user", MMKV.SINGLE_PROCESS_MODE, "secret")

    /**
     * Requires MainApplication.instance and its session to be ready at construction.
     */
    override val pref: SharedPreferences = MainApplication.instance.session.pref

}
