/*
 * Lists delivery menu products and passes the product behind a tapped add icon to onProductClick.
 * Replacing deliveryMenuProducts refreshes every row. The click handler reads the list by adapter
 * position when tapped, so it sees the latest assignment.
 */
package delivery.menu.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import app.delivery.binding2.SearchWhatsNewItemBinding
import app.account.order.ext.inflater
import app.drarovan.ext.validPosition

class DeliveryMenuAdapter : RecyclerView.Adapter<DeliveryMenuAdapter.DeliveryMenuViewHolder>() {

    var deliveryMenuProducts: List<DeliveryMenuProduct> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var onProductClick: (DeliveryMenuProduct) -> Unit = {}

    override fun getItemCount(): Int = deliveryMenuProducts.size

    override fun onBindViewHolder(holder: DeliveryMenuViewHolder, position: Int) {
        holder.bind(deliveryMenuProducts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryMenuViewHolder {
        val binding = SearchWhatsNewItemBinding.inflate(parent.inflater, parent, false)
        return DeliveryMenuViewHolder(binding)
    }

    inner class DeliveryMenuViewHolder(private val binding: SearchWhatsNewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Wired once when the holder is created. A tap is forwarded only when validPosition
            // returns a non-null position.
            binding.addIcon.setOnClickListener {
                validPosition(adapterPosition)?.let {
                    onProductClick(deliveryMenuProducts[it])
                }
            }
        }

        fun bind(deliveryMenuProduct: DeliveryMenuProduct) {
            binding.setProduct(deliveryMenuProduct)
            binding.executePendingBindings()
        }
    }
}
