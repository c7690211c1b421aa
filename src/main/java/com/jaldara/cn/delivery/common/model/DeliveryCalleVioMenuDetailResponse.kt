/*
 * Holds the combo menu detail that Gson maps from a response, and lets it travel between Android
 * components as a Parcelable. CREATOR passes the Parcel to the secondary constructor, which reads
 * values in the same sequence that writeToParcel writes them, so adding, removing or reordering a
 * field means changing both sides together. Nested group, info and copywriting objects are written
 * by their own writeToParcel and rebuilt through their own CREATOR.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcel layout, in order: comboId, comboGroup (marker, count, entries), comboInfo, bffCopywrting,
 * calleVioQty, oldGroupId. The Parcel constructor reads the fields back in exactly this order.
 */
data class DeliveryCalleVioMenuDetailResponse(
        @SerializedName("combo_id")
        var comboId: String?,
        @SerializedName("combo_group")
        val comboGroup: List<DeliveryCalleVioComboGroup>?,
        @SerializedName("combo_info")
        val comboInfo: DeliveryCalleVioComboInfo?,
        @SerializedName("bff_copywriting")
        val bffCopywrting: DeliveryCalleVioBffCopywriting?,
        @SerializedName("group_meal_qty")
        var calleVioQty: Int?,
        @SerializedName("old_group_id")
        var oldGroupId: String?
) : Parcelable {
    // Nullable values are preceded by a 0 (null) / 1 (present) marker
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { DeliveryCalleVioComboGroup.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else DeliveryCalleVioComboInfo.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else DeliveryCalleVioBffCopywriting.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * with(dest) makes the Parcel the receiver, so the bare writeInt and writeString calls go to
     * dest, and `this` hands the same Parcel to the nested writers.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(comboId)
        if (comboGroup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes right after the marker so that List(size) on the read side knows how
            // many entries to rebuild; two groups write 1, 2, then each group's fields. An empty
            // list writes 1, 0 and comes back as an empty list, not null.
            writeInt(comboGroup.size)
            for (group in comboGroup) {
                // The flags are passed through unchanged, so nested objects see the same write
                // context as this one.
                group.writeToParcel(this, flags)
            }
        }
        if (comboInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            comboInfo.writeToParcel(this, flags)
        }
        if (bffCopywrting == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bffCopywrting.writeToParcel(this, flags)
        }
        // The local copy is needed because calleVioQty is a var, which Kotlin won't smart-cast to
        // non-null.
        val qty = calleVioQty
        if (qty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A quantity of 0 writes 1 then 0 and reads back as 0, which stays distinct from null,
            // written as a single 0.
            writeInt(qty)
        }
        writeString(oldGroupId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCalleVioMenuDetailResponse> = object : Parcelable.Creator<DeliveryCalleVioMenuDetailResponse> {
            override fun createFromParcel(source: Parcel): DeliveryCalleVioMenuDetailResponse = DeliveryCalleVioMenuDetailResponse(source)
            // Parcel uses this to size arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<DeliveryCalleVioMenuDetailResponse?> = arrayOfNulls(size)
        }
    }
}
