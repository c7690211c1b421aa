package app.ecommerce.bag.adapter

import android.widget.EditText
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import app.ecommerce.util2.RateLimiter
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

class ComboQtyFocusListener(
    val product: ProductInfo,
    val holder: BagAdapter.BaseComboViewHolder,
    val viewModel: ECommerceBagViewModel
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    // On focus loss a changed quantity is submitted; invalid input falls back to the value kept in the tag.
    override fun invoke(p1: Boolean) {
        val hasFocus = p1
        val editTexts: ConcurrentHashMap<String, EditText> = BagAdapter.editTexts
        val comboSerialId = product.comboInfo?.comboSerialId
        // A combo serial id is required: a null one throws here, outside the try, and nothing
        // below runs.
        val editText: EditText? = editTexts[comboSerialId!!]
        try {
            // Empty text or "0" falls through to restore the tag value. Non-numeric text throws
            // into the catch, which restores it too.
            if (editText?.text.toString().isNotEmpty() && Integer.parseInt(editText?.text.toString()) != 0) {
                if (!hasFocus) {
                    if (editText?.text.toString() != editText?.tag?.toString()) {
                        // Repeat submissions for the same combo within the 350 window are dropped,
                        // and the text reverts to the value kept in the tag.
                        if (RateLimiter.shouldThrottle(product.comboInfo?.comboSerialId, 350)) {
                            editText?.setText(editText.tag?.toString())
                            return
                        }
                        val quantity = editText?.text.toString()
                        val newQty = Integer.parseInt(editText?.text.toString())
                        // The previous count comes from the tag, or 1 without one. Tag "2" and
                        // text "5" count as an increase.
                        val previousQty = editText?.tag?.toString()?.let { Integer.parseInt(it) } ?: 1
                        BagAdapter.BaseComboViewHolder.updateComboQtyBridge(holder, viewModel, product, quantity, newQty > previousQty)
                        return
                    }
                }
                return
            }
            editText?.setText(editText.tag?.toString())
        } catch (e: Exception) {
            editText?.setText(editText.tag?.toString())
        }
    }
}
