/*
 * Holds a tableware list payload that Gson fills from the JSON keys below, and carries it between
 * Android components as a Parcelable. writeToParcel writes each nullable field in declaration
 * order, each preceded by an int flag: 0 for null, 1 for present. CREATOR.createFromParcel reads
 * the same flags and values in the same order. The two methods must change together, because
 * adding, removing or reordering a field in only one of them shifts every later read.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListItem(
    @SerializedName("list")
    val tablewareItem : List<TablewareItem>?,
    @SerializedName("unit_price")
    val UnitPrice : Int? ,
    @SerializedName("preference")
    val tablewarePreference: TablewarePreference?,
    @SerializedName("bubble")
    val tablewareBubble: TableWareBubble?,
    @SerializedName("no_selected")
    val noSelected: InformationTitle?,
    @SerializedName("apply_text")
    val applyText: InformationTitle?
):Parcelable{
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(tablewareItem == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many records follow; a
            // two-item list writes 1, 2, then two TablewareItem records.
            out.writeInt(tablewareItem.size)
            tablewareItem.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if(UnitPrice == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // A price of 500 is written as the flag 1 followed by 500.
            out.writeInt(UnitPrice)
        }
        if(tablewarePreference == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            tablewarePreference.writeToParcel(out, flags)
        }
        if(tablewareBubble == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            tablewareBubble.writeToParcel(out, flags)
        }
        if(noSelected == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            noSelected.writeToParcel(out, flags)
        }
        if(applyText == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            applyText.writeToParcel(out, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<ListItem> {
        override fun createFromParcel(parcel: Parcel): ListItem {
            val tablewareItem =
                when(parcel.readInt()){
                    // Any flag other than 0 is treated as present, which matches the 1 that
                    // writeToParcel writes.
                    0 -> null
                    else -> {
                        val count = parcel.readInt()
                        val list = mutableListOf<TablewareItem>()
                        // Reading is correct only if each TablewareItem.createFromParcel consumes
                        // exactly what its writeToParcel wrote; otherwise every field after the
                        // list is misread.
                        repeat(count){
                            list.add(TablewareItem.createFromParcel(parcel))
                        }
                        list
                    }

                }
            val unitPrice =
                when (parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt()
                }
            val preference =
                when(parcel.readInt()){
                    0 -> null
                    else -> TablewarePreference.CREATOR.createFromParcel(parcel)
                }
            val bubble =
                when(parcel.readInt()){
                    0 -> null
                    else -> TableWareBubble.createFromParcel(parcel)
                }
            val noSelected =
                when(parcel.readInt()){
                    0 -> null
                    else -> InformationTitle.CREATOR.createFromParcel(parcel)
                }
            val applyText =
                when(parcel.readInt()){
                    0 -> null
                    else -> InformationTitle.CREATOR.createFromParcel(parcel)
                }
            // The arguments follow the constructor's declaration order, so unitPrice fills
            // UnitPrice.
            return ListItem(tablewareItem, unitPrice, preference, bubble, noSelected, applyText)
        }

        override fun newArray(size: Int): Array<ListItem?> {
            return arrayOfNulls(size)
        }
    }
}
