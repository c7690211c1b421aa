/*
 * Carries the data for a pickup order submission, with Gson JSON keys and Android Parcelable
 * support so the request can pass between components. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Nullable lists, tableware and nullable ints are
 * preceded by a 0/1 presence flag, and lists also by their size. experienceLevel defaults to
 * whatever experienceLevel() returns when the object is built.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PickupApplyRequest(
    @SerializedName("shop_code")
    val shopCode: String,
    val channel: String = "MOP",
    @SerializedName("used_coupons")
    var usedCoupons: List<String>,
    @SerializedName("tmp_order_id")
    val tmpOrderId: String? = null,
    @SerializedName("order_lines")
    val orderLines: MutableList<PickupOrderLines>? = null,
    @SerializedName("used_star_options")
    val usedStarOptions: List<PickupUsedStarOption>? = null,
    var tableware: TablewareRequest? = null,
    @SerializedName("payment_method")
    val paymentMethod: Int? = null,
    @SerializedName("group_order_id")
    val groupOrderId: String? = null,
    //下单方式
    @SerializedName("action_type")
    val actionType: Int? = null,
    //是否预订单
    @SerializedName("reserve_order")
    val reserveOrder: Int = 0,
    //期望提货时间戳
    @SerializedName("expect_date")
    val expectDate: String? = null,
    @SerializedName("experience_level")
    val experienceLevel: String = experienceLevel()
) : Parcelable {
    /**
     * Reads must match writeToParcel position by position: a field added to only one side shifts
     * every later read. The four !! reads throw if the parcel holds null for shopCode, channel,
     * usedCoupons or experienceLevel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A flag of 0 means writeToParcel saw null and wrote nothing more for this field.
            null
        } else {
            // After a flag of 1 come the count and then that many elements. For example, two lines
            // are written as 1, 2, line A, line B.
            mutableListOf<PickupOrderLines>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(PickupOrderLines.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<PickupUsedStarOption>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(PickupUsedStarOption.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            TablewareRequest.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // The flag lets a null paymentMethod be told apart from any real value, including 0.
            parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(shopCode)
            writeString(channel)
            // Paired with createStringArrayList in the parcel constructor.
            writeStringList(usedCoupons)
            writeString(tmpOrderId)
            if (orderLines == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderLines.size)
                // Each element writes its own fields inline, with no per-element null flag.
                orderLines.forEach { it.writeToParcel(parcel, flags) }
            }
            if (usedStarOptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(usedStarOptions.size)
                usedStarOptions.forEach { it.writeToParcel(parcel, flags) }
            }
            // tableware is a var, so it is copied to a local before the null check to allow the
            // smart cast.
            val tablewareRequest = tableware
            if (tablewareRequest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tablewareRequest.writeToParcel(this, flags)
            }
            if (paymentMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(paymentMethod)
            }

            writeString(groupOrderId)
            if (actionType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actionType)
            }
            // reserveOrder is non-null, so it is written with no presence flag, matching the plain
            // readInt on the read side.
            writeInt(reserveOrder)
            writeString(expectDate)
            writeString(experienceLevel)
        }
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances and arrays from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<PickupApplyRequest> {
        override fun createFromParcel(parcel: Parcel): PickupApplyRequest {
            return PickupApplyRequest(parcel)
        }

        override fun newArray(size: Int): Array<PickupApplyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
