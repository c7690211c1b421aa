/*
 * Models one sub-product of a combo in the cart and implements Parcelable by hand. writeToParcel
 * and createFromParcel must keep exactly the same field order. Each nullable Boolean or nested
 * body is written as a presence flag, 1 or 0, and the value follows only when the flag is 1. The
 * displayed customization and price text are derived from the stored fields.
 */
package com.jaldara.cn.delivery.combo.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import org.json.JSONObject

class DeliveryComboCartProduct(
    override val id: String,
    override val name: String?,
    override val imageUrl: String?,
    override var price: Int,
    override var qty: Int,
    override var groupIndex: Int,
    override val editable: Boolean = false,
    override var customJson: String? = null,
    override val isOptional: Boolean? = null,
    override val isFreeGift: Boolean? = null,

    var addProductBody: DeliveryAddProductBody? = null,
    var updateProductBody: DeliveryUpdateProductBody? = null
) : ComboCartProductModel(), Parcelable {
    /**
     * Android finds the Parcelable creator through a static CREATOR field, which is why the
     * companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryComboCartProduct> {
        override fun createFromParcel(parcel: Parcel): DeliveryComboCartProduct {
            // Reads fields in the order writeToParcel writes them. The id is asserted non-null, so
            // a parcel with a null id throws. Each nullable value reads its flag first and reads
            // the value only when the flag is not 0.
            return DeliveryComboCartProduct(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DeliveryAddProductBody.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<DeliveryUpdateProductBody>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeliveryComboCartProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * When customJson is present, the stored value is ignored and specificationsStr is read from
     * the JSON instead. For example, {"specificationsStr":"Large"} gives "Large". Invalid JSON, or
     * no JSON with no stored value, gives an empty string.
     */
    override var customization: String? = null
        get() {
            // The stored text is only used when there is no custom JSON to read it from
            if (customJson == null) {
                field?.let { return it }
            }
            val specifications = customJson?.let {
                try {
                    JSONObject(it).optString("specificationsStr")
                } catch (e: Exception) {
                    null
                }
            }
            return specifications.orEmpty()
        }

    /**
     * Formats the line total, price times qty. For example, price 12 and qty 3 format 36, and a
     * null result from the formatter becomes an empty string.
     */
    override val priceString: String
        get() = PriceFormatter.formatYuanInteger(price * qty).orEmpty()

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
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
        out.writeInt(if (editable) 1 else 0)
        out.writeString(customJson)
        // A 1 followed by the value marks a present Boolean and a lone 0 marks null, matching the
        // two reads in createFromParcel.
        isOptional?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        isFreeGift?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // The nested body is written inline after its flag, so it must consume exactly what its
        // own creator reads back.
        addProductBody?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        updateProductBody?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

}
