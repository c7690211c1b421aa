/*
 * Carries the arguments for a product customization screen as a Parcelable data class, so they can
 * travel inside an Android Bundle or Intent. writeToParcel writes each property in constructor
 * order, and CREATOR.createFromParcel reads them back positionally in that same order, so the two
 * sequences must stay in step. Nullable nested objects and the nullable Boolean are preceded by an
 * int flag: 0 for null, 1 when the value follows.
 */
package cart.customization.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.PickupProductInCart
import com.jaldara.cn.mop.common.entry.ProductPromotion

/**
 * Constructor parameter order is the order in which createFromParcel passes its positional reads,
 * so a new property must be added at the same position here, there and in writeToParcel.
 */
data class CustomizationArguments(
  var productName: String = "",
  var productId: String = "",
  var favorite: Int = 0,
  var customJson: String? = "",
  var stock: Int = Int.MAX_VALUE,
  var productPromotion: ProductPromotion? = null,
  var productInCart: PickupProductInCart? = null,
  var fromRedeem: Boolean = false,
  var customizationData: String = "",
  var comboId: String = "",
  var comboName: String = "",
  var promotionProduct: Boolean? = null,
  var groupOrderId: String = "",
  var coffeeCardEditJson: String? = "",
  var trackData: CustomizationTrackData? = null,
  var customizationParameter: CustomizationParameter? = null,
  var skuList: List<String>? = null,
  var cartProduct: CartProduct? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CustomizationArguments> {
      override fun createFromParcel(parcel: Parcel): CustomizationArguments {
        // Each argument matches the write at the same step in writeToParcel. The non-null String
        // properties are read with !!, which holds because they are always written from non-null
        // properties, while customJson and coffeeCardEditJson are read without it and may come
        // back null.
        return CustomizationArguments(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          if (parcel.readInt() != 0) ProductPromotion.CREATOR.createFromParcel(parcel) else null,
          if (parcel.readInt() != 0) PickupProductInCart.CREATOR.createFromParcel(parcel) else null,
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
          parcel.readString()!!,
          parcel.readString(),
          if (parcel.readInt() != 0) CustomizationTrackData.CREATOR.createFromParcel(parcel) else null,
          if (parcel.readInt() != 0) CustomizationParameter.CREATOR.createFromParcel(parcel) else null,
          parcel.createStringArrayList(),
          parcel.readParcelable(CustomizationArguments::class.java.classLoader)
        )
      }

      override fun newArray(size: Int): Array<CustomizationArguments?> {
        return arrayOfNulls(size)
      }
    }
  }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(productId)
        parcel.writeInt(favorite)
        parcel.writeString(customJson)
        parcel.writeInt(stock)
        // The !! after the null check is needed because the property is a mutable var, which
        // Kotlin cannot smart-cast.
        if (productPromotion == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            productPromotion!!.writeToParcel(parcel, flags)
        }
        if (productInCart == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            productInCart!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (fromRedeem) 1 else 0)
        parcel.writeString(customizationData)
        parcel.writeString(comboId)
        parcel.writeString(comboName)
        // Two ints encode the nullable Boolean: true is written as 1 then 1, false as 1 then 0,
        // and null as a single 0.
        if (promotionProduct == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (promotionProduct!!) 1 else 0)
        }
        parcel.writeString(groupOrderId)
        parcel.writeString(coffeeCardEditJson)
        if (trackData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            trackData!!.writeToParcel(parcel, flags)
        }
        if (customizationParameter == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            customizationParameter!!.writeToParcel(parcel, flags)
        }
        // skuList and cartProduct use Parcel's own list and Parcelable encodings, which record
        // null themselves, so no flag precedes them.
        parcel.writeStringList(skuList)
        parcel.writeParcelable(cartProduct, flags)
    }

    override fun describeContents() = 0

    /**
     * The labels for favorite, customJson and promotionProduct read isFavorite, updateCustomJson
     * and isPromotionProduct, so logged text does not match the property names.
     */
    override fun toString(): String {
        return "CustomizationArguments(productName=$productName, productId=$productId, isFavorite=$favorite" +
          ", updateCustomJson=$customJson, stock=$stock, productPromotion=$productPromotion, productInCart=$productInCart" +
          ", fromRedeem=$fromRedeem, customizationData=$customizationData, comboId=$comboId, comboName=$comboName" +
          ", isPromotionProduct=$promotionProduct, groupOrderId=$groupOrderId, coffeeCardEditJson=$coffeeCardEditJson" +
          ", trackData=$trackData, customizationParameter=$customizationParameter, skuList=$skuList, cartProduct=$cartProduct)"
    }
}
