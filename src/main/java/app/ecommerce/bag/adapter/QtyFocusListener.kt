package app.ecommerce.bag.adapter

import android.widget.EditText
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import app.ecommerce.util2.RateLimiter
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

class QtyFocusListener(
    val product: ProductInfo,
    val holder: BagAdapter.BagItemViewHolder,
    val viewModel: ECommerceBagViewModel
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    // On focus loss a changed quantity is submitted; invalid input falls back to the value kept in the tag.
    override fun invoke(p1: Boolean) {
        val hasFocus = p1
        val editTexts: ConcurrentHashMap<String, EditText> = BagAdapter.editTexts
        val menuSkuId = product.menuSkuId
        // Edit fields are keyed by menuSkuId; a null id looks up the empty-string key.
        val editText: EditText? = editTexts[menuSkuId ?: ""]
        try {
            // Empty or zero input restores the tagged value at once. Non-numeric input throws, and
            // the catch restores it as well.
            if (editText?.text.toString().isEmpty() || Integer.parseInt(editText?.text.toString()) == 0) {
                editText?.setText(editText.tag?.toString())
                return
            }
            if (!hasFocus) {
                if (editText?.text.toString() != editText?.tag?.toString()) {
                    // Changes for the same SKU within the 350 window are dropped, and the text
                    // reverts to the value kept in the tag.
                    if (RateLimiter.shouldThrottle(product.menuSkuId, 350)) {
                        editText?.setText(editText.tag?.toString())
                        return
                    }
                    val quantity = editText?.text.toString()
                    val newQty = Integer.parseInt(editText?.text.toString())
                    // Without a tag, the previous count is taken as 1, so text "3" counts as an
                    // increase.
                    val previousQty = editText?.tag?.toString()?.let { Integer.parseInt(it) } ?: 1
                    BagAdapter.BagItemViewHolder.updateQuantity(holder, viewModel, product, quantity, newQty > previousQty)
                }
            }
        } catch (e: Exception) {
            editText?.setText(editText.tag?.toString())
        }
    }
}
