/*
 * Carries an order's payment state, parsed by Gson from the annotated keys and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on
 * field order: payWay, payStatus, the two dates, refundStatus, starsEarned, payRestTime, then
 * three strings. Each Int is preceded by a flag, 0 for null or 1 before the value, while the dates
 * go through Java serialization and the strings are written directly.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeliveryOrderPayment(
        @SerializedName("pay_way")
        var payWay: Int?,
        @SerializedName("pay_status")
        var payStatus: Int?,
        @SerializedName("last_pay_time")
        var lastPayTime: Date?,
        @SerializedName("pay_time")
        val payTime: Date?,
        @SerializedName("refund_status")
        var refundStatus: Int?,
        @SerializedName("stars_earned")
        val starsEarned: Int?,
        @SerializedName("pay_rest_time")
        val payRestTime: Int?,
        @SerializedName("stars_earned_str")
        var starsEarnedStr: String?,
        @SerializedName("stars_earned_content")
        var starsEarnedContent: String?,
        @SerializedName("stars_bonus_content")
        var starsBonusContent: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderPayment> {
            override fun newArray(size: Int): Array<DeliveryOrderPayment?> = arrayOfNulls(size)

            // Consumes values in write order; the Date casts hold because writeToParcel stored
            // Date objects or null in those slots, so a null lastPayTime reads back as null.
            override fun createFromParcel(source: Parcel): DeliveryOrderPayment =
                    DeliveryOrderPayment(
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else source.readInt(),
                            source.readSerializable() as Date?,
                            source.readSerializable() as Date?,
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else source.readInt(),
                            source.readString(),
                            source.readString(),
                            source.readString()
                    )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                if (payWay == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The elvis is there for the compiler: payWay is a var, so it is not smart
                    // cast after the null check, and 0 would be written only if the value became
                    // null in between.
                    writeInt(payWay ?: 0)
                }
                if (payStatus == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(payStatus ?: 0)
                }
                // Date is Serializable, so both timestamps round-trip as millisecond times, at the
                // cost of Java serialization overhead.
                writeSerializable(lastPayTime)
                writeSerializable(payTime)
                if (refundStatus == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(refundStatus ?: 0)
                }
                if (starsEarned == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(starsEarned ?: 0)
                }
                // Each nullable Int takes one or two ints: a null payRestTime writes just 0, while
                // 120 writes 1 then 120.
                if (payRestTime == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(payRestTime ?: 0)
                }
                writeString(starsEarnedStr)
                writeString(starsEarnedContent)
                writeString(starsBonusContent)
            }
}
