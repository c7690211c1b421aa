/*
 * Binds combo sections into the shared cart list layout. Each section header shows its product,
 * and only optional sections expand into child rows, one per chosen item. Child rows get the base
 * style first, then their quantity, customization and a drink or food icon.
 */
package app.mop.combo.adapter

import android.view.View
import app.common.request.isStatusSix
import app.gif.GlideLoader
import app.drarovan.cart.adapter.BaseCartSaleAdapter
import app.drarovan.cart.adapter.CartItemActionListener
import app.drarovan.cart.adapter.CartSaleChildViewHolder
import app.drarovan.cart.adapter.CartSaleViewHolder
import app.cart.combo.model.ComboProductWrapper
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.mop.R

internal class PickupComboProductAdapter(itemListener: CartItemActionListener)
    : BaseCartSaleAdapter<ComboProductWrapper>(itemListener) {

    /**
     * Required sections show only their header. Optional sections get one child per item. Missing
     * data or an out-of-range index gives 0.
     */
    override fun childCountForSection(sectionIndex: Int): Int {
        val section = data?.getOrNull(sectionIndex) ?: return 0
        return when(section) {
            is ComboProductWrapper.RequiredComboWrapper -> 0 // 必须要有的商品
            is ComboProductWrapper.OptionalComboWrapper -> section.items.size // 可选item数量
        }
    }

    /**
     * Price goes to setPosition and discountPrice to setCount, each through intOrZero.
     */
    override fun bindProductHolder(holder: CartSaleViewHolder, sectionIndex: Int, childIndex: Int) {
        val section = data?.getOrNull(sectionIndex) ?: return
        val product = section.product
        with(holder.binding) {
            setPosition(product.price.intOrZero())
            setCount(product.discountPrice.intOrZero())
            productView.loadImage(product.defaultImage)
            subtitleText.text = product.name
            // The quantity badge appears only for a required section with a positive quantity; a
            // quantity of 2 shows "2". Optional sections and a quantity of 0 hide both icon and
            // tag.
            if(section is ComboProductWrapper.RequiredComboWrapper && section.getQty() > 0) {
                rightIcon.visibility = View.VISIBLE
                tagText.visibility = View.VISIBLE
                tagText.text = "${section.getQty()}"
            } else {
                rightIcon.visibility = View.GONE
                tagText.visibility = View.GONE
            }
            // 免费兑换
            setChecked(product.isFreeGift.toBooleanOrFalse())
        }

    }

    /**
     * Returns null when the section is missing or is a required one, which makes callers skip
     * item-level binding.
     */
    fun optionalComboAt(sectionIndex: Int): ComboProductWrapper.OptionalComboWrapper? {
        return data?.getOrNull(sectionIndex) as? ComboProductWrapper.OptionalComboWrapper
    }

    override fun updateItemStyle(
        holder: CartSaleChildViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        styleIndex: Int
    ) {
        // The base style must run first so the fields below overwrite it. Non-optional sections
        // and missing items keep the base style.
        super.updateItemStyle(holder, sectionIndex, itemIndex, styleIndex)
        val section = optionalComboAt(sectionIndex) ?: return
        val item = section.items.getOrNull(itemIndex) ?: return
        with(holder.binding) {
            titleText.text = item.qty.toString()
            descriptionText.text = item.customization
            // The icon follows the section product's type after intOrZero: drink when isStatusSix
            // holds, food otherwise. It is loaded into closeButton.
            val res = if (section.product.type.intOrZero().isStatusSix())
                R.drawable.list_icon_drink else R.drawable.list_icon_food
            GlideLoader.with(holder.itemView.context)
                .loadResource(res)
                .into(closeButton)
        }
    }
}
