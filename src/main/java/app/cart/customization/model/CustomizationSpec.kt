package app.cart.customization.model

import com.jaldara.cn.drarovan.model.AddExtra

/**
 * The spec chosen on the customization page (spec_id, sku, spec_sku, qty, spec_price and the
 * selected extras), kept while an edited cart line is sent back to the cart.
 */
data class CustomizationSpec(
    val specId: String,
    val sku: String,
    val specSku: String,
    val qty: Int,
    val specPrice: Int,
    val addExtras: List<AddExtra>
)
