/*
 * Holds the device_code returned by a device authentication call. Gson fills it through the
 * serialized name, and it is passed between Android components as a Parcelable.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GatewayDeviceAuthenticationResponseBody(
    @SerializedName(value = "device_code") var deviceCode: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GatewayDeviceAuthenticationResponseBody> {
        override fun createFromParcel(parcel: Parcel): GatewayDeviceAuthenticationResponseBody {
            return GatewayDeviceAuthenticationResponseBody(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GatewayDeviceAuthenticationResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the single string that createFromParcel reads back, so a null code round-trips as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
