/*
 * Renders customization options as selectable text chips and tracks one selection. Rows come from
 * items, while customizations only supplies per-code counts shown after each name, and setting it
 * redraws every row. A tap records the tapped item as selected, passes it to onSelect and redraws
 * all rows so the highlight moves. If nothing is selected yet, binding a default item selects it
 * without calling onSelect.
 */
package app.drarovan.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CartPromotionCardBinding
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.setOnSingleClickListener as setDebounceClickListener
import app.drarovan.ext.validPosition
import app.util2.intOrZero
import com.jaldara.cn.drarovan.confirm.entry.response.Customization

class CustomizationAdapter(val items: List<Customization>?) : RecyclerView.Adapter<CustomizationAdapter.CustomizationViewHolder>() {

    /**
     * Null until a tap or a default item is bound; rows match it by code, not by identity.
     */
    var selectedCustomization: Customization? = null

    var onSelect: (Customization) -> Unit = {}

    var customizations: List<Customization>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizationViewHolder {
        val promotionCardBinding = CartPromotionCardBinding.inflate(parent.inflater, parent, false)
        return CustomizationViewHolder(promotionCardBinding)
    }

    override fun onBindViewHolder(holder: CustomizationViewHolder, position: Int) {
        val item = items?.getOrNull(position)
        item?.let { holder.bind(position, it) }
    }

    override fun getItemCount(): Int {
        return (items?.size).intOrZero()
    }

    inner class CustomizationViewHolder(val binding: CartPromotionCardBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.promotionText.setDebounceClickListener {
                validPosition(adapterPosition)?.let { index ->
                    selectCustomization(items?.getOrNull(index))
                    items?.getOrNull(index)?.let(onSelect)
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(position: Int, item: Customization) {
            // Example: if code A appears twice in customizations, the label becomes "Name(2)";
            // with no match or a null list the count is zero and the plain name is shown.
            val count = customizations?.count { c -> c.code == item.code }.intOrZero()
            val name = if (count > 0) String.format("%s(%d)", item.name, count) else item.name
            binding.promotionText.text = name
            // The first default row to be bound claims the selection; later defaults fall through
            // to the code comparison.
            if (selectedCustomization == null && item.isDefault == true) {
                selectCustomization(item)
                binding.promotionText.isSelected = true
            } else {
                binding.promotionText.isSelected = selectedCustomization?.code == item.code
            }
        }
    }

    private fun selectCustomization(customization: Customization?) {
        selectedCustomization = customization
    }
}
