/*
 * Holds payment parameters that Gson decodes, with each @SerializedName mapping a JSON key to a
 * property, and passes them between Android components as a Parcelable. All nine fields are
 * nullable strings, written and read in constructor order.
 */
package com.jaldara.cn.services.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("appid")
    var appid: String? = null,

    @SerializedName("noncestr")
    var noncestr: String? =null,

    @SerializedName("package")
    var package_: String? =null,

    @SerializedName("partnerid")
    var partnerid: String? =null,

    @SerializedName("prepayid")
    var prepayid: String? =null,

    @SerializedName("timestamp")
    var timestamp: String? =null,

    @SerializedName("biz_content")
    var biz_content: String? =null,

    @SerializedName("tn")
    var tn: String? =null,

    val sign: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(noncestr)
        parcel.writeString(package_)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(timestamp)
        parcel.writeString(biz_content)
        parcel.writeString(tn)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseData> {
        override fun createFromParcel(parcel: Parcel): ResponseData {
            // Arguments are positional, so their order must match writeToParcel; moving a field
            // means changing both.
            return ResponseData(
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString())
        }

        override fun newArray(size: Int): Array<ResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
