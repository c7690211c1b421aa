/*
 * Holds a QR seed's id, token, openId and expiry string, mapped from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.jaldara.cn.services.giftcard.model

import android.os.Parcel
import android.os.Parcelable
import app.util3.DateUtils2
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import java.util.Date

@Parcelize
data class Qrseed(
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("token")
    @Expose
    var token: String? = null,
    @SerializedName("openId")
    @Expose
    var openId: String? = null,
    @SerializedName("expiredAt")
    @Expose
    var expiredAt: String? = null
) : Parcelable {
    /**
     * Blank fields short-circuit to true before any date parsing, so a missing expiry is never
     * parsed; otherwise the seed is invalid once the current time is after the parsed expiry.
     */
    fun isInvalid(): Boolean {
        return (token.isNullOrBlank() || openId.isNullOrBlank() || expiredAt.isNullOrBlank()) ||
                Date().after(DateUtils2.parseIso8601(expiredAt.orEmpty()))
    }
}
