/*
 * Renders the pickup cart as a list in which each item picks one of five row layouts from its
 * flags and binds through a view-holder subclass. setData swaps the list and redraws it,
 * getItemViewType decides the layout, and onCreateViewHolder inflates the matching binding. Every
 * holder except the free-gift one builds a discount summary from the shared
 * PickupCouponState.applyResponse. Rows therefore show whatever coupon response is stored there at
 * bind time, and a newer response appears only after a rebind.
 */
package app.mop.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.decoration.CallbackItemDecoration
import app.mop.common.format.PriceFormatter
import app.common.ext.dpToPxInt
import app.mop.pickup.PickupCouponState
import app.pickup.databinding.ItemMopConfirmProductComboBinding
import app.pickup.databinding.ItemMopConfirmProductNormalBinding
import app.pickup.databinding.PickupInexpensiveGroupBinding
import app.pickup.databinding.PickupProductInCartBaseBinding
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel
import com.jaldara.cn.baseui.product.model.ProductDiscountModel
import com.jaldara.cn.baseui.product.model.ProductPromotionDiscountModel
import com.jaldara.cn.baseui.product.model.ProductStarDiscountModel
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupProductInCart

class PickupCartAdapter : RecyclerView.Adapter<PickupCartAdapter.BaseViewHolder>() {

