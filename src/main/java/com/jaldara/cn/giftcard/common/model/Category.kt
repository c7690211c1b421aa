/*
 * Models a category that Gson fills from JSON keys and that can be passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so adding or moving a field
 * means changing both. Nullable numbers and booleans get a leading presence flag, and the catalog
 * list is preceded by its size.
 */
package com.jaldara.cn.giftcard.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
        @SerializedName("title_en") var title_en: String? = null,
        @SerializedName("title_zh") var title_zh: String? = null,
        @SerializedName("weight") var weight: Double? = null,
        @SerializedName("active") var active: Boolean? = null,
        @SerializedName("catalogs") var catalogs: List<Catalog> = mutableListOf(),
        @SerializedName("createdAt") var createdAt: String = "",
        @SerializedName("updatedAt") var updatedAt: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title_en)
        writeString(title_zh)
        // A 0 flag alone means null, and a 1 flag is followed by the value, so a weight of 2.5
        // writes 1 then 2.5.
        weight?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        active?.let {
            writeInt(1)
            // The boolean goes out as an int: active=false writes 1 then 0, while a null active
            // writes a single 0.
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        // The size lets the reader loop exactly that many times, and each Catalog is written
        // inline with no type marker.
        writeInt(catalogs.size)
        catalogs.forEach { it.writeToParcel(this, flags) }
        writeString(createdAt)
        writeString(updatedAt)
        Unit
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category = Category(
                    title_en = parcel.readString(),
                    title_zh = parcel.readString(),
                    weight = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    catalogs = mutableListOf<Catalog>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Catalog>().createFromParcel(parcel))
                        }
                    },
                    createdAt = parcel.readString()!!,
                    updatedAt = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
