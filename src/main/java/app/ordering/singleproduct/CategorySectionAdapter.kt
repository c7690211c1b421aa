/*
 * Presents single-product ordering data through the menu content adapter: each category is a
 * section, its subcategories are the items, and each subcategory's products are the children.
 * Counts and spans are read from this category tree, and the bind methods fill title, section,
 * subcategory-title and product-card holders using the same section and item indexes. The span and
 * bind methods return early while either list is null, so the constructor or setData must supply
 * both first. The flat products list is only checked for null here and is never read for display.
 */
package app.ordering.singleproduct

import android.content.Context
import android.view.View
import app.menu.adapter.MenuContentAdapter
import app.menu.category.section.ComboHolder
import app.menu.category.section.ComboWithImageHolder
import app.menu.category.section.ComboWithoutImageHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.ProductCardHolder
import app.menu.category.section.ProductCardHolder2
import app.menu.category.section.TitledHolder
import app.menu.navigator.title.NavigatorTitleHolder
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R

internal class CategorySectionAdapter(
    val context: Context?,
    var categories: List<OrderingSingleProductCategory>? = null,
    var products: List<SingleProductsPoolBean>? = null
) : MenuContentAdapter<List<Unit>>() {
    /**
     * Every position is given the normal menu type, whatever its indexes.
     */
    override fun resolveMenuType(section: Int, item: Int, child: Int): MenuContentAdapter.MenuType = MenuContentAdapter.MenuType.NORMAL

    override fun getItemCount2(): Int = categories?.size ?: 0

    override fun getChildCount(section: Int): Int {
        // Returns the number of subcategories in the section; a null category list gives 0.
        return categories?.get(section)?.orderingSingleProductSubCategory?.size ?: 0
    }

    override fun getItemSpan(section: Int, item: Int): Int {
        if (categories == null || products == null) {
            return 0
        }
        val subCategory = categories
            ?.get(section)
            ?.orderingSingleProductSubCategory
            ?.get(item)
        // The span is the subcategory's product count, taken through intOrZero when the
        // subcategory or its product list is missing.
        return subCategory?.products?.size.intOrZero
    }

    override fun getChildSpan(section: Int, item: Int): Int = 0

    override fun bindTitleHolder(holder: NavigatorTitleHolder, section: Int) {
        if (categories == null || products == null) {
            return
        }
        val category = categories?.get(section)
        // Sums selectedCount over every product in every subcategory of the section; for example,
        // products with counts 1, 2 and 3 give 6. A null category gives 0.
        val selectedCount = category
            ?.orderingSingleProductSubCategory
            ?.flatMap { it.products.orEmpty() }
            ?.sumBy { it.selectedCount } ?: 0

        holder.bind(category?.name ?: "", selectedCount)
    }

    override fun bindEmptyHolder(holder: MenuSectionHolder, section: Int) {
        if (categories == null || products == null) {
            return
        }
        val category = categories?.get(section) ?: return
        // The title count is the total number of products across all subcategories, while
        // itemCount below is the number of subcategories.
        val totalCount = category.orderingSingleProductSubCategory.map { it.products?.size.intOrZero }.sum()

        // Each subtitle row reads as the name followed by the product count, so a subcategory
        // named Tea with 3 products yields Tea (3). Rows not marked isShowInList are hidden.
        holder.bind(
            title = category.name,
            itemCount = category.orderingSingleProductSubCategory.size,
            titleCount = totalCount,
            onBindSubtitle = { binder, childIndex ->
                val subCategory = category.orderingSingleProductSubCategory[childIndex]
                binder.setVisibilityState(if (subCategory.isShowInList) View.VISIBLE else View.GONE)
                "%s (%d)".format(subCategory.name, subCategory.products?.size.intOrZero)
            }
        )

        // The nested list is hidden only when no subcategory is marked isShowInList.
        holder.recyclerView.visibility = if (category
                .orderingSingleProductSubCategory
                .filter { it.isShowInList }
                .isEmpty()
        ) View.GONE else View.VISIBLE
    }

    override fun bindLoadingHolder(holder: TitledHolder, section: Int, item: Int) {
        if (categories == null || products == null) {
            return
        }
        val subCategory = categories?.get(section)?.orderingSingleProductSubCategory?.get(item)
        holder.bindTitle(
            subCategory?.name ?: "",
            subCategory?.products?.size.intOrZero
        )
        // A null subcategory counts as not shown and is hidden.
        holder.setVisibilityState(if (subCategory?.isShowInList == true) View.VISIBLE else View.GONE)
    }

    override fun bindItemHolder(holder: ProductCardHolder2, section: Int, item: Int, child: Int) {
        if (categories == null || products == null) {
            return
        }
        // getOrNull lets out-of-range indexes bind nothing instead of throwing.
        val subCategory = categories?.getOrNull(section)?.orderingSingleProductSubCategory?.getOrNull(item)
        val productsInSub = subCategory?.products
        val product = productsInSub?.getOrNull(child)
        product?.let {
            // The price is multiplied by 100 before formatting, so 25 is passed as 2500. Available
            // products pass null unavailable text; the others get the localized string, or an
            // empty string when there is no context.
            holder.bindProduct(
                product.imageUrl,
                product.name,
                formatPrice(product.price * 100),
                description = product.attr,
                isNew = false,
                unavailableText = if (product.isAvailable) null else context?.getString(R.string.platformui_ordering_unAvailable) ?: "",
                count = product.selectedCount
            )
        }
    }

    override fun bindProductCardHolder(holder: ProductCardHolder, section: Int, item: Int, child: Int) {

    }

    override fun bindFooterHolder(holder: ComboWithImageHolder, section: Int, item: Int, child: Int) {

    }

    override fun bindComboHolder(holder: ComboHolder, section: Int, item: Int, child: Int) {

    }

    override fun bindComboWithoutImageHolder(holder: ComboWithoutImageHolder, section: Int, item: Int, child: Int) {

    }

    /**
     * Returns the same category count as getItemCount2.
     */
    override fun getGroupCount(): Int {
        return categories?.size ?: 0
    }

    // Non-positive prices are shown as an empty string
    fun formatPrice(price: Int): String = if (price > 0) PriceFormatter.formatYuanInteger(price) ?: "" else ""

    fun setData(
        categories: List<OrderingSingleProductCategory>,
        products: List<SingleProductsPoolBean>
    ) {
        this.categories = categories
        this.products = products
        // Assigns an empty list to the base adapter's data once both lists are stored; the row
        // content itself comes from categories.
        data = listOf()
    }
}
