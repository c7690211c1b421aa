/*
 * Holds a product's stock and availability state, parsed by Gson from the response keys named in
 * the annotations, and makes it Parcelable so it can be passed between Android components. The
 * Parcel constructor reads values in exactly the order writeToParcel writes them: four nullable
 * Ints, then the AddExtra list, then the message. Each nullable Int and the list is preceded by a
 * 0/1 presence flag, so a reader must consume that flag before the value.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.AddExtra

data class ProductStatus(

    @SerializedName("stock")
    val stock: Int?,
    @SerializedName("outOfShelf")
    val outOfShelf: Int?,
    @SerializedName("unavailable")
    val unavailable: Int?,
    @SerializedName("extraUnavailable")
    val extraUnavailable: Int?,
    @SerializedName("unavailableExtra")
    val unavailableExtra: List<AddExtra>?,
    @SerializedName("unavailableMessage")
    val unavailableMessage: String?
) : Parcelable {

  /**
   * Each nullable Int is read as a flag and then, only if the flag is nonzero, as its value. For
   * example, stock = 5 was written as 1, 5 and reads back as 5, while a null was written as a
   * single 0.
   */
  constructor(source: Parcel) : this(
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) null else source.readInt(),
      if (source.readInt() == 0) {
        null
      } else {
        // This is the size stored by writeToParcel; it presizes the list and sets how many
        // AddExtra entries are read through that type's CREATOR.
        val size = source.readInt()
        ArrayList<AddExtra>(size).apply {
          repeat(size) { add(AddExtra.CREATOR.createFromParcel(source)) }
        }
      },
      source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    if (stock == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(stock)
    }
    if (outOfShelf == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(outOfShelf)
    }
    if (unavailable == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(unavailable)
    }
    if (extraUnavailable == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(extraUnavailable)
    }
    // An empty list still writes flag 1 and size 0, so it reads back as an empty list rather than
    // null.
    if (unavailableExtra == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(unavailableExtra.size)
      unavailableExtra.forEach { it.writeToParcel(this, flags) }
    }
    // There is no presence flag here because writeString and readString already carry null. This
    // value must stay last to match the constructor.
    writeString(unavailableMessage)
  }

  companion object {
    @JvmField
    final val CREATOR: Parcelable.Creator<ProductStatus> = object : Parcelable.Creator<ProductStatus> {
      override fun createFromParcel(source: Parcel): ProductStatus = ProductStatus(source)
      override fun newArray(size: Int): Array<ProductStatus?> = arrayOfNulls(size)
    }
  }
}
