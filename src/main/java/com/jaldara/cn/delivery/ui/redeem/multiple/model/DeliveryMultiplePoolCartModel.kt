/*
 * Cart line for a multi-product pool that carries price, quantity, group position and optional
 * customization data, and can pass between screens as a Parcelable. Its customization text comes
 * from the customization JSON when that is present, otherwise from a value set directly. The
 * display type and total price are computed from the stored fields on each read.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.model

import android.os.Parcel
import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import app.drarovan.ext.optStringOrNull
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel
import org.json.JSONObject

class DeliveryMultiplePoolCartModel(
    override val id: String,
    override val name: String?,
    override val imageUrl: String?,
    override var price: Int,
    override var qty: Int,
    override var groupIndex: Int,
    override val editable: Boolean,
    override var customJson: String? = null,
    override var skuList: List<String>? = null,
    var addProductBody: DeliveryAddProductBody? = null,
): MultipleProductPoolCartModel(), Parcelable {

    override var customization: String?
        get() {
            val customizationValue = customizationValue
            // A directly set value is only used when there is no JSON; once JSON exists it always
            // wins.
            if (customJson == null && customizationValue != null) {
                return customizationValue
            }
            return try {
                // Takes the "specificationsStr" field from the JSON and returns an empty string
                // when the field is absent or parsing throws.
                JSONObject(customJson).optStringOrNull("specificationsStr") ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        set(value) {
            customizationValue = value
        }

    /**
     * Not written to the parcel, so after unparcelling only the JSON path can supply customization
     * text.
     */
    private var customizationValue: String? = null

    override val type: Int
        get() = if (customJson != null) {
            CartProduct.ProductType.CUSTOMIZE.type
        } else {
            CartProduct.ProductType.NON_CUSTOMIZE.type
        }

    override val priceString: String
        get() = PriceFormatter.formatYuanInteger(price * qty).orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly; adding a field means
     * changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeInt(price)
        out.writeInt(qty)
        out.writeInt(groupIndex)
        out.writeInt(if (editable) 1 else 0)
        out.writeString(customJson)
        out.writeStringList(skuList)
        // Writes a presence flag first so the reader knows whether body data follows.
        out.writeInt(if (addProductBody == null) 0 else 1)
        addProductBody?.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMultiplePoolCartModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryMultiplePoolCartModel {
            return DeliveryMultiplePoolCartModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.let {
                    val hasBody = it.readInt()
                    if (hasBody == 0) {
                        null
                    } else {
                        DeliveryAddProductBody.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DeliveryMultiplePoolCartModel?> {
            return arrayOfNulls(size)
        }
    }
}
