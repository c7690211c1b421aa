/*
 * Carries a submitted delivery order between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in that same sequence,
 * so the two methods must always change together. The verify response, the nullable ints and the
 * product list each get a 0/1 presence flag first, while strings use Parcel's own null handling.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.jaldara.cn.common.model.SubmittedOrder

data class DeliverySubmittedOrder(
    val orderId: String?,
    val meta: SubmittedOrder.PaymentData?,
    val verify: DeliveryVerifySendResponse?,
    val stateCode: Int?,
    val stateMsg: String?,
    val payOrderId: String?,
    val partnerId: Int?,
    val products: List<DeliveryProductInCart>?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    with (out) {
      writeString(orderId)
      writeParcelable(meta, flags)
      // A 0 flag means null and a 1 flag means the value follows, and the reader checks this int
      // before reading anything else for the field.
      if (verify == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // This is written inline with no class name, so the reader must call
        // DeliveryVerifySendResponse.CREATOR directly instead of readParcelable.
        verify.writeToParcel(this, flags)
      }
      if (stateCode == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(stateCode)
      }
      writeString(stateMsg)
      writeString(payOrderId)
      if (partnerId == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(partnerId)
      }
      if (products == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The count comes before the elements so the reader can size the list, for example flag 1,
        // count 2, then two products.
        writeInt(products.size)
        products.forEach {
          it.writeToParcel(this, flags)
        }
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<DeliverySubmittedOrder> {
    override fun createFromParcel(parcel: Parcel): DeliverySubmittedOrder {
      return with(parcel) {
        val orderId = readString()
        val meta = readParcelable<SubmittedOrder.PaymentData?>(DeliverySubmittedOrder::class.java.classLoader)
        val verify = if (readInt() == 0) null else DeliveryVerifySendResponse.CREATOR.createFromParcel(this)
        // The value is read only when the flag is non-zero, so a stateCode of 7 arrives as the
        // ints 1 and 7.
        val stateCode = if (readInt() == 0) null else readInt()
        val stateMsg = readString()
        val payOrderId = readString()
        val partnerId = if (readInt() == 0) null else readInt()
        val products = if (readInt() == 0) null else {
          val productsCount = readInt()
          val products = ArrayList<DeliveryProductInCart>(productsCount)
          (1..productsCount).forEach {
            products.add(DeliveryProductInCart.CREATOR.createFromParcel(this))
          }
          products
        }
        DeliverySubmittedOrder(orderId, meta, verify, stateCode, stateMsg, payOrderId, partnerId, products)
      }
    }

    override fun newArray(size: Int): Array<DeliverySubmittedOrder?> {
      return arrayOfNulls(size)
    }
  }

}
