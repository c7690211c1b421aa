/*
 * Builds a store model from a JSON object whose "store" member holds address, coordinates, hours,
 * features and a time zone offset. The init block copies these into fields once, and rawJSON keeps
 * the input so writeToIntent and the Intent constructor can pass a store between screens as a
 * string. Distance methods use AMap's straight-line calculation against the parsed latlng. Hours
 * methods read regularHours keyed by the lowercase weekday constants. isOpen turns the minute
 * offset into a GMT zone id and compares minutes since midnight. Equality and hashing use only id.
 */
package com.jaldara.cn.core.stores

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
import java.util.Calendar
import java.util.TimeZone

/**
 * A required key that is absent yields a null element, and the following asJsonObject, asString or
 * asInt call then throws, so construction fails instead of leaving fields unset.
 */
class Store(json: JsonObject, ctx: Context) {


    /**
     * A feature is a code and name pair, and both must be JSON strings.
     */
    class StoreFeature(
            val code: String,
            val name: String) {

        constructor(json: JsonObject): this(
                json["code"].asString,
                json["name"].asString
        )

        companion object {
            // Elements are converted in array order, and an element that is not an object throws.
            fun asList(json: JsonArray): List<StoreFeature> {
                return json.map { StoreFeature(it.asJsonObject) }
            }
        }
    }

    /**
     * Kept unchanged for serialisation; the fields below are derived from it only once, in init.
     */
    lateinit var rawJSON: JsonObject

    lateinit var mCtx: Context
    lateinit var coordinates: JsonObject
    lateinit var storeNumber: String
    lateinit var id: String
    lateinit var city: String
    lateinit var nameStr: String
    lateinit var openTimeStr: String
    lateinit var addressStr: String

    lateinit var latlng: LatLng

    lateinit var phoneStr: String
    lateinit var cityAndPostalCodeStr: String
    var regularHours: JsonObject? = null
    lateinit var storeFeatures: List<StoreFeature>
    /**
     * Minutes east of GMT, which may be negative; -1 is only the value before init assigns it.
     */
    var currentTimeOffset: Int = -1

    /**
     * Reverses writeToIntent by parsing the string extra stored under CLASS_ID back into JSON.
     */
    constructor(i: Intent, ctx: Context): this(JsonParser().parse(i.extras.getString(CLASS_ID)).asJsonObject, ctx) {
    }

    init {
        rawJSON = json

        val store = json["store"].asJsonObject
        val address = store["address"].asJsonObject

        mCtx = ctx
        coordinates = store["coordinates"].asJsonObject
        storeNumber = store["storeNumber"].asString
        id = store["id"].asString
        city = address["city"].asString
        nameStr = store["name"].asString
        openTimeStr = com.jaldara.cn.core.util.StoresUtil.getStoreOpenTimeText(ctx, store)
        addressStr = com.jaldara.cn.core.util.StoresUtil.getStoreAddressText(address)
        // The latitude and longitude getters read coordinates, so this must run after coordinates
        // is assigned.
        latlng = LatLng(latitude, longitude)
        phoneStr = com.jaldara.cn.core.util.StoresUtil.getPhoneNumberText(ctx, store)
        cityAndPostalCodeStr = com.jaldara.cn.core.util.StoresUtil.getCityAndPostalCodeText(address)
        // Only an explicit JSON null is turned into Kotlin null; the key itself must still be
        // present.
        regularHours = if (store["regularHours"] is JsonNull) null else store["regularHours"].asJsonObject
        storeFeatures = StoreFeature.asList(store["features"].asJsonArray)

        currentTimeOffset = store["timeZoneInfo"].asJsonObject["currentTimeOffset"].asInt
    }

