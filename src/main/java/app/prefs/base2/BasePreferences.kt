/*
 * Supplies factories that subclasses use with by to keep each property under one key in the
 * SharedPreferences named by pref. The boolean, number and date delegates read a missing key as
 * null and remove the key when set to null. The default, defaultsTo and fallback wrappers turn
 * such a nullable delegate into one with a default value or chain it to another property. liveData
 * exposes a delegate as LiveData. Delegates keep this BasePreferences rather than the
 * SharedPreferences itself, so they read pref on every get and set and follow a subclass that
 * replaces pref.
 */
package app.prefs.base2

import android.content.SharedPreferences
import app.prefs.delegate.BooleanPreference
import app.prefs.delegate.DatePreference
import app.prefs.delegate.DefaultPreference
import app.prefs.delegate.FallbackProperty
import app.prefs.delegate.FloatPreference
import app.prefs.delegate.IntPreference
import app.prefs.delegate.LiveDataAdapter
import app.prefs.delegate.LiveDataWithDefault
import app.prefs.delegate.LocalDatePreference
import app.prefs.delegate.LocalDateTimePreference
import app.prefs.delegate.LongPreference
import app.prefs.delegate.PreferenceProperty
import app.prefs.delegate.StringMutableSetPreference
import app.prefs.delegate.StringPreference
import app.prefs.delegate.StringSetPreference2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

abstract class BasePreferences {
    /**
     * Read afresh on each delegate access, so a subclass may declare it as a var and swap the
     * store at run time.
     */
    abstract val pref: SharedPreferences

    fun boolean(key: String): BooleanPreference =
        BooleanPreference(this, key)

    /**
     * The default pattern keeps only year, month and day, so any time of day is dropped on write
     * and read back as the start of that day.
     */
    fun date(
        key: String,
        format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    ): DatePreference =
            DatePreference(this, key, format)

    /**
     * Same storage as date, but the default pattern keeps seconds, so only milliseconds are lost
     * on a round trip.
     */
    fun dateTime(
        key: String,
        format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    ): DatePreference =
        DatePreference(this, key, format)

    /**
     * Writes pass through unchanged; only reads substitute the constant. For example, int("count")
     * default 0 reads 0 until a value is stored, and reads 0 again after null is assigned.
     */
    infix fun <T> ReadWriteProperty<Any, T?>.default(value: T): DefaultPreference<T> =
        DefaultPreference(this) { value }

    /**
     * JvmName is needed because the extension above compiles to the same JVM signature, with the
     * receiver as first parameter.
     */
    @JvmName("defaultOf")
    fun <T> default(prop: ReadWriteProperty<Any, T?>, value: T): DefaultPreference<T> = prop.default(value)

    /**
     * Unlike default, the lambda runs on every read that finds no stored value, so the default may
     * be computed or change over time.
     */
    infix fun <T> ReadWriteProperty<Any, T?>.defaultsTo(value: () -> T): DefaultPreference<T> =
        DefaultPreference(this, value)

    @JvmName("defaultsToOf")
    fun <T> defaultsTo(prop: ReadWriteProperty<Any, T?>, value: () -> T): DefaultPreference<T> = prop.defaultsTo(value)

    /**
     * When this delegate is empty, reads come from the given property; FallbackProperty copies
     * that value over and clears the property on the next write.
     */
    infix fun <T> ReadWriteProperty<Any, T?>.fallback(property: KMutableProperty0<T?>): FallbackProperty<T> =
        FallbackProperty(this, property)

    @JvmName("fallbackOf")
    fun <T> fallback(prop: ReadWriteProperty<Any, T?>, property: KMutableProperty0<T?>): FallbackProperty<T> = prop.fallback(property)

    fun float(key: String): FloatPreference =
        FloatPreference(this, key)

    /**
     * Each read of a property declared through this builds a new LiveDataAdapter-backed LiveData.
     */
    val <T> PreferenceProperty<T>.liveData: LiveDataAdapter<T>
        get() = LiveDataAdapter(this)

    fun int(key: String): IntPreference =
        IntPreference(this, key)

    fun localDate(
        key: String,
        format: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    ): LocalDatePreference =
        LocalDatePreference(this, key, format)

    fun localDateTime(
        key: String,
        format: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    ): LocalDateTimePreference =
        LocalDateTimePreference(this, key, format)

    fun long(key: String): LongPreference =
        LongPreference(this, key)

    fun string(key: String): StringPreference =
        StringPreference(this, key)

    @Suppress("unused")
    fun stringSet(key: String): StringSetPreference2 =
        StringSetPreference2(this, key)

    fun stringMutableSet(key: String): StringMutableSetPreference =
        StringMutableSetPreference(this, key)

    /**
     * Keeps any type as a Gson JSON string. Reified T lets TypeToken capture the full generic
     * type, such as List<String>, which a class literal would lose. Because the function is
     * inline, the anonymous delegate is built in the caller, which is why PreferenceProperty's
     * constructor is PublishedApi.
     */
    inline fun <reified T: Any?> json(key: String): PreferenceProperty<T> =
        object : PreferenceProperty<T>(this, key) {
            // An absent key passes a null string to Gson, which reads it as null.
            override fun getValue(thisRef: Any, property: KProperty<*>): T =
                gson.fromJson(pref.getString(key, null), object : TypeToken<T>() {}.type)

            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
                // apply updates the in-memory map at once and writes to disk in the background.
                pref.edit().putString(key, gson.toJson(value)).apply()
            }
        }

    @Suppress("unused")
    fun <T: Any?> LiveDataAdapter<T>.default(value: T): LiveDataWithDefault<T> =
        LiveDataWithDefault(prop) { value }

    @Suppress("unused")
    fun <T: Any?> LiveDataAdapter<T>.defaultsTo(value: () -> T): LiveDataWithDefault<T> =
        LiveDataWithDefault(prop, value)

    companion object {
        // One Gson instance is shared by every json delegate of every subclass.
        val gson = Gson()
    }
}
