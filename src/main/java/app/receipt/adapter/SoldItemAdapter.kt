/*
 * Shows a fixed list of SoldItem rows in a RecyclerView, each bound through data binding with the
 * item and the member tier. After executing the binding, the holder writes some views directly:
 * the price text and visibility, an end margin, the name chosen by language, and the hidden star.
 * These direct writes come after executePendingBindings, so they win over anything the layout's
 * bindings set on those views.
 */
package app.receipt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.SoldItemBinding
import app.core.MainApplication
import app.service.config.MemberTierConfig.MemberTier
import app.util3.DimensionUtils
import app.util3.LanguageManager
import com.jaldara.cn.account.R
import com.jaldara.cn.common.model.SoldItem

class SoldItemAdapter(
    private val items: List<SoldItem>,
    private val level: MemberTier,
) : RecyclerView.Adapter<SoldItemAdapter.SoldItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoldItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The holder later retrieves this binding from the root view with getBinding.
        val v = DataBindingUtil.inflate<SoldItemBinding>(inflater, R.layout.view_receipt_item, parent, false).root
        return SoldItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SoldItemViewHolder, position: Int) {
        holder.bind(items[position],level)
    }

    class SoldItemViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Captured once from the inflated layout. Holders are recycled, so every bind must set the
         * margin either to 2dp or back to this value.
         */
        private val defaultMarginEnd = (itemView.findViewById<TextView>(R.id.textView32).layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        fun bind(soldItem: SoldItem, level: MemberTier) {
            DataBindingUtil.getBinding<SoldItemBinding>(itemView)?.let {
                it.setSoldItem(soldItem)
                it.setDetail(level)
                it.executePendingBindings()
            }
            itemView.findViewById<TextView>(R.id.totalPrice).text = formatPrice(itemView, soldItem)
            // A null or blank salesIncTax hides the price and narrows textView32's end margin to
            // 2dp; otherwise the price shows and the margin is restored.
            itemView.findViewById<TextView>(R.id.totalPrice).visibility = if (soldItem.salesIncTax.isNullOrBlank()) {
                (itemView.findViewById<TextView>(R.id.textView32).layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DimensionUtils.dp(2)
                View.GONE
            } else{
                (itemView.findViewById<TextView>(R.id.textView32).layoutParams as ViewGroup.MarginLayoutParams).marginEnd = defaultMarginEnd
                View.VISIBLE
            }
            // A Chinese UI language shows alternateDescription; any other shows description.
            itemView.findViewById<TextView>(R.id.sold_item_name).text = if(LanguageManager.isChineseLanguage(MainApplication.instance )) soldItem.alternateDescription else soldItem.description
            itemView.findViewById<AppCompatImageView>(R.id.star_image).visibility = View.GONE
        }
        private fun formatPrice(itemView:View,soldItem: SoldItem): String {
            // Formats price_text with the raw salesIncTax string as its argument.
            return itemView.resources.getString(R.string.price_text,soldItem.salesIncTax)
        }
    }
}
