/*
 * Carries one promotion configuration that Gson fills from JSON and Android passes between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Each nested object is preceded by an int presence flag.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the JSON may omit any key; id and both lists default to empty,
 * not null.
 */
data class OmsPromotionConfigData(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("payment_provider")
    var paymentProvider: MutableList<String> = mutableListOf(),
    @SerializedName("launchStart")
    var launchStart: String? = null,
    @SerializedName("launchEnd")
    var launchEnd: String? = null,
    @SerializedName("appliedTo")
    var appliedTo: MutableList<String> = mutableListOf(),
    @SerializedName("labelZH")
    var labelZh: String? = null,
    @SerializedName("labelEN")
    var labelEn: String? = null,
    @SerializedName("modal")
    var modal: Modal? = null,
    @SerializedName("rule")
    var rule: Rule? = null,
    @SerializedName("libra_rule")
    var libraRule: LibraRule? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeStringList(paymentProvider)
        out.writeString(launchStart)
        out.writeString(launchEnd)
        out.writeStringList(appliedTo)
        out.writeString(labelZh)
        out.writeString(labelEn)
        // A flag of 0 means absent and 1 means the object's own fields follow; the reader checks
        // it before delegating to CREATOR, so omitting it would shift every later read.
        if (modal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            modal!!.writeToParcel(out, i)
        }
        if (rule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rule!!.writeToParcel(out, i)
        }
        if (libraRule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            libraRule!!.writeToParcel(out, i)
        }
    }

    companion object CREATOR : Parcelable.Creator<OmsPromotionConfigData> {
        override fun createFromParcel(parcel: Parcel): OmsPromotionConfigData {
            // Arguments are positional and match the write order; the !! holds because id and both
            // lists are non-null when written.
            return OmsPromotionConfigData(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Modal.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Rule.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LibraRule.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Returns an all-null array of the given size for array unparcelling.
         */
        override fun newArray(size: Int): Array<OmsPromotionConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
