/*
 * Holds a popup's title, description and card list from the response, converts itself into a
 * SrKitChoosePopupInfo, and makes itself Parcelable. The card list is parcelled as a 0/1 presence
 * flag, then a size, then each card through SrkitChosePopupCard's own writeToParcel. The Parcel
 * constructor reads that same sequence after the two strings.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupCardInfo
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupInfo

data class SrkitChosePopup(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cards")
    val cards: List<SrkitChosePopupCard>?
) : Parcelable {

  /**
   * Keeps the cards in order and passes true to convertToSrKitChoosePopupCardInfo only for the
   * card at index 0, and false for every other card. A null card list stays null, and onClick is
   * passed through unchanged.
   */
  fun convertToSrKitChoosePopupInfo(onClick: (String?) -> Unit): SrKitChoosePopupInfo {
    return SrKitChoosePopupInfo(
        title,
        description,
        cards?.mapIndexed { index, srkitChosePopupCard ->
          srkitChosePopupCard.convertToSrKitChoosePopupCardInfo(index == 0)
        },
        onClick
    )
  }

  constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      if (source.readInt() == 0) {
        null
      } else {
        // This is the card count stored by writeToParcel; a count of zero gives an empty list,
        // which is distinct from the null produced by flag 0.
        val size = source.readInt()
        ArrayList<SrkitChosePopupCard>(size).apply {
          repeat(size) { add(SrkitChosePopupCard.CREATOR.createFromParcel(source)) }
        }
      }
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(title)
    writeString(description)
    if (cards == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(cards.size)
      // Each card writes itself into the same Parcel, so what it writes must match exactly what
      // SrkitChosePopupCard.CREATOR reads back.
      cards.forEach { it.writeToParcel(this, flags) }
    }
  }

  companion object {
    @JvmField
    final val CREATOR: Parcelable.Creator<SrkitChosePopup> = object : Parcelable.Creator<SrkitChosePopup> {
      override fun createFromParcel(source: Parcel): SrkitChosePopup = SrkitChosePopup(source)
      override fun newArray(size: Int): Array<SrkitChosePopup?> = arrayOfNulls(size)
    }
  }
}
