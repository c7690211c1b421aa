/*
 * Gson-mapped express package that also implements Parcelable by hand, so it can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order: product infos, routes, map information, then three strings. Nullable items and
 * lists get a 0 or 1 marker int before their data, and nested types hand off to their own
 * writeToParcel and CREATOR.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// gson payload model for express package 快递详情json数据格式

data class ECommerceExpressPackage(
        @SerializedName("productInfos")
        val productInfos: List<ECommerceExpressProductInfo?>,
        @SerializedName("routes")
        val routes: List<ECommerceExpressRoute>?,
        @SerializedName("mapInformation")
        val mapInformation: MapInformation?,
        @SerializedName("packageName")
        val packageName: String?,
        @SerializedName("sfIconImgUrl")
        val sfIconImgUrl: String?,
        @SerializedName("expressNo")
        val expressNo: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // productInfos
        val productInfosSize: Int = productInfos.size
        // The count comes first so the reader knows how many marker-prefixed entries follow; for
        // example, [a, null] writes 2, 1, a's fields, 0.
        out.writeInt(productInfosSize)
        productInfos.forEach {
            if (it == null) {
                out.writeInt(0)
                // A null entry writes only the 0 marker, with no nested fields after it.
                return@forEach
            }
            out.writeInt(1)
            it.writeToParcel(out, flags)

        }
        // routes
        if (routes == null) {
            out.writeInt(0)
        } else {
            // Writing marker 1 and then the size keeps an empty list distinct from null: an empty
            // list writes 1, 0 and reads back as an empty list.
            out.writeInt(1)
            val routesSize: Int = routes.size
            out.writeInt(routesSize)
            // Routes have no per-item markers because the list's element type is non-null.
            routes.forEach { it.writeToParcel(out, flags) }
        }
        // mapInformation
        if (mapInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mapInformation.writeToParcel(out, flags)
        }
        // packageName, sfIconImgUrl, expressNo
        out.writeString(packageName)
        out.writeString(sfIconImgUrl)
        // Parcel.writeString accepts null, so these three strings need no markers.
        out.writeString(expressNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceExpressPackage> = object : Parcelable.Creator<ECommerceExpressPackage> {
            // Reads mirror the write order exactly; a change in writeToParcel must be matched
            // here, or later fields are read from the wrong position.
            override fun createFromParcel(parcel: Parcel): ECommerceExpressPackage {
                // productInfos
                val productInfosSize: Int = parcel.readInt()
                val productInfos: MutableList<ECommerceExpressProductInfo?> = mutableListOf()
                for (i in 0 until productInfosSize) {
                    // Each entry's marker decides whether a nested product info follows.
                    productInfos.add(
                            if (0 == parcel.readInt()) {
                                null
                            } else {
                                ECommerceExpressProductInfo.CREATOR.createFromParcel(parcel)
                            })
                }
                // routes
                val routes: MutableList<ECommerceExpressRoute>? = if (0 == parcel.readInt()) {
                    null
                } else {
                    // The size is read only after a nonzero marker, matching the writer.
                    val routesSize: Int = parcel.readInt()
                    mutableListOf<ECommerceExpressRoute>().apply {
                        for (i in 0 until routesSize) {
                            add(ECommerceExpressRoute.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // mapInformation
                val mapInformation = if (0 != parcel.readInt()) {
                    MapInformation.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val packageName = parcel.readString()
                val sfIconImgUrl = parcel.readString()
                val expressNo = parcel.readString()

                return ECommerceExpressPackage(productInfos, routes, mapInformation, packageName, sfIconImgUrl, expressNo)
            }

            // Required by Parcelable.Creator for array unmarshalling; every slot starts null.
            override fun newArray(size: Int): Array<ECommerceExpressPackage?> = arrayOfNulls(size)

        }
    }
}
