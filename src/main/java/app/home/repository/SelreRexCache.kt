/*
 * Keeps the star-news cache and the system-notification prompt state in MMKV, using property
 * delegates on a singleton preferences object. The two news properties and the tips map each store
 * a Gson JSON string under a fixed key. When MMKV lacks that key, a read copies the legacy
 * SharedPreferences string into MMKV, deletes it from SharedPreferences and then parses it, so the
 * move happens on the first read. Malformed JSON reads as null rather than throwing.
 * markSystemNotificationShown records a flag and the current time, and
 * shouldShowSystemNotificationAgain is true when the prompt was never shown, or when at least 90
 * whole days lie between the stored time and now in either direction.
 */
package app.home.repository

import app.prefs.base.AppPrefs
import app.prefs.base.MmkvPrefsComponent
import app.mmkv.delegate.BasePref
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.absoluteValue
import kotlin.reflect.KProperty
import com.google.gson.JsonSyntaxException

/**
 * Star News Cache
 * 星闻本地缓存工具
 */
object SelreRexCache : AppPrefs() {

    private val hasShownSystemNotificationDelegate = default(boolean("has_shown_system_notification"), false)
    /**
     * Within this object only markSystemNotificationShown writes it, and it stays false until that
     * first call.
     */
    var hasShownSystemNotification: Boolean by hasShownSystemNotificationDelegate

