/*
 * Shows a fixed list of cart products, one data-bound row per product. The list is taken at
 * construction, and nothing in this adapter replaces it or signals a change.
 */
package app.delivery.ui.combo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.ItemModComboChildProductBinding
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

class CartProductAdapter(
  private val products: List<DeliveryProductInCart>
) : RecyclerView.Adapter<CartProductAdapter.CartProductViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductViewHolder {
    val binding =
      ItemModComboChildProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CartProductViewHolder(binding)
  }

  override fun getItemCount(): Int = products.size

  override fun onBindViewHolder(holder: CartProductViewHolder, position: Int) {
    holder.bind(products[position])
  }

  inner class CartProductViewHolder(private val binding: ItemModComboChildProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(product: DeliveryProductInCart) {
      binding.product = product
      // Applies the new product to the views at once instead of on the next frame, so a recycled
      // row does not briefly show the previous product.
      binding.executePendingBindings()
    }
  }
}
