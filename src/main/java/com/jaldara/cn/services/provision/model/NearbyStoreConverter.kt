/*
 * Converts Roastery and PickUp columns to and from Gson JSON text for Room.
 */
package com.jaldara.cn.services.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson

class NearbyStoreConverter {
    @TypeConverter fun fromRoastery(pickUp: Roastery?)
            = pickUp?.let { Gson().toJson(pickUp, Roastery::class.java) }

    /**
     * The writers store null for null, but reading null or blank text gives an empty Roastery, so
     * a missing value reads back as a non-null object; toPickUp does the same.
     */
    @TypeConverter fun toRoastery(s: String?) = if (s.isNullOrBlank()) Roastery(listOf())
    else Gson().fromJson(s, Roastery::class.java) as Roastery

    @TypeConverter fun fromPickUp(pickUp: PickUp?)
            = pickUp?.let { Gson().toJson(pickUp, PickUp::class.java) }

    @TypeConverter fun toPickUp(s: String?) = if (s.isNullOrBlank()) PickUp(mutableListOf())
    else Gson().fromJson(s, PickUp::class.java) as PickUp
}