    /**
     * Each read parses a new object from the stored JSON, so no in-memory copy is kept between
     * reads.
     */
    var cachedSelreRex: SelreRex? by object : BasePref<SelreRex?>(
        baseMmkvComponent = SelreRexCache,
        key = "cached_star_news"
    ) {
        override fun getValue(thisRef: Any?, property: KProperty<*>): SelreRex? {
            return if (baseMmkvComponent.mmkv.contains("cached_star_news")) {
                baseMmkvComponent.mmkv.decodeString("cached_star_news", null)
                    ?.let { json ->
                        try {
                            // Stored text null, which Gson writes for a null value, parses to null
                            // here, so a cleared property reads back as null.
                            MmkvPrefsComponent.gson.fromJson<Any>(
                                json,
                                object : TypeToken<SelreRex>() {}.type
                            ) as? SelreRex
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
            } else {
                // 兼容之前 SharedPreferences 的数据
                baseMmkvComponent.pref.getString("cached_star_news", null)
                    .also {
                        // This runs before parsing, so the legacy string is moved to MMKV even if
                        // it later fails to parse.
                        baseMmkvComponent.mmkv.encode("cached_star_news", it)
                        // apply() writes the removal asynchronously, and later reads use the MMKV
                        // copy made just before.
                        baseMmkvComponent.pref.edit().remove("cached_star_news").apply()
                    }
                    ?.let { json ->
                        try {
                            MmkvPrefsComponent.gson.fromJson<Any>(
                                json,
                                object : TypeToken<SelreRex>() {}.type
                            ) as? SelreRex
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
            }
        }

        // Any value is written as JSON, and a null value is stored as the text null. The key
        // therefore stays present, and later reads skip the migration branch.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: SelreRex?) {
            baseMmkvComponent.mmkv.encode(
                "cached_star_news",
                MmkvPrefsComponent.gson.toJson(value)
            )
        }

    }

    /**
     * Uses the same storage scheme as cachedSelreRex under its own key, with a list TypeToken so
     * that Gson builds SelreRex elements rather than generic maps.
     */
    var cachedSelreRexList: List<SelreRex>? by object : BasePref<List<SelreRex>?>(
        baseMmkvComponent = SelreRexCache,
        key = "cached_star_news_list"
    ) {

        override fun getValue(thisRef: Any?, property: KProperty<*>): List<SelreRex>? {
            return if (baseMmkvComponent.mmkv.contains("cached_star_news_list")) {
                baseMmkvComponent.mmkv.decodeString("cached_star_news_list", null)?.let { json ->
                    try {
                        // The cast to List<SelreRex> is not checked at runtime, so the element
                        // type depends entirely on the TypeToken passed to Gson.
                        MmkvPrefsComponent.gson.fromJson<Any>(
                            json,
                            object : TypeToken<List<SelreRex>>() {}.type
                        ) as? List<SelreRex>
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            } else {
                // 兼容之前 SharedPreferences 的数据
                baseMmkvComponent.pref.getString("cached_star_news_list", null)
                    .also {
                        baseMmkvComponent.mmkv.encode("cached_star_news_list", it)
                        baseMmkvComponent.pref.edit().remove("cached_star_news_list").apply()
                    }
                    ?.let { json ->
                        try {
                            MmkvPrefsComponent.gson.fromJson<Any>(
                                json,
                                object : TypeToken<List<SelreRex>>() {}.type
                            ) as? List<SelreRex>
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<SelreRex>?) {
            baseMmkvComponent.mmkv.encode(
                "cached_star_news_list",
                MmkvPrefsComponent.gson.toJson(value)
            )
        }


    }

    /**
     * The property is declared non-null while the inner getter returns a nullable map, and default
     * gets an empty mutable map as its second argument. A map read from storage is a fresh parse,
     * so changes to it persist only when the whole map is assigned back.
     */
    var secondFloorTipsShowed: Map<String, String> by default(object :
        BasePref<Map<String, String>?>(
            baseMmkvComponent = SelreRexCache,
            key = "second_floor_tips_showed"
        ) {

        override fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Map<String, String>? {
            return if (baseMmkvComponent.mmkv.contains("second_floor_tips_showed")) {
                baseMmkvComponent.mmkv.decodeString("second_floor_tips_showed", null)?.let { json ->
                    try {
                        MmkvPrefsComponent.gson.fromJson<Any>(
                            json,
                            object : TypeToken<Map<String, String>>() {}.type
                        ) as? Map<String, String>
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            } else {
                // 兼容之前 SharedPreferences 的数据
                baseMmkvComponent.pref.getString("second_floor_tips_showed", null)
                    .also {
                        baseMmkvComponent.mmkv.encode("second_floor_tips_showed", it)
                        baseMmkvComponent.pref.edit().remove("second_floor_tips_showed").apply()
                    }
                    ?.let { json ->
                        try {
                            MmkvPrefsComponent.gson.fromJson<Any>(
                                json,
                                object : TypeToken<Map<String, String>>() {}.type
                            ) as? Map<String, String>
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
            }
        }

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Map<String, String>?
        ) {
            baseMmkvComponent.mmkv.encode(
                "second_floor_tips_showed",
                MmkvPrefsComponent.gson.toJson(value)
            )
        }
    }, mutableMapOf())

    private val lastShownSystemNotificationTimeDelegate = default(
        localDateTime(
            "last_show_system_notification_time"
            // 系统通知点从未显示过
        ), null
    )
    /**
     * This is the start point of the 90-day interval in shouldShowSystemNotificationAgain.
     * markSystemNotificationShown overwrites it on every call, so the interval restarts from the
     * latest showing.
     */
    var lastShownSystemNotificationTime: LocalDateTime? by lastShownSystemNotificationTimeDelegate

    /**
     * Call this each time the notification prompt is shown. For example, a check 89 days later
     * gives 89 and false, while a check at 90 days gives true. Because the difference is taken as
     * an absolute value, a stored time 95 days ahead of the clock also gives true.
     */
    fun markSystemNotificationShown() {
        // The guard skips the write when the flag is already true.
        if (!hasShownSystemNotification) {
            hasShownSystemNotification = true
        }
        lastShownSystemNotificationTime = LocalDateTime.now()
    }

    /**
     * 是否应该再次显示系统通知
     * 首次全部显示，否则超过3个月再次显示
     */
    fun shouldShowSystemNotificationAgain(): Boolean =
        !hasShownSystemNotification ||
                (hasShownSystemNotification && Duration.between(
                    lastShownSystemNotificationTime,
                    LocalDateTime.now()
                ).toDays()
                    .absoluteValue >= 90)
}
