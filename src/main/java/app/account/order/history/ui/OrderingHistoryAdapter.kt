/*
 * Lists OrderingHistoryOrderModel rows for a LoadingAdapter base and reports taps by position to
 * two caller callbacks, one for the whole row and one for the ivGoodCoffee view. Listeners are
 * attached once per holder at creation and read the holder's position only at tap time, so they
 * stay correct after rows are recycled or moved. Setting data replaces the list and redraws
 * everything.
 */
package app.account.order.history.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.OrderingHistoryOrderBinding3
import app.order.pending.adapter.PendingButtonAdapter
import app.util3.onNoDoubleClick
import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView

class OrderingHistoryAdapter(val onItemClick: (position: Int) -> Unit,
                                      private val onClickGoodCoffee: (position: Int) -> Unit) : SbuxRecyclerView.LoadingAdapter() {
    var data: List<OrderingHistoryOrderModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: OrderingHistoryOrderBinding3 = OrderingHistoryOrderBinding3.inflate(layoutInflater, parent, false)
        val holder = OrderingHistoryViewHolder(binding)
        holder.itemView.onNoDoubleClick {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is detached or its
            // position is pending, for example right after a full redraw. A value of -1 fails the
            // check below, so the tap is dropped.
            val pos = holder.adapterPosition
            if (pos >= 0 && pos < getItemCount()) {
                onItemClick(pos)
            }
        }
        holder.binding.ivGoodCoffee.onNoDoubleClick {
            val pos = holder.adapterPosition
            if (pos >= 0 && pos < getItemCount()) {
                onClickGoodCoffee(pos)
            }
        }
        return holder
    }

    override fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderingHistoryViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun itemCount() = data.size

    inner class OrderingHistoryViewHolder(val binding: OrderingHistoryOrderBinding3) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderData: OrderingHistoryOrderModel) {
            binding.orderModel = orderData
            binding.productsView.setOrderProductsList(orderData.products)
            // A fresh PendingButtonAdapter is built on every bind, so the buttons always match the
            // order just bound.
            binding.recyclerView.adapter = PendingButtonAdapter(orderData.buttons)
            binding.executePendingBindings()
        }
    }
}
