/*
 * Holds the result of submitting a pickup order, which is the order and payment ids, state code
 * and message, partner id, ordered products, payment data and a verify response, so it can travel
 * between Android components inside a Parcel. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in exactly that order. Any change to one side must be
 * mirrored on the other, or every later field is read from the wrong offset. The nested
 * PickupPaymentData and ResponseData follow the same pattern, each with a CREATOR companion
 * through which the framework and the parent rebuild instances. ResponseData also carries Gson key
 * mappings for JSON parsing.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupSubmittedOrder(
    val orderId: String?,
    val meta: PickupPaymentData?,
    val verify: PickupVerifySendResponse?,
    val stateCode: Int?,
    val stateMsg: String?,
    val payOrderId: String?,
    val partnerId: Int?,
    val products: List<PickupProductInCart>?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else PickupPaymentData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PickupVerifySendResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is read only after the presence flag was 1. For example, two products
            // arrive as 1, 2, then two product blocks.
            val size = parcel.readInt()
            ArrayList<PickupProductInCart>(size).apply {
                for (i in 0 until size) {
                    // Each product is read inline through its CREATOR, matching the bare
                    // writeToParcel calls on the write side, so no class name is stored per
                    // element.
                    add(PickupProductInCart.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    /**
     * Strings are written without a flag because writeString and readString already carry null
     * themselves. Every other nullable value gets an explicit 0 or 1 written first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline rather than with writeParcelable, so the reader
            // must call PickupPaymentData.CREATOR directly at this same position.
            meta.writeToParcel(parcel, flags)
        }
        if (verify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verify.writeToParcel(parcel, flags)
        }
        if (stateCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateCode)
        }
        parcel.writeString(stateMsg)
        parcel.writeString(payOrderId)
        if (partnerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partnerId)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, which stays distinct
            // from a null list that writes only 0.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero means none of these fields carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class PickupPaymentData(
        val fmId: String?,
        val ver: String?,
        val message: String?,
        val payTransId: String?,
        val paymentMethod: String?,
        val paymentMethodCode: String?,
        val statusCode: Int?,
        val sign: String?,
        val responseData: ResponseData?
    ) : Parcelable {
        /**
         * Reads six plain strings, a flagged statusCode, sign, then a flagged responseData, in the
         * same order that writeToParcel below uses. The responseData check tests != 0, which is
         * equivalent to the == 0 checks elsewhere.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) ResponseData.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fmId)
            parcel.writeString(ver)
            parcel.writeString(message)
            parcel.writeString(payTransId)
            parcel.writeString(paymentMethod)
            parcel.writeString(paymentMethodCode)
            if (statusCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(statusCode)
            }
            parcel.writeString(sign)
            // A null responseData writes only the 0 flag, and the constructor then skips the
            // ResponseData read entirely.
            if (responseData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                responseData.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that the
         * Parcelable framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<PickupPaymentData> {
            override fun createFromParcel(parcel: Parcel): PickupPaymentData {
                return PickupPaymentData(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, which the framework fills itself.
             */
            override fun newArray(size: Int): Array<PickupPaymentData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The SerializedName keys apply only to Gson, and parceling ignores them. prepayId maps
         * the JSON key prepayid, while prePayId has no annotation and so maps the key prePayId,
         * making them two separate fields.
         */
        data class ResponseData(
            @SerializedName("biz_content")
            val bizContent: String?,
            @SerializedName("package")
            val pkg: String?,
            @SerializedName("appid")
            val appId: String?,
            @SerializedName("partnerid")
            val partnerId: String?,
            @SerializedName("prepayid")
            val prepayId: String?,
            @SerializedName("noncestr")
            val nonCeStr: String?,
            val timestamp: String?,
            val tn: String?,
            val paymentMethodCode: String?,
            val prePayId: String?,
            val sign: String?

        ) : Parcelable {
            /**
             * Eleven strings are read in declaration order, each possibly null.
             */
            constructor(parcel: Parcel) : this(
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
                parcel.readString()
            ) {
            }

            /**
             * The write order must stay identical to the read order in the constructor above,
             * because nothing in the parcel marks which string is which.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(bizContent)
                parcel.writeString(pkg)
                parcel.writeString(appId)
                parcel.writeString(partnerId)
                parcel.writeString(prepayId)
                parcel.writeString(nonCeStr)
                parcel.writeString(timestamp)
                parcel.writeString(tn)
                parcel.writeString(paymentMethodCode)
                parcel.writeString(prePayId)
                parcel.writeString(sign)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The parent PickupPaymentData constructor uses this creator to read the nested
             * responseData inline.
             */
            companion object CREATOR : Parcelable.Creator<ResponseData> {
                override fun createFromParcel(parcel: Parcel): ResponseData {
                    return ResponseData(parcel)
                }

                override fun newArray(size: Int): Array<ResponseData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Top-level creator used when a PickupSubmittedOrder is read back from a Parcel, for example
     * out of an Intent or Bundle.
     */
    companion object CREATOR : Parcelable.Creator<PickupSubmittedOrder> {
        override fun createFromParcel(parcel: Parcel): PickupSubmittedOrder {
            return PickupSubmittedOrder(parcel)
        }

        /**
         * Creates an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PickupSubmittedOrder?> {
            return arrayOfNulls(size)
        }
    }
}
