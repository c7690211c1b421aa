/*
 * Carries a product skin's styling: background and title images, subtitle text, and line and
 * subtitle colors, all as nullable strings. Parcelable support lets it pass between Android
 * components, and writeToParcel and CREATOR handle the five strings in one fixed order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class SkinProduct(
      val backgroundImage:String?=null, //背景
      val titleImage:String?=null,//头部图片图
      val subTitle:String?=null,
      val lineColor:String?=null,
      val subTitleColor:String?=null
) : Parcelable {

    companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<SkinProduct> = object : Parcelable.Creator<SkinProduct> {
         // Reads five strings in declaration order, so the fourth becomes lineColor and the fifth
         // subTitleColor, mirroring writeToParcel.
         override fun createFromParcel(parcel: Parcel): SkinProduct {
             return SkinProduct(
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString()
             )
         }

         // The framework calls this to allocate arrays when unparceling; every entry starts as
         // null.
         override fun newArray(size: Int): Array<SkinProduct?> {
             return arrayOfNulls(size)
         }
     }
 }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All five properties default to null, and writeString and readString both handle null, so an
     * all-default instance comes back unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundImage)
        out.writeString(titleImage)
        out.writeString(subTitle)
        out.writeString(lineColor)
        out.writeString(subTitleColor)
    }

}
