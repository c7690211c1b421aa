/*
 * Groups a list of ListItemConfig entries with preference, bubble and two Config objects, plus a
 * unit price, all parsed from JSON by Gson. writeToParcel prefixes each nullable field with a 0 or
 * 1 flag and, for nested objects, calls their own writeToParcel directly. CREATOR reverses this
 * using each nested type's CREATOR. No class name is written, so the reader must know every nested
 * type and the exact field order.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TablewareListConfig (
        @SerializedName("list") val list: List<ListItemConfig>?,
        @SerializedName("preference") val preference: PreferenceConfig?,
        @SerializedName("bubble") val bubble: BubbleConfig?,
        @SerializedName("noSelected") val noSelected: Config?,
        @SerializedName("applyText") val applyText: Config?,
        @SerializedName("unitPrice") val unitPrice: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0 and comes back as an empty ArrayList, not null.
            out.writeInt(list.size)
            list.forEach { it.writeToParcel(out, flags) }
        }

        if (preference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            preference.writeToParcel(out, flags)
        }

        if (bubble == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bubble.writeToParcel(out, flags)
        }

        // noSelected and applyText share the Config type, so only their position tells them apart
        // on read.
        if (noSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            noSelected.writeToParcel(out, flags)
        }

        if (applyText == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            applyText.writeToParcel(out, flags)
        }

        if (unitPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unitPrice)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TablewareListConfig> = object : Parcelable.Creator<TablewareListConfig> {
            override fun createFromParcel(parcel: Parcel): TablewareListConfig {
                // Each nested createFromParcel must consume exactly the bytes its writeToParcel
                // produced, or the flags that follow are misread.
                return TablewareListConfig(if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Sizing the ArrayList to the read count avoids regrowing it while items are
                    // added.
                    val r = ArrayList<ListItemConfig>(size)
                    for (i in 0 until size) {
                        r.add(ListItemConfig.CREATOR.createFromParcel(parcel))
                    }
                    r
                }, if (parcel.readInt() == 0) null else PreferenceConfig.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else BubbleConfig.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<TablewareListConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
