/*
 * Holds one channel popup record with Chinese and English titles and a list of channels, and makes
 * it Parcelable by hand. Titles and channel texts use the Chinese field when
 * MainApplication.instance.isLocaleEnabled() is true and the English field otherwise.
 * writeToParcel and CREATOR must keep the same order: four strings, a presence flag before
 * deleteFlag, a presence flag before the channel list, then the list size and each Channel's own
 * parcel data.
 */
package com.jaldara.cn.services.provision.model

import android.os.Parcel
import android.os.Parcelable
import app.channel.ChosenChannel
import app.core.MainApplication

/**
 * 渠道弹窗
 */
data class ChannelPopupItem(
    val popupId: String,
    val titleZh: String?,
    val titleEn: String?,
    val name: String?,
    val deleteFlag: Boolean?,
    val channels: List<Channel>? = emptyList()
) : Parcelable {

    /**
     * Returns null when channels is null, and a missing deepLink becomes an empty string.
     */
    fun convertToChosenChannels(): List<ChosenChannel>? {
        return channels?.map { channel ->
            ChosenChannel(
                iconUrl = channel.icon,
                title = if (MainApplication.instance.isLocaleEnabled()) channel.titleZh else channel.titleEn,
                description = if (MainApplication.instance.isLocaleEnabled()) channel.descriptionZh else channel.descriptionEn,
                deepLink = channel.deepLink.orEmpty()
            )
        }
    }

    fun popupTitle(): String? {
        return when (MainApplication.instance.isLocaleEnabled()) {
            true -> titleZh
            else -> titleEn
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(popupId)
        parcel.writeString(titleZh)
        parcel.writeString(titleEn)
        parcel.writeString(name)
        // A leading 1 marks a present value so that null survives the round trip: false writes 1,0
        // and null writes only 0.
        deleteFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // A null list writes only 0, while an empty list writes 1,0, so the two stay distinct
        // after reading.
        channels?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { channel ->
                channel.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME: String = "channel_popup";

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelPopupItem> = object : Parcelable.Creator<ChannelPopupItem> {
            // Reads fields in exactly the order writeToParcel wrote them, and the !! throws if the
            // first string read is null.
            override fun createFromParcel(parcel: Parcel) = ChannelPopupItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else (ArrayList<Channel>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            this.add(parcel.run {
                                Channel.CREATOR.createFromParcel(this)
                            })
                        }
                    })
            )

            override fun newArray(size: Int) = arrayOfNulls<ChannelPopupItem?>(size)
        }
    }
}
