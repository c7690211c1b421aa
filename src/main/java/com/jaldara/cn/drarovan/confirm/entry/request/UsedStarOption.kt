/*
 * Carries one star-redemption choice, a star count per unit and a number of portions, read by Gson
 * and written to a Parcel by hand.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsedStarOption(
        /**
         * 使用的星星个数
         */
        @SerializedName("unit")
        val unit: Int?,
        /**
         * 使用的份数
         */
        @SerializedName("qty")
        val qty: Int?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag, 0 for null and 1 otherwise, followed by the
     * value only when present; unit=5 with qty=null writes 1, 5, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            when{unit == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(unit)
                }
            }
            when{qty == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(qty)
                }
            }
        }
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; any nonzero flag counts as
     * present, so the next int becomes the value.
     */
    companion object CREATOR : Parcelable.Creator<UsedStarOption> {
        override fun createFromParcel(parcel: Parcel): UsedStarOption {
            return parcel.run {
                UsedStarOption(
                  unit = when(readInt()){
                      0 -> null
                      else -> readInt()
                  },
                  qty = when(readInt()){
                      0 -> null
                      else -> readInt()
                  }
                )
            }
        }

        override fun newArray(size: Int): Array<UsedStarOption?> {
            return arrayOfNulls(size)
        }
    }
}
