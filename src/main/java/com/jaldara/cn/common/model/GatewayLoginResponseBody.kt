/*
 * Holds the access token and token type of a login response. Gson fills them from access_token and
 * token_type, and the Parcelable methods copy both strings in declaration order.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GatewayLoginResponseBody(
    @SerializedName(value = "access_token") var accessToken: String? = null,
    @SerializedName(value = "token_type") var tokenType: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GatewayLoginResponseBody> {
        /**
         * Reads in the same order writeToParcel wrote, so the first string becomes accessToken and
         * the second tokenType.
         */
        override fun createFromParcel(parcel: Parcel): GatewayLoginResponseBody {
            return GatewayLoginResponseBody(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GatewayLoginResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(tokenType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
