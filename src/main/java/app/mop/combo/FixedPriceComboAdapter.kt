/*
 * Binds fixed-price combo products into the rows of a base combo adapter, where each row holds
 * several customization views. onBindViewHolder fills a row's image, position title, name and spec
 * label. bindProductItem fills one customization view, addressed by product and customization
 * position, and getProductCount reports how many customizations a product has. Picking an option
 * changes isDefault flags inside the product's extraList and then rebuilds the row's spec label,
 * so the data list acts as shared, mutable state.
 */
package app.mop.combo

import app.util2.intOrZero
import app.combo.adapter.FixedPriceComboAdapter as BaseComboAdapter
import app.combo.adapter.FixedPriceComboAdapter.FixedPriceComboHolder
import app.pickup.cart.ext.buildSpecLabel
import com.jaldara.cn.drarovan.combo.view.ComboCustomizationView
import com.jaldara.cn.drarovan.model.FixedPriceComboProduct

class FixedPriceComboAdapter : BaseComboAdapter() {

    /**
     * Assigning a new list refreshes every row through notifyDataSetChanged. Changing the list in
     * place does not trigger a refresh.
     */
    var data: List<FixedPriceComboProduct> = ArrayList()

        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun bindProductItem(
        holder: FixedPriceComboHolder,
        view: ComboCustomizationView,
        productPosition: Int,
        customizationPosition: Int
    ) {
        // If either index is out of range or customizations is null, the result is null and the
        // view is left unbound.
        val product = data.getOrNull(productPosition)?.customizations?.getOrNull(customizationPosition)
        if (product != null) {
            view.run {
                product.run {
                    binding.titleText.text = name.orEmpty()
                    // This is the index of the first option whose isDefault is 1. It is -1 if no
                    // option is the default and null if extraList is null. The listener below
                    // captures it, so it keeps tracking the current choice across clicks.
                    var lastPosition: Int? =
                        extraList?.indexOfFirst { it.isDefault == 1 }
                    adapter.selectedPosition = lastPosition
                    adapter.setData(extraList?.map { it.name.orEmpty() }?.toMutableList() ?: ArrayList())
                    // Move the default flag from the previously selected option to the new one
                    adapter.onSelectionChanged = { position ->
                        extraList?.getOrNull(lastPosition.intOrZero())?.isDefault = 0
                        extraList?.getOrNull(position)?.isDefault = 1
                        lastPosition = position
                        holder.binding.tvProductCustomization.text =
                            this@FixedPriceComboAdapter.data[productPosition].buildSpecLabel()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: FixedPriceComboHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        data.getOrNull(position)?.let {
            holder.binding.run {
                productView.loadImage(it.defaultImage)
                tvPosition.text = it.title.orEmpty()
                tvProductName.text = it.name
                tvProductCustomization.text = it.buildSpecLabel()
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * A missing product or a null customizations list gives a null size, which is passed to
     * intOrZero.
     */
    override fun getProductCount(position: Int): Int {
        return data.getOrNull(position)?.customizations?.size.intOrZero()

    }
}
