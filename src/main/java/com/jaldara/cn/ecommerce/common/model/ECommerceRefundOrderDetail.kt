/*
 * Holds one refund line item as parsed from JSON by Gson and lets it pass between Android
 * components as a Parcelable. The display helpers read mostly from the nested sku object and turn
 * missing values into empty strings or an empty list. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. Every nullable non-String field is written after an
 * int flag, 0 for null and 1 for present, and the products list repeats the whole format for each
 * child detail.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundOrderDetail (
        @SerializedName("id") val id: String? = null,
        @SerializedName("img") val img: String? = null,
        @SerializedName("itemNo") val itemNo: String? = null,
        @SerializedName("orderItemId") val orderItemId: String? = null,
        @SerializedName("qty") val qty: String? = null,
        @SerializedName("refundOrderId") val refundOrderId: String? = null,
        @SerializedName("refundReason") val refundReason: String? = null,
        @SerializedName("refundReasonStr") val refundReasonStr: String? = null,
        @SerializedName("skuId") val skuId: String? = null,
        @SerializedName("spuId") val spuId: String? = null,
        @SerializedName("starDeduct") val starDeduct: Int? = null,
        @SerializedName("starDeductTrial") val starDeductTrial: String? = null,
        @SerializedName("totalRefund") val totalRefund: String? = null,
        @SerializedName("totalRefundTrail") val totalRefundTrail: String? = null,
        @SerializedName("updatedTime") val updatedTime: String? = null,
        @SerializedName("createdTime") val createdTime: String? = null,
        @SerializedName("sku") val sku: ECommerceRefundOrderSkuInformation? = null,
        val groupType: Int? = 0,
        val products: List<ECommerceRefundOrderDetail>? = null,
        val comboInfo: ECommerceRefundComboInfo? = null
) : Parcelable {
    /**
     * True only when refundReasonStr has text; the separate refundReason field is not checked.
     */
    fun hasRefundReason(): Boolean {
        return !refundReasonStr.isNullOrEmpty()
    }

    /**
     * Joins all spec values into one string, so the result has at most one element: values "Red"
     * and "L" give ["Red/L"]. A null specValue shows as the text "null", an empty spec list gives
     * [""], and a missing sku or spec list gives an empty list.
     */
    fun specInfoListStringList(): List<String> {
        return this.sku?.specInfoList?.map {
            "${it.specValue}"
        }?.let {
            listOf(it.joinToString("/"))
        } ?: emptyList()
    }

    /**
     * Falls back to "" so callers always get a non-null string; the top-level img field is not
     * used.
     */
    fun iconValue(): String {
        return this.sku?.imgUrl ?: ""
    }

    fun productName(): String {
        return this.sku?.menuSpuName ?: ""
    }

    /**
     * Returns refundReasonStr, not the property of the same name.
     */
    fun refundReason(): String {
        return this.refundReasonStr ?: ""
    }

    fun refundNum(): String {
        return qty ?: ""
    }

    fun refundPrice(): String {
        return this.sku?.price ?: ""
    }

    companion object CREATOR : Parcelable.Creator<ECommerceRefundOrderDetail> {
        override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderDetail {
            // Arguments must stay in constructor order and mirror writeToParcel exactly, because a
            // mismatch shifts every later read.
            return ECommerceRefundOrderDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().run { if (this == 0) null else ECommerceRefundOrderSkuInformation.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                    parcel.readInt().run {
                        // A 0 flag means products was null; otherwise the next int is the child
                        // count, followed by that many child details.
                        if (this == 0) null else {
                            val size = parcel.readInt()
                            val array = ArrayList<ECommerceRefundOrderDetail>(size)
                            repeat(size) {
                                // Each child is read with the same layout, including its own
                                // nested products.
                                array.add(ECommerceRefundOrderDetail.createFromParcel(parcel))
                            }
                            array
                        }
                    },
                    parcel.readInt().run { if (this == 0) null else ECommerceRefundComboInfo.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<ECommerceRefundOrderDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(itemNo)
        parcel.writeString(orderItemId)
        parcel.writeString(qty)
        parcel.writeString(refundOrderId)
        parcel.writeString(refundReason)
        parcel.writeString(refundReasonStr)
        parcel.writeString(skuId)
        parcel.writeString(spuId)
        // The flag lets createFromParcel tell null apart from a real value such as 0.
        if (starDeduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.starDeduct)
        }
        parcel.writeString(starDeductTrial)
        parcel.writeString(totalRefund)
        parcel.writeString(totalRefundTrail)
        parcel.writeString(updatedTime)
        parcel.writeString(createdTime)
        if (sku == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sku.writeToParcel(parcel, flags)
        }
        // A null groupType comes back as null, not as the constructor default 0.
        if (groupType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupType)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many to read; an
            // empty list writes 1 then 0 and comes back empty.
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (comboInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comboInfo.writeToParcel(parcel, flags)
        }
    }
}
