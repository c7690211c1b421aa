/*
 * Shows a list of coupon cards, each bound from one SrKitCouponInfo. Assigning data rebinds every
 * row. A throttled tap on a card's image hands the item at the tapped position back through the
 * constructor callback.
 */
package app.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CoffeeSloganCardBinding
import app.drarovan.ext.inflateBinding
import app.drarovan.ext.setOnSingleClickListener as setOnThrottledClickListener
import app.drarovan.ext.validPosition
import app.util2.intOrZero
import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.R

class CouponAdapter(val onClickListener: (SrKitCouponInfo?) -> Unit) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    /**
     * Any assignment, including null, redraws the whole list, because notifyDataSetChanged carries
     * no per-item change information.
     */
    var data: List<SrKitCouponInfo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(data?.getOrNull(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(inflateBinding(R.layout.item_pickup_srkit, parent) as CoffeeSloganCardBinding)
    }

    override fun getItemCount(): Int = (data?.size).intOrZero()

    inner class CouponViewHolder(val binding: CoffeeSloganCardBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, so it reads adapterPosition and data when
            // the tap happens. If validPosition returns null, the tap is ignored. If data is null
            // at that moment, the callback receives null.
            binding.imageView.setOnThrottledClickListener {
                this@CouponAdapter.validPosition(adapterPosition)?.let {
                    onClickListener(data?.let { listData ->
                        listData[it]
                    })
                }
            }
        }

        fun bind(data: SrKitCouponInfo?, position: Int) {
            // Returning early leaves whatever a recycled holder last showed, because nothing is
            // reset for a missing item.
            if (data == null) return
            binding.label = data.image
            // The filter changes only when the color parses, so a row with an absent or bad color
            // keeps the previous filter.
            data.separatorColor?.parseColorOrNull()?.let { color ->
                binding.selectedView.setColorFilter(color)
            }
            // Every row except the last is marked selected. For example, with 3 items, positions 0
            // and 1 are true and position 2 is false.
            binding.selected = position != (this@CouponAdapter.data?.size).intOrZero() - 1
        }
    }
}
