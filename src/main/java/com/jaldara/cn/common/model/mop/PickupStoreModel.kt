/*
 * Holds one pickup store as Gson parses it from JSON, as Realm persists it, and as it is passed
 * around as a Parcelable. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. Realm keys rows by id and skips type and list, which hold only
 * in-memory grouping data.
 */
package com.jaldara.cn.common.model.mop

import com.jaldara.cn.mop.store.entry.STORETYPE
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so type and list are parcelled
 * even though Realm ignores them.
 */
@Parcelize
open class PickupStoreModel(
        @PrimaryKey var id: String = "",
        var name: String = "",
        var address: String = "",
        var distance: Int = 0,
        var pretime: String = "",
        var longitude: Double = 0.0,
        var latitude: Double = 0.0,
        var city: String = "",
        @SerializedName("city_en") var cityEn: String = "",

        @SerializedName("partner_id") var partnerId: String = "",
        @SerializedName("in_business") var inBusiness: Int = 0,
        @SerializedName("closing_soon") var closingSoon: Int = 0,
        @SerializedName("is_busy") var isBusy: Int = 0,
        @SerializedName("is_favorite") var isFavorite: Int = 0,
        @SerializedName("is_reserve_store") var isReserveStore: Int = 0,
        @SerializedName("distance_str") var distanceStr: String = "",
        @SerializedName("pretime_str") var pretimeStr: String = "",
        @SerializedName("business_time_str") var businessStr: String = "",
        @SerializedName("closed_notice_1") var closedNotice1: String = "",
        @SerializedName("closed_notice_2") var closedNotice2: String = "",
        @Ignore var type: Int = STORETYPE.NEARBY,
        @Ignore var list: List<PickupStoreModel>? = null
) : Parcelable {

    // Stores are compared by id only
    override fun equals(other: Any?): Boolean {
        // Any other type, including null, gives false; two instances with id "A" but different
        // distances are equal.
        if (other is PickupStoreModel) return id == other.id
        return false
    }

    /**
     * Hashes id alone to match equals, so a HashSet keeps one entry per store id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "PickupStoreModel(id='$id', name='$name', address='$address', distance=$distance, " +
                "pretime='$pretime', longitude=$longitude, latitude=$latitude, partnerId='$partnerId', " +
                "inBusiness=$inBusiness, closingSoon=$closingSoon, isBusy=$isBusy, isFavorite=$isFavorite, " +
                "type=$type, list=$list)"
    }

}
