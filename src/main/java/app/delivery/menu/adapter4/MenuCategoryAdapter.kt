/*
 * Turns a list of delivery menu categories into a sectioned menu list. Each category holds
 * subcategories, and each subcategory holds products, so every row is addressed by a (category,
 * subcategory, product) index triple. resolveMenuType picks the row kind from the product's flags,
 * and the bind methods fill the holder for each kind. Each bind method reads the cart count from
 * productInCartNumbers, keyed by product id. The count methods report how many items each level
 * has. Titles and section headers show the category name, an icon chosen from the combo and
 * preset-meal flags, and counts.
 */
package app.delivery.menu.adapter4

import android.view.View
import app.util2.intOrZero
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import app.delivery.geo.getUnavailableReason
import app.menu.adapter.MenuType
import app.menu.category.section.ComboHolder
import app.menu.category.section.ComboListHolder
import app.menu.category.section.ComboWithImageHolder
import app.menu.category.section.ComboWithoutImageHolder
import app.menu.category.section.FixedPriceComboHolder
import app.menu.category.section.HeaderHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.ProductCardHolder
import app.menu.category.section.TitledHolder
import app.menu.navigator.title.NavigatorTitleHolder
import app.mop.common.format.formatYuanInteger
import app.pickup.menu.adapter2.PickupMenuAdapter
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.mod.R

class MenuCategoryAdapter : PickupMenuAdapter<List<DeliveryMenuCategory>>() {

    /**
     * Fills a combo-with-image holder. An in-stock product gets an empty status text. Otherwise
     * the status text is the localized string for getUnavailableReason's resource.
     */
    override fun bindFooterHolder(
        holder: ComboWithImageHolder,
        combo: Int,
        product: Int,
        line: Int
    ) {
        // get() throws on an index out of range. The ?. chain only stops on null data, null lists
        // or null elements.
        this.data?.get(combo)
            ?.subCategories?.get(product)
            ?.products?.get(line)
            ?.apply {
                val customStatusText: String = if (stockAvailable()) {
                    ""
                } else {
                    getUnavailableReason().let {
                        holder.itemView.context.getString(it)
                    }
                }
                holder.bindComboWithImage(
                    imagePath = this.defaultImage,
                    img104Placeholder = 0,
                    stockAvailable = stockAvailable(),
                    productName = this.name.orEmpty(),
                    defaultAttr = this.getDefaultAttr(),
                    priceInfo = this.price?.let { if (it > 0) it else null }?.let { formatYuanInteger(it) }
                        .orEmpty(),
                    customStatusText = customStatusText,
                    productInCart = productInCartNumbers[this.id] ?: 0
                )
            }
    }

    /**
     * Binds nothing, so the header holder keeps whatever it already shows.
     */
    override fun bindHeaderHolder(
        holder: HeaderHolder,
        combo: Int,
        product: Int,
        line: Int
    ) {
    }

    /**
     * Fills a combo holder without an image from the product's name, discount hint and cart count.
     * Each color string passes through parseColorOrNull, so the holder receives nullable colors.
     */
    override fun bindGroupHolder(
        holder: ComboWithoutImageHolder,
        categoryIndex: Int,
        subCategoryIndex: Int,
        position: Int
    ) {
        this.data?.let { categoryGroups ->
            categoryGroups.get(categoryIndex)
                ?.subCategories?.get(subCategoryIndex)
                ?.products?.get(position)
                ?.apply {
                    holder.bindComboWithoutImage(
                        comboName = this.name.orEmpty(),
                        comboDesc = this.discountHint,
                        comboInCart = productInCartNumbers[this.id] ?: 0,
                        titleColor = this.nameColor.parseColorOrNull(),
                        descColor = this.discountHintColor.parseColorOrNull(),
                        bgColor = this.backgroundColor.parseColorOrNull()
                    )
                }
        }
    }

