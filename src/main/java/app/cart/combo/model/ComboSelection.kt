/*
 * Mutable record of one chosen product in a combo: its cart entry, an optional customization JSON,
 * a quantity starting at 1 and an optional CartProduct. Each instance gets its own random groupId.
 */
package app.cart.combo.model

import app.drarovan.ext.optStringOrNull
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import org.json.JSONObject
import java.util.UUID

class ComboSelection(
    var cartAddProduct: CartAddProduct? = null,
    var customJson: String? = null,
) {
    var qty: Int = 1
    // The explicitly set value is only used when there is no custom JSON to read from
    var customization: String? = null
        get() {
            // Same rule as ComboCartItem: "specificationsStr" from customJson wins, bad or missing
            // JSON gives "", and an explicitly set value is returned only when customJson is null.
            return if (customJson != null || field == null) {
                try {
                    JSONObject(customJson ?: "").optStringOrNull("specificationsStr")
                } catch (e: Exception) {
                    ""
                } ?: ""
            } else field
        }
        set

    var cartProduct: CartProduct? = null

    private val groupId: String = UUID.randomUUID().toString()
}
