/*
 * Describes one kit item for a request, with price, selection, quantity, sku, sales mode and
 * discount fields, and is passed between Android components as a Parcelable. isMenuSrKit and
 * isO2OSrKit compare salesType with SrKitSalesType codes, and a null salesType matches neither.
 * Booleans are parcelled as a presence flag followed by 1 or 0.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.drarovan.common.entry.SrKitSalesType

/**
 *
 * @property sku 商品 sku
 * @property salesType 单品销售模式
 *
 */
data class SrKitInfoRequest(
        val poskey:String?,
        val price: Int?,
        val choose: Boolean?,
        val number: Int = 1,
        val sku: String? = null,
        val salesType: Int? = null,
        val name: String?,
        val activityId: String? = null,
        val discountPrice:Int? = null,
        val isNewUser:Boolean? = null
):Parcelable{
    fun isMenuSrKit():Boolean{
        val menuCode = SrKitSalesType.SR_KIT_ON_MENU.code
        return salesType != null && salesType == menuCode
    }
    fun isO2OSrKit():Boolean{
        val o2oCode = SrKitSalesType.SR_KIT_ON_CART.code
        return salesType != null && salesType == o2oCode
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SrKitInfoRequest> = object : Parcelable.Creator<SrKitInfoRequest> {
            // Each argument consumes the ints that writeToParcel emitted for the same field. For
            // choose, flags 1 then 0 give false, while a lone 0 gives null. number is read with a
            // bare readInt and no flag.
            override fun createFromParcel(source: Parcel): SrKitInfoRequest = SrKitInfoRequest(
                    source.readString(),
                    if (0 == source.readInt()) null else source.readInt(),
                    if (0 == source.readInt()) null else 0 != source.readInt(),
                    source.readInt(),
                    source.readString(),
                    if (0 == source.readInt()) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (0 == source.readInt()) null else source.readInt(),
                    if (0 == source.readInt()) null else 0 != source.readInt()
            )

            override fun newArray(size: Int): Array<SrKitInfoRequest?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    /**
     * Fields must be written in the exact order that createFromParcel reads them. A new field has
     * to go at the same position in both places, or every later value is read into the wrong
     * property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(poskey)
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(price)
        }
        if (choose == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (choose) 1 else 0)
        }
        // number is written without a presence flag because it is non-null with a default of 1.
        // The reader depends on it being a single int in the fourth position.
        writeInt(number)
        writeString(sku)
        if (salesType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(salesType)
        }
        writeString(name)
        writeString(activityId)
        if (discountPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discountPrice)
        }
        if(isNewUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isNewUser) 1 else 0)
        }
    }
}