    /**
     * Fills a product card. The status label is null while the product is in stock and otherwise
     * holds the localized unavailable reason. The price uses the same positive-only rule as the
     * image combo.
     */
    override fun bindItemHolder(
        holder: ProductCardHolder,
        combo: Int,
        product: Int,
        line: Int
    ) {
        this.data?.let { categoryGroups ->
            categoryGroups.get(combo)
                ?.subCategories?.get(product)
                ?.products?.get(line)
                ?.apply {
                    var unavailableLabel: String? = if (stockAvailable()) {
                        null
                    } else {
                        getUnavailableReason().let {
                            holder.itemView.context.getString(it)
                        }
                    }
                    holder.s(
                        img311Url = defaultImage.orEmpty(),
                        productName = name.orEmpty(),
                        priceInfo = price?.let { if (it > 0) it else null }
                            ?.let { formatYuanInteger(it) }
                            .orEmpty(),
                        labelsByAttr = getDefaultAttr(),
                        hasNewProductView = isNew(),
                        statusLabel = unavailableLabel,
                        cartCountView = productInCartNumbers[id] ?: 0,
                        hasDoubleStar = doubleStarLabel,
                    )
                }
        }
    }

    /**
     * Fills a fixed-price combo holder. Here the price is always formatted, and a null price goes
     * through intOrZero as 0.
     */
    override fun onBindPlaceholder(
        holder: FixedPriceComboHolder,
        categoryIndex: Int,
        subCategoryIndex: Int,
        position: Int
    ) {
        data?.get(categoryIndex)
            ?.subCategories?.get(subCategoryIndex)
            ?.products?.get(position)
            ?.apply {
                holder.s(
                    imageUrl = defaultImage910,
                    comboName = name.orEmpty(),
                    discountInfo = discountHint,
                    discountColor = discountHintColor.parseColorOrNull(),
                    priceInfo = formatYuanInteger(price.intOrZero()).orEmpty(),
                    comboInfo = if (originalPrice.intOrZero() > price.intOrZero()) {
                        originalPrice?.let { formatYuanInteger(it) }
                    } else {
                        null
                    },
                    comboInCart = productInCartNumbers[id] ?: 0,
                )
            }
    }

    /**
     * Binds the subcategory's srKit. getOrNull means an index out of range, or a missing srKit,
     * leaves the holder untouched.
     */
    override fun bindItemMeta(holder: ComboListHolder, combo: Int, product: Int, line: Int) {
        this.data?.getOrNull(combo)
            ?.subCategories?.getOrNull(product)
            ?.srKit?.let {
                holder.bindCombo(it)
            }
    }

    /**
     * Needs non-null data and an in-range combo index; otherwise the !! or the indexing throws.
     */
    override fun bindTitleHolder(holder: NavigatorTitleHolder, combo: Int) {
        val category = this.data!![combo]
        // Sums the cart quantities of every product in every subcategory of this category.
        // Products that are absent from productInCartNumbers are skipped. For example, counts a:2
        // in one subcategory and b:1, c:3 in another give 6. A null subCategories list gives 0.
        val amount = category.subCategories
            ?.mapNotNull { it.products }
            ?.fold(0) { index, products ->
                index + products
                    .filter { productInCartNumbers.containsKey(it.id) }
                    .fold(0) { i, product ->
                        i + productInCartNumbers[product.id].intOrZero()
                    } }.intOrZero()
        // The combo flag wins over the preset-meal flag. A category with neither flag gets 0.
        val iconResId = when {
            category.isCombo -> R.drawable.icon_spend_based
            category.isPresetMeal.toBooleanOrFalse() -> R.drawable.icon_title_pre_set_meal
            else -> 0
        }
        holder.bindTitle(category.name.orEmpty(), amount, iconResId)
    }

    /**
     * Same value as getTitleCount: one group per category.
     */
    override fun getGroupCount(): Int {
        return data?.size.intOrZero()
    }

    override fun getChildCount(combo: Int): Int {
        return data?.get(combo)?.subCategories?.size.intOrZero()
    }

    /**
     * Returns 0 for every child.
     */
    override fun getChildSpan(categoryIndex: Int, subCategoryIndex: Int): Int {
        return 0
    }

    /**
     * A subcategory with an srKit occupies exactly 1 item. Otherwise the item count is its product
     * count. A missing subcategory or null products give 0.
     */
    override fun getItemSpan(categoryIndex: Int, subCategoryIndex: Int): Int {
        return data?.getOrNull(categoryIndex)?.subCategories?.getOrNull(subCategoryIndex).let {
            if (it?.srKit != null) {
                1
            } else {
                it?.products?.size.intOrZero()
            }
        }
    }

    override fun getTitleCount(): Int {
        return data?.size.intOrZero()
    }

