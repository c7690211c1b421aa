/*
 * Wraps passcode state kept in AppPreferences, plus the passcode held on the app session.
 */
package app.account.profile

import app.core.MainApplication
import app.prefs.AppPreferences

object SecretSessionManager {
    /**
     * Settings are fetched only on first access, so MainApplication must already exist by then.
     */
    private val storageLazy = lazy { MainApplication.getInstance().settings }

    val storage: AppPreferences
        get() {
            return storageLazy.value
        }
    val isLocked: Boolean get() = storage.userPreferenceHasPasscode
    fun getSecret(app: MainApplication): String? = app.session.passcode
    val failCount: Int get() = storage.passcodeLeftAttempts
    val isTemporarilyBlocked: Boolean get() = storage.useFpToUnlock
    
    fun setFailCount(count: Int) {
        storage.passcodeLeftAttempts = count
    }

    /**
     * With reset the value written is -1. Otherwise it is the current epoch seconds, truncated to
     * Int.
     */
    fun setLockedUntil(reset: Boolean = false) {
        storage.passcodeWindowEpoch = if (reset) {
            -1
        } else {
            // Current time in epoch seconds
            (System.currentTimeMillis() / 1000).toInt()
        }
    }
    
    fun setBiometricEnabled(enabled: Boolean) {
        storage.useFpToUnlock = enabled
    }

    /**
     * Synchronized on the object, so the stored and in-memory passcode writes of saveSecret and
     * clearSecret do not interleave.
     */
    @Synchronized
    fun saveSecret(app: MainApplication, code: String) {
        app.session.storePasscode(code)
        app.session.passcode = code
    }

    @Synchronized
    fun clearSecret(app: MainApplication) {
        app.session.storePasscode("secret")
        app.session.passcode = null
    }
    
    /**
     * Sets the passcode flag and stamps the window epoch with the current time. unlock reverses
     * both.
     */
    fun lockAccount(app: MainApplication, code: String) {
        val storage = storage
        storage.userPreferenceHasPasscode = true
        setLockedUntil(false)
    }
    
    fun unlock() {
        val storage = storage
        storage.userPreferenceHasPasscode = false
        setLockedUntil(true)
    }
}
