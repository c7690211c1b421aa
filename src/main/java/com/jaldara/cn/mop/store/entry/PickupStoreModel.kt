/*
 * Describes one pickup store as parsed by Gson and passed between Android components as a
 * Parcelable. Its ordering predicates combine three inputs: inBusiness being exactly 1, and
 * canReserve and canFutureReserve, each read through toBooleanOrFalse. Equality and hashing rest
 * on id alone, so copies of the same store from different lists compare equal. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same presence flags,
 * since a Parcel has no field names and one mismatch shifts every later read.
 */
package com.jaldara.cn.mop.store.entry

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero

/**
 * The constructor parameter order is the order createFromParcel reads values in, so adding a
 * parameter needs matching changes in writeToParcel and in the reader.
 */
class PickupStoreModel(
    var id: String?,
    var name: String?,
    var address: String?,
    var distance: Int?,
    var pretime: String?,
    var longitude: Double?,
    var latitude: Double?,
    var city: String?,
    @SerializedName("city_en") var cityEn: String?,
    @SerializedName("themeId")var themeId: String?,
    @SerializedName("can_reserve")var canReserve: Boolean?,
    @SerializedName("can_future_reserve") var canFutureReserve: Boolean?,
    @SerializedName("partner_id")var partnerId: String?,
    @SerializedName("in_business")var inBusiness: Int?,
    @SerializedName("closing_soon")var closingSoon: Int?,
    @SerializedName("is_busy")var isBusy: Int?,
    @SerializedName("is_favorite")var isFavorite: Int?,
    @SerializedName("is_reserve_store")var isReserveStore: Int?,
    @SerializedName("distance_str")var distanceStr: String?,
    @SerializedName("distanceText")val distanceText: String?,
    @SerializedName("pretime_str")var pretimeStr: String?,
    @SerializedName("business_time_str")var businessStr: String?,
    @SerializedName("closed_notice_1")var closedNotice1: String?,
    @SerializedName("closed_notice_2")var closedNotice2: String?,
    var type: Int?,
    var list: List<PickupStoreModel>?,
    var tag: Boolean?,
    var tabTag: Int?,
    @SerializedName("store_icon") val storeIcon: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("is_frequent") val isFrequent: Boolean?,
    @SerializedName("confirm_store_hint") val confirmStoreHint: ConfirmStoreHint?
): Parcelable {
    // Uses the same test as inBusiness(): only the value 1 gives INBUSINESS, while 0, any other
    // number or null gives OUTOFBUSINESS.
    val storeStatus get() = if (inBusiness != null && inBusiness == 1) STOREBUSINESSTYPE.INBUSINESS else STOREBUSINESSTYPE.OUTOFBUSINESS

    // The function and the inBusiness property share a name; call syntax picks this Boolean form,
    // while plain access reads the raw Int.
    fun inBusiness() = inBusiness != null && inBusiness == 1

    // The seven predicates from here to allUnavailableOrder each match one exact combination of
    // open, today-reserve and future-reserve; the one combination they leave out, closed with both
    // reserve flags true, is matched only by onlyReserve and canReserve().
    fun onlyPickupNow() = inBusiness() && !canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()
    fun onlyTodayReserve() = !inBusiness() && canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()
    fun onlyFutureReserve() = !inBusiness() && !canReserve.toBooleanOrFalse() && canFutureReserve.toBooleanOrFalse()

    fun pickupNowAndTodayReserve() = inBusiness() && canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()
    fun pickupNowAndFutureReserve() = inBusiness() && !canReserve.toBooleanOrFalse() && canFutureReserve.toBooleanOrFalse()

    fun allAvailableOrder() =  inBusiness() && canReserve.toBooleanOrFalse() && canFutureReserve.toBooleanOrFalse()
    fun allUnavailableOrder() = !inBusiness() && !canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()

    // True for a closed store that takes any kind of reservation, e.g. inBusiness 0, canReserve
    // true, canFutureReserve false.
    fun onlyReserve() =  !inBusiness() && (canReserve.toBooleanOrFalse() || canFutureReserve.toBooleanOrFalse())

    // Ignores opening state; true when either reservation flag is true.
    fun canReserve() = canReserve.toBooleanOrFalse() || canFutureReserve.toBooleanOrFalse()

    // Ignores canReserve, so a closed store with canReserve true and canFutureReserve false counts
    // as unavailable even though onlyTodayReserve is also true for it.
    fun storeUnavailable() = !inBusiness() && !canFutureReserve.toBooleanOrFalse()

    // Walkable means within 1000 metres in a straight line of the given location.
    fun isWalkable(location: AMapLocation) : Boolean {
        val latLng1 = LatLng(latitude.toDoubleOrZero(), longitude.toDoubleOrZero())
        val latLng2 = LatLng(location.latitude, location.longitude)
        // The bound is inclusive: a distance of exactly 1000 still counts as walkable.
        return AMapUtils.calculateLineDistance(latLng1, latLng2) <= 1000
    }

    // Despite the name, the address is not used: the result joins name and distanceStr.
    fun getFormatNameAndAddress(): String {
        val stringBuilder = StringBuilder()
        // Null parts become empty, so name "A" with a null distanceStr gives "A - ".
        stringBuilder.append(name ?: "")
            .append(" - ")
            .append(distanceStr ?: "")
        return stringBuilder.toString()
    }

    // Two stores whose ids are both null are equal, whatever their other fields.
    override fun equals(other: Any?): Boolean {
        return other is PickupStoreModel && this.id == other.id
    }

    // Matches equals: the hash comes from id only, and a null id hashes to 0.
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    // Prints only a subset of the fields; nested stores in list are printed through their own
    // toString.
    override fun toString(): String {
        return "PickupStoreModel(id='$id', name='$name', address='$address', distance=$distance, " +
                "pretime='$pretime', longitude=$longitude, latitude=$latitude, partnerId='$partnerId', " +
                "inBusiness=$inBusiness, closingSoon=$closingSoon, isBusy=$isBusy, isFavorite=$isFavorite," +
                " type=$type, list=$list)"
    }

    // Zero means the parcelled data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings are written directly because writeString accepts null; every other nullable
        // value takes the flag-then-value form, and Booleans are stored as 1 or 0.
        out.let {
            it.writeString(id)
            it.writeString(name)
            it.writeString(address)
            // For example, a distance of 350 writes 1 then 350, while a null distance writes a
            // single 0 and nothing else.
            if (distance == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(distance!!)
            }
            it.writeString(pretime)
            if (longitude == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeDouble(longitude!!)
            }
            if (latitude == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeDouble(latitude!!)
            }
            it.writeString(city)
            it.writeString(cityEn)
            it.writeString(themeId)
            if (canReserve == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(if (canReserve!!) 1 else 0)
            }
            if (canFutureReserve == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(if (canFutureReserve!!) 1 else 0)
            }
            it.writeString(partnerId)
            if (inBusiness == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(inBusiness!!)
            }
            if (closingSoon == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(closingSoon!!)
            }
            if (isBusy == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(isBusy!!)
            }
            if (isFavorite == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(isFavorite!!)
            }
            if (isReserveStore == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(isReserveStore!!)
            }
            it.writeString(distanceStr)
            it.writeString(distanceText)
            it.writeString(pretimeStr)
            it.writeString(businessStr)
            it.writeString(closedNotice1)
            it.writeString(closedNotice2)
            if (type == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(type!!)
            }
            // A list is written as flag, size, then each item through writeParcelable, which also
            // records the item class so the reader can restore it.
            if (list == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(list!!.size)
                list!!.forEach { item ->
                    it.writeParcelable(item, flags)
                }
            }
            if (tag == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(if (tag!!) 1 else 0)
            }
            if(tabTag == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(tabTag!!)
            }
            it.writeString(storeIcon)
            it.writeString(floor)
            // isFrequent is a val, so the null check smart-casts it and no !! is needed.
            if(isFrequent == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(if (isFrequent) 1 else 0)
            }
            // The hint is written inline through its own writeToParcel with no class name, so the
            // reader must call ConfirmStoreHint.CREATOR directly at this same position.
            if (confirmStoreHint == null) it.writeInt(0) else {
                it.writeInt(1)
                confirmStoreHint.writeToParcel(it, flags)
            }
        }
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it unparcels this type.
    companion object CREATOR : Parcelable.Creator<PickupStoreModel> {
        override fun createFromParcel(parcel: Parcel): PickupStoreModel {
            // Kotlin evaluates the arguments from left to right, so each read consumes the parcel
            // in constructor order; in each flag form the first readInt is the presence flag and
            // the second read is the value only when the flag is not 0.
            return PickupStoreModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // Reads the size written by writeToParcel, then that many items using this
                    // class's loader to resolve the recorded item class.
                    val i = parcel.readInt()
                    val listOf = mutableListOf<PickupStoreModel?>()
                    for (j in 0 until i) listOf.add(
                        parcel.readParcelable<PickupStoreModel>(PickupStoreModel::class.java.classLoader)
                    )
                    // readParcelable returns a nullable type, so the list is built as nullable and
                    // the cast only changes the static type to what the constructor expects.
                    listOf as List<PickupStoreModel>
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                (if(parcel.readInt() == 0)  null else parcel.readInt()),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ConfirmStoreHint.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<PickupStoreModel?> {
            return arrayOfNulls(size)
        }
    }
}
