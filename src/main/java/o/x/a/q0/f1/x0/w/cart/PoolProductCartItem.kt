/*
 * Represents a product-pool cart entry that can be written to and read from a Parcel, and carries
 * the add-product request used to order it. Price and quantity give the displayed price string.
 * Whether custom JSON is present decides both the product type and where the customization text is
 * read from.
 */
package o.x.a.q0.f1.x0.w.cart

import android.os.Parcel
import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import app.drarovan.ext.optStringOrNull
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel
import org.json.JSONObject

class PoolProductCartItem(
        override val id: String,
        override val name: String?,
        override val imageUrl: String?,
        override var price: Int,
        override var qty: Int,
        override var groupIndex: Int,
        override val editable: Boolean,
        override var customJson: String? = null,
        override var skuList: List<String>? = null,
        var addProductRequest: PickupAddProductRequest): MultipleProductPoolCartModel(), Parcelable {


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoolProductCartItem> {
            // Reads fields in exactly the order writeToParcel writes them, with the request last;
            // changing one side without the other shifts every later field.
            override fun createFromParcel(parcel: Parcel): PoolProductCartItem {
                return PoolProductCartItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        PickupAddProductRequest.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<PoolProductCartItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override val priceString: String
        get() {
            // Formats the line total, so price 15 with qty 2 formats 30; a null result from the
            // formatter becomes an empty string.
            return PriceFormatter.formatYuanInteger(price * qty) ?: ""
        }

    override val type: Int
        get() {
            // Any custom JSON, even an empty string, marks the item as customized.
            return if(customJson != null) {
                CartProduct.ProductType.CUSTOMIZE.type
            } else {
                CartProduct.ProductType.NON_CUSTOMIZE.type
            }
        }

    // A value set directly is only used while there is no custom JSON to read the specifications from
    override var customization: String? = null
        get() {
            // With custom JSON present, this returns its specificationsStr field, or an empty
            // string when the JSON does not parse or optStringOrNull yields null. With neither
            // JSON nor a set value, it also returns an empty string.
            return if(customJson != null || field == null) {
                customJson?.let {
                    try {
                        JSONObject(it).optStringOrNull("specificationsStr")
                    } catch (e: Exception) {
                        null
                    }
                } ?: ""
            } else {
                field
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeInt(price)
        out.writeInt(qty)
        out.writeInt(groupIndex)
        // Stores the Boolean as 1 or 0; createFromParcel reads any non-zero value back as true.
        out.writeInt(if (editable) 1 else 0)
        out.writeString(customJson)
        out.writeStringList(skuList)
        // customization is not written, so a value set directly is lost after a parcel round trip.
        addProductRequest.writeToParcel(out, flags)
    }
}
