/*
 * Shows a fixed list of ProductInGroupOrder rows, one product layout per row. Each holder passes
 * its product to the layout's binding variable and applies it at once, so the layout's binding
 * expressions decide what is shown.
 */
package app.drarovan.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.GroupBillProductBinding
import com.jaldara.cn.drarovan.group.entry.ProductInGroupOrder

class ProductInGroupAdapter(private val data: List<ProductInGroupOrder>) : RecyclerView.Adapter<ProductInGroupAdapter.ProductInGroupViewHolder>() {

    inner class ProductInGroupViewHolder(private val binding: GroupBillProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductInGroupOrder) {
            binding.apply {
                setProduct(product)
                // Forces the bound values onto the views now, so a recycled row never shows the
                // old product for a frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInGroupViewHolder {
        // The view is not attached here, because RecyclerView attaches holder views to the parent
        // itself.
        val binding = GroupBillProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductInGroupViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ProductInGroupViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
