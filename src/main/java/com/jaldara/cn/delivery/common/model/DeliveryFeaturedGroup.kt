/*
 * Represents a featured group of menu products whose shelf and stock state come from two integers,
 * and lets it travel through an Android Parcel. A status of 2 means on shelf. The parcel holds the
 * scalar fields, then the product count, then each product, and the creator reads them back in
 * that order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

open class DeliveryFeaturedGroup(val name: String, val type: Int, val status: Int, val stock: Int, val sequence: Int = 0, val products: List<DeliveryMenuProduct>) : Parcelable {

  fun outOfShelf(): Boolean {
    return status != 2
  }

  fun available(): Boolean {
    return status == 2
  }

  // A stock of -1 means the stock is unlimited
  fun outOfInventory(): Boolean {
    return stock <= 0 && stock != -1
  }

  fun hasNewProduct(): Boolean {
    return products.any { it.isNew() }
  }

  fun stockAvailable(): Boolean {
    // Example: status 2 with stock 0 gives false, and status 2 with stock -1 gives true.
    return status == 2 && (stock > 0 || stock == -1)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeInt(type)
    parcel.writeInt(status)
    parcel.writeInt(stock)
    parcel.writeInt(sequence)
    parcel.writeInt(products.size)
    products.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DeliveryFeaturedGroup> {

    override fun createFromParcel(parcel: Parcel): DeliveryFeaturedGroup {
      // The count read first sizes the list, and each slot then consumes one product's fields in
      // turn.
      return DeliveryFeaturedGroup(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        MutableList(parcel.readInt()) { DeliveryMenuProduct.CREATOR.createFromParcel(parcel) })
    }

    override fun newArray(size: Int): Array<DeliveryFeaturedGroup?> {
      return arrayOfNulls(size)
    }
  }
}
