/*
 * Lists orders as rows of one layout, and each row nests its own product list. onBindViewHolder
 * passes the order at a position to the holder, which sets the order on the binding and gives the
 * row's productList a GroupProductAdapter built from that order's products.
 */
package delivery.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.ModItemGroupBillAccountBinding
import com.jaldara.cn.delivery.common.model.OrderInfo

class GroupOrderAdapter(val orders: List<OrderInfo>) : RecyclerView.Adapter<GroupOrderAdapter.GroupOrderViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupOrderViewHolder {
        val binding = ModItemGroupBillAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return GroupOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: GroupOrderViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    inner class GroupOrderViewHolder(val binding: ModItemGroupBillAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: OrderInfo) {
            binding.orderInfo = order
            // A new adapter is built on every bind, so a recycled row shows only the products of
            // the order now bound to it.
            binding.productList.adapter = GroupProductAdapter(order.products)
            binding.executePendingBindings()
        }
    }
}
