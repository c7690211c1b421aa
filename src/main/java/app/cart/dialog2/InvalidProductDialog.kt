/*
 * Shows a popup that lists cart products in a custom list layout, with a title formatted from
 * their total quantity. Each product becomes a view-binding row, the adapter goes into the
 * dialog's list, and PopupDialog supplies the texts and button callbacks.
 */
package app.cart.dialog2

import android.app.Activity
import android.view.Gravity
import app.common.request.createViewBindingAdapter
import app.drarovan.databinding.CartProductBinding5
import app.drarovan.databinding.DialogCustomListBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

object InvalidProductDialog {
    fun show(
        activity: Activity,
        showPrice: Boolean = true,
        products: List<CartProduct>,
        titleRes: Int,
        message: String? = null,
        negativeText: String? = null,
        positiveText: String? = null,
        onPositiveButtonClick: () -> Unit = {},
        onNegativeButtonClick: () -> Unit = {}
    ) {
        // Every row binds its product and passes showPrice as the binding's selected flag.
        val adapter = createViewBindingAdapter<CartProduct, CartProductBinding5>(products, R.layout.drarovan_layout_item_invalid_product) { item, viewHolder, _ ->
            val binding = viewHolder.value
            binding.setCartProduct(item)
            binding.setSelected(showPrice)
        }
        var total = 0
        // Each qty goes through intOrZero before it is added. Quantities 2 and 3 give a total of
        // 5.
        products.forEach { total += intOrZero(it.qty) }
        // Fall back to the number of entries when no quantities are known
        if (total <= 0) {
            total = products.size
        }
        val layout = DialogCustomListBinding.inflate(activity.layoutInflater)
        // The product rows are shown in the layout's couponList.
        layout.couponList.adapter = adapter

        PopupDialog(activity).apply {
            // The computed total is the only format argument for the title resource.
            titleText = titleRes.getLocalizedStringWithArgs(total)
            setMessage(message)
            setCustomView(layout.root)
            setNegativeText(negativeText)
            setPositiveText(positiveText)
            setNegativeAction { onPositiveButtonClick() }
            setPositiveAction { onNegativeButtonClick() }
            setMessageGravity(Gravity.CENTER)
            show()
        }
    }
}
