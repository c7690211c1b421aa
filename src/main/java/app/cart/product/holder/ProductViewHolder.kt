/*
 * Base holder for combo product rows; it is open so ExpandableProductHolder can extend bind. Its
 * init runs once and sets up spacing in the nested item list plus the header and stepper clicks.
 * Each click reads the item from the adapter at the holder's current position, so the handlers
 * stay correct after recycling. bind fills the title labels and the header from the product's
 * optional group config, then flushes the pending bindings.
 */
package app.cart.product.holder

import app.cart.adapter.CartProductAdapter
import app.cart.adapter.CartProductCallbacks
import app.cart.adapter.OrderConfirmAdapter
import app.drarovan.databinding.ConfirmProductComboBinding
import app.drarovan.ext.dpToPxInt
import app.blur.setOnSingleClickListener as setOnDebouncedClick
import app.drarovan.ext.validPosition
import app.product.decoration.CallbackItemDecoration
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

open class ProductViewHolder(
  val binding: ConfirmProductComboBinding,
  val adapter: OrderConfirmAdapter,
  val actionListener: CartProductCallbacks
) : CartProductAdapter.BindingViewHolder(binding) {

  init {
    with(binding) {
      // Adds 12dp above every child of the nested list except the first, so items are spaced apart
      // with no gap at the top.
      itemList.addItemDecoration(CallbackItemDecoration { outRect, position ->
        if (position > 0) {
          outRect.top = 12.dpToPxInt()
        }
      })
      headerView.onClickPurchase = {
        adapter.validPosition(adapterPosition)?.let { index ->
          actionListener.onRemoveClick?.invoke(adapter.items[index])
        }
      }
      headerView.onClickReselect = {
        adapter.validPosition(adapterPosition)?.let { index ->
          actionListener.onRemoveClick?.invoke(adapter.items[index])
        }
      }
      stepper.ivStepperAdd.setOnDebouncedClick {
        adapter.validPosition(adapterPosition)?.let { index ->
          actionListener.onProductClick?.invoke(adapter.items[index] as CartProduct, index)
        }
      }
      stepper.ivStepperReduce.setOnDebouncedClick {
        adapter.validPosition(adapterPosition)?.let { index ->
          actionListener.onPlusClick?.invoke(adapter.items[index] as CartProduct, index)
        }
      }
    }
  }

  override fun bind(item: CartProduct, position: Int) {
    binding.product = item
    binding.titleLabels.setLabels(item.name, item.label, item.limitLabel)
    binding.headerView.bindData(
      item.optionalGroupConfig?.promotionImg.orEmpty(),
      item.optionalGroupConfig?.promotionStr.orEmpty(),
      item.optionalGroupConfig?.orderStr.orEmpty(),
      item.optionalGroupConfig?.productImages.orEmpty(),
      item.subProducts?.filter { it.isOptional.toBooleanOrFalse() }.orEmpty().isNotEmpty()
    )
    binding.executePendingBindings()
  }
}
