/*
 * Stores a store's summary as a Realm object and builds it from the network summary types.
 * createFromDatumV2 copies the name, address and coordinates, and derives an index from the
 * coordinates. It also turns the text opening and closing times into dates on 1970-01-01 or
 * 1970-01-02 in the device zone. getEpochNow places the current time of day on the same base days,
 * so plain Date comparisons work across all three.
 */
package com.jaldara.cn.common.realm

import com.jaldara.cn.common.model.StoreSummaryData
import com.jaldara.cn.common.model.StoreSummaryV2Data
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Realm needs; the class stays open for Realm's generated subclass.
 */
open class StoreModel(

        @Index
        var index: Long = 0,

        @PrimaryKey
        var id: String = "",

        @Index
        var name: String = "",

        @Index
        var hasArtwork: Boolean = false,

        @Index
        var openTime: String? = null,

        @Index
        var closeTime: String? = null,

        @Index
        var epochOpenDate: Date? = null,

        @Index
        var epochCloseDate: Date? = null,

        @Index
        var streetAddressLine1: String? = null,

        @Index
        var streetAddressLine3: String? = null,

        @Index
        var streetAddressLine2: String? = null,

        var latitude:Double = 0.0,

        var longitude:Double = 0.0,

        @Index
        var features: String = ""

): RealmObject() {
    companion object {
        /**
         * Scales degrees to whole millionths for the index product; the largest product,
         * 90,000,000 times 180,000,000, is about 1.6e16 and fits in a Long.
         */
        const val COORDINATES_FACTOR = 1000000
        val CLOSE_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss")

        @Deprecated("")
        fun createFromDatum(data: StoreSummaryData): StoreModel {
            val location = StoreModel()
            location.id = data.id
            location.closeTime = data.today.closeTime
            location.streetAddressLine1 = data.address.streetAddressLine1
            location.streetAddressLine2 = data.address.streetAddressLine2
            location.streetAddressLine3 = data.address.streetAddressLine3
            location.name = data.name
            // Example: latitude 1.5 and longitude 2.0 give 1,500,000 times 2,000,000, so the index
            // is 3,000,000,000,000; leftover fractions of a millionth are truncated toward zero.
            location.index = (data.coordinates.latitude * COORDINATES_FACTOR).toLong() * (data.coordinates.longitude * COORDINATES_FACTOR).toLong()
            location.latitude = data.coordinates.latitude
            location.longitude = data.coordinates.longitude

            return location
        }

        fun createFromDatumV2(data: StoreSummaryV2Data): StoreModel {
            val location = StoreModel()
            // Both dates must be set before the adjustment below, which reads them.
            location.epochOpenDate = getEpochOpenDate(data.today.openTime)
            location.epochCloseDate = getEpochCloseDate(data.today.closeTime)
            // A closing time that still falls after the opening time on the same day stays on that day.
            val openDate = location.epochOpenDate
            val closeDate = location.epochCloseDate
            if (openDate != null && closeDate != null) {
                // Example: open 06:00:00 and close 10:00:00 put the close on 1970-01-02 10:00; one
                // day back is after the open, so 1970-01-01 10:00 is kept. With open 18:00:00 and
                // close 02:00:00, one day back falls before the open, so the close stays on day 2.
                val sameDayClose = DateTimeUtils.toDate(DateTimeUtils.toInstant(closeDate).atZone(ZoneId.systemDefault()).minusDays(1).toInstant())
                if (sameDayClose.after(openDate))
                    location.epochCloseDate = sameDayClose
            }
            location.id = data.id
            location.name = data.name
            location.hasArtwork = data.hasArtwork
            location.openTime = data.today.openTime
            location.closeTime = data.today.closeTime
            location.streetAddressLine1 = data.address.streetAddressLine1
            location.streetAddressLine2 = data.address.streetAddressLine2
            location.streetAddressLine3 = data.address.streetAddressLine3
            location.index = (data.coordinates.latitude * COORDINATES_FACTOR).toLong() * (data.coordinates.longitude * COORDINATES_FACTOR).toLong()
            location.latitude = data.coordinates.latitude
            location.longitude = data.coordinates.longitude
            // An empty feature list gives an empty string.
            location.features = data.features.joinToString(",")

            return location
        }

        /**
         * A day outside 1 to 31 makes LocalDateTime.of throw.
         */
        fun getEpochNow(day: Int = 1): Date {
            val now = LocalDateTime.now()
            // Pins the current local time of day to 1970-01-01 so it compares directly with the
            // open and close dates built below in the same zone. Day 2 gives the same time on
            // 1970-01-02, where a closing time after midnight lands.
            return DateTimeUtils.toDate(LocalDateTime.of(1970, 1, day, now.hour, now.minute, now.second).atZone(ZoneId.systemDefault()).toInstant())
        }

        /**
         * Expects three numeric fields split by colons. A null input returns null, fewer fields
         * throw IndexOutOfBoundsException, and non-numbers throw NumberFormatException.
         */
        fun getEpochCloseDate(closeTime: String?): Date? {
            val nums = closeTime?.split(":")
            if (nums == null)
                return null
            // A closing hour before noon is taken to fall on the following day
            val localDateTime = if (nums[0].toInt() < 12) {
                LocalDateTime.of(1970, 1, 2, nums[0].toInt(), nums[1].toInt(), nums[2].toInt())
            } else {
                LocalDateTime.of(1970, 1, 1, nums[0].toInt(), nums[1].toInt(), nums[2].toInt())
            }
            return DateTimeUtils.toDate(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
        }

        fun getEpochOpenDate(openTime: String?): Date? {
            val nums = openTime?.split(":")
            if (nums == null)
                return null
            // Always day 1, so an opening time is never moved to the next day.
            val localDateTime = LocalDateTime.of(1970, 1, 1, nums[0].toInt(), nums[1].toInt(), nums[2].toInt())
            return DateTimeUtils.toDate(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
        }


    }
}
