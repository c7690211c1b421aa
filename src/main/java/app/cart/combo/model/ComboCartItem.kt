/*
 * Parcelable combo cart line that carries display data together with the PickupAddProductRequest
 * that buildComboProducts reads its product from. customization is derived from customJson
 * whenever that is present, and priceString formats the line total.
 */
package app.cart.combo.model

import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import app.drarovan.ext.optStringOrNull
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class ComboCartItem(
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
    var addProductRequest: PickupAddProductRequest,
) : ComboCartProductModel(), Parcelable {
    // The explicitly set value is only used when there is no custom JSON to read from
    override var customization: String? = null
        get() {
            // With customJson {"specificationsStr":"Large"} this returns "Large"; a missing key or
            // unparseable JSON gives "". With no JSON and no set value, parsing "" throws, so the
            // result is also "".
            return if (customJson != null || field == null) {
                try {
                    JSONObject(customJson ?: "").optStringOrNull("specificationsStr")
                } catch (e: Exception) {
                    ""
                } ?: ""
            } else field
        }
        set

    override val priceString: String?
        get() {
            // e.g. price 1500 and qty 2 format 3000; a null from the formatter becomes "".
            return PriceFormatter.formatYuanInteger(price * qty) ?: ""
        }
}
