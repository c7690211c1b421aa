/*
 * Holds one chosen channel: an optional enum type, optional icon URL and texts, and a required
 * deep link. It is passed between Android components as a Parcelable, so writeToParcel and CREATOR
 * must keep the same field order.
 */
package app.channel

import android.os.Parcel
import android.os.Parcelable

data class ChosenChannel(val type: ChannelType? = null, val iconUrl: String? = null, val title: String? = null, val description: String? = null, val deepLink: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 marker comes before the type name, so the reader knows whether a name follows;
        // a null type writes only the 0.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeString(iconUrl)
        out.writeString(title)
        out.writeString(description)
        out.writeString(deepLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChosenChannel> = object : Parcelable.Creator<ChosenChannel> {
            override fun createFromParcel(parcel: Parcel): ChosenChannel {
                // Reads fields in writeToParcel's order; ChannelType.valueOf throws if the stored
                // name no longer matches a constant.
                return ChosenChannel(
                    type = if (parcel.readInt() == 0) null else ChannelType.valueOf(parcel.readString()!!),
                    iconUrl = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    deepLink = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChosenChannel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
