/*
 * Holds the coffeecard block of a settings payload as Gson maps it, and passes it between Android
 * components as a Parcelable by writing a presence flag before the nested state.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoffeeCardSettingsBody(
    @SerializedName("coffeecard")
    val coffeeCard: CoffeeCardState?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int of 0 marks a null state and 1 marks present data, so the reader knows
        // whether nested fields follow in the parcel.
        if (coffeeCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coffeeCard.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoffeeCardSettingsBody> = object : Parcelable.Creator<CoffeeCardSettingsBody> {
            override fun createFromParcel(source: Parcel): CoffeeCardSettingsBody = CoffeeCardSettingsBody(
                source.readInt().let { if (it == 0) null else
                    CoffeeCardState.CREATOR.createFromParcel(source)
                }
            )
            override fun newArray(size: Int): Array<CoffeeCardSettingsBody?> = arrayOfNulls(size)
        }
    }
}
