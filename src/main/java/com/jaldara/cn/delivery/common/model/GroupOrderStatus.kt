/*
 * Reports the state of a group order cart: whether it is empty and whether the order can be
 * finished, plus nested slave and group order code details. The Int fields from JSON are compared
 * against 1. When parcelled, every field gets a 0/1 presence flag. Nested objects use their own
 * writeToParcel and CREATOR, so both sides must keep the same field order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupOrderStatus(
        @SerializedName("is_empty") val isEmpty: Int?,
        @SerializedName("slave_info") val slaveInfo: SlaveInfo?,
        @SerializedName("can_finish_order") val canFinishOrder: Int?,
        @SerializedName("group_order_code_info") val groupOrderCodeInfo: GroupOrderCodeInfo?
) : Parcelable {

    /**
     * Only exactly 1 counts, so null, 0 or any other value returns false.
     */
    fun canFinishGroupOrder(): Boolean {
        return canFinishOrder == 1;
    }

    /**
     * Follows the same rule as canFinishGroupOrder, so a null isEmpty is treated as not empty.
     */
    fun cartIsEmpty(): Boolean {
        return isEmpty == 1
    }

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isEmpty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isEmpty)
        }
        // The nested body is written inline after its flag. SlaveInfo.CREATOR must consume exactly
        // what its writeToParcel wrote, or the canFinishOrder read that follows lands on the wrong
        // data.
        if (slaveInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            slaveInfo.writeToParcel(out, flags)
        }
        if (canFinishOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(canFinishOrder)
        }
        if (groupOrderCodeInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            groupOrderCodeInfo.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupOrderStatus> {
        override fun createFromParcel(parcel: Parcel): GroupOrderStatus {
            // Arguments are evaluated in order, so the reads follow the write order. The last one
            // tests != 0 with its branches swapped, which makes the same choice as the == 0 tests
            // above.
            return GroupOrderStatus(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else SlaveInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) GroupOrderCodeInfo.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<GroupOrderStatus?> {
            return arrayOfNulls(size)
        }
    }

}
