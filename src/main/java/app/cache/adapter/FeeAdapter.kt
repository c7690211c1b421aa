/*
 * Shows one row per Fee and redraws the whole list whenever fees is assigned. Each row gets the
 * fee's title and its value converted from hundredths into a formatted amount.
 */
package app.cache.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mop.common.format.PriceFormatter
import app.drarovan.databinding.CartDiscountDetailBinding
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.response.Fee
import kotlin.properties.Delegates

internal class FeeAdapter : RecyclerView.Adapter<FeeAdapter.FeeViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder, so it holds only the most recently inflated
     * binding; each holder keeps its own copy.
     */
    private lateinit var binding: CartDiscountDetailBinding

    internal var fees: List<Fee> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeViewHolder {
        binding = CartDiscountDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeeViewHolder(binding)
    }

    override fun getItemCount(): Int = fees.size

    override fun onBindViewHolder(holder: FeeViewHolder, position: Int) {
        // fees[position] throws for an out-of-range position, unlike getOrNull in the discount
        // adapter.
        holder.bindFee(fees[position])
    }

    class FeeViewHolder(val binding: CartDiscountDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFee(fee: Fee) {
            binding.setDiscountPrice(fee.title)
            // The value goes through intOrZero and is divided by 100, so 1999 yields 19.99; a null
            // value passes null to formatDecimalFloat.
            binding.setDiscountTitle(PriceFormatter.formatDecimalFloat(fee.value?.intOrZero()?.div(100.0f)))
        }
    }
}
