/*
 * Shows the values of one spec as a grid of tappable tiles and keeps at most one value selected,
 * matched by specCode. A tap is tracked first. It is then ignored if the value is unavailable;
 * otherwise it toggles the value's selected flag and asks the customization view model to refresh
 * the SKU selection. Selection state lives on the value objects themselves. The view holders read
 * it to pick background and text color.
 */
package app.ecommerce.customization.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ecommerce.databinding.TitleBinding
import app.ecommerce.productdetail.getProductLabel
import app.ecommerce.util2.ECommerceTracker

import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpecValue
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel

class CustomizationCategoryAdapter(
    private var spec: ECommerceProductDetailSpec?,
    private var product: ECommerceProduct?,
    private val viewModel: ECommerceCustomizationViewModel
) : RecyclerView.Adapter<CustomizationCategoryAdapter.CategoryViewHolder>() {

    /**
     * The last value switched on, used only to compare spec codes when clearing the other values.
     */
    private var selectedValue: ECommerceProductDetailSpecValue? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_customization_category,
            parent,
            false
        ) as TitleBinding
        // Gravity is set only when a holder is created. Holders keep the alignment chosen from the
        // spec in place at that time, even after setData swaps in another spec.
        if (spec?.specType == 3) {
            binding.name.gravity = Gravity.CENTER
        } else {
            binding.name.gravity = Gravity.CENTER_VERTICAL
        }
        return CategoryViewHolder(binding)
    }

    fun setData(spec: ECommerceProductDetailSpec?, product: ECommerceProduct?) {
        this.spec = spec
        this.product = product
        notifyDataSetChanged()
    }

    override fun getItemCount() = spec?.specValueList?.size ?: 0

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.rootLayout.setOnClickListener { v ->
            spec?.specValueList?.get(position)?.apply {
                // Tracking runs before the availability check, so taps on unavailable values are
                // recorded too. Null product or spec fields are sent as empty strings.
                ECommerceTracker.trackCustomizeOptionClick(
                    product?.skuCode ?: "",
                    product?.name ?: "",
                    specName ?: "",
                    prodType = v.context.getProductLabel(product)
                )
                if (!isAvailable())
                    return@apply

                selected = !selected
                if (selected) {
                    selectedValue = this
                    // Example: with values A, B and C and B selected, tapping A selects A and
                    // clears B and C. Tapping A again only clears A, leaving nothing selected.
                    // Values that share A's specCode are left untouched.
                    spec?.specValueList?.forEach {
                        if (selectedValue?.specCode != it.specCode) {
                            it.selected = false
                        }
                    }
                }
                // The adapter issues no notify call here, so redrawn tiles depend on a later
                // rebind, such as setData.
                viewModel.refreshSkuSelection()
            }
        }
        holder.bind(spec?.specValueList?.get(position))
    }

    class CategoryViewHolder(val binding: TitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: ECommerceProductDetailSpecValue?) {
            // A null value leaves the holder's previous look and text unchanged.
            value?.apply {
                if (isAvailable()) {
                    // An unavailable value always gets the plain background and dimmed text, even
                    // if its selected flag is set.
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
