/*
 * Holds one order-history entry and copies it across Android Parcel boundaries with hand-written
 * serialization. writeToParcel writes the fields in declaration order, putting an int flag before
 * each nullable object (0 for null, 1 for present) and, for products, a count before the items.
 * The private Parcel constructor reads in exactly that sequence, so a change to one side must be
 * mirrored in the other or later fields will be read from the wrong offsets. The SerializedName
 * annotations map the flowId, group_order and good_coffee JSON keys for Gson.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderingHistoryOrderData(
  val id: String?,
  val status: HistoryOrderStatus?,
  val store: HistoryOrderStore?,
  val consignee: HistoryOrderConsignee?,
  val price: HistoryOrderPrice?,
  val invoice: HistoryOrderInvoice?,
  val products: MutableList<HistoryOrderProduct>?,
    val properties: HistoryOrderProperties?,
    @SerializedName("flowId")val flowId : String?,
    @SerializedName("group_order") val groupOrder: HistoryGroupOrder?,
    @SerializedName("good_coffee") val goodCoffee: HistoryGoodCoffee?
) : Parcelable {
  /**
   * Never null: uses invoice.extendOrderId when it is non-empty, otherwise id, otherwise "". For
   * example, with invoice null and id "A17" the result is "A17"; with extendOrderId "" it also
   * falls back to id.
   */
  val invoiceOrderId: String
    get() = if (invoice?.extendOrderId.isNullOrEmpty()) {
      id ?: ""
    } else {
      invoice?.extendOrderId ?: ""
    }

  private constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.let {
        if (it.readInt() == 0) null else HistoryOrderStatus.CREATOR.createFromParcel(it)
      },
      parcel.let {
        if (it.readInt() == 0) null else HistoryOrderStore.CREATOR.createFromParcel(it)
      },
      parcel.let {
        if (it.readInt() == 0) null else HistoryOrderConsignee.CREATOR.createFromParcel(it)
      },
      parcel.let {
        if (it.readInt() == 0) null else HistoryOrderPrice.CREATOR.createFromParcel(it)
      },
      parcel.let {
        if (it.readInt() == 0) null else HistoryOrderInvoice.CREATOR.createFromParcel(it)
      },
      parcel.let {
        // Reads the flag, then the count, then that many products from the same parcel; a flag of
        // 1 with count 0 gives an empty list, so an empty list and null survive the round trip as
        // different values.
        if (it.readInt() == 0) null else mutableListOf<HistoryOrderProduct>().apply {
          val size = it.readInt()
          (0 until size)
              .map { HistoryOrderProduct.CREATOR.createFromParcel(parcel) }
              .toCollection(this)
        }
      },
      parcel.let {
        if (it.readInt() == 0) null else HistoryOrderProperties.CREATOR.createFromParcel(it)
      },
      parcel.readString(),
      parcel.let {
          if (it.readInt() == 0) null else HistoryGroupOrder.CREATOR.createFromParcel(it)
      },
  parcel.let {
      if (it.readInt() == 0) null else HistoryGoodCoffee.CREATOR.createFromParcel(it)
    }
    )

  override fun describeContents() = 0

  /**
   * Every write here pairs with a read in the private constructor at the same position, which is
   * why the order must not change.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(this@OrderingHistoryOrderData.id)
      if (this@OrderingHistoryOrderData.status == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.status.writeToParcel(this, flags)
      }
      if (this@OrderingHistoryOrderData.store == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.store.writeToParcel(this, flags)
      }
      if (this@OrderingHistoryOrderData.consignee == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.consignee.writeToParcel(this, flags)
      }
      if (this@OrderingHistoryOrderData.price == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.price.writeToParcel(this, flags)
      }
      if (this@OrderingHistoryOrderData.invoice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.invoice.writeToParcel(this, flags)
      }
      if (this@OrderingHistoryOrderData.products == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The size goes before the items so the reader knows how many products to read.
        writeInt(this@OrderingHistoryOrderData.products.size)
        this@OrderingHistoryOrderData.products.forEach { it.writeToParcel(this, flags) }
      }
      if (this@OrderingHistoryOrderData.properties == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.properties.writeToParcel(this, flags)
      }
      // Written with no presence flag, because writeString and readString carry null themselves.
      writeString(this@OrderingHistoryOrderData.flowId)
      if (this@OrderingHistoryOrderData.groupOrder == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.groupOrder.writeToParcel(this, flags)
      }
      if (this@OrderingHistoryOrderData.goodCoffee == null) {
        writeInt(0)
      } else {
        writeInt(1)
        this@OrderingHistoryOrderData.goodCoffee.writeToParcel(this, flags)
      }
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
     * rebuilds Parcelable objects.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<OrderingHistoryOrderData> {
      override fun createFromParcel(parcel: Parcel) = OrderingHistoryOrderData(parcel)
      override fun newArray(size: Int) = arrayOfNulls<OrderingHistoryOrderData?>(size)
    }
  }
}
