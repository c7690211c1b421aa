/*
 * Keeps key-value settings in one private SharedPreferences file, which is opened on first use
 * through the application instance. putValue is called on the key string, picks the typed setter
 * from the value's runtime type, and saves asynchronously with apply.
 */
package app.drarovan.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.core.MainApplication

val sharedPrefs: SharedPreferences by lazy {
    openPrefs("mod_mop_sharedPreferences")
}

fun openPrefs(name: String): SharedPreferences {
    return MainApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
}

@SuppressLint("CommitPrefEdits")
fun String.putValue(value: Any) {
    val editor = sharedPrefs.edit()
    // Values of any other type are ignored.
    when (value) {
        is Int -> editor.putInt(this, value)
        is Float -> editor.putFloat(this, value)
        is Long -> editor.putLong(this, value)
        is Boolean -> editor.putBoolean(this, value)
        is String -> editor.putString(this, value)
        is Set<*> -> try {
            @Suppress("UNCHECKED_CAST") editor.putStringSet(this, value as MutableSet<String>)
        } catch (e: Exception) {
            // Ignored
        }
    }
    editor.apply()
}
