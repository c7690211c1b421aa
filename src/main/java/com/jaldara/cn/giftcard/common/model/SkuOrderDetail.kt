/*
 * Holds one order's detail record and carries it between Android components as a Parcelable.
 * writeToParcel and createFromParcel walk the fields in one fixed order, so the two methods must
 * change together. Nullable ints, the nested Srkit3rdParty and the three maps are each preceded by
 * a 0/1 presence flag. The other methods turn the payment code and the discount into localized
 * display strings, picking the resource by matching payment against the Payment codes.
 */
package com.jaldara.cn.giftcard.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.giftcard.R

data class SkuOrderDetail(// 版本号
        val version: Int,
        val total: Int,
        val orderId: String?,
        val payment: String?,
        val orderTime: String?,
        val deliveryTime: String?,
        val platformDiscount: Int?,
        val merchantDiscount: Int?,
        val factAmount: Int?,
        val status: String?,
        val cancelType: String?,
        val invoiceUrl: String?,
        val skutype: String?,
        val sku: String?,
        val svcno: String?,
        val bindChannel: String?,
        val bindStatus: String?,
        val bindMobile: String?,
        val bindErrorCode: String?,
        val bindFailedReason: String?,
        val expireDate: String?,
        val orderCenterNo: String?,
        val srkit3rdParty: Srkit3rdParty?,
        val saBase: Map<String, Any>?,
        val saExpo: Map<String, Any>?,
        val saEvent: Map<String, Any>?,
        val numberTitle: String?,
        val remakeTitle: String?
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SkuOrderDetail> {
        override fun createFromParcel(parcel: Parcel): SkuOrderDetail {
            val version = parcel.readInt()
            val total = parcel.readInt()
            val orderId = parcel.readString()
            val payment = parcel.readString()
            val orderTime = parcel.readString()
            val deliveryTime = parcel.readString()
            // The first readInt is the presence flag. The value int is read only when the flag is
            // not 0, which mirrors writeToParcel writing the value only for a non-null field.
            val platformDiscount = if (parcel.readInt() == 0) null else parcel.readInt()
            val merchantDiscount = if (parcel.readInt() == 0) null else parcel.readInt()
            val factAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            val cancelType = parcel.readString()
            val invoiceUrl = parcel.readString()
            val skutype = parcel.readString()
            val sku = parcel.readString()
            val svcno = parcel.readString()
            val bindChannel = parcel.readString()
            val bindStatus = parcel.readString()
            val bindMobile = parcel.readString()
            val bindErrorCode = parcel.readString()
            val bindFailedReason = parcel.readString()
            val expireDate = parcel.readString()
            val orderCenterNo = parcel.readString()
            // The nested object is read in place from the current parcel position with no class
            // name before it, so it must consume exactly what its own writeToParcel wrote.
            val srkit3rdParty = if (parcel.readInt() == 0) null else Srkit3rdParty.CREATOR.createFromParcel(parcel)
            val saBase = readMap(parcel)
            val saExpo = readMap(parcel)
            val saEvent = readMap(parcel)
            val numberTitle = parcel.readString()
            val remakeTitle = parcel.readString()
            return SkuOrderDetail(version, total, orderId, payment, orderTime, deliveryTime, platformDiscount,
                    merchantDiscount, factAmount, status, cancelType, invoiceUrl, skutype, sku, svcno, bindChannel,
                    bindStatus, bindMobile, bindErrorCode, bindFailedReason, expireDate, orderCenterNo,
                    srkit3rdParty, saBase, saExpo, saEvent, numberTitle, remakeTitle)
        }

        // Reads a map written as a presence flag, a size and key/value pairs
        private fun readMap(parcel: Parcel): Map<String, Any>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // A LinkedHashMap keeps the entries in the order they were written. Keys come from
            // readString and may be null, which the later cast does not check.
            val map = LinkedHashMap<String?, Any?>(size)
            for (i in 0 until size) {
                // Passing this class's loader lets readValue resolve any Parcelable or
                // Serializable values stored in the map.
                map[parcel.readString()] = parcel.readValue(SkuOrderDetail::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            return map as Map<String, Any>
        }

        /**
         * The array is handed back filled with nulls, and the framework fills in the entries.
         */
        override fun newArray(size: Int): Array<SkuOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
    fun getDiscountString(ctx: Context): String {
        // The result is an empty string when merchantDiscount is null, 0 or negative, so callers
        // can show it without a null check.
        return merchantDiscount?.let {
            if(it > 0) {
                String.format(
                        ctx.getString(
                                when (payment) {
                                    // The format string is chosen by payment. A null or
                                    // unrecognised code falls through to the unknown-method text.
                                    Payment.ALIPAY.code -> R.string.payment_method_alipay_detail
                                    Payment.WECHATPAY.code -> R.string.payment_method_wepay_detail
                                    Payment.UNIONPAY.code -> R.string.payment_method_unionpay_detail
                                    else -> R.string.payment_method_unknown_detail
                                }
                        ),
                        with((it / 100.0f).toString()) {
                            // A trailing ".0" is dropped. For example, 500 becomes "5.0" and then
                            // "5", while 1250 stays "12.5".
                            if (this.endsWith(".0")) {
                                this.substring(0, this.lastIndex - 1)
                            } else {
                                this
                            }
                        }
                )
            } else {
                ""
            }
        } ?: ""
    }

    /**
     * A null factAmount counts as 0.
     */
    fun getFactAmountInt(): Int = (factAmount ?: 0).toFloat().toInt()

    /**
     * The label resource is picked by the same code match as getDiscountString, without the detail
     * wording. A null or unknown code gives the unknown label.
     */
    fun getPaymentMethod(ctx: Context): String = ctx.getString(
            when (payment) {
                Payment.ALIPAY.code -> R.string.payment_method_alipay
                Payment.WECHATPAY.code -> R.string.payment_method_wepay
                Payment.UNIONPAY.code -> R.string.payment_method_unionpay
                else -> R.string.payment_method_unknown
            }
    )

    /**
     * The codes are strings and not consecutive (for example 2, then 5, then 10), so a status must
     * be looked up by code, never by ordinal.
     */
    enum class Status(val code: String) {
        NONE("0"),
        WAIT_PAYMENT("1"),
        PAYMENT_DONE("2"),
        COMPLETED("5"),
        CANCELLED("6"),
        PAYMENT_FAILED("10"),
        REFUNDED("11"),
        REFUNDED_FAILED("12"), BINDING("21");
    }

    /**
     * These codes are compared as strings against payment in both display methods.
     */
    enum class Payment(val code: String) {
        ALIPAY("20002"), WECHATPAY("20001"), UNIONPAY("20003")
    }

    /**
     * The write order here defines the parcel layout that createFromParcel reads back field by
     * field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(version)
            writeInt(total)
            writeString(orderId)
            writeString(payment)
            writeString(orderTime)
            writeString(deliveryTime)
            // A flag of 0 with no value marks null. A flag of 1 is followed by the int itself.
            if (platformDiscount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(platformDiscount)
            }
            if (merchantDiscount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(merchantDiscount)
            }
            if (factAmount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(factAmount)
            }
            writeString(status)
            writeString(cancelType)
            writeString(invoiceUrl)
            writeString(skutype)
            writeString(sku)
            writeString(svcno)
            writeString(bindChannel)
            writeString(bindStatus)
            writeString(bindMobile)
            writeString(bindErrorCode)
            writeString(bindFailedReason)
            writeString(expireDate)
            writeString(orderCenterNo)
            if (srkit3rdParty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes its fields directly after the flag, which is why
                // reading goes straight to Srkit3rdParty.CREATOR.
                srkit3rdParty.writeToParcel(this, flags)
            }
            if (saBase == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the entries so readMap knows how many key/value pairs
                // to read. writeValue throws for a value type Parcel cannot marshal.
                writeInt(saBase.size)
                saBase.entries.forEach {
                    writeString(it.key)
                    writeValue(it.value)
                }
            }
            if (saExpo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(saExpo.size)
                saExpo.entries.forEach {
                    writeString(it.key)
                    writeValue(it.value)
                }
            }
            if (saEvent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(saEvent.size)
                saEvent.entries.forEach {
                    writeString(it.key)
                    writeValue(it.value)
                }
            }
            // These two strings close the record and are the last two values createFromParcel
            // reads.
            writeString(numberTitle)
            writeString(remakeTitle)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