    /**
     * productInCart receives the number of products in the subcategory, not a cart quantity. The
     * row is hidden when showInMenu is false.
     */
    override fun bindLoadingHolder(holder: TitledHolder, categoryIndex: Int, subCategoryIndex: Int) {
        data?.get(categoryIndex)
            ?.subCategories?.get(subCategoryIndex)
            ?.apply {
                holder.s(
                    productName = name.orEmpty(),
                    productInCart = products?.size.intOrZero()
                )
                holder.q(
                    visibility = if (showInMenu()) View.VISIBLE else View.GONE
                )
            }
    }

    /**
     * Gives resolveMenuType an empty list instead of null when there is no data.
     */
    private val list: List<DeliveryMenuCategory>
        get() = this.data.orEmpty()

    /**
     * Binds the section header for the category at position, with the section index looked up from
     * dataSource.
     */
    override fun bindEmptyHolder(header: MenuSectionHolder, position: Int) {
        data?.get(position)?.apply {
            val sectionIndex: Int = dataSource.getSectionIndex(position)
            val iconResId = when {
                this.isCombo -> R.drawable.icon_spend_based
                this.isPresetMeal.toBooleanOrFalse() -> R.drawable.icon_title_pre_set_meal
                else -> 0
            }
            header.v(
                title = this.name,
                count = this.subCategories?.size.intOrZero(),
                sectionIndex = sectionIndex,
                iconResId = iconResId,
                description = this.description,
                subtitleFactory = { holder, i ->
                    this@apply.subCategories?.getOrNull(i)?.let {
                        holder.setVisibilityState(
                            if (it.showInMenu()) View.VISIBLE else View.GONE
                        )
                        String.format("%s (%d)", it.name, it.products?.size)
                    }
                },
                promotion = this.promotion
            )
            // The nested list is hidden only when every subcategory is hidden. A null
            // subCategories list compares null to 0, which is false, so the list stays visible.
            header.recyclerView.visibility = if (
                this.subCategories
                    ?.filter { it.showInMenu() }
                    ?.size == 0
            ) View.GONE else View.VISIBLE
        }
    }


    /**
     * Fills a combo holder with the 910 image, colors and cart count. isDisplayTitle decides
     * hasTitleBackground.
     */
    override fun bindChildHolder(holder: ComboHolder, combo: Int, product: Int, line: Int) {
        this.data?.let { groups ->
            groups.get(combo)
                ?.subCategories?.get(product)
                ?.products?.get(line)
                ?.apply {
                    holder.bindCombo(
                        menuName = name.orEmpty(),
                        menuDesc = discountHint,
                        menuImage = defaultImage910.orEmpty(),
                        comboInCart = productInCartNumbers[id] ?: 0,
                        titleColor = nameColor.parseColorOrNull(),
                        descColor = discountHintColor.parseColorOrNull(),
                        hasTitleBackground = isDisplayTitle
                    )
                }
        }
    }

    /**
     * Does nothing for this adapter.
     */
    override fun scheduleScrollToTop() {
    }

    /**
     * The checks run in order: srKit first, then the fixed-price flag, then isCombo == 1 split by
     * hasImage. For example, isCombo 1 with hasImage false gives COMBO_WITHOUT_IMAGE. The
     * fixed-price flag wins even when isCombo is 1. Indices out of range fall through to NORMAL.
     */
    override fun resolveMenuType(comboIdx: Int, productIdx: Int, lineNum: Int): MenuType {
        return list.getOrNull(comboIdx)
            ?.subCategories?.getOrNull(productIdx).let { group ->
                if (group?.srKit != null) {
                    MenuType.SR_KIT
                } else {
                    group?.products?.getOrNull(lineNum).let { node ->
                        if (node?.isFixedPriceCombo.toBooleanOrFalse()) {
                            MenuType.FIXED_PRICE_COMBO
                        } else if (node?.isCombo == 1 && node.hasImage.toBooleanOrFalse()) {
                            MenuType.COMBO_WITH_IMAGE
                        } else if (node?.isCombo == 1 && !node.hasImage.toBooleanOrFalse()) {
                            MenuType.COMBO_WITHOUT_IMAGE
                        } else {
                            MenuType.NORMAL
                        }
                    }
                }
            }
    }


}
