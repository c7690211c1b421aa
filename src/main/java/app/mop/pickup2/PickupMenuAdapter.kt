/*
 * Feeds a three-level menu (category, subcategory, product) into the base MenuContentAdapter. Each
 * bind and count callback walks `data` by group, child and item position, and most lookups use
 * getOrNull, so an out-of-range position binds nothing. getMenuType picks a row kind per product,
 * and the count methods tell the base how many rows to build. Cart counts, cart lines and theme
 * entries live in fields that binding reads. updateCartCounts and setTheme replace those fields
 * and notify both childBridge and dataSource so visible rows rebind. setMenuData supplies the data
 * first, then either posts a scroll to a given position or asks the base to scroll to the top.
 */
package app.mop.pickup2

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MenuContentAdapter
import app.menu.category.section.ComboHolder
import app.menu.category.section.ComboListHolder
import app.menu.category.section.ComboWithImageHolder
import app.menu.category.section.ComboWithoutImageHolder
import app.menu.category.section.FixedPriceComboHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.ProductCardHolder
import app.menu.category.section.ProductCardHolder2
import app.menu.category.section.ProductListHolder
import app.menu.category.section.TitledHolder
import app.menu.navigator.title.NavigatorTitleHolder
import app.mop.common.format.PriceFormatter
import app.pickup.menu.index.PickupMenuIndexFinder
import app.progressoverlay.ProgressOverlay
import app.theme.MutableThemeWatcher
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import com.jaldara.cn.core.menu.views.MenuContentView
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.common.entry.convertCoffeeCardList
import com.jaldara.cn.mop.common.entry.getUnavailableReason
import com.jaldara.cn.services.startup.ThemeEntity
import java.util.WeakHashMap

