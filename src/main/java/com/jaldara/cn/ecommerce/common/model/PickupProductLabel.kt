/*
 * Parcelable label with a code, a name and a type, also mapped from JSON by Gson. writeToParcel
 * and CREATOR must stay in step: both strings go first in the same order, then the type as a
 * flag-and-value pair, so adding or reordering a field means changing both sides together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupProductLabel(
      @SerializedName("code")
      val code: String?,

      @SerializedName("name")
      val name: String?,

      @SerializedName("type")
      val type: Int?
) : Parcelable {
      companion object {
            @JvmField val CREATOR: Parcelable.Creator<PickupProductLabel> = object : Parcelable.Creator<PickupProductLabel> {
                  override fun createFromParcel(source: Parcel): PickupProductLabel = PickupProductLabel(
                        source.readString(),
                        source.readString(),
                        // a leading 0 marks a null type, otherwise the value follows
                        if (source.readInt() == 0) null else source.readInt()
                  )

                  override fun newArray(size: Int): Array<PickupProductLabel?> = arrayOfNulls(size)
            }
      }

      override fun describeContents() = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(name)
            if (type == null) {
                  dest.writeInt(0)
            } else {
                  dest.writeInt(1)
                  // Passing type as an Int compiles because the null check above smart-casts the
                  // read-only property.
                  dest.writeInt(type)
            }
      }
}
