package app.prefs.delegate

import app.prefs.base2.BasePreferences
import kotlin.properties.ReadWriteProperty

// base delegate for a value stored under a key in a BasePreferences
abstract class PreferenceProperty<T> @PublishedApi internal constructor(
    @Suppress("MemberVisibilityCanBePrivate")
    val basePreferences: BasePreferences,

    val key: String
) : ReadWriteProperty<Any, T>
