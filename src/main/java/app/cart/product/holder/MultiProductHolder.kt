/*
 * Binds a cart product to a confirm row whose header takes its promotion data from the product's
 * add-cart info. Click handlers are attached once in init. At click time each one reads the
 * product from the adapter using the holder's current position, so a recycled holder reports the
 * item it is showing now. bind only pushes data into the binding and flushes it.
 */
package app.cart.product.holder

import app.cart.adapter.CartProductAdapter
import app.cart.adapter.CartProductCallbacks
import app.cart.adapter.OrderConfirmAdapter
import app.drarovan.databinding.ConfirmProductBinding
import app.blur.setOnSingleClickListener as setOnDebouncedClick
import app.drarovan.ext.validPosition
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class MultiProductHolder(
  val adapter: OrderConfirmAdapter,
  val binding: ConfirmProductBinding,
  val actionListener: CartProductCallbacks)
  : CartProductAdapter.BindingViewHolder(binding) {

  init {
    with(binding) {
      // Every handler gets its index through validPosition, and a null result makes the click do
      // nothing.
      header.onClickPurchase = {
        adapter.validPosition(adapterPosition)?.let { index ->
          val product = adapter.items[index] as CartProduct
          actionListener.onRemoveClick?.invoke(product)
        }
      }
      stepper.ivStepperReduce.setOnDebouncedClick {
        adapter.validPosition(adapterPosition)?.let { index ->
          val product = adapter.items[index] as CartProduct
          actionListener.onPlusClick?.invoke(product, index)
        }
      }
      stepper.ivStepperAdd.setOnDebouncedClick {
        adapter.validPosition(adapterPosition)?.let { index ->
          val product = adapter.items[index] as CartProduct
          actionListener.onProductClick?.invoke(product, index)
        }
      }
    }
  }

  override fun bind(item: CartProduct, position: Int) {
    with(binding) {
      binding.product = item
      binding.titleLabels.setLabels(item.name, item.label, item.limitLabel)
      // A null productAddCart turns every header field into an empty string or list instead of
      // failing.
      binding.header.bindData(item.productAddCart?.promotionImg.orEmpty(),
        item.productAddCart?.promotionStr.orEmpty(),
        item.productAddCart?.orderStr.orEmpty(),
        item.productAddCart?.activityImages.orEmpty(),
        false)
      executePendingBindings()
    }
  }
}
