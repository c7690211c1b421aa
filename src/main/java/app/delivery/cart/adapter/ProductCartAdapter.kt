/*
 * Concrete cart adapter that starts with an empty product list and a shrink limit of three. It
 * shows nothing until replaceProducts is called, and then at most three products plus a more row.
 * It only maps each base view type to a holder and binding.
 */
package app.delivery.cart.adapter

import android.view.ViewGroup
import app.delivery.binding2.ConfirmProductComboBinding
import app.delivery.binding2.InexpensiveGroupBinding
import app.delivery.binding2.ItemModConfirmProductBinding
import app.delivery.cart.items.CartBundleHolder
import app.delivery.cart.items.CartMoreHolder
import app.delivery.cart.items.CartNameHolder
import app.delivery.cart.items.CartProductHolder
import app.delivery.cart.items.EditableCartProductHolder
import app.drarovan.databinding.DraroVanCartMoreBinding
import app.account.order.ext.inflater

class ProductCartAdapter: BaseCartProductAdapter(ArrayList(), 3) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        return when (viewType) {
            // Tapping the more row switches to ALL, which rebuilds the list and drops the more
            // row.
            ViewTypes.CART_MORE -> CartMoreHolder(DraroVanCartMoreBinding.inflate(parent.inflater, parent, false)) {
                setDisplayMode(DisplayMode.ALL)
            }
            ViewTypes.PRODUCT_NESTED_ITEMS -> CartProductHolder(ConfirmProductComboBinding.inflate(parent.inflater, parent, false))
            ViewTypes.FREEBIE_GROUP -> CartBundleHolder(InexpensiveGroupBinding.inflate(parent.inflater, parent, false))
            // Editable products share the combo binding with nested-item rows but use their own
            // holder.
            ViewTypes.EDITABLE_PRODUCT -> EditableCartProductHolder(ConfirmProductComboBinding.inflate(parent.inflater, parent, false))
            else -> CartNameHolder(ItemModConfirmProductBinding.inflate(parent.inflater, parent, false))
        }
    }
}
