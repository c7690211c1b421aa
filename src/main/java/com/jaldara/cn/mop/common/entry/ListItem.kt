/*
 * Groups the tableware and order-note options of one list entry: tableware items, a unit price, a
 * preference, a bubble, and the no-selected and apply-text parts, all read by Gson from the listed
 * JSON keys. writeToParcel writes the six fields in declaration order, each behind a 0/1 presence
 * marker. CREATOR reads them back in the same order and hands nested objects to each type's own
 * CREATOR. The list is the only field that also needs a length prefix.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListItem(
    @SerializedName("list")
    val tablewareItem: List<TablewareItem>?,
    @SerializedName("unit_price")
    val unitPrice: Int?,
    @SerializedName("preference")
    val tablewarePreference: TablewarePreference?,
    @SerializedName("bubble")
    val tablewareBubble: TableWareBubble?,
    @SerializedName("no_selected")
    val noSelected: OrderNotesListNoSelected?,
    @SerializedName("apply_text")
    val applyText:OrderNotesListApplyText?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.tablewareItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader knows how many TablewareItem
            // records follow. An empty list writes 1 then 0 and no items, whereas null writes only
            // 0.
            dest.writeInt(this.tablewareItem.size)
            this.tablewareItem.forEach { it.writeToParcel(dest, flags) }
        }
        if (this.unitPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.unitPrice)
        }
        if (this.tablewarePreference == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.tablewarePreference.writeToParcel(dest, flags)
        }
        if (this.tablewareBubble == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.tablewareBubble.writeToParcel(dest, flags)
        }
        if (this.noSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.noSelected.writeToParcel(dest, flags)
        }
        if (this.applyText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.applyText.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListItem> = object : Parcelable.Creator<ListItem> {
            override fun createFromParcel(source: Parcel): ListItem {
                return ListItem(
                    if (source.readInt() == 0) null else {
                        // Pre-sizes the ArrayList to count and reads that many items. For example,
                        // a list of 3 reads marker 1, count 3, then three TablewareItem records. A
                        // null list comes back as null, not as an empty list.
                        val count = source.readInt()
                        ArrayList<TablewareItem>(count).apply { for (i in 0 until count) add(TablewareItem.CREATOR.createFromParcel(source)) }
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else TablewarePreference.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else TableWareBubble.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else OrderNotesListNoSelected.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else OrderNotesListApplyText.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
