/*
 * Binds redeemable products into a sectioned list. Each data entry is a section whose header shows
 * the product. Only entries with customizations have child rows, one per customized product.
 * Header and child binding both recompute the total selected quantity across all entries with
 * getTotalGroupQty, and disable their button once that total reaches the limit in
 * highlightPosition.
 */
package app.drarovan.redeem.adapter

import androidx.core.view.isVisible
import app.gif.GlideLoader
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.cache.adapter.ChildRedeemHolder
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.ParentRedeemHolder
import app.cache.adapter.RedeemActionListener
import app.common.request.NullSafeMin
import app.mop.common.format.PriceFormatter
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper

class RedeemProductAdapter(listener: RedeemActionListener) :
    InexpensiveRedeemAdapter<RedeemProductWrapper>(listener) {


    /**
     * Null unless the entry at this index exists and is the customized kind; callers pass a
     * section index.
     */
    fun getCustomizeWrapper(position: Int) =
        (data?.getOrNull(position) as? RedeemProductWrapper.WithCustomizeWrapper)


    override fun onBindHeaderViewHolder(holder: ParentRedeemHolder, section: Int, position: Int) {
        data?.getOrNull(section)?.apply wrapper@{
            product.let { item ->
                holder.binding.apply {
                    setChecked(item.isFreeGift)

                    productView.loadImage(item.defaultImage)
                    subtitleView.text = item.name
                    // The shown price is the smaller of the discount and list prices, ignoring
                    // nulls. The list price in titleView appears only when it is higher and the
                    // item is not a free gift: a price of 30 with a discount of 25 shows both,
                    // while equal prices hide titleView.
                    val discountPrice = NullSafeMin.minNonNull(item.discountPrice, item.price);
                    titleView.text = PriceFormatter.formatYuanInteger(item.price)
                    priceView.text = PriceFormatter.formatYuanInteger(discountPrice)

                    titleView.isVisible = item.price.intOrZero() > discountPrice.intOrZero() &&
                            !item.isFreeGift.toBooleanOrFalse()

                    val redeemProductWrapper = this@wrapper;
                    // The quantity badge is only for plain entries with a positive quantity;
                    // customized entries show their counts in child rows.
                    if (redeemProductWrapper is RedeemProductWrapper.WithoutCustomizeWrapper && redeemProductWrapper.qty() > 0) {
                        badgeView.isVisible = true
                        noteView.isVisible = true
                        noteView.text = redeemProductWrapper.qty().toString();
                    } else {
                        badgeView.isVisible = false
                        noteView.isVisible = false
                    }
                    // 已选总数达到上限时禁用按键
                    this@RedeemProductAdapter.highlightPosition?.apply {
                        val totalGroupQty =
                            this@RedeemProductAdapter.getTotalGroupQty(this@RedeemProductAdapter.data);
                        // With a limit of 3 and 3 items already chosen, 3 < 3 is false and the
                        // button is disabled; with no highlightPosition the enabled state is left
                        // untouched.
                        iconView.isEnabled = totalGroupQty < toInt()
                    }
                }
            }
        }
    }

    /**
     * Customized entries add the groupQty of every product, and plain entries add their
     * add-product's groupQty, each through intOrZero; a null list gives 0.
     */
    fun getTotalGroupQty(dataL: List<RedeemProductWrapper>?): Int {
        var sum = 0
        if (dataL == null) return sum;
        for (wrapper in dataL) {
            if (wrapper is RedeemProductWrapper.WithCustomizeWrapper) {
                for (groupProduct in wrapper.products) {
                    sum += groupProduct.groupQty.intOrZero();
                }
            } else if (wrapper is RedeemProductWrapper.WithoutCustomizeWrapper) {
                sum += wrapper.inexpensiveRedeemAddProduct?.groupQty.intOrZero();
            }
        }
        return sum;
    }

    /**
     * Plain entries have no child rows; customized entries have one per product.
     */
    override fun childCountForSection(section: Int) =
        when (val wrapper = data?.getOrNull(section)) {
            is RedeemProductWrapper.WithoutCustomizeWrapper -> 0
            is RedeemProductWrapper.WithCustomizeWrapper -> wrapper.products.size
            else -> 0
        }

    override fun onBindChildViewHolder(
        holder: ChildRedeemHolder,
        section: Int,
        childPosition: Int,
        position: Int
    ) {
        super.onBindChildViewHolder(holder, section, childPosition, position)

        getCustomizeWrapper(section)?.run {
            products?.getOrNull(childPosition)?.apply {
                holder.binding.apply {
                    tagText.text = groupQty.toString()
                    countText.text = customization
                    // The drink icon is used only when the parent product's category is exactly
                    // "Beverage"; any other value, including null, gets the food icon.
                    GlideLoader.with(holder.itemView.context)
                        .loadResource(if (this@run.product.categoryType == "Beverage") R.drawable.list_icon_drink else R.drawable.list_icon_food)
                        .into(ivProduct)

                    // 处理集合后的按键enable的状态
                    this@RedeemProductAdapter.highlightPosition?.apply {
                        val totalGroupQty =
                            this@RedeemProductAdapter.getTotalGroupQty(this@RedeemProductAdapter.data);
                        productView.isEnabled = totalGroupQty < toInt()
                    }
                }
            }
        }
    }

}
