/*
 * Holds Gson-mapped bilingual rule text and optional artwork, and flattens them into a Parcel.
 * writeToParcel writes eight strings followed by an int presence flag, plus the artwork's own
 * fields when the flag is set. CREATOR reads back exactly that sequence. Any field that is added
 * or reordered must change both sides together.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LibraRule (
        @SerializedName("title_zh") var titleZh: String? = null,
        @SerializedName("title_en") var titleEn: String? = null,
        @SerializedName("body_zh") var bodyZh: String? = null,
        @SerializedName("body_en") var bodyEn: String? = null,
        @SerializedName("terms_zh") var termsZh: String? = null,
        @SerializedName("terms_en") var termsEn: String? = null,
        @SerializedName("terms_label_en") var termsLabelEn: String? = null,
        @SerializedName("terms_label_zh") var termsLabelZh: String? = null,
        @SerializedName("artworks") var artworks: RuleArtworks? = null
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The string order here, including termsLabelEn before termsLabelZh, matches the
         * constructor's parameter order, which createFromParcel relies on positionally.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(this.titleZh)
                out.writeString(this.titleEn)
                out.writeString(this.bodyZh)
                out.writeString(this.bodyEn)
                out.writeString(this.termsZh)
                out.writeString(this.termsEn)
                out.writeString(this.termsLabelEn)
                out.writeString(this.termsLabelZh)
                // The int marks whether artwork data follows. With null artworks only 0 is
                // written, and the reader then returns null without consuming anything more.
                if (this.artworks == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        // The artwork fields are appended inline rather than as a separate
                        // parcelable, so RuleArtworks.CREATOR must read exactly what this call
                        // writes.
                        this.artworks?.writeToParcel(out, flags)
                }
        }

        companion object CREATOR : Parcelable.Creator<LibraRule> {
                override fun createFromParcel(parcel: Parcel): LibraRule {
                        return LibraRule(
                                parcel!!.readString(),
                                parcel!!.readString(),
                                parcel!!.readString(),
                                parcel!!.readString(),
                                parcel!!.readString(),
                                parcel!!.readString(),
                                parcel!!.readString(),
                                parcel!!.readString(),
                                if (parcel!!.readInt() == 0) {
                                        null
                                } else {
                                        RuleArtworks.CREATOR.createFromParcel(parcel)
                                }
                        )
                }

                override fun newArray(size: Int): Array<LibraRule?> {
                        return arrayOfNulls(size)
                }
        }

}