  /**
   * Read by getItemCount, getItemViewType and onBindViewHolder; replace it through setData so that
   * the list redraws.
   */
  var products: List<PickupProductInCart> = listOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
    TYPE_NORMAL ->
      ProductViewHolder(
        ItemMopConfirmProductNormalBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    TYPE_ADD_TO_CART ->
      AddCartGroupViewHolder(
        PickupInexpensiveGroupBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    TYPE_FIXED_COMBO ->
      FixedPriceComboViewHolder(
        ItemMopConfirmProductComboBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    TYPE_COMBO ->
      ComboViewHolder(
        ItemMopConfirmProductComboBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    TYPE_FREE_GIFT ->
      FreeGiftViewHolder(
        PickupProductInCartBaseBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    else ->
      ProductViewHolder(
        ItemMopConfirmProductNormalBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
  }

  override fun getItemCount() = products.size

  /**
   * Flags are checked in a fixed order. An item marked both free gift and combo renders as a free
   * gift, and a fixed-price combo wins over a plain combo even when isCombo is also true.
   */
  override fun getItemViewType(position: Int) = when {
    products[position].isFreeGift.toBooleanOrFalse() -> TYPE_FREE_GIFT
    products[position].isFixedPriceCombo.toBooleanOrFalse() -> TYPE_FIXED_COMBO
    products[position].isCombo -> TYPE_COMBO
    products[position].isProductAddCartGroup.toBooleanOrFalse() -> TYPE_ADD_TO_CART
    else -> TYPE_NORMAL
  }

  fun setData(products: List<PickupProductInCart>) {
    this.products = products
    // Refreshes the whole list without diffing, so every visible row rebinds and recomputes its
    // discount model.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
    viewHolder.bind(products[position])
  }

  open inner class ComboViewHolder(val binding: ItemMopConfirmProductComboBinding) : BaseViewHolder(binding.root) {
    init {
      // Adds 12dp above each nested product row except the first (index 0), spacing the combo's
      // items without a gap at the top.
      binding.productList.addItemDecoration(CallbackItemDecoration { outRect, index ->
        when {
          index > 0 -> outRect.top = dpToPxInt(12)
        }
      })
    }

    override fun bind(product: PickupProductInCart) {
      binding.cart = product
      binding.discountModel = buildDiscountModel(product)
      binding.executePendingBindings()
    }
  }

  inner class FixedPriceComboViewHolder(binding: ItemMopConfirmProductComboBinding) : ComboViewHolder(binding) {

    override fun bind(product: PickupProductInCart) {
      super.bind(product)
      with(binding) {
        // Shows the unavailable overlay without its stepper and hides the normal image with
        // INVISIBLE rather than GONE, so the layout keeps that space. The overlay then shows the
        // default image.
        unavailableView.root.visibility = View.VISIBLE
        unavailableView.stepperView.visibility = View.GONE
        imageContainer.visibility = View.INVISIBLE
        unavailableView.productView.loadResourceImage(product.defaultImage)
      }
    }
  }

  inner class ProductViewHolder(val binding: ItemMopConfirmProductNormalBinding) : BaseViewHolder(binding.root) {

    override fun bind(product: PickupProductInCart) {
      binding.productInCart = product
      binding.productDiscount = buildDiscountModel(product)
      binding.executePendingBindings()
    }
  }

  inner class FreeGiftViewHolder(val binding: PickupProductInCartBaseBinding) : BaseViewHolder(binding.root) {

    override fun bind(product: PickupProductInCart) {
      binding.productInCart = product
      binding.executePendingBindings()
    }
  }

  inner class AddCartGroupViewHolder(val binding: PickupInexpensiveGroupBinding) : BaseViewHolder(binding.root) {

    override fun bind(product: PickupProductInCart) {
      binding.secondProduct = product

      // Sub-products are split by isOriginProduct. The first flagged one becomes firstProduct and
      // the first unflagged one becomes thirdProduct, while the group item itself is
      // secondProduct. A null products list leaves both of them null.
      val filter = product.products?.filter { it.isOriginProduct.toBooleanOrFalse() }
      val filterNot = product.products?.filterNot { it.isOriginProduct.toBooleanOrFalse() }

      binding.firstProduct = filter?.firstOrNull()
      binding.thirdProduct = filterNot?.firstOrNull()
      binding.discountModel = buildDiscountModel(product)
      binding.executePendingBindings()

    }
  }

  abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(product: PickupProductInCart)

    /**
     * The result has three parts, each null when it does not apply: a star row, one coupon row per
     * coupon on the order line, and a promotion row. With no stored response, or no line whose
     * product cartProductId matches, all three are null.
     */
    fun buildDiscountModel(product: PickupProductInCart): ProductDiscountModel {
      // When several order lines match the product, the last one is used.
      val orderLineResponse = PickupCouponState.applyResponse
        ?.orderLines
        ?.lastOrNull { it.product?.cartProductId == product.cartProductId }
      return ProductDiscountModel(
        orderLineResponse?.run {
          val usedStarNum = intOrZero(usedStarNum)
          // Only lines that used stars get a star row. Its label carries the formatted star count,
          // and its amount is formatted as a negative yuan value.
          if (usedStarNum > 0) {
            ProductStarDiscountModel(
              String.format(getLocalizedString(R.string.pickup_revamp_starts_applied), PriceFormatter.formatDecimalInteger(intOrZero(orderLineResponse?.usedStarNum))),
              PriceFormatter.formatNegativeYuanInteger(intOrZero(starDiscountAmount?.toIntOrNull())).orEmpty()
            )
          } else null
        },
        orderLineResponse?.coupons?.map {
          ProductCouponDiscountModel(
            getLocalizedStringWithArgs(R.string.mop_rewards_applied, it.couponName.orEmpty()),
            PriceFormatter.formatNegativeYuanInteger(intOrZero(it.discountAmount)).orEmpty()
          )
        },
        orderLineResponse?.run {
          // toIntOrNull yields null for text that is not a whole number, such as "12.5", before
          // intOrZero is applied. Combo lines get no promotion row whatever the amount.
          val activityProductDiscountAmount = intOrZero(activityProductDiscountAmount?.toIntOrNull())
          if (!product.isCombo && activityProductDiscountAmount > 0) {
            ProductPromotionDiscountModel(
              discountText.orEmpty(),
              PriceFormatter.formatNegativeYuanInteger(activityProductDiscountAmount).orEmpty()
            )
          } else null
        })
    }
  }

  companion object {
    /**
     * These view type ids are used only to pick a layout. They must stay distinct, and their
     * numeric order plays no role.
     */
    const val TYPE_NORMAL = 0x02
    const val TYPE_COMBO = 0x01
    const val TYPE_ADD_TO_CART = 0x03
    const val TYPE_FIXED_COMBO = 0x04
    const val TYPE_FREE_GIFT = 0x05
  }

}
