package app.cache.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.DiscountNormalBinding
import app.drarovan.databinding.DrarovanDiscountNormalFeeBinding
import app.drarovan.databinding.DrarovanDiscountStarBinding
import app.drarovan.ext.setOnSingleClickListener as onSingleClick
import app.drarovan.ext.validPosition
import shared.mobile.app.ui.view.showIf
import app.util2.intOrZero

/**
 * Chooses a layout for each item from DiscountData.type. Every holder is given a bind step, so all
 * item types refresh the same way.
 */
class DiscountListAdapter : RecyclerView.Adapter<DiscountListAdapter.DiscountItemHolder>() {

    var itemClickListener: ((String, DiscountData) -> Unit)? = null

    var items: List<DiscountData> = emptyList()
        set(value) {
            field = value
            // Any new list redraws every row. There is no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountItemHolder {
        return when (DiscountType.fromType(viewType)) {
            DiscountType.NORMAL_FEE -> FeeHolder(
                DrarovanDiscountNormalFeeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            DiscountType.NORMAL_DISCOUNT -> DiscountHolder(
                DiscountNormalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            DiscountType.STAR_DISCOUNT -> StarDiscountHolder(
                DrarovanDiscountStarBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A missing item or a null type becomes 0. DiscountType.fromType maps 0 to NORMAL_FEE, so
        // unknown types get the fee layout.
        return items.getOrNull(position)?.type.intOrZero()
    }

    override fun onBindViewHolder(holder: DiscountItemHolder, position: Int) {
        items.getOrNull(position)?.let { discountData ->
            holder.bind(discountData)
        }
    }

    abstract class DiscountItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: DiscountData)
    }

    inner class FeeHolder(private val binding: DrarovanDiscountNormalFeeBinding) :
        DiscountItemHolder(binding.root) {

        init {
            binding.titleLayout.onSingleClick {
                // The position is looked up at tap time, not bind time, so the tap reaches the
                // item now shown in that row. Nothing fires when no valid position comes back.
                this@DiscountListAdapter.validPosition(adapterPosition)?.let { position ->
                    items.getOrNull(position)?.let { data ->
                        itemClickListener?.invoke(
                            FeeType.titleOf(data.tipType) ?: "",
                            data
                        )
                    }
                }
            }
        }

        override fun bind(data: DiscountData) {
            binding.feeInfo = data
            // For package fees this bind never touches the info icon's visibility.
            if (data.tipType != FeeType.PACKAGE_FEE.type) {
                // The icon shows only when a tip is flagged and a listener exists to handle the
                // tap.
                binding.infoIcon.showIf(data.isTipShown && itemClickListener != null)
            }
        }
    }

    class DiscountHolder(private val binding: DiscountNormalBinding) :
        DiscountItemHolder(binding.root) {

        override fun bind(data: DiscountData) {
            binding.discountItem = data
        }
    }

    class StarDiscountHolder(private val binding: DrarovanDiscountStarBinding) :
        DiscountItemHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(data: DiscountData) {
            binding.discountModel = data
            // Shows the value with a leading minus, e.g. decorateValue 50 shows as "- 50".
            binding.tvStarNum.text = "- ${data.decorateValue}"
        }
    }
}
