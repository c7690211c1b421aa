/*
 * Holds one instance's Chinese and English labels, start and end date strings, a terms flag,
 * optional nested terms and an optional limit flag. Gson fills it by the serialized names, and it
 * travels between Android components as a Parcelable. writeToParcel and CREATOR must handle the
 * same fields in the same order, because the parcel stores values by position only.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Instance(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("labelCn")
    var labelCn: String? = null,

    @SerializedName("labelEn")
    var labelEn: String? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("hasTerms")
    var hasTerms: Boolean = false,

    @SerializedName("termsAndConditions")
    var termsAndConditions: InstanceTermsAndConditions? = null,

    @SerializedName("limit")
    var limit: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instance> =
            object : Parcelable.Creator<Instance> {
                // Reads fields in exactly the order writeToParcel writes them. Each nullable
                // nested value is preceded by an int that is 0 for null, and that int is consumed
                // before deciding whether to read the value itself.
                override fun createFromParcel(source: Parcel): Instance =
                    Instance(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        if (source.readInt() == 0) null else InstanceTermsAndConditions.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<Instance?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(labelCn)
        dest.writeString(labelEn)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeInt((if (hasTerms) 1 else 0))
        // A 0/1 presence marker comes first so the reader knows whether terms data follows. The
        // nested object then writes its strings inline, not as a separately tagged parcelable.
        if (termsAndConditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            termsAndConditions!!.writeToParcel(dest, flags)
        }
        // A nullable Boolean needs two ints when set: true writes 1 then 1, false writes 1 then 0,
        // and null writes only 0. This keeps all three states distinct after a round trip.
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (limit!!) 1 else 0))
        }
    }
}
