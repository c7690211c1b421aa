/*
 * Describes a product category tree that Gson fills from the JSON keys named in its annotations,
 * and that can be passed through an Android Parcel. writeToParcel and CREATOR must keep the same
 * layout: three strings, then a flag and value for sequence, then a flag, size and each child for
 * the list.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("subCategoryList")
    val subCategoryList: List<ProductCategory>?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(type)
        // A 0 flag marks null and a 1 flag is followed by the value, so a sequence of 0 stays
        // distinct from a missing one.
        if (sequence==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(sequence)
        }

        val list = subCategoryList

        if (list==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(list.size)
            for(p in list){
                // Each child writes itself with the same layout, and createFromParcel reads it
                // back recursively.
                p.writeToParcel(out,flags)
            }
        }

    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ProductCategory> = object : Parcelable.Creator<ProductCategory> {
            override fun createFromParcel(parcel: Parcel): ProductCategory =
                with(parcel) {

                    ProductCategory(
                        readString(), readString(), readString(),
                        if(readInt()==0)	null else readInt(),
                        if(readInt()==0)null else ArrayList< ProductCategory>().apply {
                            // With a count of 0, the range 0..-1 is empty, which gives an empty
                            // list rather than null.
                            for(i in 0..readInt() - 1){
                                add(ProductCategory.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }

            override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
        }
    }
}
