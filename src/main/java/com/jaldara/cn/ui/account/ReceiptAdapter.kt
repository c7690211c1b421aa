/*
 * Shows a fixed list of sold items as receipt rows in a RecyclerView. Each holder gets a
 * data-bound row layout, and binding a position passes the item and the level to the holder. The
 * holder sets the binding variables, then writes the price text, the name text and the star icon's
 * visibility directly. Only the first discount entry on an item decides both its price text and
 * whether its star shows.
 */
package com.jaldara.cn.ui.account

import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.SoldItem
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.databinding.ViewReceiptItemBinding

class ReceiptAdapter(private val items: List<SoldItem>, private val level: MsrEnv.LEVEL) :
    RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself;
        // bind later recovers this same binding from the root view.
        val binding: ViewReceiptItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_receipt_item, parent,
                false)
        return ReceiptViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.bind(items[position], level)
    }

    class ReceiptViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(sold: SoldItem, level: MsrEnv.LEVEL) {
            // This returns the binding created in onCreateViewHolder; the null-safe calls skip the
            // variables if the view has no binding.
            val bind = DataBindingUtil.getBinding<ViewReceiptItemBinding>(itemView)
            bind?.item = sold
            bind?.level = level
            // Pending bindings are applied now, before the direct text and visibility writes
            // below, rather than on the next frame.
            bind?.executePendingBindings()
            itemView.findViewById<TextView>(R.id.totalPrice).text = getPrice(itemView, sold)
            // The app-wide language check picks the name, so a Chinese setting shows the alternate
            // description.
            itemView.findViewById<TextView>(R.id.sold_item_name).text =
                if (MobileApp.instance().isChinese())
                    sold.alternateDescription
                else
                    sold.description
            // The star marks items paid with a star redemption or MOP discount
            if (sold.salesDiscount.isNotEmpty()
                    && (sold.salesDiscount[0].discountType == "MSR-9SRedeem" || sold.salesDiscount[0].discountType == "MSR-MOP Disc"))
                itemView.findViewById<AppCompatImageView>(R.id.star_image).visibility = View.VISIBLE
            else
                itemView.findViewById<AppCompatImageView>(R.id.star_image).visibility = View.GONE

        }

        /**
         * For the first discount type of either listed kind it returns the literal "-9"; any other
         * type, or an empty discount list, formats salesIncTax through price_text.
         */
        private fun getPrice(view: View, sold: SoldItem): String {
            return if (sold.salesDiscount.isNotEmpty()) {
                when (sold.salesDiscount[0].discountType) {
                    "MSR-9SRedeem" -> {
                        "-9"
                    }
                    "MSR-MOP Disc" -> {
                        "-9"
                    }
                    else -> {
                        view.resources.getString(R.string.price_text, sold.salesIncTax)
                    }
                }
            } else {
                view.resources.getString(R.string.price_text, sold.salesIncTax)
            }
        }
    }
}
