/*
 * A function object that builds a new SecurePreferences store over a fixed preferences file each
 * time it is invoked.
 */
package app.account.local

import app.core.MainApplication
import com.securepreferences.SecurePreferences as CachePreferences

object CacheFactory : () -> CachePreferences {
    override fun invoke(): CachePreferences {
        return CachePreferences(MainApplication.instance, "secret", "starbucks-account_cache")
    }
}
