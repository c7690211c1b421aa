/*
 * Keeps the app's shared preferences behind a lazily resolved handle and uses it to store whether
 * the seasonal announcement was shown, next to a check against a fixed cut-off time.
 */
package app.analytics.mod

import android.app.Application
import android.content.SharedPreferences
import app.core.MainApplication
import java.text.SimpleDateFormat
import java.util.Date

/**
 * This is resolved on the first getPrefs call, so MainApplication must be ready before then.
 */
private val lazyPrefs = lazy {
    MainApplication.get().settings.pref
}
fun getPrefs(): SharedPreferences = lazyPrefs.value

@Suppress("NOTHING_TO_INLINE")
inline fun Application.isBeforeCnyDeadline(): Boolean {
    val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    val countLimitTime = sdf.parse("2019/02/17 23:59:59")
    val currentTime = Date()

    return currentTime.time < countLimitTime.time
}

var Application.isCnyAnnouncementShown: Boolean
    get() = getPrefs().getBoolean("boolean_is_is_cny_announcement_showed", false)
    set(value) = getPrefs().edit()
            .putBoolean("boolean_is_is_cny_announcement_showed", value)
            .apply()
