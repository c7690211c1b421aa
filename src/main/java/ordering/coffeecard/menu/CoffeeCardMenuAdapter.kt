/*
 * Feeds a two-level coffee card menu into the shared MenuContentAdapter. Each top-level category
 * is a group and its subcategories are the children. The products in a subcategory are found by
 * matching their categoryName against the subcategory name. Both lists sit in nullable mutable
 * fields, set through the constructor or updateData, and the bind and span methods return early or
 * yield 0 while either one is null. Product cards get price, availability text and an add or
 * update icon chosen from menuType and selectedSku.
 */
package ordering.coffeecard.menu

import android.content.Context
import android.view.View
import com.jaldara.cn.drarovan.R
import app.menu.adapter.MenuContentAdapter
import app.menu.category.section.ComboHolder
import app.menu.category.section.ComboWithImageHolder
import app.menu.category.section.ComboWithoutImageHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.ProductCardHolder
import app.menu.category.section.ProductCardHolder2
import app.menu.category.section.TitledHolder
import app.menu.category.section.UpdateIconType
import app.menu.navigator.title.NavigatorTitleHolder
import app.mop.common.format.PriceFormatter

class CoffeeCardMenuAdapter(
        val context: Context?,
        var catalog: List<CoffeeCardMenuProductCategory>? = null,
        var products: List<CoffeeCardMenuProductsBean>? = null,
        val menuType: String? = null,
        val selectedSku: String? = null
) : MenuContentAdapter<List<Unit>>() {

    /**
     * Swaps in new category and product lists and resets the base data to an empty list, so the
     * grouping comes only from these two fields.
     */
    fun updateData(catalog: List<CoffeeCardMenuProductCategory>, products: List<CoffeeCardMenuProductsBean>) {
        this.catalog = catalog
        this.products = products
        data = listOf()
    }

    override fun getGroupCount(): Int {
        return catalog?.size ?: 0
    }

    /**
     * Reports the same category count as getGroupCount.
     */
    override fun getItemCount2(): Int {
        return catalog?.size ?: 0
    }

    override fun getChildCount(groupPosition: Int): Int {
        return catalog?.get(groupPosition)?.coffeeCardMenuProductSubCategory?.size ?: 0
    }

    override fun getChildSpan(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    /**
     * Here position indexes a subcategory, and the span is how many products share its name. For
     * example, three products with categoryName "Latte" under a "Latte" subcategory give 3. An
     * index past either list throws.
     */
    override fun getItemSpan(groupPosition: Int, position: Int): Int {
        val catalog = catalog ?: return 0
        val products = products ?: return 0
        return products.filter { it.categoryName == catalog[groupPosition].coffeeCardMenuProductSubCategory[position].name }.size
    }

    override fun resolveMenuType(groupPosition: Int, childPosition: Int, position: Int): MenuContentAdapter.MenuType {
        return MenuContentAdapter.MenuType.COFFEE_CARD
    }

    /**
     * Sums countInCart over the category's subcategories, so counts of 2 and 1 give a title count
     * of 3. Nothing is bound while either list is null.
     */
    override fun bindTitleHolder(holder: NavigatorTitleHolder, groupPosition: Int) {
        val catalog = catalog ?: return
        val products = products ?: return
        val category = catalog[groupPosition]
        var countInCart = 0
        category.coffeeCardMenuProductSubCategory.forEach {
            countInCart += it.countInCart
        }
        holder.bind(category.name, countInCart)
    }

    override fun bindEmptyHolder(holder: MenuSectionHolder, groupPosition: Int) {
        val catalog = catalog ?: return
        val products = products ?: return
        val category = catalog[groupPosition]
        // The total is the sum of productCount across subcategories, or 0 when there are none. The
        // lambda hides rows whose isShowInList is false and labels each row with its name and
        // count, such as "Mocha (4)".
        holder.bind(category.name, category.coffeeCardMenuProductSubCategory.size, category.coffeeCardMenuProductSubCategory.map { it.productCount }.reduceOrNull { a, b -> a + b } ?: 0,
                0,
                null,
                { viewHolder, childPosition ->
                    val child = category.coffeeCardMenuProductSubCategory[childPosition]
                    viewHolder.setVisibilityState(if (child.isShowInList) View.VISIBLE else View.GONE)
                    String.format("%s (%d)", child.name, child.productCount)
                })
        // The list is hidden when no subcategory is marked to show.
        holder.recyclerView.visibility = if (category.coffeeCardMenuProductSubCategory.filter { it.isShowInList }.size == 0) View.GONE else View.VISIBLE
    }

    override fun bindLoadingHolder(holder: TitledHolder, groupPosition: Int, childPosition: Int) {
        val catalog = catalog ?: return
        val products = products ?: return
        val category = catalog[groupPosition].coffeeCardMenuProductSubCategory[childPosition]
        holder.bindTitle(category.name, category.productCount)
        holder.setVisibilityState(if (category.isShowInList) View.VISIBLE else View.GONE)
    }

    override fun bindComboWithoutImageHolder(holder: ComboWithoutImageHolder, groupPosition: Int, childPosition: Int, position: Int) {
        // do nothing
    }

    override fun bindComboHolder(holder: ComboHolder, groupPosition: Int, childPosition: Int, position: Int) {
        // do nothing
    }

    override fun bindItemHolder(holder: ProductCardHolder2, groupPosition: Int, childPosition: Int, position: Int) {
        // do nothing
    }

    override fun bindProductCardHolder(holder: ProductCardHolder, groupPosition: Int, childPosition: Int, position: Int) {
        val catalog = catalog ?: return
        val products = products ?: return
        // Uses the same filter as getItemSpan, so position runs up to that span; items[position]
        // throws if it goes past.
        val items = products.filter { it.categoryName == catalog[groupPosition].coffeeCardMenuProductSubCategory[childPosition].name }
        val index = items[position]
        // Unavailable products get the localized unavailable text, or an empty string when there
        // is no context. Available ones pass null.
        val error = if (index.isAvailable) null else context?.getString(R.string.platformui_ordering_unAvailable) ?: ""
        val isCurrentProduct = (index.sku == selectedSku)
        // A new-card menu always shows the add icon, even for the selected SKU. Otherwise the
        // product matching selectedSku gets the current-update icon.
        val iconType = when {
            menuType == "OrderingCoffeeCardMenuType.new" -> UpdateIconType.ADD
            isCurrentProduct -> UpdateIconType.UPDATE_CURRENT
            else -> UpdateIconType.UPDATE
        }
        // The price is scaled by 100 before formatting, so 30 becomes 3000. A zero or negative
        // price shows as an empty string.
        val price = (index.price * 100).takeIf { it > 0 }?.let { PriceFormatter.formatYuanInteger(it) } ?: ""
        holder.bindProductCard(index.imageUrl,
                index.name,
                price,
                index.attr,
                isNew = false,
                unavailableText = error,
                isCurrent = isCurrentProduct,
                updateIconType = iconType)
    }

    override fun bindFooterHolder(holder: ComboWithImageHolder, groupPosition: Int, childPosition: Int, position: Int) {
        // not implemented
    }
}
