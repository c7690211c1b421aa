/*
 * Builds fixed campaign and store data for the roastery and decides, from the app's latest AMap
 * location, whether a campaign's tracking or notification applies. Both checks measure the
 * straight-line distance from the current fix to the campaign origin. They accept it only inside
 * an inclusive from–to band. The band's bounds are strings with a km suffix, an m suffix or no
 * suffix, and convertToDoubleMeter turns them into metres.
 */
package com.jaldara.cn.core.util

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.common.model.Address__
import com.jaldara.cn.common.model.Coordinates__
import com.jaldara.cn.common.model.Display
import com.jaldara.cn.common.model.Origin
import com.jaldara.cn.common.model.StaticCampaignData
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.common.model.Tracking
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.extension.findRoasteryStore

object CampaignUtil {
    /**
     * Returns a new object on every call with a hard-coded origin. Only name, title and origin are
     * set.
     */
    fun getRoasteryCampaignData(): StaticCampaignData {
        val roasteryCoffeeLatitude = 38.152251
        val roasteryCoffeeLongitude = 121.256216

        val origin = Origin()
        origin.lon = roasteryCoffeeLongitude
        origin.lat = roasteryCoffeeLatitude

        val staticCampaignData = StaticCampaignData()
        staticCampaignData.name = "roastery"
        staticCampaignData.title = "Roastery Shanghai Huihai Rd."
        staticCampaignData.origin = origin

        return staticCampaignData
    }

    /**
     * Returns null when findRoasteryStore finds no store in the app executor's Realm. Otherwise
     * only the coordinates come from that record, and id, features, artworks and description are
     * fixed values.
     */
    fun getRoasteryStoreDetailsV2(ctx: Context): StoreDetailsV2Data? {
        val app = MobileApp.instance()
        val realm = app.executor.realm
        val requiredStoreModel = realm.findRoasteryStore()

        val storeDetailsV2Data = if (null == requiredStoreModel) {
            null
        } else {
            val storeDetailsV2Data = StoreDetailsV2Data()
            val coordinatesObj = Coordinates__()
            val addressObj = Address__()

            coordinatesObj.latitude = requiredStoreModel.latitude
            coordinatesObj.longitude = requiredStoreModel.longitude

            addressObj.streetAddressLine1 = ctx.getString(R.string.roastery_store_address)

            storeDetailsV2Data.id = "1020179"
            storeDetailsV2Data.name = ctx.getString(R.string.roastery_store_name_details)
            storeDetailsV2Data.features = listOf("OG")
            storeDetailsV2Data.hasArtwork = false
            storeDetailsV2Data.artworks = emptyList()
            storeDetailsV2Data.description = ""
            storeDetailsV2Data.coordinates = coordinatesObj
            storeDetailsV2Data.address = addressObj

            storeDetailsV2Data
        }

        return storeDetailsV2Data
    }

    fun shouldEnableTracking(origin: Origin, tracking: Tracking): Boolean {
        val app = MobileApp.instance()
        // The type check is also false when latestLocation is null, so without a fix the method
        // returns false and computes no distance.
        return if (app.earth.latestLocation is AMapLocation) {
            val destLatLng = LatLng(origin.lat, origin.lon)
            val currLatLng = LatLng(app.earth.latestLocation!!.latitude, app.earth.latestLocation!!.longitude)
            val distance = AMapUtils.calculateLineDistance(currLatLng, destLatLng)

            // Both ends are inclusive: with from "100m" and to "2km", a distance of 2000 metres
            // enables tracking but 2000.5 does not.
            if (distance >= convertToDoubleMeter(tracking.geo_distance.from) && distance <= convertToDoubleMeter(tracking.geo_distance.to)) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Uses the same distance rule as shouldEnableTracking, but against the display band instead of
     * the tracking band.
     */
    fun shouldDisplayNotification(origin: Origin, display: Display): Boolean {
        val app = MobileApp.instance()
        return if (app.earth.latestLocation is AMapLocation) {
            val destLatLng = LatLng(origin.lat, origin.lon)
            val currLatLng = LatLng(app.earth.latestLocation!!.latitude, app.earth.latestLocation!!.longitude)
            val distance = AMapUtils.calculateLineDistance(currLatLng, destLatLng)

            if (distance >= convertToDoubleMeter(display.geo_distance.from) && distance <= convertToDoubleMeter(display.geo_distance.to)) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Turns a distance string into metres: "2km" gives 2000.0, "500m" gives 500.0 and "750" gives
     * 750.0. The suffix match ignores case. "km" is tested first because "km" also ends in "m".
     * The suffixed forms use toInt, so "1.5km" throws NumberFormatException while a bare "1.5"
     * parses.
     */
    private fun convertToDoubleMeter(strWithSuffix: String): Double {
        return if (strWithSuffix.endsWith("km", true)) {
            (strWithSuffix.dropLast(2).toInt() * 1000).toDouble()
        } else if (strWithSuffix.endsWith("m", true)) {
            strWithSuffix.dropLast(1).toInt().toDouble()
        } else {
            strWithSuffix.toDouble()
        }
    }
}
