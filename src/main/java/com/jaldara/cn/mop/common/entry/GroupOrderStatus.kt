/*
 * Holds a group order's status: an empty-cart flag, nested SlaveInfo and GroupOrderCodeInfo, and a
 * finish-order flag, with helpers that turn the Int flags into booleans. writeToParcel writes a
 * 0/1 presence marker for each of the four fields in declaration order and hands nested objects to
 * their own writeToParcel. CREATOR reads the markers back in the same order and calls the nested
 * types' CREATOR. Any change to field order must be made in both methods.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupOrderStatus(
    @SerializedName("is_empty")
    val isEmpty: Int?,
    @SerializedName("slave_info")
    val slaveInfo: SlaveInfo?,
    @SerializedName("can_finish_order")
    val canFinishOrder: Int?,
    @SerializedName("group_order_code_info")
    val groupOrderCodeInfo: GroupOrderCodeInfo?
): Parcelable {

    /**
     * Returns true only when isEmpty is exactly 1; null, 0 or any other value counts as not empty.
     */
    fun cartIsEmpty(): Boolean {
        return isEmpty != null && isEmpty == 1
    }
    /**
     * Follows the same rule as cartIsEmpty: null or any value other than 1 gives false.
     */
    fun canFinishGroupOrder():Boolean{
        return if (canFinishOrder == null){
            false
        }else {
            canFinishOrder == 1
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.isEmpty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.isEmpty)
        }
        // A nested object is written inline right after its marker. The reader must therefore call
        // SlaveInfo.CREATOR straight after reading 1, so that it consumes exactly the bytes
        // SlaveInfo wrote.
        if (this.slaveInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.slaveInfo.writeToParcel(dest, flags)
        }
        if (this.canFinishOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.canFinishOrder)
        }
        if (this.groupOrderCodeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.groupOrderCodeInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupOrderStatus> = object : Parcelable.Creator<GroupOrderStatus> {
            override fun createFromParcel(source: Parcel): GroupOrderStatus {
                // Reads the four markers in declaration order. A marker of 0 means nothing else
                // was written for that field, so the next read belongs to the following field.
                return GroupOrderStatus(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else SlaveInfo.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else GroupOrderCodeInfo.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<GroupOrderStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