    companion object {
        fun toList(stores: JsonArray, ctx: Context): List<Store> {
            return stores.map { Store(it.asJsonObject, ctx) }
        }

        /**
         * Intent extra key shared by writeToIntent and the Intent constructor.
         */
        val CLASS_ID = "STORE"
        val MONDAY = "monday"
        val TUESDAY = "tuesday"
        val WEDNESDAY = "wednesday"
        val THURSDAY = "thursday"
        val FRIDAY = "friday"
        val SATURDAY = "saturday"
        val SUNDAY = "sunday"

        /**
         * Covers all seven Calendar day numbers, so the !! lookup in isOpen always finds a key.
         */
        val CalendarDayOfWeek = mapOf(
                Calendar.MONDAY to MONDAY,
                Calendar.TUESDAY to TUESDAY,
                Calendar.WEDNESDAY to WEDNESDAY,
                Calendar.THURSDAY to THURSDAY,
                Calendar.FRIDAY to FRIDAY,
                Calendar.SATURDAY to SATURDAY,
                Calendar.SUNDAY to SUNDAY)
    }

    val latitude: Double
        get() = coordinates["latitude"].asDouble

    val longitude: Double
        get() = coordinates["longitude"].asDouble

    val latLngPoint: LatLonPoint
        get() = LatLonPoint(latitude, longitude)

    /**
     * Stores with the same id are equal even if other fields differ, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Store)
            return id == other.id
        return false
    }

    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "<$id,$nameStr>"

    fun writeToIntent(i: Intent) {
        i.putExtra(CLASS_ID, rawJSON.toString())
    }

    fun getDistanceStr(location: LatLng, ctx: Context) : String =
            com.jaldara.cn.core.util.StoresUtil.getDistanceTextByCalculation(ctx, location, latlng)

    fun getDistance(location: LatLng): Float = AMapUtils.calculateLineDistance(location, latlng)

    fun getDistanceStr(location: AMapLocation, ctx: Context) = getDistanceStr(toLatLng(location), ctx)
    fun getDistance(location: AMapLocation) = getDistance(toLatLng(location))

    private fun toLatLng(location: AMapLocation) = LatLng(location.latitude, location.longitude)

    /**
     * Returns null when regularHours is null or has no entry for that day.
     */
    fun getHourObject(dayOfWeek: String) = regularHours?.get(dayOfWeek)?.asJsonObject

    /**
     * Each end falls back to "unknown" on its own, so a day with only an open time still shows a
     * formatted start.
     */
    fun getOpenTimeDetailText(dayOfWeek: String): String {
        val openTime = getOpenTime(dayOfWeek)?.let { toAMPMTimeText(it) } ?: "unknown"
        val closeTime = getCloseTime(dayOfWeek)?.let { toAMPMTimeText(it) } ?: "unknown"

        return openTime + " - " + closeTime
    }

    /**
     * Times stay in 24-hour form with a trailing ":00" removed, and any key other than the seven
     * constants throws.
     */
    fun getWeekOpenCloseTimeText(dayOfWeek: String, ctx: Context): String {

        val openTime = getOpenTimeExcludeSecond(dayOfWeek) ?: "unknown"
        val closeTime = getCloseTimeExcludeSecond(dayOfWeek) ?: "unknown"

        when(dayOfWeek) {
            MONDAY      -> return ctx.getString(R.string.Monday)    + " $openTime - $closeTime"
            TUESDAY     -> return ctx.getString(R.string.Tuesday)   + " $openTime - $closeTime"
            WEDNESDAY   -> return ctx.getString(R.string.Wednesday) + " $openTime - $closeTime"
            THURSDAY    -> return ctx.getString(R.string.Thursday)  + " $openTime - $closeTime"
            FRIDAY      -> return ctx.getString(R.string.Friday)    + " $openTime - $closeTime"
            SATURDAY    -> return ctx.getString(R.string.Saturday)  + " $openTime - $closeTime"
            SUNDAY      -> return ctx.getString(R.string.Sunday)    + " $openTime - $closeTime"
            else        -> throw IllegalArgumentException()
        }
    }

