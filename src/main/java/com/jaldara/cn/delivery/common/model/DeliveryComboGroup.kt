/*
 * Describes one selectable group inside a combo, with its quantity limit, product list, titles,
 * optional flag and empty-state images, as Gson maps them from the listed JSON keys. It is passed
 * between Android components as a hand-written Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Each nested
 * DeliveryComboProduct is written and read in place through its own methods. Nullable Int, list
 * and Boolean values carry a leading 0/1 presence flag.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 套餐需要展示的分组数据实体
 */
data class DeliveryComboGroup(
                              @SerializedName("limit_qty")
                              val limitQty: Int?,
                              @SerializedName("products")
                              val products: List<DeliveryComboProduct>?,
                              @SerializedName("category_name")
                              val categoryName: String?,
                              @SerializedName("title")
                              val title: String?,
                              @SerializedName("is_optional")
                              val isOptional: Boolean?,
                              @SerializedName("background_image")
                              val backgroundImage: String?,
                              @SerializedName("empty_title")
                              val emptyTitle: String?,
                              @SerializedName("empty_image")
                              val emptyImage: String?) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryComboGroup> = object : Parcelable.Creator<DeliveryComboGroup> {
            override fun createFromParcel(source: Parcel): DeliveryComboGroup = source.run {
                DeliveryComboGroup(
                        (if(readInt() == 0) null else readInt()),
                        ( if(readInt() == 0) null else ArrayList<DeliveryComboProduct> ().apply {
                            // The element count follows the presence flag and is read once when
                            // the range is built. Each product is then decoded from the parcel's
                            // current position.
                            for (i in 0 until readInt()){
                                add(DeliveryComboProduct.CREATOR.createFromParcel(source))
                            }
                        }),
                        readString(),
                        readString(),
                        (if(readInt() == 0) null else readInt() != 0),
                        readString(),
                        readString(),
                        readString())
            }

            override fun newArray(size: Int): Array<DeliveryComboGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            if (limitQty == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(limitQty)
            }
            if(products == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(products.size)
                products.forEach {
                    it.writeToParcel(dest,flags)
                }
            }
            writeString(categoryName)
            writeString(title)
            // A false isOptional is written as 1 then 0, and null as a lone 0, so the reader makes
            // its second readInt() only when the flag is 1.
            if(isOptional == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if(isOptional) 1 else 0)
            }
            writeString(backgroundImage)
            writeString(emptyTitle)
            writeString(emptyImage)
        }
    }

    override fun describeContents() = 0
}
