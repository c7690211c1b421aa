package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Pickup's insurance redirect config: the confirm modal shown before the insurance page opens (the
 * receipt screen reads redirectConfirmModal). Same shape as delivery's DeliveryInsuranceRedirectResponse.
 */
data class PickupInsuranceRedirectResponse(
        @SerializedName("redirect_confirm_modal")
        val redirectConfirmModal: RedirectConfirmModal?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // A flag int (0 = null, 1 = the modal follows), as CREATOR reads it.
        if (redirectConfirmModal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            redirectConfirmModal.writeToParcel(out, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupInsuranceRedirectResponse> = object : Parcelable.Creator<PickupInsuranceRedirectResponse> {
            override fun createFromParcel(parcel: Parcel): PickupInsuranceRedirectResponse {
                return PickupInsuranceRedirectResponse(
                        if (parcel.readInt() == 0) null else RedirectConfirmModal.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PickupInsuranceRedirectResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
