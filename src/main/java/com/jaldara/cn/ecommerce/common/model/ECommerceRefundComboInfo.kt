/*
 * Holds one combo product line of an after-sales order and passes it between Android components as
 * a Parcelable. The two price getters turn the string prices into display text. writeToParcel and
 * CREATOR.createFromParcel must handle the ten fields in one shared order: three strings, two
 * flagged ints, two strings, then three flagged ints. Each nullable Int travels as a lone 0 flag
 * for null, or as a 1 flag followed by its value.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ecommerce.util.formatDecimal

/**
 * 售后组合商品数据结构
 */
data class ECommerceRefundComboInfo(
        val comboSerialId: String?,//子单唯一标识
        val comboName: String?,//组合商品名称
        val comboId: String?,//组合商品编号
        val comboQty: Int?,//组合商品订单-下单数量
        val comboStatus: Int?,//组合商品订单-订单状态
        val comboDiscountPrice: String?,//组合商品订单-优惠价格
        val comboOriginalPrice: String?,//组合商品订单-原价
        val comboPurchaseMin: Int?,//组合商品订单-限购最小数量
        val comboPurchaseMax: Int?,//组合商品订单-限购最大数量
        val isExceedPurchase: Int?,//组合商品订单-是否已经超出限购数量
) : Parcelable {

    /**
     * Reads comboDiscountPrice as hundredths of the shown unit, so "1999" becomes 1999 / 100f =
     * 19.99f before formatDecimal, and null becomes 0f. A string that is not a whole Int makes
     * toInt throw.
     */
    val disCountPriceString: String
        get() {
            return ((comboDiscountPrice?.toInt() ?: 0) / 100f).formatDecimal()
        }

    /**
     * Same conversion as disCountPriceString, but from comboOriginalPrice.
     */
    val priceString: String
        get() {
            return ((comboOriginalPrice?.toInt() ?: 0) / 100f).formatDecimal()
        }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundComboInfo> = object : Parcelable.Creator<ECommerceRefundComboInfo> {

            override fun createFromParcel(parcel: Parcel): ECommerceRefundComboInfo {
                // For each nullable Int, the flag is read first and a value is read only when the
                // flag is non-zero, mirroring writeToParcel. Reordering either side shifts every
                // later field.
                return ECommerceRefundComboInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt()==0)null else  parcel.readInt(),
                        if(parcel.readInt()==0)null else  parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt()==0)null else  parcel.readInt(),
                        if(parcel.readInt()==0)null else  parcel.readInt(),
                        if(parcel.readInt()==0)null else  parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ECommerceRefundComboInfo?> {
                return arrayOfNulls<ECommerceRefundComboInfo>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(comboSerialId)
            writeString(comboName)
            writeString(comboId)
            if(comboQty==null) writeInt(0) else  {
                writeInt(1)
                writeInt(comboQty)
            }
            if(comboStatus==null) writeInt(0) else  {
                writeInt(1)
                writeInt(comboStatus)
            }
            writeString(comboDiscountPrice)
            writeString(comboOriginalPrice)
            if(comboPurchaseMin==null) writeInt(0) else  {
                writeInt(1)
                writeInt(comboPurchaseMin)
            }
            if(comboPurchaseMax==null) writeInt(0) else  {
                writeInt(1)
                writeInt(comboPurchaseMax)
            }
            if(isExceedPurchase==null) writeInt(0) else  {
                writeInt(1)
                writeInt(isExceedPurchase)
            }
        }

    }
}
