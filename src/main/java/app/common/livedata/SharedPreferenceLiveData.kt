/*
 * Exposes one SharedPreferences entry as LiveData, reloading it with the supplied loader while it
 * has active observers. Each load runs in a GlobalScope coroutine on the default dispatcher, off
 * the main thread, so results reach observers through postValue. The change listener is registered
 * in onActive and removed in onInactive.
 */
package app.common.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.securepreferences.SecurePreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SharedPreferenceLiveData<T>(
    val prefs: SharedPreferences, val key: String,
    val loadFromPreferences: SharedPreferences.(key: String) -> T
) :
    LiveData<T>() {
    private val normalizedKey =  SecurePreferences.hashPrefKey(key)
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key || changedKey == normalizedKey) {
                GlobalScope.launch {
                    val value = prefs.loadFromPreferences(key)
                    postLoadedValue(value)
                }
            }
        }

    override fun onActive() {
        super.onActive()
        prefs.registerOnSharedPreferenceChangeListener(listener)
        GlobalScope.launch {
            val value = prefs.loadFromPreferences(key)
            postLoadedValue(value)
        }
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }

    private fun postLoadedValue(value: T) {
        postValue(value)
    }
}
