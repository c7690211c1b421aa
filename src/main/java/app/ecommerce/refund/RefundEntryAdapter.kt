/*
 * Lists refund entries, each bound to its row layout, and reports a tapped entry's typeValue to
 * the view model through selectChannel. setData replaces the list and redraws every row.
 */
package app.ecommerce.refund

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.RefundEntryBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntry
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundEntryViewModel

internal class RefundEntryAdapter constructor(
    var mData: List<ECommerceRefundEntry>,
    private val mViewModel: ECommerceRefundEntryViewModel
) : RecyclerView.Adapter<RefundEntryAdapter.RefundEntryViewHolder>(),
    ECommerceNavigator {
    /**
     * The application instance, not the parent view's context, is the source of the inflater.
     */
    private val client by lazy {
        MainApplication.instance
    }

    private val mLayoutInflater by lazy {
        // Rows are inflated with the application context, so they do not take the theme of the
        // screen's context.
        client.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundEntryViewHolder {
        return RefundEntryViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_refund_entry, parent, false))
    }

    override fun onBindViewHolder(holder: RefundEntryViewHolder, position: Int) {
        val entry = mData[position]
        // The listener is set on every bind and captures the entry at this position, so a recycled
        // row reports its current entry.
        holder.binding.root.onNoDoubleClick(10L) {
            mViewModel.selectChannel(entry.typeValue)
        }
        holder.bindEntry(mData[position])
    }

    class RefundEntryViewHolder(
        val binding: RefundEntryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindEntry(entry: ECommerceRefundEntry) {
            binding.refundEntry = entry
        }
    }

    fun setData(entries: List<ECommerceRefundEntry>) {
        mData = entries
        notifyDataSetChanged()
    }
}
