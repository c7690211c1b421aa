/*
 * Holds images, coupons, scenes, marketing tags and terms for one sku and makes them Parcelable.
 * writeToParcel and CREATOR must stay in lockstep: five strings, then the coupon, scene, tag and
 * term lists, then four strings. Nested items are written through their own writeToParcel and read
 * back through their type's CREATOR.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.isNotBlank

data class MenuSRKitDetail(
    val sku: String?,
    val name: String?,
    val topBgImage: String?,
    val bannerImage: String?,
    val contentImage: String?,
    val couponList: List<CouponDetail>?,
    val sceneList: List<String>?,
    val marketingTagList: List<SRKitTag>?,
    val terms: List<CommonTerm>?,
    val baseTerm: String?,
    val endTerm: String?,
    val includeText: String?,
    val canBeUsedOn: String?
) : Parcelable {

    /**
     * Drops entries that fail isNotBlank and returns an empty list when sceneList is null, so
     * callers never get null.
     */
    fun getNotNullSceneList(): List<String> = this.sceneList?.filter { it.isNotBlank() } ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(sku)
        writeString(name)
        writeString(topBgImage)
        writeString(bannerImage)
        writeString(contentImage)
        // Each nullable list is written as a presence flag (0 for null, 1 otherwise), then its
        // size, then its elements; an empty list writes 1 and 0, so null and empty stay distinct.
        if (couponList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(couponList.size)
            couponList.forEach { it.writeToParcel(out, flags) }
        }
        // No flag here: writeStringList records null itself and createStringArrayList restores it.
        writeStringList(sceneList)
        if (marketingTagList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(marketingTagList.size)
            marketingTagList.forEach { it.writeToParcel(out, flags) }
        }
        if (terms == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(terms.size)
            terms.forEach { it.writeToParcel(out, flags) }
        }
        writeString(baseTerm)
        writeString(endTerm)
        writeString(includeText)
        writeString(canBeUsedOn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuSRKitDetail> = object : Parcelable.Creator<MenuSRKitDetail> {
            // Arguments are evaluated left to right, so the reads follow the write order. For two
            // coupons the parcel holds 1, 2, then both coupons: the first readInt sees 1, the
            // second returns 2, and 0 until 2 reads two items.
            override fun createFromParcel(parcel: Parcel) = MenuSRKitDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt())
                    .map { CouponDetail.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt())
                    .map { SRKitTag.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else (0 until parcel.readInt())
                    .map { CommonTerm.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MenuSRKitDetail?>(size)
        }
    }
}
