/*
 * Carries order display settings that Gson parses from the JSON keys in the annotations, and lets
 * Android pass them through a Parcel. writeToParcel and the Parcel constructor walk the six fields
 * in the same declaration order. Each field is written as a presence int, followed by its value
 * only when present. CREATOR hands the constructor to the framework.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderProperties(
    @SerializedName("product_line_size")
    val productLineSize: Int?,
    @SerializedName("is_group_order")
    val isGroupOrder: Int?,
    @SerializedName("show_bill_btn")
    val showBillBtn: Int?,
    @SerializedName("show_group_order_code_btn")
    val showGroupOrderCodeBtn: Int?,
    @SerializedName("show_contact_rider_entry")
    val showContactRiderEntry: Boolean?,
    @SerializedName("is_cold_chain")
    val isColdChain: Boolean?
) : Parcelable {
  // Each nullable value is preceded by a presence flag (0 = null).
  constructor(source: Parcel) : this(
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) null else source.readInt() != 0,
      if (source.readInt() == 0) null else source.readInt() != 0
  )

  override fun describeContents() = 0

  /**
   * The write order must mirror the constructor's read order, because moving one block shifts
   * every later read onto the wrong int.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Example: productLineSize = 3 writes 1 then 3, while null writes a single 0 and the
    // constructor then skips the value read.
    if (productLineSize == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(productLineSize)
    }
    if (isGroupOrder == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(isGroupOrder)
    }
    if (showBillBtn == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(showBillBtn)
    }
    if (showGroupOrderCodeBtn == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(showGroupOrderCodeBtn)
    }
    // Booleans are stored as ints, giving three states: 0 for null, 1 then 0 for false, and 1 then
    // 1 for true; the constructor treats any nonzero value int as true.
    if (showContactRiderEntry == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (showContactRiderEntry) 1 else 0)
    }
    if (isColdChain == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isColdChain) 1 else 0)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderProperties> = object : Parcelable.Creator<OrderProperties> {
      override fun createFromParcel(source: Parcel): OrderProperties = OrderProperties(source)
      override fun newArray(size: Int): Array<OrderProperties?> = arrayOfNulls(size)
    }
  }
}
