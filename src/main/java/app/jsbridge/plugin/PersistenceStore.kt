package app.jsbridge.plugin

import app.prefs.base.UserPrefs

/**
 * Keeps page-supplied strings in mmkv under keys prefixed with "h5", so key "token" is stored as
 * "h5token".
 */
object PersistenceStore : UserPrefs() {

  fun readValue(key: String, fallback: String? = null): String? {
    return mmkv.decodeString("h5$key", fallback)
  }

  // A null value removes the stored entry
  fun writeValue(key: String, value: String?) {
    val storageKey = "h5$key"
    if (value?.let { mmkv.encode(storageKey, it) } == null) {
      mmkv.remove(storageKey)
    }
  }

  fun removeValue(key: String): Boolean {
    val storageKey = "h5$key"
    // Returns true only when an entry existed and was removed; a missing key gives false.
    return if (mmkv.contains(storageKey)) {
      mmkv.remove(storageKey)
      true
    } else {
      false
    }
  }
}
