/*
 * Binds a cart product's name and splits it across two text views when it does not fit.
 * bindProduct resets both views to two lines. After layout, checkNameOverflow compares the visible
 * text with the full name. When the name is cut and the product has no customization,
 * showNameRemainder runs after another post. It puts the leading part in tvNameTwoLines on one
 * line and the rest in nameText.
 */
package app.delivery.cart.items

import android.view.View
import app.delivery.binding2.ItemModConfirmProductBinding
import app.delivery.cart.adapter.BaseCartProductAdapter.ProductViewHolder
import app.drarovan.ext.visibleText
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

/**
 * 商品名字 Holder
 */
class CartNameHolder(private val binding: ItemModConfirmProductBinding)
    : ProductViewHolder(binding) {

    override fun bindProduct(product: DeliveryProductInCart, position: Int) {
        binding.productInCart = product
        // productId holds gwpTag only for gift products. It is an empty string for other products,
        // or when gwpTag is null.
        binding.productId = if (product.isGwp.toBooleanOrFalse()) product.gwpTag ?: "" else ""
        runCatching {
            // These views are reset on every bind because a recycled holder may still hold the
            // one-line split state that showNameRemainder set.
            binding.nameText.maxLines = 2
            binding.tvNameTwoLines.maxLines = 2
            binding.tvNameTwoLines.visibility = View.VISIBLE
            // Deferred until after layout, so nameText has a measured width and visibleText can
            // detect truncation.
            binding.nameText.post {
                checkNameOverflow(binding, product)
            }
        }

        binding.executePendingBindings()
    }

    private fun checkNameOverflow(binding: ItemModConfirmProductBinding,
                                  product: DeliveryProductInCart) {
        val name = product.name
        val exactText = binding.nameText.visibleText(name)
        // 没有个性化定制且名字显示不全时，才把名字拆成两部分展示
        if (product.customization().isEmpty() && exactText != name.orEmpty()) {
            binding.tvNameTwoLines.post {
                showNameRemainder(binding, product)
            }
        } else {
            // If the name fits, or the product has customization, the second view is removed from
            // layout and nameText keeps its two lines.
            binding.tvNameTwoLines.visibility = View.GONE
        }
    }

    private fun showNameRemainder(binding: ItemModConfirmProductBinding,
                                  product: DeliveryProductInCart) {
        // 名字溢出时，余下的部分单独显示一行
        binding.tvNameTwoLines.visibility = View.VISIBLE
        binding.tvNameTwoLines.maxLines = 1
        // nameText is cut to one line too, since it now holds only the remainder of the name.
        binding.nameText.maxLines = 1
        // nameText gets the text that tvNameTwoLines cannot fit. For example, if 10 of a
        // 14-character name fit there, nameText gets the last 4.
        binding.nameText.text = product.name?.let { name ->
            name.substring(binding.tvNameTwoLines.visibleText(name).length, name.length)
        }
    }
}
