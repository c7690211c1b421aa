/*
 * Gson-mapped tracking step of an express package, holding eight nullable strings for dates,
 * times, address, opcode, remark, image and status. It is Parcelable so packages can carry their
 * routes; writeToParcel and createFromParcel walk the eight fields in declaration order, and both
 * sides must change together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceExpressRoute(
        @SerializedName("arrivalDate")
        val arrivalDate: String? = null,
        @SerializedName("arrivalTime")
        val arrivalTime: String? = null,
        @SerializedName("acceptTime")
        val acceptTime: String? = null,
        @SerializedName("acceptAddress")
        val acceptAddress: String? = null,
        @SerializedName("opcode")
        val opcode: String? = null,
        @SerializedName("remark")
        val remark: String? = null,
        @SerializedName("imgUrl")
        val imgUrl: String? = null,
        @SerializedName("packageStatus")
        val packageStatus: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each field is a plain nullable string, so no presence markers are needed, unlike the
     * package's nested objects.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arrivalDate)
        out.writeString(arrivalTime)
        out.writeString(acceptTime)
        out.writeString(acceptAddress)
        out.writeString(opcode)
        out.writeString(remark)
        out.writeString(imgUrl)
        out.writeString(packageStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceExpressRoute> = object : Parcelable.Creator<ECommerceExpressRoute> {
            // Because every field is a string, a mismatched order would not fail; for example,
            // swapping arrivalDate and arrivalTime here would quietly exchange their values.
            override fun createFromParcel(parcel: Parcel): ECommerceExpressRoute {
                val arrivalDate = parcel.readString()
                val arrivalTime = parcel.readString()
                val acceptTime = parcel.readString()
                val acceptAddress = parcel.readString()
                val opcode = parcel.readString()
                val remark = parcel.readString()
                val imgUrl = parcel.readString()
                val packageStatus = parcel.readString()
                return ECommerceExpressRoute(arrivalDate, arrivalTime, acceptTime, acceptAddress, opcode, remark, imgUrl, packageStatus)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ECommerceExpressRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
