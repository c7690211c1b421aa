/*
 * Wraps an id and an optional list of ThemeEntity from a theme response. The list is parcelled by
 * delegating each element to ThemeEntity's own writeToParcel and CREATOR, so the entities sit back
 * to back inside this object's parcel data.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ThemeResponse(

        @SerializedName("id") val id: String? = null,
        @SerializedName("themes") val themes: List<ThemeEntity>? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        // Presence flag, then size, then each entity written inline
        if (themes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(themes.size)
            for (entity in themes) {
                entity.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeResponse> = object :
            Parcelable.Creator<ThemeResponse> {
            // Mirrors writeToParcel. A flag of 0 gives a null list; otherwise, for example, flag 1
            // and size 2 read two entities in turn from the current parcel position. This keeps an
            // empty list distinct from null.
            override fun createFromParcel(source: Parcel) = with(source) {
                ThemeResponse(
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val list = ArrayList<ThemeEntity>(size)
                        for (i in 0 until size) {
                            // Each entity read advances the shared parcel position, so the loop
                            // must run exactly size times to stay aligned with what was written.
                            list.add(ThemeEntity.CREATOR.createFromParcel(source))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ThemeResponse>(size)
        }
    }
}
