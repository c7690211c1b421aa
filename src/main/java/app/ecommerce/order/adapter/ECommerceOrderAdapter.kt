/*
 * Shows orders as cards in a paged RecyclerView. The paging library diffs each new page list with
 * the companion's callback. onCreateViewHolder inflates a data-bound card and gives it the shared
 * list view model, and onBindViewHolder passes the item and its position to OrderCardViewHolder.
 */
package app.ecommerce.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel
import app.ecommerce.databinding.ECommerceOrderListPagerBinding

class ECommerceOrderAdapter(
        val viewModel: ECommerceOrderListPagerViewModel)
    : PagedListAdapter<ECommerceOrder, OrderCardViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ECommerceOrder>() {
            override fun areItemsTheSame(oldProduct: ECommerceOrder,
                                         newProduct: ECommerceOrder): Boolean {
                // Identity here covers status, channel, total, quantity and creation time as well
                // as the order code. So an order whose status or total changes counts as a
                // different item, and DiffUtil removes and reinserts it rather than rebinding it
                // in place.
                return oldProduct.orderCode == newProduct.orderCode &&
                        oldProduct.orderCode == newProduct.orderCode &&
                        oldProduct.status == newProduct.status &&
                        oldProduct.channel == newProduct.channel &&
                        oldProduct.totalPay == newProduct.totalPay &&
                        oldProduct.qty == newProduct.qty &&
                        oldProduct.createdTime == newProduct.createdTime
            }

            override fun areContentsTheSame(oldProduct: ECommerceOrder,
                                            newProduct: ECommerceOrder): Boolean {
                // Relies on the model's equals, so any differing field triggers a rebind.
                return oldProduct == newProduct
            }
        }
    }

    override fun onBindViewHolder(holder: OrderCardViewHolder, position: Int) {
        holder.bindOrder(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderCardViewHolder {
        val binding = DataBindingUtil.inflate<ECommerceOrderListPagerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_order,
                parent,
                false
        )
        // Set once per holder, since every card talks to the same view model.
        binding.viewModel = viewModel
        return OrderCardViewHolder(binding)
    }
}
