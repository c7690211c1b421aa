package app.sso.security.fingerprint

import app.core.MainApplication
import java.time.LocalDateTime

/**
 * The fingerprint sign-in's lock-out state, kept in the app settings: a failure locks fingerprint
 * use for a minute; it is active again once that has passed.
 */
object StateHolder {
    fun setFailureTime(time: LocalDateTime) {
        MainApplication.instance.settings.lastFpFailureTime = time
    }

    fun isInActiveState(): Boolean = MainApplication.instance.settings.isFpLockoutExpired()
}
