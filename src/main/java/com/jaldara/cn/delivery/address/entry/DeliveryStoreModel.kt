/*
 * Holds one store's delivery data parsed by Gson, with snake_case JSON keys mapped to fields
 * through @SerializedName. It turns three flags (inBusiness, canReserve, canFutureReserve) into
 * ordering-mode checks, each passed through toBooleanOrFalse. It picks a provider id by order
 * type. It writes itself to a Parcel and reads itself back through CREATOR, so both sides must
 * keep the same field order.
 */
package com.jaldara.cn.delivery.address.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType

/**
 * Every constructor value is nullable, so a missing JSON key stays null. CREATOR passes its values
 * back positionally in this order. Of the eight true/false combinations of the three flags, seven
 * match exactly one of the helpers from onlyDeliveryNow to allUnavailableOrder, leaving out
 * onlyReserve. The combination not in business with both reserve flags true matches none of those
 * seven. It is matched only by onlyReserve, which also matches the onlyTodayReserve and
 * onlyFutureReserve cases.
 */
class DeliveryStoreModel(
        val id: String?,
        val address: String?,
        val city: String?,
        val distance: Float?,
        @SerializedName("delivery_provider")
        val deliveryProvider: Int?,
        @SerializedName("reserve_delivery_provider")
        val reserveDeliveryProvider: Int?,
        @SerializedName("in_business")
        val inBusiness: Boolean?,
        val latitude: String?,
        val longitude: String?,
        val name: String?,
        @SerializedName("can_reserve")
        val canReserve: Boolean?,
        @SerializedName("can_future_reserve")
        val canFutureReserve: Boolean?,
        @SerializedName("estimated_delivery_time")
        val estimatedDeliveryTime: String?,
        @SerializedName("reserve_info")
        val reserveInfo: DeliveryReserveInfo?,
        val tags: List<String>?,
        @SerializedName("is_plus")
        val isPlus:Boolean?): Parcelable {

    /**
     * 当前时间是否可配送
    */
    fun inBusiness(): Boolean = inBusiness.toBooleanOrFalse()

    /**
     * 是否在预约时间（即是否在预约门店）
     */
    fun isReserveStore(): Boolean = reserveInfo != null

    /**
     * 是否可以预约
     */
    fun canReserve() = canReserve.toBooleanOrFalse() || canFutureReserve.toBooleanOrFalse()

    /**
     * 仅供外卖配送
     */
    fun onlyDeliveryNow() =
        inBusiness() && !canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()

    /**
     * 仅供外卖预约
     */
    fun onlyReserve() = (!inBusiness()) &&
            (canReserve.toBooleanOrFalse() || canFutureReserve.toBooleanOrFalse())

    /**
     * 供外卖配送和预约
     */
    fun deliveryNowAndTodayReserve() =
        inBusiness() && canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()

    /**
     * 供外卖配送和未来预约
     */
    fun deliveryNowAndFutureReserve() =
        inBusiness() && !canReserve.toBooleanOrFalse() && canFutureReserve.toBooleanOrFalse()

    /**
     * 都可以配送和预约
     */
    fun allAvailableOrder() =
        inBusiness() && canReserve.toBooleanOrFalse() && canFutureReserve.toBooleanOrFalse()

    /**
     * 仅供外卖未来预约
     */
    fun onlyFutureReserve() =
        (!inBusiness()) && !canReserve.toBooleanOrFalse() && canFutureReserve.toBooleanOrFalse()

    /**
     * 仅供外卖当天预约
     */
    fun onlyTodayReserve() =
        (!inBusiness()) && canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()

    /**
     * 都无法配送和预约
     */
    fun allUnavailableOrder() =
        !inBusiness() && !canReserve.toBooleanOrFalse() && !canFutureReserve.toBooleanOrFalse()

    /**
     * Declared outside the constructor, so writeToParcel never writes it and a store rebuilt by
     * CREATOR starts with null here.
     */
    var targetProductIdOfNeedScroll: String? = null

    /**
     * Only an exact match with ReserveType.IMMEDIATE.type returns deliveryProvider. Any other
     * value, including an unknown one, returns reserveDeliveryProvider, and either may be null.
     */
    fun getDeliveryProvider(forType: Int): Int? {
        return if (forType == ReserveType.IMMEDIATE.type) {
            deliveryProvider
        } else {
            reserveDeliveryProvider
        }
    }

    /**
     * The write order here must match the read order in createFromParcel field for field. Any
     * change to one side needs the same change on the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(city)
        // A nullable primitive gets a marker int first: 0 means null with nothing after it, and 1
        // is followed by the value. For example, distance 2.5 writes 1 then 2.5, while null writes
        // only 0.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }
        if (deliveryProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryProvider)
        }
        if (reserveDeliveryProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reserveDeliveryProvider)
        }
        // A Boolean is stored as an int after the marker, so false writes 1, 0, true writes 1, 1
        // and null writes 0.
        if (inBusiness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inBusiness) 1 else 0)
        }
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(name)
        if (canReserve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canReserve) 1 else 0)
        }
        if (canFutureReserve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canFutureReserve) 1 else 0)
        }
        parcel.writeString(estimatedDeliveryTime)
        // The nested object writes its fields inline, with no class name, so the reader must call
        // DeliveryReserveInfo.CREATOR directly after the marker.
        if (reserveInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reserveInfo.writeToParcel(parcel, flags)
        }
        // Read back by createStringArrayList at the same position.
        parcel.writeStringList(tags)
        if (isPlus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlus) 1 else 0)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryStoreModel> {
            override fun createFromParcel(parcel: Parcel): DeliveryStoreModel {
                // Each conditional argument reads its marker int before deciding whether to read a
                // value, so every argument consumes exactly the bytes its writer produced.
                return DeliveryStoreModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DeliveryReserveInfo.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<DeliveryStoreModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
