/*
 * Binds orders to rows that show an avatar, a title, a price, a packaging fee and a nested product
 * list that a tap on the price row opens or shuts. Row text comes from the order's copywriting
 * when present, otherwise from its user and product info. Open or shut state is kept in a map
 * keyed by user name, written on tap and read in bind. Assigning a new list rebinds every row, and
 * a tap on the fee icon hands the row's order to the constructor callback.
 */
package delivery.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.ItemProductCardBinding
import app.gif.GlideLoader
import app.drarovan.ext.colorizeSubstring
import app.drarovan.ext.setDebouncedClickListener
import app.drarovan.ext.validPosition
import app.pay.isVisible
import app.pay.setPrice
import app.pay.setVisible
import app.util2.getColorValue
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.MyOrder
import com.jaldara.cn.mod.R

class OrderListAdapter(private val onClickPackagingFeeDetail: (MyOrder) -> Unit) : RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    var orders: List<MyOrder> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Maps a user name to true when that order's product list was last shut and to false when
     * opened; entries are never removed, so orders with the same name share one entry.
     */
    private val expandedStates = mutableMapOf<String, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = DataBindingUtil.inflate<ItemProductCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_slave_orders, parent, false
        )
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    inner class OrderViewHolder(val binding: ItemProductCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.priceLayout.setDebouncedClickListener {
                // Acts only when validPosition returns a non-null position for the holder's
                // current adapterPosition.
                this@OrderListAdapter.validPosition(adapterPosition)?.let {
                    orders.getOrNull(it)?.let { order ->
                        binding.productListView.setVisible(!binding.productListView.isVisible())
                        binding.expanded = binding.productListView.isVisible()
                        order.user?.name?.let {
                            // Stores the inverse of visibility: a tap that opens the list writes
                            // false, which bind reads as open.
                            expandedStates[it] = !binding.productListView.isVisible()
                        }
                    }
                }
            }

            binding.packagingFeeLayout.icon.setDebouncedClickListener {
                this@OrderListAdapter.validPosition(adapterPosition)?.let {
                    onClickPackagingFeeDetail(orders[it])
                }
            }
        }

        fun bind(order: MyOrder) {
            binding.packagingFeeLayout.bindingIndex = order.productInfo?.packagePrice.intOrZero()
            val copywriting = order.bffCopywriting
            if (copywriting != null) {
                loadAvatar(copywriting.avatar)
                binding.titleText.text = copywriting.title ?: ""
                binding.price.text = copywriting.totalPrice ?: "¥-"
            } else {
                loadAvatar(order.user?.avatar)
                // Without copywriting a missing quantity counts as 1; for name A and quantity 3
                // the title becomes "A (3)" with "(3)" in the tertiary label color.
                val qty = order.productInfo?.totalProductQty ?: 1
                val qtyStr = "($qty)"
                val name = order.user?.name ?: ""
                binding.titleText.text = (name + " " + qtyStr).colorizeSubstring(qtyStr, getColorValue(R.color.appres_tertiary_label_color))
                binding.price.setPrice(order.productInfo?.productPrice ?: 0)
            }

            // A new nested adapter is built on every bind, so a recycled row never keeps the
            // previous order's products.
            val adapter = DeliveryProductAdapter()
            adapter.products = order.productInfo?.products ?: emptyList()
            binding.productListView.adapter = adapter
            // The list shows only when the map holds false for the user name; a missing name or
            // entry leaves it shut.
            binding.productListView.setVisible(order.user?.name?.let { expandedStates[it] } == false)
        }

        fun loadAvatar(url: String?) {
            val request = GlideLoader.with(binding.root.context)
                .loadString(url)
            request.placeholderRes(R.drawable.ic_group_order_friend_header_placeholder)
            request.centerCrop()
            request.into(binding.avatar)
        }
    }

}
