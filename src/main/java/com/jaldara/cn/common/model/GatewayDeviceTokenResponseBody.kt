/*
 * Carries an access token and its token type from a device token response. Gson reads both from
 * the snake_case JSON keys, and they are sent through a Parcel in a fixed field order.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GatewayDeviceTokenResponseBody(
    @SerializedName(value = "access_token") var accessToken: String? = null,
    @SerializedName(value = "token_type") var tokenType: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GatewayDeviceTokenResponseBody> {
        override fun createFromParcel(parcel: Parcel): GatewayDeviceTokenResponseBody {
            return GatewayDeviceTokenResponseBody(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GatewayDeviceTokenResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order must match createFromParcel, access token first and then token type, or the two
     * values swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(tokenType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
