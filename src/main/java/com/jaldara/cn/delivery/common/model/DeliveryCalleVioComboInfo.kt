/*
 * Holds combo display data parsed by Gson, made of four strings, a term flag, an optional clause
 * and a clause colour, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: the four strings, hasTerm behind a flag, the
 * clause behind a flag, then clauseColor.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioComboInfo(
    @SerializedName("activityId")
    val activityId: String?,
    @SerializedName("bg_app")
    val bgApp: String?,
    @SerializedName("bg_color_app")
    val bgColorApp: String?,
    @SerializedName("bff_content")
    val bffContent: String?,
    @SerializedName("has_term")
    val hasTerm: Int?,
    @SerializedName("bff_clause")
    val bffClause: DeliveryCalleVioClause?,
    @SerializedName("bff_btn_title_clause_color")
    val clauseColor: String?
) : Parcelable {

    /**
     * Only the value 1 counts as having a term, so null or any other number gives false.
     */
    fun hasTerm() = hasTerm == 1

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCalleVioComboInfo> {
            override fun createFromParcel(parcel: Parcel): DeliveryCalleVioComboInfo =
                DeliveryCalleVioComboInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else parcel.readInt()),
                    (if (parcel.readInt() == 0) null else DeliveryCalleVioClause.CREATOR.createFromParcel(
                        parcel
                    )),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<DeliveryCalleVioComboInfo?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(activityId)
        writeString(bgApp)
        writeString(bgColorApp)
        writeString(bffContent)
        // A lone 0 stands for null; otherwise 1 is written before the value. For example, hasTerm
        // 1 writes 1 then 1, and createFromParcel reads these back as two ints.
        if (hasTerm == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(hasTerm)
        }
        // The clause writes itself after its flag. DeliveryCalleVioClause.CREATOR must consume
        // exactly what it writes, or every later field shifts.
        if (bffClause == null) writeInt(0)
        else {
            writeInt(1)
            bffClause.writeToParcel(this, flags)
        }
        writeString(clauseColor)
    }
}
