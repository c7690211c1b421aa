/*
 * Feeds CommonHistoryOrderModel items to a LoadingAdapter base, which calls the create, bind and
 * count hooks below for normal rows. Assigning orders replaces the list and redraws every row.
 * Each row binds its model to the layout, builds a nested button list and sends card taps to the
 * model's own onClickItem.
 */
package app.account.order.history.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.CommonHistoryOrderBinding
import app.account.order.ext.inflater
import app.order.pending.adapter.PendingButtonAdapter
import com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView

class CommonHistoryOrderAdapter : SbuxRecyclerView.LoadingAdapter() {
    var orders: List<CommonHistoryOrderModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CommonHistoryOrderViewHolder(CommonHistoryOrderBinding.inflate(parent.inflater, parent, false))

    override fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CommonHistoryOrderViewHolder)?.bind(orders[position])
    }

    override fun itemCount() = orders.size

    inner class CommonHistoryOrderViewHolder(private val binding: CommonHistoryOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(orderData: CommonHistoryOrderModel) {
            binding.orderModel = orderData
            // A null buttonList sets the nested adapter to null, so a recycled row drops buttons
            // left over from an earlier order.
            binding.recyclerView.adapter = orderData.buttonList?.let {
                PendingButtonAdapter(it)
            }
            binding.cardView.setOnClickListener {
                orderData.onClickItem()
            }
            // Applies the bindings now instead of on the next frame, so a reused row never briefly
            // shows the previous order.
            binding.executePendingBindings()
        }
    }
}
