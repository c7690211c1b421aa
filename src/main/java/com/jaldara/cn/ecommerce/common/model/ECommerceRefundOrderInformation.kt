/*
 * Holds a refund order's display data, which Gson fills from JSON using the SerializedName keys,
 * and can be passed between Android components as a Parcelable. The accessor methods turn nullable
 * fields into empty strings or false, so views can bind them without null checks.
 * totalRefundPriceValue builds a multi-line payment summary from payInfos. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, so adding or reordering a
 * constructor property means changing both together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundOrderInformation(
    @SerializedName("starDeductAmount") val starDeductAmount: String? = null,
    @SerializedName("starDeduct") val starDeduct: String? = null,
    @SerializedName("starDeductInfo") val starDeductInfo: String? = null,
    @SerializedName("starDeductText") val starDeductText: String? = null,
    @SerializedName("showStarIcon") val showStarIcon: Boolean? = null,
    @SerializedName("submitTime") val submitTime: String? = null,
    @SerializedName("submitTimeInfo") val submitTimeInfo: String? = null,
    @SerializedName("totalRefundPrice") val totalRefundPrice: String? = null,
    @SerializedName("totalRefundInfo") val totalRefundInfo: String? = null,
    @SerializedName("showTotalRefundIcon") val showTotalRefundIcon: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("orderCode") val orderCode: String? = null,
    @SerializedName("orderCodeInfo") val orderCodeInfo: String? = null,
    @SerializedName("iconInfo") val iconInfo: String? = null,
    @SerializedName("freightInfo") val freightInfo: String? = null,
    @SerializedName("payInfos") val payInfos: List<ECommerceRefundPayInfos>? = null
) : Parcelable {

  /**
   * Each accessor below returns its field, or an empty string (false for the flags) when the JSON
   * left it out.
   */
  fun iconInfoValue(): String {
    return this.iconInfo ?: ""
  }

  fun orderCodeInfoValue(): String {
    return this.orderCodeInfo ?: ""
  }

  fun orderCodeValue(): String {
    return this.orderCode ?: ""
  }

  fun showTotalRefundIconValue(): Boolean {
    return this.showTotalRefundIcon ?: false
  }

  /**
   * Reads starDeduct, not starDeductAmount; the next accessor likewise reads starDeductText rather
   * than starDeductInfo.
   */
  fun starDeductAmountValue(): String {
    return this.starDeduct ?: ""
  }

  fun starDeductInfoValue(): String {
    return this.starDeductText ?: ""
  }

  fun starStar(): Boolean {
    return this.showStarIcon ?: false
  }

  fun submitTimeInfoValue(): String {
    return this.submitTimeInfo ?: ""
  }

  fun submitTimeValue(): String {
    return this.submitTime ?: ""
  }

  fun titleValue(): String {
    return this.title ?: ""
  }

  fun totalRefundInfoValue(): String {
    return this.totalRefundInfo ?: ""
  }

  /**
   * Does not read the totalRefundPrice field; it joins one line per payInfos entry: the method,
   * two spaces, an optional ¥ and the amount, with a newline only between entries. For example
   * Card/true/10.00 followed by Points/false/5 gives "Card  ¥10.00\nPoints  5", and a null or
   * empty list gives an empty string.
   */
  fun totalRefundPriceValue(): String {
    var refundText = ""
    this.payInfos?.forEachIndexed { index, model ->
      refundText = "$refundText${model.payMethod ?: ""}${if (model.showPriceSymbol ==
          true) "  ¥" else "  "}${model.payAmountStr}${if (index != this.payInfos.size - 1) "\n" else ""}"
    }
    return refundText
  }

  /**
   * Strings are written directly, while the Booleans and the list go behind an int presence flag;
   * the order here is what createFromParcel reads back.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(starDeductAmount)
    parcel.writeString(starDeduct)
    parcel.writeString(starDeductInfo)
    parcel.writeString(starDeductText)
    // Nullable values are written as a presence flag followed by the value
    if (showStarIcon == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (showStarIcon) 1 else 0)
    }
    parcel.writeString(submitTime)
    parcel.writeString(submitTimeInfo)
    parcel.writeString(totalRefundPrice)
    parcel.writeString(totalRefundInfo)
    if (showTotalRefundIcon == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (showTotalRefundIcon) 1 else 0)
    }
    parcel.writeString(title)
    parcel.writeString(orderCode)
    parcel.writeString(orderCodeInfo)
    parcel.writeString(iconInfo)
    parcel.writeString(freightInfo)
    // A null list writes only 0; otherwise it writes 1, the element count, then each element
    // through its own writeToParcel.
    if (payInfos == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(payInfos.size)
      for (infos in payInfos) {
        infos.writeToParcel(parcel, flags)
      }
    }
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ECommerceRefundOrderInformation> {
    override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderInformation {
      // The arguments are read by position in the exact order writeToParcel wrote them; each
      // Boolean slot reads the flag first and reads the value only when the flag is nonzero.
      return ECommerceRefundOrderInformation(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            // The count written before the elements presizes the list and bounds the loop, and
            // each element is rebuilt by the element class's own CREATOR.
            val size = parcel.readInt()
            val list = ArrayList<ECommerceRefundPayInfos>(size)
            for (i in 0 until size) {
              list.add(ECommerceRefundPayInfos.CREATOR.createFromParcel(parcel))
            }
            list
          })
    }

    /**
     * Lets the framework allocate typed arrays when it unparcels arrays of this class.
     */
    override fun newArray(size: Int): Array<ECommerceRefundOrderInformation?> {
      return arrayOfNulls(size)
    }
  }
}
