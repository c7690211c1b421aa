/*
 * Holds the server data for a popup with countdown images, hint texts and two timestamps, filled
 * by Gson through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in step. The eight strings go in
 * declaration order. Each nullable Long then goes as a presence flag int, followed by the value
 * only when it is present.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BestDrinkingPopup(
        @SerializedName("ready_countdown_image_url")
        val readyCountdownImageUrl: String?,
        @SerializedName("countdown_image_url")
        val countdownImageUrl: String?,
        @SerializedName("countdown_over_image_url")
        val countdownOverImageUrl: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("hint")
        val hint: String?,
        @SerializedName("arrived_hint")
        val arrivedHint: String?,
        @SerializedName("default_hint")
        val defaultHint: String?,
        @SerializedName("make_finish_time")
        val makeFinishTime: Long?,
        @SerializedName("best_drinking_time")
        val bestDrinkingTime: Long?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BestDrinkingPopup> = object : Parcelable.Creator<BestDrinkingPopup> {
            // Reads fields in the order writeToParcel wrote them, so changing the order on one
            // side only shifts every later read onto the wrong field.
            override fun createFromParcel(source: Parcel): BestDrinkingPopup = BestDrinkingPopup(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong()
            )

            override fun newArray(size: Int): Array<BestDrinkingPopup?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(readyCountdownImageUrl)
        writeString(countdownImageUrl)
        writeString(countdownOverImageUrl)
        writeString(icon)
        writeString(title)
        writeString(hint)
        writeString(arrivedHint)
        writeString(defaultHint)
        // A 0 flag marks null and no long follows: makeFinishTime = 1700 writes 1 then 1700, while
        // null writes only 0, which createFromParcel turns back into null.
        if (makeFinishTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(makeFinishTime)
        }
        if (bestDrinkingTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(bestDrinkingTime)
        }
        // with returns its last expression, so Unit makes the body match writeToParcel's return
        // type.
        Unit
    }
}
