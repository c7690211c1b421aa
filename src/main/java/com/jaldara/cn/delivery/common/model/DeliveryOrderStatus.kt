/*
 * Holds an order's timeline and status fields, read from JSON through Gson annotations and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk
 * the fields in exactly the same order, since a Parcel stores no field names. Dates travel as
 * Serializable objects and strings as nullable strings. Each nullable Int is written as a presence
 * flag, followed by the value when there is one.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeliveryOrderStatus(
        @SerializedName("create_time")
        val createTime: Date?,
        @SerializedName("pay_time")
        val payTime: Date?,
        @SerializedName("confirm_time")
        val confirmTime: Date?,
        @SerializedName("send_time")
        val sendTime: Date?,
        @SerializedName("finish_time")
        val finishTime: Date?,
        @SerializedName("now_time")
        val nowTime: Date?,
        @SerializedName("cancel_time")
        val cancelTime: Date?,
        @SerializedName("cancel_reason")
        var cancelReason: Int?,
        @SerializedName("memo")
        val memo: String?,
        @SerializedName("order_status")
        var orderStatus: Int?,
        @SerializedName("order_status_str")
        var orderStatusStr: String?,
        @SerializedName("order_status_title")
        val orderStatusTitle: String?,
        @SerializedName("org_order_id")
        val orgOrderId: String?,
        @SerializedName("can_reorder")
        var canReorder: Int?,
        @SerializedName("bff_show_share_btn")
        val bffShowShareBtn: Int?,
        @SerializedName("order_type")
        val orderType: Int?
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(createTime)
            writeSerializable(payTime)
            writeSerializable(confirmTime)
            writeSerializable(sendTime)
            writeSerializable(finishTime)
            writeSerializable(nowTime)
            writeSerializable(cancelTime)
            // Nullable Int encoding writes 1 then the value, or a lone 0 for null; for example,
            // cancelReason 3 writes 1,3 and null writes just 0.
            cancelReason?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(memo)
            orderStatus?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(orderStatusStr)
            writeString(orderStatusTitle)
            writeString(orgOrderId)
            canReorder?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // bffShowShareBtn and orderType follow canReorder at the tail; a new field must be
            // appended here and in createFromParcel at the same position.
            bffShowShareBtn?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            orderType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderStatus> {
            // Returns an array of empty slots of the given size for Parcel array reads.
            override fun newArray(size: Int) = arrayOfNulls<DeliveryOrderStatus>(size)
            // Rebuilds the fields in write order: it reads the flag before each Int and reads the
            // value only when the flag is nonzero, so positions stay aligned with the single 0
            // written for null.
            override fun createFromParcel(source: Parcel): DeliveryOrderStatus = DeliveryOrderStatus(
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt()
            )
        }
    }
}
