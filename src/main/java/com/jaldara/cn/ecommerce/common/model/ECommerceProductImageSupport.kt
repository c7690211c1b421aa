/*
 * Holds display state for one gallery entry: an index into an image list, whether the entry is a
 * video, and that video's position, state and volume. It can be passed between Android components
 * as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the five fields in the same
 * order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceProductImageSupport(
    var imageListIndex: Int = 0,
    var isVideo: Boolean = false,
    var videoPosition: Long = 0,
    var videoState: Boolean = false,
    var videoVolume: Float = 0.0f
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            out.writeInt(imageListIndex)
            // Booleans are stored as ints, 1 for true and 0 for false; on reading, any non-zero
            // value counts as true.
            out.writeInt(if(isVideo) 1 else 0)
            out.writeLong(videoPosition)
            out.writeInt(if(videoState) 1 else 0)
            out.writeFloat(videoVolume)
        }
    }

    /**
     * Reads fields back in the exact write order Int, Int, Long, Int, Float; reordering either
     * side shifts every later value.
     */
    companion object CREATOR: Parcelable.Creator<ECommerceProductImageSupport> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductImageSupport {
            return parcel.run {
                ECommerceProductImageSupport(
                    imageListIndex = readInt(),
                    isVideo = readInt() != 0,
                    videoPosition = readLong(),
                    videoState = readInt() != 0,
                    videoVolume = readFloat()
                )
            }
        }

        override fun newArray(size: Int): Array<ECommerceProductImageSupport?> {
            return arrayOfNulls(size)
        }
    }
}
