/*
 * Response saying whether a group order exists and whether it has expired, with a millisecond
 * interval and the nested order details. It parcels each nullable field as a 0/1 flag followed by
 * its value. Fields are read back in the written order: exist, expired, interval, group info,
 * empty info. The helpers count exist and expired as set only when they equal exactly 1.
 * getTimerInterval turns a positive interval into seconds by integer division, so 2500 gives 2.
 * When intOrZero yields zero or less, it falls back to 10.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import app.util2.intOrZero

import com.google.gson.annotations.SerializedName

data class DeliveryGroupOrderExistResponse(
    val exist: Int?,
    val expired: Int?,
    val interval: Int?,
    @SerializedName("group_order_info")
    val groupOrderInfo: GroupOrderInfo?,
    @SerializedName("empty_info")
    val info: DeliveryGroupOrderInfo?
) : Parcelable {

    /**
     * Each field takes a flag int and, when present, its payload; a null interval is read as the
     * single flag 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else GroupOrderInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeliveryGroupOrderInfo.CREATOR.createFromParcel(parcel),
    )

    /**
     * Writes 1 before each present value and 0 for null, so exist = 1 produces the ints 1, 1,
     * while a null exist produces just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (exist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exist)
        }
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expired)
        }
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interval)
        }
        if (groupOrderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupOrderInfo.writeToParcel(parcel, flags)
        }
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 判断是否有团购单
     */
    fun alreadyHasOrder() = exist == 1

    /**
     * 计时器以秒为单位，interval 为毫秒所以要转换
     */
    fun getTimerInterval() = if (interval.intOrZero() > 0) (interval.intOrZero() / 1000).toLong() else 10L

    /**
     * 判断订单是否已过期
     */
    fun orderIsExpired() = expired == 1

    /**
     * Lets Android recreate this response from a Parcel and allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryGroupOrderExistResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryGroupOrderExistResponse {
            return DeliveryGroupOrderExistResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryGroupOrderExistResponse?> {
            return arrayOfNulls(size)
        }
    }
}
