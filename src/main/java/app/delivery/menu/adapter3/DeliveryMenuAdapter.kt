/*
 * Turns a list of delivery menu categories into the rows of a sectioned menu: each category is a
 * group, each of its sub-categories a child, and each product in a sub-category an item. Counts
 * and spans are read from these nested lists, resolveMenuType picks one of five layouts per item,
 * and the bind methods fill the matching holder types from the same lookup path. Cart state is
 * held in two fields that updateCart replaces together before notifying both bridges, so
 * quantities on cards and titles are redrawn. setMenuData installs new data and either schedules a
 * delayed jump to a given position or falls back to the parent's scroll-to-top.
 */
package app.delivery.menu.adapter3

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import app.delivery.geo.getShelfStatusText
import app.delivery.menu.search.ProductIndexFinder
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.menu.adapter.MenuContentAdapter
import app.menu.adapter.MenuContentAdapter.MenuType
import app.menu.adapter.SubtitleNavigatorHolder
import app.menu.category.section.ComboHolder
import app.menu.category.section.ComboListHolder
import app.menu.category.section.ComboWithImageHolder
import app.menu.category.section.ComboWithoutImageHolder
import app.menu.category.section.FixedPriceComboHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.ProductCardHolder
import app.menu.category.section.ProductCardHolder2
import app.menu.category.section.TitledHolder
import app.menu.navigator.title.NavigatorTitleHolder
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import com.jaldara.cn.core.menu.views.MenuContentView
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class DeliveryMenuAdapter : MenuContentAdapter<List<DeliveryMenuCategory>>() {

    /**
     * Cart quantities keyed by product id, read only by the combo and fixed-price binders; an id
     * with no entry shows as 0 through intOrZero.
     */
    var productCartCounts: Map<String, Int> = emptyMap()
    /**
     * Raw cart lines, read by the product card and navigator title binders, which sum qty per
     * product id and special flag.
     */
    var cartProducts: List<CartProduct> = emptyList()

    /**
     * Callback handed to the section holder: for a sub-category index it toggles that entry's
     * visibility by showInMenu and returns a label such as "Latte (3)" for a sub-category named
     * Latte with three products; an index past the end returns null and leaves visibility
     * unchanged.
     */
    class SubCategoryTitleFunction(private val category: DeliveryMenuCategory) : Function2<SubtitleNavigatorHolder, Int, String?> {
        override fun invoke(holder: SubtitleNavigatorHolder, subCategoryPos: Int): String? {
            val subCategory = category.subCategories?.getOrNull(subCategoryPos)
            if (subCategory != null) {
                holder.setItemVisibility(if (subCategory.showInMenu()) View.VISIBLE else View.GONE)
                return String.format("%s (%d)", subCategory.name, subCategory.products?.size)
            }
            return null
        }
    }

    /**
     * Both this and getItemCount2 report one entry per category; null data gives 0.
     */
    override fun getGroupCount(): Int {
        return data?.size ?: 0
    }

    override fun getChildCount(groupPosition: Int): Int {
        return data?.get(groupPosition)?.subCategories?.size ?: 0
    }

    override fun getItemCount2(): Int {
        return data?.size ?: 0
    }

    override fun scheduleScrollToTop() {
        // Intentionally empty; setMenuData calls the parent implementation when no position is given
    }

    /**
     * Order matters: a sub-category with a kit is SR_KIT regardless of its products, and the
     * fixed-price check runs before the combo checks, so a product flagged as both becomes
     * FIXED_PRICE_COMBO. isCombo must equal exactly 1; a missing product or any other value falls
     * through to NORMAL.
     */
    override fun resolveMenuType(groupPosition: Int, childPosition: Int, itemPosition: Int): MenuType {
        val subCategory = this.data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)
        if (subCategory?.srKit != null) {
            return MenuType.SR_KIT
        } else {
            val product = subCategory?.products?.getOrNull(itemPosition)
            return when {
                product?.isFixedPriceCombo.toBooleanOrFalse() -> MenuType.FIXED_PRICE_COMBO
                product?.isCombo == 1 && product.hasImage.toBooleanOrFalse() -> MenuType.COMBO_WITH_IMAGE
                product?.isCombo == 1 && !product.hasImage.toBooleanOrFalse() -> MenuType.COMBO_WITHOUT_IMAGE
                else -> MenuType.NORMAL
            }
        }
    }

    /**
     * A kit sub-category occupies one slot; otherwise there is one slot per product, and a missing
     * sub-category or product list gives 0.
     */
    override fun getItemSpan(groupPosition: Int, childPosition: Int): Int {
        val subCategory = this.data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)
        return when {
            subCategory?.srKit != null -> 1
            else -> {
                subCategory?.products?.size.intOrZero()
            }
        }
    }

    override fun getChildSpan(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    /**
     * Binds a plain product card; limitInfo stays null while the product is in stock and otherwise
     * holds the shelf status text.
     */
    override fun bindItemHolder(holder: ProductCardHolder2, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        this.data?.getOrNull(groupPosition)?.let { category ->
            category.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)?.let { product ->
                val limitInfo = if (product.stockAvailable()) null else holder.itemView.context.getString(getShelfStatusText(product))
                // In a specials category the card shows the discount price instead of the list
                // price.
                val price = if (category.isSpecials.toBooleanOrFalse()) {
                    product.discountPrice
                } else {
                    product.price
                }
                // The struck-through original price appears only in a specials category when price
                // exceeds the discount, e.g. price 30 and discount 25 shows 30; with equal prices
                // it is null.
                val originPrice = if (category.isSpecials.toBooleanOrFalse() && product.price.intOrZero() > product.discountPrice.intOrZero()) product.price else null
                // Despite its name this is a flag, true only when store selection is enabled and
                // the product is out of stock.
                val maxQuantity = StoreMenuConfig.instance.isStoreSelectionEnabled() && limitInfo != null
                // Sums qty over cart lines with the same id and the same special flag, e.g. two
                // matching lines of qty 1 and 2 give 3; a special line for the same id is not
                // counted on a non-special card.
                val selectedQuantity = cartProducts.filter { it.id == product.id && it.isSpecial.toBooleanOrFalse() == product.isSpecial().toBooleanOrFalse() }.fold(0) {
                    acc: Int, cartProduct: CartProduct ->
                    acc + cartProduct.qty.intOrZero()
                }

                // A null or non-positive price is dropped by takeIf before intOrZero, so it is
                // formatted from intOrZero's result rather than shown as negative.
                holder.bindProduct(
                    product.defaultImage.orEmpty(),
                    product.name.orEmpty(),
                    PriceFormatter.formatYuanInteger(price?.takeIf { it > 0 }.intOrZero())
                        .orEmpty(),
                    originPrice?.let { PriceFormatter.formatYuanInteger(it) },
                    product.defaultAttr,
                    product.isNew(),
                    limitInfo,
                    selectedQuantity,
                    maxQuantity,
                    product.limitLabel,
                    product.doubleStarLabel
                )
            }
        }
    }

    override fun bindHeaderHolder(holder: ProductCardHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        //Not support
    }

    /**
     * Binds a combo without an image; its cart count comes from productCartCounts, not from
     * cartProducts, and each colour string is passed through parseColorOrNull.
     */
    override fun bindGroupHolder(holder: ComboWithoutImageHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        this.data?.get(groupPosition)?.subCategories?.get(childPosition)?.products?.get(itemPosition)?.let { product ->
            holder.bindComboWithoutImage(
                product.name.orEmpty(),
                product.discountHint,
                productCartCounts[product.id].intOrZero(),
                parseColorOrNull(product.nameColor),
                parseColorOrNull(product.discountHintColor),
                parseColorOrNull(product.backgroundColor)
            )
        }
    }

    /**
     * Binds an image combo using the 910 image variant and the product's isDisplayTitle flag.
     */
    override fun bindChildHolder(holder: ComboHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        this.data?.get(groupPosition)?.subCategories?.get(childPosition)?.products?.get(itemPosition)?.let { product ->
            holder.bindCombo(
                product.name.orEmpty(),
                product.discountHint,
                product.defaultImage910.orEmpty(),
                productCartCounts[product.id].intOrZero(),
                parseColorOrNull(product.nameColor),
                parseColorOrNull(product.discountHintColor),
                product.isDisplayTitle
            )
        }
    }

    /**
     * Binds an image combo card; unlike the product card, limitInfo here is an empty string rather
     * than null when in stock.
     */
    override fun bindFooterHolder(holder: ComboWithImageHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        this.data?.get(groupPosition)?.subCategories?.get(childPosition)?.products?.get(itemPosition)?.let { product ->
            val limitInfo = if (product.stockAvailable()) {
                ""
            } else {
                holder.itemView.context.getString(getShelfStatusText(product))
            }
            // shownCount is always 0 here, while the cart count still comes from
            // productCartCounts.
            holder.bindComboWithImage(
                imageUrl = product.defaultImage,
                shownCount = 0,
                availableForFullCombo = product.stockAvailable(),
                comboProductName = product.name.orEmpty(),
                productDesc = product.defaultAttr,
                price = PriceFormatter.formatYuanInteger(product.price?.takeIf { it > 0 }.intOrZero())
                    .orEmpty(),
                limitedHint = limitInfo,
                selectedNumberInCart = productCartCounts[product.id].intOrZero()
            )
        }
    }

    /**
     * Binds a fixed-price combo, formatting price through intOrZero without the positive check
     * used by the other binders.
     */
    override fun onBindPlaceholder(holder: FixedPriceComboHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        this.data?.get(groupPosition)
            ?.subCategories?.get(childPosition)?.products?.get(itemPosition)
            ?.let { product ->
                holder.bindFixedPriceCombo(
                    product.defaultImage910,
                    product.name.orEmpty(),
                    product.discountHint,
                    parseColorOrNull(product.discountHintColor),
                    PriceFormatter.formatYuanInteger(product.price.intOrZero())
                        .orEmpty(),
                    if (product.originalPrice.intOrZero() > product.price.intOrZero()) {
                        // Original price is shown only when it is strictly greater than the price,
                        // e.g. original 50 and price 40 shows 50.
                        product.originalPrice?.let { PriceFormatter.formatYuanInteger(it) }
                    } else {
                        null
                    },
                    productCartCounts[product.id].intOrZero(),
                    product.limitLabel
                )
            }
    }

    override fun onBindItemMeta(holder: ComboListHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        // Only sub-categories carrying a kit bind anything; the kit object is passed through
        // whole.
        this.data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.srKit?.let { srKit ->
            holder.bindCombo(srKit)
        }
    }

    /**
     * Fills a category section header with its name, sub-category count, product total, icon,
     * description and promotion.
     */
    override fun bindEmptyHolder(holder: MenuSectionHolder, groupPosition: Int) {
        this.data?.get(groupPosition)?.let { category ->
            holder.bindSection(
                name = category.name,
                displaySubCategoryCount = category.subCategories?.size.intOrZero(),
                displayProductCount = category.subCategories?.sumOf { it.subCategoryProductSize }.intOrZero(),
                iconResId = when {
                    // Icon priority is combo, then preset meal, then specials; a category with
                    // none of these flags gets 0.
                    category.isCombo.toBooleanOrFalse() -> R.drawable.icon_spend_based
                    category.isPresetMeal.toBooleanOrFalse() -> R.drawable.icon_title_pre_set_meal
                    category.isSpecials.toBooleanOrFalse() -> R.drawable.drarovan_icon_menu_special_price_category
                    else -> 0
                },
                description = category.description,
                function = SubCategoryTitleFunction(category),
                promotion = category.promotion
            )
            // Hidden only when the list exists and no sub-category passes showInMenu; a null list
            // yields null, not 0, so the view stays visible.
            holder.getSubCategoryView().visibility =
                if (category.subCategories?.filter { it.showInMenu() }?.size == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Binds a sub-category title with its product count, hidden when the sub-category is not shown
     * in the menu.
     */
    override fun bindLoadingHolder(holder: TitledHolder, groupPosition: Int, childPosition: Int) {
        this.data?.get(groupPosition)?.subCategories?.get(childPosition)?.let { category ->
            holder.bindTitle(category.name.orEmpty(), category.products?.size.intOrZero())
            holder.setTitleVisibility(
                if (category.showInMenu()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        }
    }

    override fun bindTitleHolder(holder: NavigatorTitleHolder, navPosition: Int) {
        // Requires data to be set; the navigator title shows the total cart quantity across every
        // product of the category.
        this.data!![navPosition].let { category ->
            var selectedProductsCount = 0
            // Applies the same id-and-special-flag matching as bindItemHolder to each product of
            // each sub-category and adds the results.
            category.subCategories?.forEach { subCategory ->
                subCategory.products?.forEach { product ->
                    selectedProductsCount += cartProducts.filter { it.id == product.id && it.isSpecial.toBooleanOrFalse() == product.isSpecial().toBooleanOrFalse() }.fold(0) {
                        acc: Int, cartProduct: CartProduct -> acc + cartProduct.qty.intOrZero()
                    }
                }
            }

            holder.bindTitle(
                category.name.orEmpty(), selectedProductsCount,
                when {
                    category.isCombo.toBooleanOrFalse() -> R.drawable.icon_spend_based
                    category.isPresetMeal.toBooleanOrFalse() -> R.drawable.icon_title_pre_set_meal
                    category.isSpecials.toBooleanOrFalse() -> R.drawable.drarovan_icon_menu_special_price_category
                    else -> 0
                }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCart(productInCartNumbers: Map<String, Int>, cart: ShoppingCart?) {
        this.productCartCounts = productInCartNumbers
        cartProducts = cart?.products ?: emptyList()
        // Both bridges are refreshed as whole sets so every card and title picks up the new
        // quantities.
        getChildBridge().notifyDataSetChanged()
        getDataSource().notifyDataSetChanged()
    }

    /**
     * Finds the position of a product in the current data; if none is found or the list is not a
     * MenuContentView, nothing happens.
     */
    fun scrollToCategory(targetProductId: String?) {
        ProductIndexFinder.findProductPosition(
            this.data,
            targetProductId
        )?.let flashCategory@{ findResult ->
            val view = getDataSource().getRecyclerView()
            if (view is MenuContentView) {
                view.postDelayed(
                    {
                        // 延迟 300 毫秒后再定位到目标位置
                        view.scrollToSpecialPosition(
                            findResult.first(),
                            findResult.second,
                            findResult.third,
                            this.getChildCount(findResult.first()) > 1
                        )
                        // The two one-pixel scrolls cancel out, leaving a net offset of zero.
                        view.smoothScrollBy(0, -1)
                        view.smoothScrollBy(0, 1)
                    },
                    300
                )
            }
        }
    }

    /**
     * position, when given, is group, child and item indexes into the new data.
     */
    fun setMenuData(data: List<DeliveryMenuCategory>, position: Triple<Int, Int, Int>?) {
        setData(data)
        // Stays null unless a delayed scroll was actually scheduled, which decides the fallback
        // below.
        var view: MenuContentView? = null
        position?.let positionVerify@{ findResult ->
            val displayView = getDataSource().getRecyclerView()
            if (displayView is MenuContentView) {
                displayView.postDelayed(
                    {
                        // 延迟 300 毫秒后再定位到目标位置
                        displayView.scrollToSpecialPosition(
                            findResult.first,
                            findResult.second,
                            findResult.third,
                            this.getChildCount(findResult.first) > 1
                        )
                        displayView.smoothScrollBy(0, -1)
                        displayView.smoothScrollBy(0, 1)
                    },
                    300
                )
                view = displayView
            }
        }
        // Falls back to the parent's scroll-to-top when no position was given or the list is not a
        // MenuContentView, since this class's own override does nothing.
        if (view == null) {
            super.scheduleScrollToTop()
        }
        // Logs the entire category list on every call.
        Log.i("DeliveryMenuAdapter", "menu data:$data")
    }
}
