/*
 * Lists redeemable products as sections. Each wrapper is a header row, and customized wrappers add
 * one child row per product variant. countQty adds up the group quantities across all wrappers.
 * When highlightPosition is set, that total is compared against it on every bind to enable or
 * disable the item controls. data and highlightPosition come from the InexpensiveRedeemAdapter
 * base class.
 */
package app.redeem.confirm.adapter

import android.view.View
import app.cache.adapter.ChildRedeemHolder
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.ParentRedeemHolder
import app.cache.adapter.RedeemActionListener
import app.common.request.NullSafeMin
import app.gif.GlideLoader
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.mop.R

class RedeemProductAdapter(listener: RedeemActionListener)
  : InexpensiveRedeemAdapter<RedeemProductWrapper>(listener) {

  override fun onBindChildViewHolder(
      holder: ChildRedeemHolder,
      sectionIndex: Int,
      childIndex: Int,
      itemIndex: Int
  ) {
    // Runs the base binding first, then overwrites the tag, text and icon.
    super.onBindChildViewHolder(holder, sectionIndex, childIndex, itemIndex)
    getCustomizeWrapper(sectionIndex) ?.run {
      // This return leaves onBindChildViewHolder entirely, not just the run block.
      val children = products ?.getOrNull(childIndex) ?: return
      holder.binding.let {
        it.tagText.text = "${children.groupQty}"
        it.countText.text = children.customization
        // Only an exact "Beverage" category gets the drink icon; any other value, including null,
        // gets the food icon.
        val image = if (product.categoryType == "Beverage") {
          R.drawable.list_icon_drink
        } else {
          R.drawable.list_icon_food
        }
        GlideLoader.with(holder.itemView.context)
            .loadResource(image)
            .into(it.ivProduct)
        // With highlightPosition 3, a total of 2 keeps the view enabled, and reaching 3 disables
        // it.
        highlightPosition ?.let { hp ->
          it.productView.isEnabled = countQty(data) < hp
        }
      }
    }
  }

  /**
   * A null list gives 0. Each groupQty passes through intOrZero before being added. For example, a
   * customized wrapper with variants of 2 and 1 plus a plain wrapper of 1 totals 4. Other wrapper
   * types add nothing.
   */
  fun countQty(list: List<RedeemProductWrapper>?): Int {
    if (list == null) return 0

    var qty = 0
    for (item in list) {
      if (item is RedeemProductWrapper.WithCustomizeWrapper) {
        item.products.forEach {
          qty += it.groupQty.intOrZero()
        }
      } else if (item is RedeemProductWrapper.WithoutCustomizeWrapper) {
        qty += item.inexpensiveRedeemAddProduct ?.groupQty.intOrZero()
      }
    }
    return qty
  }

  override fun onBindHeaderViewHolder(holder: ParentRedeemHolder, position: Int, index: Int) {
    val wrapper = data ?.getOrNull(position) ?: return
    val product = wrapper.product
    holder.binding.let {
      it.setChecked(product.isFreeGift)
      it.productView.loadImage(product.defaultImage)
      it.subtitleView.text = product.name
      // For example, price 20 with discountPrice 15 shows 20 as the title and 15 as the price; the
      // title stays visible because 20 exceeds 15 and the product is not a free gift.
      val minPrice = NullSafeMin.minNonNull(product.discountPrice, product.price)
      it.titleView.text = PriceFormatter.formatYuanInteger(product.price)
      it.priceView.text = PriceFormatter.formatYuanInteger(minPrice)
      if (product.price.intOrZero() > minPrice.intOrZero()
          && !product.isFreeGift.toBooleanOrFalse()
      ) {
        it.titleView.visibility = View.VISIBLE
      } else {
        it.titleView.visibility = View.GONE
      }
      // Only non-customized wrappers show a quantity badge, and only when the quantity is
      // positive.
      if (wrapper is RedeemProductWrapper.WithoutCustomizeWrapper && wrapper.qty() > 0) {
        it.badgeView.visibility = View.VISIBLE
        it.noteView.visibility = View.VISIBLE
        it.noteView.text = wrapper.qty().toString()
      } else {
        it.badgeView.visibility = View.GONE
        it.noteView.visibility = View.GONE
      }

      highlightPosition ?.let { hp ->
        it.iconView.isEnabled = countQty(data) < hp
      }
    }
  }

  override fun childCountForSection(position: Int): Int {
    // Only customized wrappers have child rows; positions out of range give 0.
    return when (val wrapper = data ?.getOrNull(position)) {
      is RedeemProductWrapper.WithoutCustomizeWrapper -> 0
      is RedeemProductWrapper.WithCustomizeWrapper -> wrapper.products.size
      else -> 0
    }
  }

  fun getCustomizeWrapper(index: Int): RedeemProductWrapper.WithCustomizeWrapper? {
    // Returns null both for an index out of range and for a wrapper without customization.
    return data ?.getOrNull(index) as? RedeemProductWrapper.WithCustomizeWrapper
  }
}
