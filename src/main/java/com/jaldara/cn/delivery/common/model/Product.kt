/*
 * Holds an image string, a name and a quantity of a product for JSON mapping and parcelling. name
 * and qty carry no annotation, so Gson matches them by their field names under its default naming.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("default_image")
    val defaultImage: String?,
    val name: String?,
    val qty: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(defaultImage)
        writeString(name)
        // A null quantity is written as a single 0, while a quantity of 0 is written as 1 then 0,
        // so createFromParcel can tell the two apart.
        if(qty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(qty)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product = Product(
                source.readString(),
                source.readString(),
                if(source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
