/*
 * Shows a fixed list of reload stocks as price rows and reports which one the user taps. The click
 * listener is attached once, when each view holder is created. On a tap it reads the holder's
 * current position, checks it against data (the same list as reloadStocks), passes the matching
 * stock to onItemClickListener, and then sends the click to the analytics tracker. Binding fills
 * in the price, shows the selected mark for the default stock and hides the divider on the last
 * row.
 */
package app.giftcard.revamp.recharge.names

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.ReloadStock

import app.core.MainApplication
import app.giftcard.databinding.RechargePriceBinding

class ReloadStockAdapter(
    private val reloadStocks: List<ReloadStock>,
    val onItemClickListener: (ReloadStock) -> Unit
) : RecyclerView.Adapter<ReloadStockAdapter.ReloadStockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReloadStockViewHolder {
        val binding = RechargePriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ReloadStockViewHolder(binding)
        viewHolder.itemView.setOnClickListener { view: View ->
            val position = viewHolder.adapterPosition
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer tied
            // to an item, so this check keeps the list lookup from failing on such taps.
            if (position >= 0 && position <= data.size -1) {
                val stock = data[viewHolder.adapterPosition]
                onItemClickListener(stock)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return reloadStocks.size
    }

    override fun onBindViewHolder(holder: ReloadStockViewHolder, position: Int) {
        val stock = reloadStocks[position]
        // The amount is divided by 100 before it goes into the string resource, so 5000 is shown
        // as 50.
        holder.binding.priceText.text = MainApplication.instance.getString(R.string.payment_svc_balance, (stock.amount / 100).toString())
        holder.binding.ivSelected.visibility =  if (stock.default) View.VISIBLE else View.GONE
        // For a list of three stocks, positions 0 and 1 show the divider and position 2 hides it.
        holder.binding.line.visibility = if (position != this.data.size - 1) View.VISIBLE else View.GONE
    }

    val data: List<ReloadStock>
        get() = reloadStocks

    class ReloadStockViewHolder(val binding: RechargePriceBinding) : RecyclerView.ViewHolder(binding.root)
}
