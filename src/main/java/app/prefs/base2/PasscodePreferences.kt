/*
 * Gives subclasses the BasePreferences delegates over an encrypted SecurePreferences file instead
 * of the app-wide store. Since delegates read pref on each access, resetPasscode reopens the same
 * file under a new passcode and every delegate follows it. storePasscode instead passes the new
 * passcode to the open store's handlePasswordChange.
 */
package app.prefs.base2

import android.content.Context
import androidx.core.content.edit
import com.securepreferences.SecurePreferences

/**
 * Preferences kept in a [SecurePreferences] file that is opened with a passcode.
 */
abstract class PasscodePreferences(
    val context: Context,
    defaultPasscode: String,
    private val filename: String
) : BasePreferences() {
    override var pref: SecurePreferences = SecurePreferences(context, defaultPasscode, filename)

    fun clearPrefs() {
        pref.edit { clear() }
    }

    fun resetPasscode(passcode: String) {
        pref = SecurePreferences(context, passcode, filename)
    }

    fun storePasscode(pass: String) {
        pref.handlePasswordChange(pass, context)
    }
}
