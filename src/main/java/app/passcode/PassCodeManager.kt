/*
 * Gives the launcher and the view model access to the passcode settings held in app preferences,
 * and to the code kept on the app session.
 */
package app.passcode

import app.core.MainApplication
import app.prefs.AppPreferences

object PassCodeManager {

    val store: AppPreferences by lazy { MainApplication.instance.settings }

    val isEnabled: Boolean get() = store.userPreferenceHasPasscode

    fun getStoredCode(app: MainApplication): String? {
        return app.session.passcode
    }

    var retryCount: Int
        get() = store.passcodeLeftAttempts
        set(value) {
            store.passcodeLeftAttempts = value
        }

    val isSessionValid: Boolean
        get() = store.useFpToUnlock

    /**
     * Stores -1 when reset, otherwise the current time in whole seconds truncated to Int, so
     * 12_345_678 ms becomes 12_345.
     */
    fun updateLockTime(reset: Boolean = false) {
        if (reset) {
            // 重置锁定时间
            store.passcodeWindowEpoch = -1
        } else {
            // 更新最近的锁定时间（秒）
            val now = (System.currentTimeMillis() / 1000L).toInt()
            store.passcodeWindowEpoch = now
        }
    }

}
