/*
 * Binds a product group row that shows the item itself as the gift product, plus two entries
 * picked from its sub products. Clicks are wired once in init and resolve the current item from
 * the adapter by position, ignoring positions that validPosition rejects. bind sets the three
 * products and fills the header from the add-cart info, passing true as the header's last
 * argument.
 */
package app.cart.product.holder

import app.cart.adapter.CartProductAdapter
import app.cart.adapter.CartProductCallbacks
import app.cart.adapter.OrderConfirmAdapter
import app.drarovan.databinding.InexpensiveProductGroupBinding
import app.blur.setOnSingleClickListener as setOnDebouncedClick
import app.drarovan.ext.validPosition
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class SubProductHolder(
  private val binding: InexpensiveProductGroupBinding,
  adapter: OrderConfirmAdapter,
  actionListener: CartProductCallbacks)
  : CartProductAdapter.BindingViewHolder(binding) {

  init {
    with(binding.header) {
      onClickReselect = {
        adapter.validPosition(adapterPosition)?.let { index ->
          actionListener.onRemoveClick?.invoke(adapter.items[index])
        }
      }
    }

    binding.stepper.ivStepperReduce.setOnDebouncedClick {
      adapter.validPosition(adapterPosition)?.let { index ->
        actionListener.onPlusClick?.invoke((adapter.items[index] as CartProduct), index)
      }
    }

    binding.stepper.ivStepperAdd.setOnDebouncedClick {
      adapter.validPosition(adapterPosition)?.let { index ->
        actionListener.onProductClick?.invoke((adapter.items[index] as CartProduct), index)
      }
    }
  }

  override fun bind(item: CartProduct, position: Int) {
    binding.giftProduct = item
    // The first sub product flagged isMainProduct becomes the main product and the first unflagged
    // one becomes the upsell. Either one is null when nothing matches or when subProducts is null.
    binding.mainProduct = item.subProducts.orEmpty().find { it.isMainProduct }
    binding.upsellProduct = item.subProducts.orEmpty().find { !it.isMainProduct }
    binding.header.bindData(item.productAddCart?.promotionImg.orEmpty(),
      item.productAddCart?.promotionStr.orEmpty(),
      item.productAddCart?.orderStr.orEmpty(),
      item.productAddCart?.activityImages.orEmpty(),
      true)
    binding.executePendingBindings()
  }
}
