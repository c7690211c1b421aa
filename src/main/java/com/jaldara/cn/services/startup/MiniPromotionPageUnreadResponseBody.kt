/*
 * Holds the two lists of unread promotion entries that Gson fills from the "posterUnreads" and
 * "achievedUnreads" keys, and carries them across Android Parcels. writeToParcel writes each list
 * as a presence int, then a count, then each element's own parcel form. CREATOR.createFromParcel
 * reads that same sequence in the same order, so the two must change together. For example, poster
 * = [a, b] and achieved = null write 1, 2, a's fields, b's fields, 0.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

data class MiniPromotionPageUnreadResponseBody(

  @SerializedName(value = "posterUnreads")
  var poster: MutableList<MiniPromotionPosterBody>? = mutableListOf(),

  @SerializedName(value = "achievedUnreads")
  var achieved: MutableList<MiniPromotionPopupDetailsResponseBody>? = mutableListOf()

) : Parcelable {
  /**
   * The lists are compared with their own equals, element by element; MiniPromotionPosterBody
   * elements fall back to reference equality, since that class defines no equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MiniPromotionPageUnreadResponseBody) return false
    return EqualsBuilder().also { builder ->
      builder.append(poster, other.poster)
      builder.append(achieved, other.achieved)
    }.isEquals
  }

  override fun hashCode(): Int {
    return HashCodeBuilder().also { builder ->
      builder.append(poster)
      builder.append(achieved)
    }.toHashCode()
  }

  override fun toString(): String {
    return ToStringBuilder(this).also { builder ->
      builder.append("poster", poster)
      builder.append("achieved", achieved)
    }.toString()
  }

  /**
   * Returns 0 because no special objects, such as file descriptors, are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
      // An empty list writes 1 and 0 and reads back as an empty list, while null writes only 0 and
      // reads back as null.
      if (poster == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          dest.writeInt(poster!!.size)
          poster!!.forEach {
              it.writeToParcel(dest, flags)
          }
      }
      
      if (achieved == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          dest.writeInt(achieved!!.size)
          achieved!!.forEach {
              it.writeToParcel(dest, flags)
          }
      }
  }

  /**
   * Android finds this companion through its CREATOR name when it rebuilds instances from a
   * Parcel.
   */
  companion object CREATOR : Parcelable.Creator<MiniPromotionPageUnreadResponseBody> {
    override fun createFromParcel(parcel: Parcel): MiniPromotionPageUnreadResponseBody {
      val listPoster = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        // The read count presizes the list; a corrupt negative count makes the ArrayList
        // constructor throw.
        ArrayList<MiniPromotionPosterBody>(size).also {
          for (i in 0 until size) {
            it.add(MiniPromotionPosterBody.CREATOR.createFromParcel(parcel))
          }
        }
      }
      val listAchieved = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        ArrayList<MiniPromotionPopupDetailsResponseBody>(size).also {
          for (i in 0 until size) {
            it.add(MiniPromotionPopupDetailsResponseBody.CREATOR.createFromParcel(parcel))
          }
        }
      }
      return MiniPromotionPageUnreadResponseBody(listPoster, listAchieved)
    }

    override fun newArray(size: Int): Array<MiniPromotionPageUnreadResponseBody?> {
      return arrayOfNulls(size)
    }
  }
}
