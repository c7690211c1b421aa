/*
 * Holds one store's details as nullable text fields, a Tags value and a banner image list, and
 * implements Parcelable so a store can be written into a Bundle or Intent.
 */
package com.jaldara.cn.home.room.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomStore(
    val storeNo: String?,
    val storeName: String?,
    val storeAddress: String?,
    val storeSlogan: String?,
    val storeLongitude: String?,
    val storeLatitude: String?,
    val distance: String?,
    val storeType: String?,
    val maxPerson: String?,
    val tags: Tags?,
    val banners: MutableList<String>?,
    val businessStartTime: String?,
    val businessEndTime: String?,
    val storeTel: String?,
    val storePic: String?
): Parcelable {

    val isCoreStore: Boolean
        get() = StoreType.CORE.type != storeType

}
