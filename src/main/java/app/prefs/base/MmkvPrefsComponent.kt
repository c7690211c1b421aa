/*
 * Factory for property delegates. Subclasses supply an MMKV store and the SharedPreferences it
 * migrates from, and each factory method binds a key to this component. The typed delegates read
 * and write through mmkv and pull legacy values out of pref the first time a key is missing from
 * MMKV. The default, defaultOf and defaultsTo helpers wrap a nullable delegate in DefaultPref so
 * that the property type becomes non-null.
 */
package app.prefs.base

import android.content.SharedPreferences
import app.mmkv.delegate.BasePref
import app.mmkv.delegate.BooleanPref
import app.mmkv.delegate.DatePref
import app.mmkv.delegate.DefaultPref
import app.mmkv.delegate.FloatPref
import app.mmkv.delegate.IntPref
import app.mmkv.delegate.LocalDatePref
import app.mmkv.delegate.LocalDateTimePref
import app.mmkv.delegate.LongPref
import app.mmkv.delegate.MmkvStringSetDelegate
import app.mmkv.delegate.StringMutableSetPref
import app.mmkv.delegate.StringPref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class MmkvPrefsComponent {
    companion object {
        /**
         * Shared Gson instance used by json() delegates. It is public in the companion because the
         * inline json() body refers to it from call sites.
         */
        val gson = Gson()
    }

    abstract val mmkv: MMKV

    abstract val pref: SharedPreferences

    /**
     * 日期 日期+时间 格式化
     */
    fun date(key: String, format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)) =
        DatePref(this, key, format)

    /**
     * Returns the same DatePref type as date(); only the default pattern differs, adding the time
     * of day.
     */
    fun dateTime(key: String, format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)) =
        DatePref(this, key, format)

    /**
     * key对应的value是对象时,
     * 通过 json 的序列化和反序列化来存储/获取对象实例
     */
    inline fun <reified T> json(
        key: String,
    ): BasePref<T> = object : BasePref<T>(this, key) {
        // Unlike the typed delegates, json() never looks in SharedPreferences. An absent key
        // passes null to fromJson, which Gson returns as null. The reified TypeToken keeps generic
        // arguments such as List<Foo>.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            gson.fromJson(baseMmkvComponent.mmkv.getString(key, null), object : TypeToken<T>() {}.type)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // Writing null stores Gson's text "null", which reads back as null.
            baseMmkvComponent.mmkv.putString(key, gson.toJson(value))
        }
    }

    fun localDate(
        key: String,
        format: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd"),
    ) = LocalDatePref(this, key, format)

    fun localDateTime(
        key: String,
        format: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
    ) = LocalDateTimePref(this, key, format)

    /**
     * 常用的基本类型
     */
    fun boolean(key: String) = BooleanPref(this, key)

    fun float(key: String) = FloatPref(this, key)

    fun int(key: String) = IntPref(this, key)


    fun long(key: String) = LongPref(this, key)

    fun string(key: String) = StringPref(this, key)

    fun stringSet(key: String) = MmkvStringSetDelegate(this, key)

    fun stringMutableSet(key: String) = StringMutableSetPref(this, key)

    /**
     * 使用默认值的委托对象
     */
    infix fun <T> ReadWriteProperty<Any?, T?>.default(value: T) = DefaultPref(this) {
        // The value is captured once, so every null read returns this same instance, including a
        // shared mutable object.
        value
    }

    /**
     * The JvmName avoids a JVM signature clash with the default extension above, which also
     * compiles to default(ReadWriteProperty, Object).
     */
    @JvmName("defaultOf")
    fun <T> default(prop: ReadWriteProperty<Any?, T?>, value: T) = prop.default(value)

    /**
     * The lambda runs on each null read, for example to build a fresh object every time.
     */
    infix fun <T> ReadWriteProperty<Any?, T?>.defaultsTo(value: () -> T) = DefaultPref(this, value)
}
