/*
 * Holds a tag's name, description title and description, all nullable. It implements Parcelable by
 * hand so it can travel inside an Intent or Bundle.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class SRKitTag (
        val name: String?,
        val descriptionTitle: String?,
        val description: String?
):Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes the three strings in declaration order. createFromParcel reads them back by
         * position, so adding or reordering a field means changing both methods together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeString(descriptionTitle)
                dest.writeString(description)
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SRKitTag> {
                        override fun createFromParcel(source: Parcel): SRKitTag {
                                return SRKitTag(
                                        source.readString(),
                                        source.readString(),
                                        source.readString())
                        }

                        override fun newArray(size: Int): Array<SRKitTag?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
