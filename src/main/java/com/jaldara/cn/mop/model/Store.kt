/*
 * Builds a store from a JSON object whose fields sit under a "store" key. It copies ids, names,
 * coordinates, hours, features and the time zone offset into fields, and formats display strings
 * with helper functions. Two stores are equal when their ids match, so hash-based collections tell
 * stores apart by id alone.
 */
package com.jaldara.cn.mop.model

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import app.mop.tracking.formatCityPostal
import app.mop.tracking.formatOpenUntil
import app.mop.tracking.formatStreetAddress
import app.mop.tracking.getStorePhone

class Store(json: JsonObject, ctx: Context) {

    var id: String
    var city: String
    @JvmField var nameStr: String
    @JvmField var openTimeStr: String
    @JvmField var addressStr: String
    var latlng: LatLng
    @JvmField var phoneStr: String
    @JvmField var cityAndPostalCodeStr: String
    var coordinates: JsonObject
    var regularHours: JsonObject?
    @JvmField var storeFeatures: List<StoreFeature>

    val latitude: Double
        get() = coordinates.get("latitude").asDouble

    val longitude: Double
        get() = coordinates.get("longitude").asDouble

    /**
     * Placeholder until init overwrites it with the time zone offset from the JSON.
     */
    var currentTimeOffset: Int = -1
    @JvmField var storeNumber: String

    init {
        // Gson's get returns null for an absent key, so any missing field here makes construction
        // throw.
        val json1 = json.get("store").asJsonObject
        val address = json1.get("address").asJsonObject
        this.coordinates = json1.get("coordinates").asJsonObject
        storeNumber = json1.get("storeNumber").asString
        id = json1.get("id").asString
        city = address.get("city").asString
        nameStr = json1.get("name").asString
        openTimeStr = formatOpenUntil(ctx,json1)
        addressStr = formatStreetAddress(address)
        // Must follow the coordinates assignment, since the latitude and longitude getters read
        // that object on each access.
        latlng = LatLng(latitude, longitude)
        phoneStr = getStorePhone(ctx,json1)
        cityAndPostalCodeStr = formatCityPostal(address)
        // a JSON null means the store has no regular hours
        regularHours = if (json1.get("regularHours") is JsonNull) null else json1.get("regularHours").asJsonObject

        // Each array element must be an object with code and name strings, as StoreFeature
        // requires.
        val features = json1.get("features").asJsonArray
        this.storeFeatures = StoreFeature.asList(features)


        val timeZoneInfo = json1.get("timeZoneInfo").asJsonObject

        this.currentTimeOffset = timeZoneInfo.get("currentTimeOffset").asInt
    }

    /**
     * Compares ids only, matching hashCode below, so stores whose other fields differ still count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Store) {
            return other.id == this.id
        }
        return false
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "<$id,$nameStr>"
    }

    companion object {
        const val MONDAY = "monday"
        const val TUESDAY = "tuesday"
        const val WEDNESDAY = "wednesday"
        const val THURSDAY = "thursday"
        const val FRIDAY = "friday"
        const val SATURDAY = "saturday"
        const val SUNDAY = "sunday"
    }

    class StoreFeature(val code: String, val name: String) {
        constructor(json: JsonObject) : this(json.get("code").asString, json.get("name").asString) {}

        companion object {

            /**
             * Maps elements in array order, and an empty array gives an empty list.
             */
            fun asList(json: JsonArray): List<StoreFeature> {
                return json.map({StoreFeature(it.asJsonObject)})
            }
        }
    }
}
