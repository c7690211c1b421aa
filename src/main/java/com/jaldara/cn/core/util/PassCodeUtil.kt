/*
 * Manages passcode lock state across two stores. App-wide flags, the safety-window timestamp and
 * the attempt counter live in appSharedReference. The passcode itself lives in the encrypted user
 * preferences held in userSharedReference. Enabling or disabling re-creates that encrypted store
 * under a new password and copies every key in PrefsEnv.USER_PREFERENCES_KEYS across before
 * swapping it in, so the previous store must already be set. turnOnPassCode and turnOffPassCode
 * only flip the has_passcode flag and the window timestamp, apart from any re-keying.
 */
package com.jaldara.cn.core.util

import com.securepreferences.SecurePreferences
import com.jaldara.cn.common.env.PrefsEnv
import com.jaldara.cn.core.MobileApp

object PassCodeUtil {
    /**
     * Synchronized on the object, together with the enable and disable methods, so a swap cannot
     * interleave with a re-key.
     */
    @Synchronized
    fun setSecureUserPrefs(app: MobileApp, prefs: SecurePreferences) {
        app.userSharedReference = prefs
    }

    @Synchronized
    fun enablePassCodeForUserPrefs(app: MobileApp, code: String) {
        // The passcode serves as the store's password and is also written inside under
        // string_passcode, where getPassCode reads it.
        val newPrefs = SecurePreferences(app, code, "starbucks-user")
        newPrefs.edit().putString("string_passcode", code).commit()
        // The type comes from the key's text before the first underscore, so boolean_x is copied
        // as a Boolean and any unrecognised prefix falls back to String.
        PrefsEnv.USER_PREFERENCES_KEYS.forEach { key ->
            when (key.split("_")[0]) {
                "string" -> newPrefs.edit().putString(key, app.userSharedReference!!.getString(key, "")).commit()
                "int" -> newPrefs.edit().putFloat(key, app.userSharedReference!!.getFloat(key, 0f)).commit() // int values are copied as floats
                "boolean" -> newPrefs.edit().putBoolean(key, app.userSharedReference!!.getBoolean(key, false)).commit()
                else -> {
                    newPrefs.edit().putString(key, app.userSharedReference!!.getString(key, "")).commit()
                }
            }
        }
        // The app keeps reading the old store until this swap.
        this.setSecureUserPrefs(app, newPrefs)
    }

    @Synchronized
    fun disablePassCodeForUserPrefs(app: MobileApp) {
        val newPrefs = SecurePreferences(app, "secret", "starbucks-user")
        // After disabling, getPassCode returns an empty string instead of null.
        newPrefs.edit().putString("string_passcode", "").commit()
        PrefsEnv.USER_PREFERENCES_KEYS.forEach { key ->
            when (key.split("_")[0]) {
                "string" -> newPrefs.edit().putString(key, app.userSharedReference!!.getString(key, "")).commit()
                "int" -> newPrefs.edit().putFloat(key, app.userSharedReference!!.getFloat(key, 0f)).commit() // int values are copied as floats
                "boolean" -> newPrefs.edit().putBoolean(key, app.userSharedReference!!.getBoolean(key, false)).commit()
                else -> {
                    newPrefs.edit().putString(key, app.userSharedReference!!.getString(key, "")).commit()
                }
            }
        }
        this.setSecureUserPrefs(app, newPrefs)
    }

    fun turnOffPassCode(app: MobileApp) {
        app.appSharedReference.edit().putBoolean("has_passcode", false).commit()
        // Setting the epoch to -1 closes any open safety window.
        this.setPassCodeSafetyWindowEpoch(app, true)
    }

    fun turnOnPassCode(app: MobileApp, code: String) {
        app.appSharedReference.edit().putBoolean("has_passcode", true).commit()
        // Opens the safety window, so isInPassCodeSafetyWindow is true for the next 30 seconds.
        this.setPassCodeSafetyWindowEpoch(app)
    }

    fun setUseFpUnlock(app: MobileApp, unlock: Boolean) {
        app.appSharedReference.edit().putBoolean("boolean_use_fp_to_unlock", unlock).commit()
    }

    fun getUseFpUnlock(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_use_fp_to_unlock", false)
    }

    fun setPassCodeSafetyWindowEpoch(app: MobileApp, reset: Boolean = false) {
        if (reset) {
            app.appSharedReference.edit().putInt("passcode_safety_window_epoch", -1).commit()
        } else {
            // Seconds since the Unix epoch, stored as an Int.
            val now = (System.currentTimeMillis() / 1000).toInt();
            app.appSharedReference.edit().putInt("passcode_safety_window_epoch", now).commit()
        }
    }

    fun isInPassCodeSafetyWindow(app: MobileApp): Boolean {
        val now = (System.currentTimeMillis() / 1000).toInt();
        val epoch = app.appSharedReference.getInt("passcode_safety_window_epoch", -1)

        // -1 means no window; otherwise the window lasts under 30 seconds, e.g. epoch 1000 with
        // now 1029 gives true, and with now 1030 gives false.
        return if (epoch == -1) false else now - epoch < 30
    }

    fun getPassCode(app: MobileApp): String? {
        // Null when the user store is not set or holds no passcode.
        return app.userSharedReference?.getString("string_passcode", null)
    }

    /** The passcode as the older security screens ask for it. */
    fun getSavedPasscode(app: MobileApp): String? = getPassCode(app)

    fun hasPassCode(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("has_passcode", false)
    }

    fun setPassCodeLeftAttempts(app: MobileApp, attempts: Int = 5) {
        // The key spelling must match getPassCodeLeftAttempts; both default to 5 attempts.
        app.appSharedReference.edit().putInt("int_passcode_left_attemps", attempts).commit()
    }

    fun getPassCodeLeftAttempts(app: MobileApp): Int {
        return app.appSharedReference.getInt("int_passcode_left_attemps", 5)
    }
}
