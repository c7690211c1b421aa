/*
 * Binds a sectioned list of optional combo products on top of BaseCartSaleAdapter. Each entry in
 * data is a section row showing the product's image, name, prices and free-gift flag. Only
 * wrappers with customizations get child rows, one per entry of comboAddProducts, showing group
 * quantity, customization text and a drink or food placeholder icon. Indexes from the base class
 * are resolved with getOrNull, so stale indexes bind nothing.
 */
package app.delivery.combo.adapter

import android.view.View
import app.common.request.isStatusSix
import app.gif.GlideLoader
import app.drarovan.cart.adapter.BaseCartSaleAdapter
import app.drarovan.cart.adapter.CartItemActionListener
import app.drarovan.cart.adapter.CartSaleChildViewHolder
import app.drarovan.cart.adapter.CartSaleViewHolder
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper.WithCustomizeWrapperCombo
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper.WithoutCustomizeWrapperCombo
import com.jaldara.cn.mod.R

internal class OptionalComboProductAdapter(listener: CartItemActionListener): BaseCartSaleAdapter<DeliveryOptionalComboProductWrapper>(listener) {

    /**
     * folder indexes data and supply indexes comboAddProducts; base styling runs first and is then
     * overwritten, and nothing changes when the section has no customizations or the child index
     * is out of range.
     */
    override fun updateItemStyle(holder: CartSaleChildViewHolder, folder: Int, supply: Int, bols: Int) {
        super.updateItemStyle(holder, folder, supply, bols)

        getCustomizeWrapperCombo(folder)?.let { combo ->
            val product = combo.comboAddProducts?.getOrNull(supply)
            product?.let {
                holder.binding.run {
                    // The row's quantity view (tvQuantity) is the binding's titleText, its
                    // customization text (tvCustomize) the binding's descriptionText.
                    titleText.text = "${product.groupQty}"
                    descriptionText.text = product.customization
                    val placeHolder = when {
                        // The icon follows the parent combo product's type, not the added
                        // product's.
                        combo.product.type.intOrZero().isStatusSix() -> R.drawable.list_icon_drink
                        else -> R.drawable.list_icon_food
                    }
                    GlideLoader.with(holder.itemView.context).loadResource(placeHolder).into(closeButton)
                }
            }
        }
    }

    fun getCustomizeWrapperCombo(position: Int): WithCustomizeWrapperCombo? =
        data?.getOrNull(position) as? WithCustomizeWrapperCombo

    override fun bindProductHolder(holder: CartSaleViewHolder, childBels: Int, productGroupPosition: Int) {
        data?.getOrNull(childBels)?.let { wrapper ->
            val product = wrapper.product
            holder.binding.run {
                // The row's bound values: original price, shown price, free-gift flag.
                setPosition(product.price.intOrZero())
                setCount(product.discountPrice.intOrZero())
                productView.loadImage(product.defaultImage)
                subtitleText.text = product.name

                // The badge shows only for uncustomized wrappers with qty above zero, and is
                // hidden otherwise so a recycled row keeps no old count.
                if (wrapper is WithoutCustomizeWrapperCombo && wrapper.qty() > 0) {
                    rightIcon.visibility = View.VISIBLE
                    tagText.visibility = View.VISIBLE
                    tagText.text = wrapper.qty().toString()
                } else {
                    rightIcon.visibility = View.GONE
                    tagText.visibility = View.GONE
                }
                setChecked(product.isFreeGift.toBooleanOrFalse())

            }
        }
    }

    override fun childCountForSection(section: Int): Int {
        // A section outside data or without customizations has no children, so section 5 of a
        // three-entry list gives 0.
        return when(val comboWrapper = data?.getOrNull(section)) {
            is WithCustomizeWrapperCombo -> comboWrapper.comboAddProducts.size
            else -> 0
        }
    }
}
