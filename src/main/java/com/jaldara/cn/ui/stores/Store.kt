/*
 * Store turns one store JSON record into a model: the init block reads the nested "store",
 * "address", "coordinates", hours, features and time-zone objects, and builds display strings
 * through StoresUtil. The raw JSON is kept so writeToIntent and the Intent constructor can pass a
 * store between screens as an extra under CLASS_ID. Distance helpers measure straight-line
 * distance to latlng with AMapUtils. isOpen reads today's regularHours entry in the store's own
 * time zone, which comes from currentTimeOffset in minutes. Equality and hashing use id alone.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import android.content.Intent

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.util.StoresUtil

import java.util.Calendar
import java.util.TimeZone

import kotlin.math.abs

class Store(json: JsonObject, ctx: Context) {

    companion object {
        val CLASS_ID = "STORE"
        val MONDAY = "monday"
        val TUESDAY = "tuesday"
        val WEDNESDAY = "wednesday"
        val THURSDAY = "thursday"
        val FRIDAY = "friday"
        val SATURDAY = "saturday"
        val SUNDAY = "sunday"
        /**
         * Maps Calendar DAY_OF_WEEK numbers to the day keys of regularHours; isOpen's non-null
         * assertion needs all seven days present.
         */
        val CalendarDayOfWeek = mapOf(
                Calendar.MONDAY to MONDAY,
                Calendar.TUESDAY to TUESDAY,
                Calendar.WEDNESDAY to WEDNESDAY,
                Calendar.THURSDAY to THURSDAY,
                Calendar.FRIDAY to FRIDAY,
                Calendar.SATURDAY to SATURDAY,
                Calendar.SUNDAY to SUNDAY
        )

        fun toList(stores: JsonArray, ctx: Context) = stores.map { Store(it.asJsonObject, ctx) }
    }

    lateinit var rawJSON: JsonObject
    lateinit var mCtx: Context
    lateinit var coordinates: JsonObject
    lateinit var storeNumber: String
    lateinit var id: String
    lateinit var city: String
    lateinit var nameStr: String
    lateinit var openTimeStr: String
    lateinit var addressStr: String
    /**
     * Read from coordinates on every access, so coordinates must be set before latlng, which init
     * does.
     */
    val latitude: Double
        get() = coordinates["latitude"].asDouble
    val longitude: Double
        get() = coordinates["longitude"].asDouble
    lateinit var latlng: LatLng
    val latLngPoint: LatLonPoint
        get() = LatLonPoint(latitude, longitude)
    lateinit var phoneStr: String
    lateinit var cityAndPostalCodeStr: String
    var regularHours: JsonObject?
    lateinit var storeFeatures: List<StoreFeature>
    /**
     * Offset from GMT in minutes; it stays -1 only until init reads timeZoneInfo.
     */
    var currentTimeOffset: Int

    class StoreFeature(val code: String, val name: String) {
        constructor(json: JsonObject) : this(json["code"].asString, json["name"].asString)

        companion object {
            fun asList(json: JsonArray): List<StoreFeature> = json.map { StoreFeature(it.asJsonObject) }
        }
    }


    /**
     * JsonObject.get returns null for a missing key, so any absent field makes the accessor chains
     * here throw and no Store is built.
     */
    init {
        currentTimeOffset = -1
        rawJSON = json
        val store = json["store"].asJsonObject
        val address = store["address"].asJsonObject
        mCtx = ctx
        coordinates = store["coordinates"].asJsonObject
        storeNumber = store["storeNumber"].asString
        id = store["id"].asString
        city = address["city"].asString
        nameStr = store["name"].asString
        openTimeStr = StoresUtil.getStoreOpenTimeText(ctx, store)
        addressStr = StoresUtil.getStoreAddressText(address)
        latlng = LatLng(latitude, longitude)
        phoneStr = StoresUtil.getPhoneNumberText(ctx, store)
        cityAndPostalCodeStr = StoresUtil.getCityAndPostalCodeText(address)
        // An explicit JSON null becomes Kotlin null, and every hour lookup then yields null.
        regularHours = if (store["regularHours"] is JsonNull) null else store["regularHours"].asJsonObject
        storeFeatures = StoreFeature.asList(store["features"].asJsonArray)
        currentTimeOffset = store["timeZoneInfo"].asJsonObject["currentTimeOffset"].asInt


    }

    // construct store from intent data
    constructor(i: Intent, ctx: Context) : this(JsonParser().parse(i.extras.getString(CLASS_ID)).asJsonObject, ctx)

    /**
     * Compares by id only, matching hashCode, so two records with the same id count as one store
     * in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Store) {
            if (this.id == other.id) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "<${id},${nameStr}>"
    }

    fun writeToIntent(i: Intent) {
        i.putExtra(Store.CLASS_ID, rawJSON.toString())
    }

    fun getDistanceStr(location: LatLng, ctx: Context) = StoresUtil.getDistanceTextByCalculation(ctx, location, latlng)

    fun getDistance(location: LatLng) = AMapUtils.calculateLineDistance(location, latlng)

    fun getDistanceStr(location: AMapLocation, ctx: Context) = getDistanceStr(toLatLng(location), ctx)

    fun getDistance(location: AMapLocation) = getDistance(toLatLng(location))

    private fun toLatLng(location: AMapLocation) = LatLng(location.latitude, location.longitude)

    // Get the hour object for the day of week
    fun getHourObject(dayOfWeek: String) = regularHours?.get(dayOfWeek)?.asJsonObject

    /**
     * Each missing side becomes "unknown", so a store without regularHours gives "unknown -
     * unknown".
     */
    fun getOpenTimeDetailText(dayOfWeek: String): String {
        val start = getOpenTime(dayOfWeek)?.let { toAMPMTimeText(it) } ?: "unknown"
        val end = getCloseTime(dayOfWeek)?.let { toAMPMTimeText(it) } ?: "unknown"
        return "$start - $end"
    }

    // Parse the hours
    private fun getOpenTime(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("openTime")?.asString

    private fun getCloseTime(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("closeTime")?.asString

    /**
     * A missing flag means not open all day.
     */
    private fun open24Hours(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("open24Hours")?.asBoolean ?: false

    /**
     * A missing flag counts as open, so isOpen goes on to check the times.
     */
    private fun openOnDay(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("open")?.asBoolean ?: true

    /**
     * Splits the minute offset into hours and minutes, e.g. 480 gives "GMT+0800" and -330 gives
     * "GMT-0530".
     */
    private fun getTimeZoneId(): String {
        val sign = if (currentTimeOffset >= 0) "+" else "-"
        val hour = abs(currentTimeOffset) / 60
        val minute = abs(currentTimeOffset) % 60
        return "GMT$sign%02d%02d".format(hour, minute)
    }

    /**
     * Converts "HH:MM:SS" to minutes past midnight and drops the seconds, e.g. "09:30:00" gives
     * 570.
     */
    private fun timeToInt(time: String): Int {
        val vars = time.split(":").map { it.toInt() }
        assert(vars.size == 3)
        return vars[0] * 60 + vars[1]
    }

    /**
     * Checks in this order: open all day, closed that day, missing times, then whether the current
     * minute lies between the opening and closing minutes.
     */
    fun isOpen(): Boolean {

        val timeZone = TimeZone.getTimeZone(getTimeZoneId())

        val calendar = Calendar.getInstance(timeZone)
        val dayOfWeek = CalendarDayOfWeek[calendar.get(Calendar.DAY_OF_WEEK)]!!

        if (open24Hours(dayOfWeek)) {
            return true
        }

        if (!openOnDay(dayOfWeek)) {
            return false
        }

        var open: Int?
        var close: Int?
        var current: Int?

        with(listOf(getOpenTime(dayOfWeek), getCloseTime(dayOfWeek))) {
            // If either time is missing, the store is reported open rather than closed.
            if (find { it == null } != null) {
                return true
            } else {
                open = timeToInt(get(0)!!)
                close = timeToInt(get(1)!!)
            }
        }

        // get the current time in minutes of the day
        with (calendar) { current = get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) }

        // A close time earlier than the open time means hours that run past midnight, e.g. open
        // 1320 (22:00) and close 120 (02:00) at current 30 gives true; both ends count as open.
        if (close!! < open!!) return (open!! <= current!! || current!! <= close!!)
        return (open!! <= current!! && current!! <= close!!)
    }

    /**
     * A null target gives Float.MAX_VALUE, so such stores sort after any measured distance.
     */
    fun distanceTo(target: LatLng?) = if (target == null) Float.MAX_VALUE else AMapUtils.calculateLineDistance(latlng, target)

    /**
     * Hours before 12 use the AM string (0 shows as 12) and later hours have 12 subtracted (12
     * stays 12). For example, "12:30" shows 12 with PM and "13:05" shows 1 with PM. Minutes stay as
     * text, so their leading zero is kept.
     */
    private fun toAMPMTimeText(s: String): String {
        // Expects at least "H:M"; the hour must parse as an integer, and only the first two parts
        // are used.
        val t = s.split(":")
        val h = t[0].toInt()
        val m = t[1]
        return if (h < 12)
            mCtx.getString(R.string.am).format(if (h == 0) 12 else h, m)
        else
            mCtx.getString(R.string.pm).format(if (h == 12) 12 else h - 12, m)
    }
}
