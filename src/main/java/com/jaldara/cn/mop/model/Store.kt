package com.jaldara.cn.mop.model

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.google.gson.JsonArray
import o.m.d.m_2
import o.m.d.n_2
import app.core.common.store.formatting.formatCityPostal
import app.core.common.store.formatting.formatOpenUntil
import app.core.common.store.formatting.formatStreetAddress
import app.core.common.store.formatting.getStorePhone

class Store(json: n_2, ctx: Context) {

    var id: String
    var city: String
    @JvmField var nameStr: String
    @JvmField var openTimeStr: String
    @JvmField var addressStr: String
    var latlng: LatLng
    @JvmField var phoneStr: String
    @JvmField var cityAndPostalCodeStr: String
    var coordinates: n_2
    var regularHours: n_2?
    @JvmField var storeFeatures: List<StoreFeature>

    /**
     * This is read from coordinates on every access, not cached.
     */
    val latitude: Double
        get() = coordinates.j("latitude").asDouble

    val longitude: Double
        get() = coordinates.j("longitude").asDouble

    /**
     * This stays -1 only until init reads timeZoneInfo, which overwrites it.
     */
    var currentTimeOffset: Int = -1
    @JvmField var storeNumber: String

    init {
        val json1 = json.j("store").asJsonObject
        val address = json1.j("address").asJsonObject
        this.coordinates = json1.j("coordinates").asJsonObject
        storeNumber = json1.j("storeNumber").asString
        id = json1.j("id").asString
        city = address.j("city").asString
        nameStr = json1.j("name").asString
        openTimeStr = formatOpenUntil(ctx,json1)
        addressStr = formatStreetAddress(address)
        // latitude and longitude read coordinates, so coordinates must be assigned before this
        // line.
        latlng = LatLng(latitude, longitude)
        phoneStr = getStorePhone(ctx,json1)
        cityAndPostalCodeStr = formatCityPostal(address)
        // a JSON null means the store has no regular hours
        regularHours = if (json1.j("regularHours") is m_2) null else json1.j("regularHours").asJsonObject

        val features = json1.j("features").asJsonArray
        // One StoreFeature per array element, in array order. An empty array gives an empty list.
        this.storeFeatures = StoreFeature.asList(features)


        val timeZoneInfo = json1.j("timeZoneInfo").asJsonObject

        this.currentTimeOffset = timeZoneInfo.j("currentTimeOffset").asInt
    }

    /**
     * Identity is the id alone, matching hashCode. Two records with the same id but different
     * names or hours are equal and collapse in sets and maps.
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
        constructor(json: n_2) : this(json.j("code").asString, json.j("name").asString) {}

        companion object {

            fun asList(json: JsonArray): List<StoreFeature> {
                return json.map({StoreFeature(it.asJsonObject)})
            }
        }
    }
}
