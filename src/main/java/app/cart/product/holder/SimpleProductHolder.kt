/*
 * Binds a plain cart product row that has a nested item list and a stepper but no header. init
 * sets the list spacing and the stepper clicks once, and each click resolves the product from the
 * adapter at the holder's current position. bind only sets the product and flushes the binding.
 */
package app.cart.product.holder

import app.cart.adapter.CartProductAdapter
import app.cart.adapter.CartProductCallbacks
import app.cart.adapter.OrderConfirmAdapter
import app.drarovan.databinding.CartProductItemBinding3
import app.drarovan.ext.dpToPxInt
import app.blur.setOnSingleClickListener as setOnDebouncedClick
import app.drarovan.ext.validPosition
import app.product.decoration.CallbackItemDecoration
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class SimpleProductHolder(
  private val binding: CartProductItemBinding3,
  val adapter: OrderConfirmAdapter,
  val actionListener: CartProductCallbacks
) : CartProductAdapter.BindingViewHolder(binding) {

  init {
    with(binding) {
      // Uses the same rule as ProductViewHolder: 12dp of top spacing for every list position after
      // the first.
      itemList.addItemDecoration(CallbackItemDecoration { outRect, position ->
        if (position > 0) {
          outRect.top = 12.dpToPxInt()
        }
      })
      stepper.ivStepperAdd.setOnDebouncedClick {
        adapter.validPosition(adapterPosition)?.let { index ->
          actionListener.onProductClick?.invoke((adapter.items[index] as CartProduct), index)
        }
      }
      stepper.ivStepperReduce.setOnDebouncedClick {
        adapter.validPosition(adapterPosition)?.let { index ->
          actionListener.onPlusClick?.invoke((adapter.items[index] as CartProduct), index)
        }
      }
    }
  }

  override fun bind(item: CartProduct, position: Int) {
    binding.product = item
    // Applies the new product right away instead of on the next frame, so a recycled row is not
    // drawn with the previous item's values.
    binding.executePendingBindings()
  }
}
