/*
 * Shows a combo product row using the base holder's binding, then forces the nested product view
 * visible, hides its edit view and hides the product image while keeping its layout space.
 */
package app.cart.product.holder

import android.view.View
import app.cart.adapter.CartProductCallbacks
import app.cart.adapter.OrderConfirmAdapter
import app.drarovan.databinding.ConfirmProductComboBinding
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class ExpandableProductHolder(
  binding: ConfirmProductComboBinding,
  adapter: OrderConfirmAdapter,
  actionListener: CartProductCallbacks
) : ProductViewHolder(binding, adapter, actionListener) {

  override fun bind(item: CartProduct, position: Int) {
    super.bind(item, position)
    // These lines run after super.bind has flushed the pending bindings, so these visibility
    // settings are the last ones applied.
    binding.productBinding.root.visibility = View.VISIBLE
    binding.productBinding.editView.visibility = View.GONE
    binding.productImage.visibility = View.INVISIBLE
  }
}
