/*
 * Carries an order record of ten nullable strings between Android components as a Parcelable.
 * writeToParcel and the parcel constructor handle the fields in declaration order. CREATOR
 * rebuilds each instance through that constructor, so the write order and the read order must stay
 * in step.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class OrderV2(
  val authCode: String?,
  val cardNum: String?,
  val completeTime: String?,
  val createdAt: String?,
  val id: String?,
  val paymentProvider: String?,
  val status: String?,
  val ticketNum: String?,
  val totalAmount: String?,
  val type: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()) {
  }

  /**
   * Each string is written at the same position the constructor reads it from, so adding or
   * reordering a field means changing both sides together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(authCode)
    parcel.writeString(cardNum)
    parcel.writeString(completeTime)
    parcel.writeString(createdAt)
    parcel.writeString(id)
    parcel.writeString(paymentProvider)
    parcel.writeString(status)
    parcel.writeString(ticketNum)
    parcel.writeString(totalAmount)
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrderV2> {
    override fun createFromParcel(parcel: Parcel): OrderV2 {
      return OrderV2(parcel)
    }

    override fun newArray(size: Int): Array<OrderV2?> {
      return arrayOfNulls(size)
    }
  }
}
