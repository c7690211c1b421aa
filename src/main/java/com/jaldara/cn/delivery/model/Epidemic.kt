/*
 * Holds six optional text fields read from JSON by Gson and passes them between Android components
 * as a Parcelable. writeToParcel and CREATOR must keep the same field order.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Epidemic(
        val proof: String?,
        val temperature: String?,

        @SerializedName("health_code")
        val healthCode: String?,

        @SerializedName("entry_title")
        val entryTitle: String?,

        @SerializedName("popup_title")
        val popupTitle: String?,

        @SerializedName("vaccines")
        val vaccines: String?
):Parcelable{
        /**
         * Writes all six strings in constructor order, nulls included. createFromParcel reads them
         * back by position, so adding or reordering a field must change both sides together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                        writeString(proof)
                        writeString(temperature)
                        writeString(healthCode)
                        writeString(entryTitle)
                        writeString(popupTitle)
                        writeString(vaccines)
                }

        }

        override fun describeContents(): Int {
               return 0
        }

        companion object CREATOR : Parcelable.Creator<Epidemic> {
                /**
                 * Each readString call takes the next string that writeToParcel wrote, so the
                 * first value becomes proof and the sixth becomes vaccines.
                 */
                override fun createFromParcel(parcel: Parcel) = Epidemic(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

                override fun newArray(size: Int): Array<Epidemic?> = arrayOfNulls(size)
        }

}
