/*
 * Carries one activity's display texts and its isShowBtn switch, filled by Gson through the
 * @SerializedName keys and passed between Android components as a Parcel. writeToParcel flattens
 * the fields into a fixed sequence that CREATOR.createFromParcel reads back by position, so both
 * sides must list the fields in the same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ECommerceActivityInfo(

        @SerializedName("activityId")
        val activityId: String? = null,

        @SerializedName("activityName")
        val activityName: String? = null,

        @SerializedName("activityDocTitle")
        val activityDocTitle: String? = null,

        @SerializedName("activityDocProvision")
        val activityDocProvision: String? = null,

        @SerializedName("activityRuleTitle")
        val activityRuleTitle: String? = null,

        @SerializedName("isShowBtn")
        val isShowBtn: Int? = null,

        val refundReminder: String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(activityId)
            writeString(activityName)
            writeString(activityDocTitle)
            writeString(activityDocProvision)
            writeString(activityRuleTitle)
            // presence flag first, then the value when present
            if (isShowBtn == null) {
                writeInt(0)
            } else {
                // For isShowBtn = 3 the parcel holds 1 then 3; for null it holds only 0.
                writeInt(1)
                writeInt(isShowBtn)
            }
            writeString(refundReminder)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceActivityInfo> = object : Parcelable.Creator<ECommerceActivityInfo> {
            override fun createFromParcel(parcel: Parcel): ECommerceActivityInfo {
                // The readInt() inside the condition runs only after a nonzero flag, so a null
                // isShowBtn consumes one int and a set value consumes two.
                return ECommerceActivityInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                )
            }

            // Returns an array of the requested size, filled with nulls, for Parcel to fill.
            override fun newArray(size: Int): Array<ECommerceActivityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