class PickupMenuAdapter : MenuContentAdapter<List<PickupMenuCategory>>(),
    ProgressOverlay, MutableThemeWatcher {

    /**
     * Receives the product, its absolute list position, the category name and the subcategory name
     * (empty when the subcategory is not shown in the menu); this adapter invokes it from the
     * coffee-card scroll listener.
     */
    var productClickListener: ((product: PickupMenuProduct?, position: Int, categoryName: String?, subCategoryName: String?) -> Unit)? =
        null

    /**
     * Product id to quantity, read by the combo, fixed-price and coffee-card binders; an id that
     * is absent counts as 0.
     */
    private var productInCartNumbers = mapOf<String, Int>()

    /**
     * Cart lines that titles and product cards sum per product, matching on both id and the
     * isSpecial flag.
     */
    private var cartProducts =  listOf<CartProduct>()

    /**
     * Theme entries looked up by id string during binding; an id with no entry passes null to the
     * holder.
     */
    private var themes: List<ThemeEntity> = arrayListOf()

    /**
     * Keys are recycled coffee-card lists, so each view keeps at most one listener from this
     * adapter; weak keys let discarded views be collected.
     */
    private val coffeeCardScrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

    /**
     * categoryPosition is (group, subcategory, item); a null value leads to the scroll-to-top
     * path.
     */
    fun setMenuData(data: List<PickupMenuCategory>, categoryPosition: Triple<Int, Int, Int>?) {
        this.data = data

        // activeView is non-null only when a position was given and the recycler is a
        // MenuContentView; the scroll then runs 300 ms after this call.
        val activeView = categoryPosition?.let { indices ->
            (dataSource.recyclerView as? MenuContentView)?.also { view ->
                view.postDelayed(
                    {
                        // The last argument is true only when the target group has more than one
                        // subcategory.
                        view.scrollToSpecialPosition(
                            indices.first, indices.second, indices.third,
                            getGroupChildCount(indices.first) > 1
                        )
                        // The two one-pixel steps cancel out when both can move, and each real
                        // move runs the scroll callbacks, including the coffee-card listeners
                        // below.
                        view.scrollBy(0, -1)
                        view.scrollBy(0, 1)
                    },
                    300
                )
            }
        }
        // Runs when no position was given or the recycler is not a MenuContentView.
        if (activeView == null) super.scheduleScrollToTop()
        Log.i("PickupMenuAdapter", "menu data:$data")
    }

    /**
     * Counts can change on any row and in the category titles, so both the child bridge and the
     * main source are fully rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateCartCounts(productInCartNumbers: Map<String, Int>, cart: ShoppingCart?) {
        this.productInCartNumbers = productInCartNumbers
        // A null cart empties the lines, so titles and product cards show zero.
        this.cartProducts = cart?.products ?: listOf()
        childBridge.notifyDataSetChanged()
        dataSource.notifyDataSetChanged()
    }

    /**
     * A subcategory with an srKit is always SR_KIT, whatever its products hold.
     */
    override fun getMenuType(groupPosition: Int, childPosition: Int, itemPosition: Int): MenuContentAdapter.MenuType {
        val srKit = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.srKit
        if (srKit != null) return MenuContentAdapter.MenuType.SR_KIT
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)

        // Order matters: a product flagged both fixed-price and combo becomes FIXED_PRICE_COMBO,
        // and a combo is never treated as a coffee card. A missing product falls through to
        // NORMAL.
        return when {
            product?.isFixedPriceCombo.toBooleanOrFalse() -> MenuContentAdapter.MenuType.FIXED_PRICE_COMBO
            product?.isCombo == 1 && product.hasImage.toBooleanOrFalse() -> MenuContentAdapter.MenuType.COMBO_WITH_IMAGE
            product?.isCombo == 1 && !product.hasImage.toBooleanOrFalse() -> MenuContentAdapter.MenuType.COMBO_WITHOUT_IMAGE
            !product?.coffeeCardProducts.isNullOrEmpty() -> MenuContentAdapter.MenuType.MY_COFFEE_CARD
            else -> MenuContentAdapter.MenuType.NORMAL
        }
    }

    /**
     * One group per category; a null `data` gives 0.
     */
    override fun getGroupCount(): Int = data?.size ?: 0

    override fun onBindGroupHeader(
        holder: ComboWithoutImageHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
        // Colours arrive as strings and are parsed here; a value that cannot be parsed is passed
        // on as null.
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)
        if (product != null) {
            val selectedNumber = productInCartNumbers[product.id] ?: 0
            holder.bindComboWithoutImage(
                title = product.name.orEmpty(),
                label = product.discountHint,
                selectedNumber = selectedNumber,
                textColor = parseColorOrNull(product.nameColor),
                borderColor = parseColorOrNull(product.discountHintColor),
                backgroundColor = parseColorOrNull(product.backgroundColor)
            )
        }
    }

    override fun onBindGroupFooter(
        holder: ComboWithImageHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
    }

    /**
     * Unlike most lookups this uses get, so groupPosition must be a valid index; a null `data` or
     * null subcategories give 0.
     */
    override fun getGroupChildCount(groupPosition: Int): Int = data?.get(groupPosition)?.subCategories?.size ?: 0

    override fun onBindChildHeader(
        holder: ProductCardHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
    }

    override fun onBindChildFooter(
        holder: ComboHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
        // Binds the image combo with the 910 image, an empty URL when it is missing, and the title
        // shown or hidden by isDisplayTitle.
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)
        if (product != null) {
            val selectedNumber = productInCartNumbers[product.id] ?: 0
            holder.bindCombo(
                title = product.name.orEmpty(),
                label = product.discountHint,
                imageUrl = product.defaultImage910.orEmpty(),
                selectedNumber = selectedNumber,
                textColor = parseColorOrNull(product.nameColor),
                borderColor = parseColorOrNull(product.discountHintColor),
                showTitle = product.isDisplayTitle
            )
        }
    }

    override fun onBindItemHeader(
        holder: FixedPriceComboHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)
        if (product != null) {
            val selectedNumber = productInCartNumbers[product.id] ?: 0
            // A price that is not above zero is swapped for null before formatting, so the card
            // shows the formatted zero value.
            val price = PriceFormatter.formatYuanInteger(product.price.takeIf { it.intOrZero() > 0 }.intOrZero()).orEmpty()
            // 仅当原价高于现价时显示原价
            val originalPrice = if (product.originalPrice.intOrZero() > product.price.intOrZero()) {
                // Example: price 30, original 38 gives a formatted 38; price 38, original 38 gives
                // null and no struck price.
                product.originalPrice?.takeIf { it > 0 }?.let { PriceFormatter.formatYuanInteger(it) }
            } else null
            holder.bindFixedPriceCombo(
                imageUrl = product.defaultImage910.orEmpty(),
                title = product.name.orEmpty(),
                label = product.discountHint,
                labelColor = parseColorOrNull(product.discountHintColor),
                price = price,
                originalPrice = originalPrice,
                selectedNumber = selectedNumber,
                limitedTag = product.limitLabel
            )
        }
    }

    override fun onBindItemFooter(
        holder: ProductListHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
        // Binds the horizontal coffee-card strip for one product and reports its visible cards
        // through productClickListener while the strip scrolls.
        val coffeeCardList = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)?.coffeeCardProducts
        val coffeeCards = convertCoffeeCardList(coffeeCardList).toList()
        coffeeCards.forEach {
            // Each card's count comes from productInCartNumbers by the card's own productId, not
            // the parent product's id.
            it.selectedCount = productInCartNumbers[it.productId] ?: 0
        }
        holder.bindProducts(coffeeCards)
        val recyclerView = holder.itemView as? RecyclerView
        // A recycled strip still holds the listener from its last bind, which captured old
        // positions; removing it first keeps one listener per view.
        recyclerView?.let { view -> coffeeCardScrollListeners.remove(view)?.let { view.removeOnScrollListener(it) } }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val firstIndex = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                val lastIndex = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1

                // No fully visible card, or a layout manager that is not linear, reports nothing.
                if (firstIndex == -1 || lastIndex == -1 || firstIndex > lastIndex) {
                    return
                }

                for (position in firstIndex .. lastIndex) {
                    // 跳过位置 0
                    val productPosition = if (position == 0) -1 else position
                    if (productPosition < 0) continue

                    val category = data?.getOrNull(groupPosition)
                    val subCategory = category?.subCategories?.getOrNull(childPosition)
                    // Position is used directly as the index into coffeeCardProducts, so the card
                    // at index 0 is never reported.
                    val product = subCategory?.products?.getOrNull(itemPosition)?.coffeeCardProducts?.getOrNull(productPosition)
                    // Example: getItemIndexAt returning 10 and visible position 2 report 13. This
                    // fires on every scroll callback, so a card that stays visible is reported
                    // again on each one.
                    productClickListener?.invoke(
                        product,
                        (getItemIndexAt(groupPosition, childPosition, itemPosition)) + position + 1,
                        category?.name.orEmpty(),
                        if (subCategory?.showInMenu().toBooleanOrFalse()) subCategory?.name.orEmpty() else ""
                    )

                }
            }
        }
        recyclerView?.addOnScrollListener(scrollListener)
        recyclerView?.let { coffeeCardScrollListeners[it] = scrollListener }
    }

    /**
     * Same value as getGroupCount: one entry per category.
     */
    override fun getItemCount2(): Int = data?.size ?: 0

    /**
     * srKit rows count as 1. Otherwise, if the first product carries coffee cards, their number is
     * the count. Example: one product with 5 cards gives 5.
     */
    override fun getChildCount(groupPosition: Int, childPosition: Int): Int {
        val srKit = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.srKit
        if (srKit != null) return 1
        val coffeeCardList = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(0)?.coffeeCardProducts
        return if (isNotEmptyCollection(coffeeCardList)) coffeeCardList?.size.intOrZero() else data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.size.intOrZero()
    }

    /**
     * Ignores coffee cards: the same subcategory with one 5-card product gives 1 here.
     */
    override fun getItemCount(groupPosition: Int, childPosition: Int): Int {
        val srKit = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.srKit
        return if (srKit != null) return 1 else data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.size.intOrZero()
    }

    override fun onBindItemMeta(holder: ComboListHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        val srKit = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.srKit
        // Without an srKit the holder is left as it was.
        if (srKit != null) holder.bindCombo(srKit)
    }

    override fun onBindLoading(holder: TitledHolder, groupPosition: Int, childPosition: Int) {
        // Uses get, so both indices must be valid; the subtitle shows only when showSubTitle is
        // exactly 1.
        data?.get(groupPosition)?.subCategories?.get(childPosition)?.let { subCategory ->
            holder.bindTitle(subCategory.name.orEmpty(), subCategory.products?.size.intOrZero())
            holder.setSubtitleVisibility(
                if (subCategory.showSubTitle != 1) View.GONE
                else View.VISIBLE
            )
        }
    }

    /**
     * Binds a category section header whose navigator lists the subcategories.
     */
    override fun onBindEmpty(holder: MenuSectionHolder, groupPosition: Int) {
        data?.get(groupPosition)?.let { group ->
            val productCount = group.subCategories?.sumOf { it.subCategoryProductSize }.intOrZero()
            // isCombo is checked first, so a category that is both combo and specials gets the
            // combo icon; neither gives 0.
            val icon = when {
                group.isCombo -> R.drawable.icon_spend_based
                group.isSpecials.toBooleanOrFalse() -> R.drawable.drarovan_icon_menu_special_price_category
                else -> 0
            }
            // The navigator binder reads themes on each call and returns a label such as "Coffee
            // (12)", or null when there is no subcategory at that position.
            holder.bindSection(
                title = group.name,
                childCount = group.subCategories?.size.intOrZero(),
                subtitle = productCount,
                icon = icon,
                description = group.description,
                navigatorTitleBinder = { view, position ->
                    val subCategoryTheme = themes.firstOrNull { it.id == "mop_menu_sub_category" }
                    val selectedTheme = themes.firstOrNull { it.id == "mop_menu_sub_category_selected" }
                    view.applyThemeColors(subCategoryTheme, selectedTheme)
                    val subCategory = group.subCategories?.get(position)
                    val msg = if (subCategory != null) {
                        view.setVisibilityState(
                            if (subCategory.showSubTitle == 1) View.VISIBLE else View.GONE
                        )
                        "%s (%d)".format(subCategory.name.orEmpty(), subCategory.subCategoryProductSize)
                    } else null
                    msg
                },
                promotion = group.promotion
            )
            // Rebinds the navigator entries after bindSection so they pick up the new group.
            holder.contentAdapter.notifyDataSetChanged()
            // The navigator is hidden when no subcategory has showSubTitle 1; null subcategories
            // leave visibility as it was.
            group.subCategories?.count { it.showSubTitle == 1 }?.let {
                holder.recyclerView.visibility = if (it == 0) View.GONE
                else View.VISIBLE
            }
        }
    }

    override fun onBindTitle(holder: NavigatorTitleHolder, groupPosition: Int) {
        val category = data?.get(groupPosition)
        if (category != null) {
            // The title number is the cart quantity, not the catalogue size. Example: two cart
            // lines for product A with the same isSpecial and qty 1 and 2 add 3. The whole cart is
            // filtered once per product.
            val productCount = category.subCategories?.sumOf {
                var count = 0
                it.products?.forEach { product ->
                    count += cartProducts.filter { cart ->
                        cart.id == product.id && cart.isSpecial.toBooleanOrFalse() == product.isSpecial.toBooleanOrFalse()
                    }.sumOf { cart -> cart.qty.intOrZero() }
                }
                count
            } ?: 0
            val icon = when {
                category.isCombo -> R.drawable.icon_spend_based
                category.isSpecials.toBooleanOrFalse() -> R.drawable.drarovan_icon_menu_special_price_category
                else -> 0
            }
            holder.bindTitle(category.name.orEmpty(), productCount, icon)
            // Normal and selected title themes are applied together; missing entries pass null.
            val categoryTheme = themes.firstOrNull { it.id == "mop_menu_category" }
            val selectedTheme = themes.firstOrNull { it.id == "mop_menu_category_selected" }
            holder.applyTheme(categoryTheme, selectedTheme)
            val numberTheme = themes.firstOrNull { it.id == "mop_menu_category_number" }
            holder.applyTagTheme(numberTheme)
        }
    }

    override fun onBindItemContent(holder: ProductCardHolder2, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        data?.getOrNull(groupPosition)?.let { category ->
            category.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)?.let { product ->
                val name = if (TextUtils.isEmpty(product.name)) product.categoryName else product.name
                // A reason string is looked up only for products that are not in stock.
                val unAvailableReason = if (product.stockAvailable()) null
                else holder.itemView.context.getString(product.getUnavailableReason())

                // In a specials category the card shows discountPrice and, only when price is
                // higher, price as the original. Example: price 30, discount 25 shows 25 with 30
                // struck.
                val priceInChinaPrecision = if (category.isSpecials.toBooleanOrFalse()) product.discountPrice else product.price
                val originalPrice = if (category.isSpecials.toBooleanOrFalse() && product.price.intOrZero() > product.discountPrice.intOrZero()) {
                    product.price
                } else null
                // The cart quantity comes from cart lines, not productInCartNumbers, so the
                // special and regular lines of one product are counted apart.
                val match = cartProducts.filter {
                    it.id == product.id &&
                            it.isSpecial.toBooleanOrFalse() == product.isSpecial.toBooleanOrFalse()
                }
                val qty = match.sumOf { it.qty.intOrZero() }
                holder.bindProduct(
                    imageUrl = product.defaultImage.orEmpty(),
                    title = name.orEmpty(),
                    price = PriceFormatter.formatYuanInteger(priceInChinaPrecision.takeIf { it.intOrZero() > 0 }.intOrZero()).orEmpty(),
                    originalPrice = originalPrice?.let { PriceFormatter.formatYuanInteger(it) },
                    defaultAttr = product.defaultAttr,
                    isNew = product.isNew,
                    unAvailableReason = unAvailableReason,
                    selectedNumber = qty,
                    limitedTag = product.limitLabel,
                    doubleStarTag = product.doubleStarLabel
                )
                holder.bindColors(themes.firstOrNull { it.id == "mop_menu_number" })
                holder.bindAddToCartIcon(themes.firstOrNull { it.id == "mop_menu_add_icon" })
            }
        }
    }

    /**
     * Copies the list so later changes to the caller's list do not reach binding, then rebinds
     * everything so the new colours apply.
     */
    override fun setTheme(themes: List<ThemeEntity>) {
        this.themes = themes.toList()
        this.childBridge.notifyDataSetChanged()
        this.dataSource.notifyDataSetChanged()
    }

    /**
     * Does nothing when the category name is not found or the recycler is not a MenuContentView;
     * unlike setMenuData it never falls back to the top.
     */
    fun scrollToCategory(categoryName: String?) {
        PickupMenuIndexFinder.findCategoryPositions(data, categoryName)?.let { position ->
            (dataSource.recyclerView as? MenuContentView)?.let { activeView ->
                activeView.postDelayed(
                    {
                        activeView.scrollToSpecialPosition(
                            position.first, position.second, position.third,
                            getGroupChildCount(position.first) > 1
                        )
                        activeView.scrollBy(0, -1)
                        activeView.scrollBy(0, 1)
                    }, 300
                )
            }
        }
    }
}
