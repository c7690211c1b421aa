/*
 * Describes a product notice that Gson fills from the JSON keys named on each field, with helpers
 * that decide whether it renders as a link or shows a title. Nullable values that Parcel cannot
 * mark as null are written with a leading 0/1 presence marker, while strings rely on Parcel's own
 * null handling. The nested title is written and read by ECommerceProductTitle itself, so its
 * format must stay in step with this one.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ECommerceProductNotice (
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("linkTitle")
        val linkTitle: String?,
        @SerializedName("linkUrl")
        val linkUrl: String?,
        @SerializedName("linkText")
        val linkText: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("text")
        var text: String?,
        @SerializedName("title")
        val title: ECommerceProductTitle?
) : Parcelable {

    /**
     * True only when linkText is non-null and non-empty; linkUrl is not checked here.
     */
    fun isLink(): Boolean {
        return !TextUtils.isEmpty(linkText)
    }

    /**
     * A null title and a null or empty mainTitle both give false.
     */
    fun showTitle(): Boolean {
        return !TextUtils.isEmpty(title?.mainTitle)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Null is written as a single 0, while a value is written as 1 followed by the value;
            // for example, sequence 3 becomes 1, 3.
            if (sequence == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(sequence)
            }
            out.writeString(linkTitle)
            out.writeString(linkUrl)
            out.writeString(linkText)
            out.writeString(id)
            out.writeString(text)
            // Writes the same 0/1 marker before the title so the reader knows whether nested title
            // data follows.
            if (title == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                title.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ECommerceProductNotice> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductNotice {
            return parcel.run {
                // Each presence marker is read before its optional value; a marker of 0 yields
                // null and consumes no further data for that field.
                ECommerceProductNotice(
                        sequence = if (parcel.readInt() == 0) null else readInt(),
                        linkTitle = readString(),
                        linkUrl = readString(),
                        linkText = readString(),
                        id = readString(),
                        text = readString(),
                        title = if (parcel.readInt() != 0) ECommerceProductTitle.CREATOR.createFromParcel(parcel) else null
                )
            }
        }

        override fun newArray(size: Int): Array<ECommerceProductNotice?> {
            return arrayOfNulls(size)
        }
    }
}
