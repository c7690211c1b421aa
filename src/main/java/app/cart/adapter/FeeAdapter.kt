/*
 * Lists fees in one RecyclerView using two layouts. getItemViewType picks a header or item layout
 * from each fee's type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * calls bind through the shared abstract holder. Replacing fees redraws the entire list.
 */
package app.cart.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ConfirmDetailDiscountBinding
import app.drarovan.databinding.ConfirmTotalDiscountBinding
import app.drarovan.ext.getLayoutInflater
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.response.Fee

class FeeAdapter : RecyclerView.Adapter<FeeAdapter.FeeViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until fees are assigned. Each assignment triggers a
     * full refresh.
     */
    var fees: List<Fee> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Both layouts extend this holder, so onBindViewHolder can call bind without checking which
     * layout it holds.
     */
    abstract inner class FeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(fee: Fee)
    }

    inner class FeeHeaderViewHolder(private val binding: ConfirmTotalDiscountBinding) :
        FeeViewHolder(binding.root) {

        override fun bind(fee: Fee) {
            binding.setLabel(fee.title)
            // The header shows the fee value as a count, after passing it through intOrZero.
            binding.setCount(fee.value.intOrZero())
            binding.executePendingBindings()
        }
    }

    inner class FeeItemViewHolder(private val binding: ConfirmDetailDiscountBinding) :
        FeeViewHolder(binding.root) {

        override fun bind(fee: Fee) {
            binding.setDiscountText(fee.title)
            // The item row passes the same value through intOrZero to setDiscountColor.
            binding.setDiscountColor(fee.value.intOrZero())
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeViewHolder {
        // The viewType comes from getItemViewType. For example, fees with types 0, 2 and null give
        // one header binding followed by two item bindings.
        return if (viewType == 0) {
            FeeHeaderViewHolder(ConfirmTotalDiscountBinding.inflate(parent.getLayoutInflater(), parent, false))
        } else {
            FeeItemViewHolder(ConfirmDetailDiscountBinding.inflate(parent.getLayoutInflater(), parent, false))
        }
    }

    override fun getItemCount(): Int = fees.size

    // Fees of type 0 use the header layout, all others (including a missing type) the item layout.
    override fun getItemViewType(position: Int): Int = if (fees[position].type == 0) 0 else 1

    override fun onBindViewHolder(holder: FeeViewHolder, position: Int) {
        holder.bind(fees[position])
    }
}
