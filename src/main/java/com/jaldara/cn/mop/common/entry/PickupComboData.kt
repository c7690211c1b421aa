/*
 * Models a combo that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel carries no field names. Each nullable nested value is written behind a 0/1
 * presence int, and the group list also carries its size. CREATOR rebuilds instances by calling
 * the Parcel constructor.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel

data class PickupComboData(
        @SerializedName("combo_id")
        var comboId: String?, //套组id
        @SerializedName("combo_info")
        val comboInfo: PickupComboInfo?,
        @SerializedName("combo_group")
        val comboGroup: List<PickupComboGroup>?,
        @SerializedName("group_name")
        var groupName: String?,
        @SerializedName("srkit_info")
        var srKitInfo: SrKitInfoModel?,
        @SerializedName("is_srkit_combo")
        val isSrKitCombo: Boolean?,
        @SerializedName("unavailableMessage")
        var unavailableMessage: String?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel wrote them; a leading 0 gives null, otherwise
     * the value follows. For example, two groups arrive as 1, 2, group, group.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else PickupComboInfo.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else ArrayList<PickupComboGroup>().apply { for (i in 0 until parcel.readInt()) add(PickupComboGroup.CREATOR.createFromParcel(parcel)) } },
            parcel.readString(),
            parcel.readParcelable(PickupComboData::class.java.classLoader),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comboId)
        // The presence int lets the reader tell null from an object; without it, every later read
        // would be shifted.
        if (comboInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comboInfo.writeToParcel(parcel, flags)
        }
        if (comboGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list is written as 1, 0 and comes back as an empty list rather than null.
            parcel.writeInt(comboGroup.size)
            comboGroup.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(groupName)
        // writeParcelable records the class and handles null itself, so this field needs no
        // presence flag.
        parcel.writeParcelable(srKitInfo, flags)
        // The nullable Boolean takes two ints: null gives 0, false gives 1, 0, and true gives 1,
        // 1.
        if (isSrKitCombo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSrKitCombo) 1 else 0)
        }
        parcel.writeString(unavailableMessage)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the static field named CREATOR to build instances and arrays of this type
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PickupComboData> {
        override fun createFromParcel(parcel: Parcel): PickupComboData {
            return PickupComboData(parcel)
        }

        override fun newArray(size: Int): Array<PickupComboData?> {
            return arrayOfNulls(size)
        }
    }
}