    private fun getOpenTime(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("openTime")?.asString
    /**
     * Only a final ":00" is removed, so "09:00:00" becomes "09:00" and "09:30:15" is unchanged.
     */
    private fun getOpenTimeExcludeSecond(dayOfWeek: String) = getOpenTime(dayOfWeek)?.replace(":00$".toRegex(), "")

    private fun getCloseTime(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("closeTime")?.asString
    private fun getCloseTimeExcludeSecond(dayOfWeek: String) = getCloseTime(dayOfWeek)?.replace(":00$".toRegex(), "")
    /**
     * A missing flag counts as not open all day, while a missing "open" flag below counts as open.
     */
    private fun open24Hours(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("open24Hours")?.asBoolean ?: false
    private fun openOnDay(dayOfWeek: String) = getHourObject(dayOfWeek)?.get("open")?.asBoolean ?: true

    // Offset in minutes, rendered as a GMT+hhmm / GMT-hhmm time zone id
    private val timeZoneId: String
        get() {
            // An offset of 330 gives "+", 5 and 30, so "GMT+0530"; -150 gives "GMT-0230".
            val sign = if (currentTimeOffset >= 0) "+" else "-"
            val hour = Math.abs(currentTimeOffset) / 60
            val minute = Math.abs(currentTimeOffset) % 60

            return String.format("GMT%s%02d%02d", sign, hour, minute)
        }


    /**
     * Converts "HH:mm:ss" into minutes since midnight and drops the seconds, so "18:05:00" gives
     * 1085; the size check runs only when assertions are enabled.
     */
    private fun timeToInt(time: String): Int {
        val vars = time.split(":").map{it.toInt()}
        assert(vars.size == 3)

        return vars[0] * 60 + vars[1]
    }

    /**
     * The checks run in a fixed order: open all day wins, then a closed day, and a day missing
     * either time counts as open.
     */
    fun isOpen(): Boolean {
        val timeZone = timeZoneId
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        val dayOfWeek = com.jaldara.cn.core.stores.Store.Companion.CalendarDayOfWeek[calendar[Calendar.DAY_OF_WEEK]]!!

        if (open24Hours(dayOfWeek)) return true
        if (!openOnDay(dayOfWeek)) return false

        val openTime = getOpenTime(dayOfWeek)
        val closeTime = getCloseTime(dayOfWeek)

        if (openTime == null || closeTime == null)
            return true

        val openTimeInt = timeToInt(openTime)
        val closeTimeInt = timeToInt(closeTime)
        // Uses the calendar built in the store's zone, so the result reflects the store's local
        // clock rather than the device's.
        val currentTimeInt = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]

        // A close time earlier than the open time spans midnight: with open 22:00 (1320), close
        // 02:00 (120) and current 60, the second test passes. Both ends are inclusive.
        if (closeTimeInt < openTimeInt)
            return openTimeInt <= currentTimeInt || currentTimeInt <= closeTimeInt
        return openTimeInt <= currentTimeInt && currentTimeInt <= closeTimeInt
    }

    /**
     * A null target returns Float.MAX_VALUE, so it compares as farther than any real distance.
     */
    fun distanceTo(target: LatLng?): Float {
        if (target == null) return Float.MAX_VALUE
        return AMapUtils.calculateLineDistance(latlng, target)
    }

    private fun toAMPMTimeText(s: String): String {
        val t = s.split(":")
        // Needs at least "HH:mm", and the minute part is passed on as the original text, so a
        // leading zero is kept.
        val h = t[0].toInt()
        val m = t[1]

        // Hours before 12 use the am format (0 shows as 12), noon shows 12 in the pm format;
        // "18:05:00" gives 6 and "05" in the pm format.
        if (h < 12) {
            return String.format(mCtx.getString(R.string.am), if (h == 0) 12 else h, m)
        } else {
            return String.format(mCtx.getString(R.string.pm), if (h == 12) 12 else h - 12, m)
        }
    }
}
