/*
 * Pickup version of the spec value grid. It uses the same tile look and the same single selection
 * by specCode. A tap first requires a chosen store, and it ends by asking the pickup view model to
 * refresh availability. There is no tracking and no product is held. Selected flags live on the
 * value objects.
 */
package app.ecommerce.customization.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ecommerce.databinding.TitleBinding

import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpecValue
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel

class PickupCustomizationCategoryAdapter(
    private var spec: ECommerceProductDetailSpec?,
    private val viewModel: ECommercePickupCustomizationViewModel
) : RecyclerView.Adapter<PickupCustomizationCategoryAdapter.PickupCategoryViewHolder>() {
    /**
     * Holds the most recently selected value, used only for the spec code comparison in the click
     * handler.
     */
    private var selectedValue: ECommerceProductDetailSpecValue? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupCategoryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_customization_category,
            parent,
            false
        ) as TitleBinding
        // Alignment is fixed when a holder is created. specType 3 centers names; any other type,
        // or a null spec, aligns them vertically.
        if (spec?.specType == 3) {
            binding.name.gravity = Gravity.CENTER
        } else {
            binding.name.gravity = Gravity.CENTER_VERTICAL
        }
        return PickupCategoryViewHolder(binding)
    }

    fun setSpec(spec: ECommerceProductDetailSpec?) {
        this.spec = spec
        notifyDataSetChanged()
    }

    override fun getItemCount() = spec?.specValueList?.size ?: 0

    override fun onBindViewHolder(holder: PickupCategoryViewHolder, position: Int) {
        holder.binding.rootLayout.setOnClickListener { v ->
            // Without a chosen store, selection is not possible yet
            if (viewModel.store?.id == null) {
                // Setting this flag to true is the only reaction when the store id is null, and no
                // value changes.
                viewModel.skuReadyData.value = true
                return@setOnClickListener
            }

            spec?.specValueList?.get(position).apply {
                // Returning here ends the whole click, so a null or unavailable value leaves every
                // flag and the view model untouched.
                if (this == null || !isAvailable()) return@setOnClickListener

                // Because this is a toggle, a second tap on the same value clears it and leaves no
                // value selected in this spec.
                selected = !selected
                if (selected) {
                    selectedValue = this
                    // Values with a different specCode are cleared. For example, selecting B among
                    // A, B and C while A is on leaves only B on.
                    spec?.specValueList?.forEach {
                        if (selectedValue?.specCode != it.specCode) {
                            it.selected = false
                        }
                    }
                }
                // No notify call follows, so tile redraws rely on a later rebind, such as setSpec.
                viewModel.refreshAvailability()
            }
        }
        holder.bind(spec?.specValueList?.get(position))
    }

    class PickupCategoryViewHolder(val binding: TitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: ECommerceProductDetailSpecValue?) {
            value?.apply {
                if (isAvailable()) {
                    // An unavailable value shows the plain background and dimmed text whatever its
                    // selected flag says.
                    binding.rootLayout.setBackgroundResource(if (value.selected) R.drawable.bg_customization_category_selected else R.drawable.bg_customization_category)
                    binding.name.setTextColor(binding.root.resources.getColor(R.color.black, null))
                } else {
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_customization_category)
                    binding.name.setTextColor(binding.root.resources.getColor(R.color.black_38, null))
                }
                binding.name.text = value.specName
            }
        }
    }

}
