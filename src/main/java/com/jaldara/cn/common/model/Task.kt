/*
 * Flattens a mini promotion task into an Android Parcel and rebuilds it: writeToParcel writes
 * amount, totalAmount, three strings, the optional artworks and paymentType, and CREATOR reads
 * them in that exact order. The nested TaskArtworks is written inline rather than as a parcelable
 * reference, so its own writeToParcel and CREATOR must consume the same bytes for paymentType to
 * line up afterwards.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A task (SKU to buy) of a mini promotion stage and how far the customer got with it.
 */
data class Task(
    @SerializedName("amount") var amount: Double = 0.0,
    @SerializedName("totalAmount") var totalAmount: Double = 0.0,
    @SerializedName("image") var image: String? = null,
    @SerializedName("nameEn") var nameEn: String? = null,
    @SerializedName("nameZh") var nameZh: String? = null,
    @SerializedName("artworks") var artworks: TaskArtworks? = null,
    @SerializedName("paymentType") var paymentType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeDouble(totalAmount)
        parcel.writeString(image)
        parcel.writeString(nameEn)
        parcel.writeString(nameZh)
        // Flag 0 means no artworks and nothing more is written for them; flag 1 is followed by the
        // artworks' own fields, which TaskArtworks.CREATOR reads back directly from the same
        // parcel.
        artworks.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        parcel.writeString(paymentType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel): Task = Task(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TaskArtworks.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
        }
    }
}
