/*
 * Reads the low-balance threshold from the application's settings preferences, which are resolved
 * lazily on first access; it is 50 when unset.
 */
package app.home.util

import android.content.SharedPreferences
import app.core.MainApplication

object LowBalanceConfig {

    val preferences: SharedPreferences by lazy {
        with(MainApplication.instance) {
            settings.pref
        }
    }

    /**
     * 余额阈值
     */
    fun getLowBalanceAmount() = preferences.getInt("low_balance_amount", 50)
}
