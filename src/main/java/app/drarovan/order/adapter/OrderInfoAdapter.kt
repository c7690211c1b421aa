/*
 * Lists OrderInfo entries, each inflated from the account layout and handed to its binding
 * variable. Every holder also holds a nested list, itemList, whose rows get an 8dp bottom spacing
 * everywhere but after the last row.
 */
package app.drarovan.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.GroupBillAccountBinding
import app.product.decoration.ConditionalItemDecoration
import app.drarovan.ext.dpToPx
import com.jaldara.cn.drarovan.group.entry.OrderInfo

class OrderInfoAdapter(private val data: List<OrderInfo>) : RecyclerView.Adapter<OrderInfoAdapter.OrderInfoViewHolder>() {

    /**
     * The decoration predicate reads the nested list's itemCount.
     */
    inner class OrderInfoViewHolder(val binding: GroupBillAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The decoration is added once per holder in init, not in bind, so rebinding a reused
         * holder does not stack extra spacing.
         */
        init {
            binding.itemList.addItemDecoration(
                ConditionalItemDecoration(
                    bottom = dpToPx(8f).toInt()
                ) {
                    // Evaluated per position against the adapter itemList has at that moment: with
                    // 3 rows, positions 0 and 1 pass and 2 does not; with no adapter the count is
                    // 0, so positions are compared with -1 and all pass.
                    it != (binding.itemList.adapter?.itemCount ?: 0) - 1
                }
            )
        }

        fun bind(order: OrderInfo) {
            binding.apply {
                // The layout's own binding expressions fill the views, including the nested list,
                // from this order.
                setOrderInfo(order)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderInfoViewHolder {
        val binding = GroupBillAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: OrderInfoViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
