/*
 * Describes a pre-order's state, card and cancel dialogs as parsed by Gson, and flattens it into a
 * Parcel for Android. writeToParcel and the Parcel constructor visit the ten fields in declaration
 * order. Nested Parcelables and Booleans get a presence int, while the three strings are written
 * bare. Nested objects are written inline through their own writeToParcel and read back through
 * their CREATOR, so each must read exactly what it writes or later fields misalign. expectDateStr
 * is the only var, and since this is a data class, changing it changes equals and hashCode.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.CancelOrderModal
import com.jaldara.cn.common.model.mop.CancelOrderNotice

data class PreOrder(
  @SerializedName("card")
    val card: PreOrderCard?,
  @SerializedName("is_ordering_pre_order")
    val isOrderingPreOrder: Boolean?,
  @SerializedName("is_paid_pre_order")
    val isPaidPreOrder: Boolean?,
  @SerializedName("cancel_order_modal")
    val cancelOrderModal: CancelOrderModal?,
  @SerializedName("preorder_cancelable")
    val preOrderCancelable: Boolean?,
  @SerializedName("preorder_notice")
    val preOrderNotice: String?,
  @SerializedName("is_no_delivery")
    val isNoDelivery: Boolean?,
  @SerializedName("no_delivery_info")
    val noDeliveryInfo: String?,
  @SerializedName("expect_date_str")
    var expectDateStr: String?,
    @SerializedName("cancel_order_notice")
    val cancelOrderNotice: CancelOrderNotice?
) : Parcelable {
  // Each nullable non-string value is preceded by a presence flag (0 = null).
  constructor(source: Parcel) : this(
      source.readInt().let { if (it == 0) null else PreOrderCard.CREATOR.createFromParcel(source) },
      if (source.readInt() == 0) null else source.readInt() != 0,
      if (source.readInt() == 0) null else source.readInt() != 0,
      source.readInt().let { if (it == 0) null else CancelOrderModal.CREATOR.createFromParcel(source) },
      if (source.readInt() == 0) null else source.readInt() != 0,
      source.readString(),
      if (source.readInt() == 0) null else source.readInt() != 0,
      source.readString(),
      source.readString(),
      source.readInt().let { if (it == 0) null else CancelOrderNotice.CREATOR.createFromParcel(source) }
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (card == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The card's bytes follow the flag directly, and the constructor reads them with
      // PreOrderCard.CREATOR right after it sees flag 1.
      card.writeToParcel(dest, flags)
    }
    if (isOrderingPreOrder == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isOrderingPreOrder) 1 else 0)
    }
    if (isPaidPreOrder == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isPaidPreOrder) 1 else 0)
    }
    if (cancelOrderModal == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      cancelOrderModal.writeToParcel(dest, flags)
    }
    if (preOrderCancelable == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (preOrderCancelable) 1 else 0)
    }
    // Strings take no flag because writeString and readString carry null themselves; adding a flag
    // here without a matching read would shift every later field.
    dest.writeString(preOrderNotice)
    if (isNoDelivery == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isNoDelivery) 1 else 0)
    }
    dest.writeString(noDeliveryInfo)
    dest.writeString(expectDateStr)
    // This is the last field written, and it must stay last to match the constructor's final read.
    if (cancelOrderNotice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      cancelOrderNotice.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PreOrder> = object : Parcelable.Creator<PreOrder> {
      override fun createFromParcel(source: Parcel): PreOrder = PreOrder(source)
      override fun newArray(size: Int): Array<PreOrder?> = arrayOfNulls(size)
    }
  }
}
