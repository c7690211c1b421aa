/*
 * Shows cart products in a RecyclerView using two row layouts, one for combo products and one for
 * normal products. getItemViewType maps each product's isCombo result to a number,
 * onCreateViewHolder inflates the matching binding for that number, and onBindViewHolder passes
 * the product to the holder's bindProduct. Assigning a new products list rebinds the whole list.
 */
package delivery.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.DeliveryGroupComboProductBinding
import app.delivery.binding2.DeliveryGroupNormalProductBinding
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

class DeliveryProductAdapter : RecyclerView.Adapter<DeliveryProductAdapter.DeliveryProductViewHolder>(){

    /**
     * Every assignment, even of the same list, calls notifyDataSetChanged, so all visible rows are
     * rebound.
     */
    var products: List<DeliveryProductInCart> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryProductAdapter.DeliveryProductViewHolder {
        // Type 2 comes from getItemViewType for combo products; any other value, including 1, gets
        // the normal layout.
        return if (viewType == 2) {
            val binding = DeliveryGroupComboProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ComboProductViewHolder(binding)
        } else {
            val binding = DeliveryGroupNormalProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SingleProductViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemViewType(position: Int): Int {
        // These numbers must match the check in onCreateViewHolder, or combo products would be
        // inflated with the normal layout.
        return if (products[position].isCombo()) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: DeliveryProductAdapter.DeliveryProductViewHolder, position: Int) {
        holder.bindProduct(products[position])
    }

    inner class SingleProductViewHolder(val binding: DeliveryGroupNormalProductBinding) : DeliveryProductViewHolder(binding.root) {

        override fun bindProduct(product: DeliveryProductInCart) {
            binding.setProduct(product)
            // executePendingBindings applies the new variable at once rather than on the next
            // frame, so a recycled row does not briefly show its previous product.
            binding.executePendingBindings()
        }
    }

    inner class ComboProductViewHolder(val binding: DeliveryGroupComboProductBinding) : DeliveryProductViewHolder(binding.root) {

        override fun bindProduct(product: DeliveryProductInCart) {
            binding.deliveryProduct = product
            binding.executePendingBindings()
        }
    }

    /**
     * The shared base lets onBindViewHolder call bindProduct without knowing which layout was
     * inflated.
     */
    abstract inner class DeliveryProductViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bindProduct(product: DeliveryProductInCart)
    }
}
