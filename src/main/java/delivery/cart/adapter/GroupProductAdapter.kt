/*
 * Shows the products of one order as rows of a single layout. The order row binder creates it with
 * that order's products, and each bind sets the product on the row binding and applies it
 * immediately.
 */
package delivery.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.ModItemGroupBillProductBinding
import com.jaldara.cn.delivery.common.model.ProductInGroupOrder

/**
 * The list is fixed at construction and nothing here signals changes to it, so different products
 * need a new adapter.
 */
class GroupProductAdapter(val products: List<ProductInGroupOrder>) : RecyclerView.Adapter<GroupProductAdapter.GroupProductViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupProductViewHolder {
        val binding = ModItemGroupBillProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: GroupProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    inner class GroupProductViewHolder(val binding: ModItemGroupBillProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductInGroupOrder) {
            binding.setProduct(product)
            binding.executePendingBindings()
        }
    }
}
