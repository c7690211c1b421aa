/*
 * Lists the sub-products of one combo cart product, and each row shows its own nested list of
 * applied coupons. Tapping a row's circle reports the enclosing product given to the constructor
 * to CartProductListener. Tapping a coupon reports that coupon, the row's sub-product and true.
 */
package app.drarovan.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CartProductBinding7
import app.drarovan.ext.addItemBottomMargin as addItemSpacing
import app.drarovan.ext.inflateBinding
import app.blur.setOnSingleClickListener as setDebouncedClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class CartComboProductAdapter(
    private val product: CartProduct?,
    private val subProducts: List<CartProduct>,
    private val listener: CartProductListener?
) : RecyclerView.Adapter<CartComboProductAdapter.ComboProductViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ComboProductViewHolder(
        inflateBinding(
            R.layout.drarovan_item_cart_product_child_combo,
            parent
        )
    )

    override fun onBindViewHolder(holder: ComboProductViewHolder, position: Int) {
        // Rows map one to one onto subProducts; the combo product itself has no row.
        holder.bindProduct(subProducts[position])
    }


    override fun getItemCount(): Int = subProducts.size

    inner class ComboProductViewHolder(private val binding: CartProductBinding7) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.circleLayout.setDebouncedClickListener {
                // The position only gates the click: when validPosition yields null the click is
                // dropped, and a null product does nothing.
                validPosition(adapterPosition)?.let {
                    product?.let { listener?.onProductClicked(it) }
                }
            }
            // Spacing is set up once here rather than in bindProduct, which runs on every rebind.
            binding.couponRecyclerView.addItemSpacing(8)
        }

        fun bindProduct(product: CartProduct) {
            binding.cartProduct = product
            // A new coupon adapter is built on every bind, and a null coupon list shows as empty.
            binding.couponRecyclerView.adapter =
                UsedCouponAdapter(product.coupons ?: emptyList()) {
                    listener?.onCouponApplied(it, product, true)
                }
            binding.executePendingBindings()
        }
    }
}
