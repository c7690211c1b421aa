/*
 * Wraps an optional redirect confirmation modal read from JSON and makes it Parcelable for passing
 * between Android components. writeToParcel and CREATOR must agree on one layout: an int flag of 0
 * or 1 says whether the modal is present, and the modal's own parcel data follows only when the
 * flag is 1.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.RedirectConfirmModal

data class DeliveryInsuranceRedirectResponse(
        @SerializedName("redirect_confirm_modal")
        val redirectConfirmModal: RedirectConfirmModal?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // The flag goes first so createFromParcel can read it and skip the modal's reader when the
        // value was null, keeping both sides at the same position.
        redirectConfirmModal.let { it ->
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, i)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInsuranceRedirectResponse> = object : Parcelable.Creator<DeliveryInsuranceRedirectResponse> {
            override fun createFromParcel(parcel: Parcel): DeliveryInsuranceRedirectResponse {
                return DeliveryInsuranceRedirectResponse(
                        if (parcel.readInt() == 0) null else RedirectConfirmModal.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DeliveryInsuranceRedirectResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
