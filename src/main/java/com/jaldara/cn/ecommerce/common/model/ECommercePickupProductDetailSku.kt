/*
 * Describes one sellable SKU of a pickup product. Gson fills it from JSON keys, and it is passed
 * between Android components as a Parcelable. writeToParcel and the CREATOR's createFromParcel
 * must walk the fields in the same order, because a Parcel holds no field names, so adding or
 * moving a field means changing both. Each nullable Int travels as a presence flag, followed by
 * the value only when it is present, while the Strings and the string list are written directly.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommercePickupProductDetailSku(
    @SerializedName("price")
    val price: String?,//销售价格

    @SerializedName("priceInt")
    val priceInt: Int?,//销售价格分

    @SerializedName("specValueCodeList")
    val specValueCodeList: List<String>?,

    @SerializedName("status")
    val status: Int?,//上架状态

    @SerializedName("poskey")
    val poskey: String?,

    @SerializedName("purchasePrice")
    val purchasePrice: String?,

    @SerializedName("underlinePriceInt")
    val underlinePriceInt: Int?,

    @SerializedName("menuSkuId")
    val sku: String?,//skuid

    @SerializedName("stockStatus")
    val stock: Int?,

    @SerializedName("imgUrl")
    val img: String?,

    val maxPurchaseText: String?,
    val maxPurchaseLimit: Int?,

    @SerializedName("preheatActivityStatus")
    val preheatActivityStatus: Int? = null, //会员活动预热状态

    @SerializedName("memberGrade")
    val memberGrade: Int? = 0 //会员等级

) : Parcelable {

    //是否是会员活动
    val isMemberActivity: Boolean
        get() = preheatActivityStatus == 3


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommercePickupProductDetailSku> =
            object : Parcelable.Creator<ECommercePickupProductDetailSku> {
                // Reads fourteen values in write order. For a nullable Int, a flag of 0 means null
                // with nothing after it; otherwise the next int is the value, so a priceInt of
                // 1999 arrives as 1 then 1999.
                override fun createFromParcel(`in`: Parcel) = ECommercePickupProductDetailSku(
                    `in`.readString(), `in`.readInt().let { if (it == 0) null else `in`.readInt() },
                    `in`.createStringArrayList(), `in`.readInt()
                        .let { if (it == 0) null else `in`.readInt() },
                    `in`.readString(),
                    `in`.readString(), `in`.readInt().let { if (it == 0) null else `in`.readInt() },
                    `in`.readString(),
                    `in`.readInt().let { if (it == 0) null else `in`.readInt() },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt().let { if (it == 0) null else `in`.readInt() },
                    `in`.readInt().let { if (it == 0) null else `in`.readInt() },
                    `in`.readInt().let { if (it == 0) null else `in`.readInt() })

                override fun newArray(size: Int) = arrayOfNulls<ECommercePickupProductDetailSku>(size)

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {

            writeString(price)
            if (priceInt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priceInt)
            }

            // A null list is written as a marker that createStringArrayList turns back into null.
            writeStringList(specValueCodeList)
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
            writeString(poskey)
            writeString(purchasePrice)
            if (underlinePriceInt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(underlinePriceInt)
            }
            writeString(sku)
            if (stock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stock)
            }

            writeString(img)
            writeString(maxPurchaseText)
            if (maxPurchaseLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxPurchaseLimit)
            }
            if (preheatActivityStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(preheatActivityStatus)
            }
            // A null memberGrade stays null after unparceling, because the constructor default of
            // 0 does not apply on this path.
            if (memberGrade == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(memberGrade)
            }
        }
    }

}
