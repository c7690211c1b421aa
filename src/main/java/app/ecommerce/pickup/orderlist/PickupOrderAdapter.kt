/*
 * Shows paged pickup orders in a RecyclerView. PagedListAdapter compares each new PagedList with
 * the current one through diffCallback. Each row is inflated with data binding and given the list
 * view model, and binding passes the item and its position to PickupOrderViewHolder.bind.
 */
package app.ecommerce.pickup.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ecommerce.databinding.PickupOrderBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel

class PickupOrderAdapter(
    private val viewModel: ECommercePickupOrderListViewModel
) : PagedListAdapter<ECommercePickupOrder, PickupOrderViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ECommercePickupOrder>() {

            override fun areItemsTheSame(oldProduct: ECommercePickupOrder, newProduct: ECommercePickupOrder): Boolean {
                // Rows count as the same item only when order code, status, channel and qty all
                // match, so a status change makes DiffUtil treat the row as removed and a new one
                // inserted rather than updated in place.
                return oldProduct.orderCode == newProduct.orderCode && oldProduct.orderCode == newProduct.orderCode && oldProduct.status == newProduct.status && oldProduct.channel == newProduct.channel && oldProduct.qty == newProduct.qty
            }

            override fun areContentsTheSame(oldProduct: ECommercePickupOrder, newProduct: ECommercePickupOrder): Boolean {
                return oldProduct == newProduct
            }
        }
    }

    override fun onBindViewHolder(holder: PickupOrderViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupOrderViewHolder {
        val binding = DataBindingUtil.inflate<PickupOrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_pickup_order,
            parent,
            false
        ).apply {
            // The binding and the holder get the same view model instance, so layout expressions
            // and holder code act on one shared list state.
            this.viewModel = this@PickupOrderAdapter.viewModel
        }
        return PickupOrderViewHolder(binding, viewModel)
    }
}
