/*
 * Turns a list of delivery menu categories into a three-level menu of groups, children and items.
 * Each category becomes a group, its sub-categories become children, and each product becomes an
 * item, unless the sub-category carries an srKit, which then fills a single item. Every binder
 * looks up its entry by index in the inherited data list, picks a holder layout from the product's
 * flags, and fills in names, prices, stock text and cart counts. All cart counts come from one
 * shared map keyed by product id, which setProductInCartNumbers replaces before asking both
 * adapters to re-bind.
 */
package delivery.cart.adapter

import android.view.View
import app.delivery.geo.getShelfStatusText
import app.menu.adapter.MenuContentAdapter
import app.menu.category.section.ComboHolder
import app.menu.category.section.ComboListHolder
import app.menu.category.section.ComboWithImageHolder
import app.menu.category.section.ComboWithoutImageHolder
import app.menu.category.section.FixedPriceComboHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.ProductCardHolder2
import app.menu.category.section.ProductCardHolder
import app.menu.category.section.TitledHolder
import app.menu.navigator.title.NavigatorTitleHolder
import app.mop.common.format.PriceFormatter
import ui.extensions.orZero
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.common.model.DeliveryMenuSubCategory
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit

class CategoryMenuAdapter: MenuContentAdapter<List<DeliveryMenuCategory>>() {

    /**
     * Cart quantity per product id. It starts empty, so every count shows 0 until
     * setProductInCartNumbers supplies a map, and it is replaced as a whole rather than edited
     * here.
     */
    private var productInCartNumbers: Map<String, Int> = mutableMapOf()

    /**
     * A sub-category with an srKit takes exactly one item slot; otherwise it takes one slot per
     * product, so 4 products give 4. A missing group, missing child or null product list gives 0.
     */
    override fun getItemSpan(groupIndex: Int, childIndex: Int): Int {
        val subCategory = data?.getOrNull(groupIndex)?.subCategories?.getOrNull(childIndex)
        return when {
            subCategory?.srKit != null -> 1
            else -> subCategory?.products?.size.orZero()
        }
    }

    /**
     * The order of the checks decides the type: an srKit wins over any product flag, then
     * fixed-price combo, then combos split by image. A combo whose hasImage is null counts as
     * having no image, because toBooleanOrFalse gives false. An out-of-range item index leaves
     * product null, which falls through to NORMAL.
     */
    override fun resolveMenuType(groupIndex: Int, childIndex: Int, itemIndex: Int): MenuType {
        val subCategory = data?.getOrNull(groupIndex)?.subCategories?.getOrNull(childIndex)
        val product = subCategory?.products?.getOrNull(itemIndex)
        return when {
            subCategory?.srKit != null -> MenuType.SR_KIT
            product?.isFixedPriceCombo().toBooleanOrFalse() -> MenuType.FIXED_PRICE_COMBO
            product?.isCombo == 1 && product.hasImage.toBooleanOrFalse() -> MenuType.COMBO_WITH_IMAGE
            product?.isCombo == 1 && !product.hasImage.toBooleanOrFalse() -> MenuType.COMBO_WITHOUT_IMAGE
            else -> MenuType.NORMAL
        }
    }


    override fun getChildSpan(groupIndex: Int, childIndex: Int): Int = 0

    override fun getGroupCount(): Int = data.orEmpty().size

    /**
     * Uses get rather than getOrNull, so when data is non-null, groupIndex must be inside its
     * bounds.
     */
    override fun getChildCount(groupIndex: Int): Int =
            data?.get(groupIndex)?.subCategories.orEmpty().size

    override fun getItemCount2(): Int = data.orEmpty().size

    override fun bindTitleHolder(holder: NavigatorTitleHolder, groupIndex: Int) {
        // Requires data to be set, because the !! throws on null.
        val group = data!![groupIndex]
        // Adds up the cart quantities of every product in every sub-category of the group. For
        // example, product a in cart with 2, b not in cart and c with 1 give 3. A product listed
        // in two sub-categories is counted once for each listing.
        val productNumber = group.subCategories.orEmpty().sumBy { subCategory ->
            subCategory.products.orEmpty().sumBy { product ->
                if (productInCartNumbers.containsKey(product.id)) productInCartNumbers[product.id] ?: 0 else 0
            }
        }
        // The combo-category icon takes precedence over the preset-meal icon; 0 means no icon.
        val resId = when {
            group.isComboCategory() -> R.drawable.icon_spend_based
            group.isPresetMeal.toBooleanOrFalse() -> R.drawable.icon_title_pre_set_meal
            else -> 0
        }
        holder.bind(group.name.orEmpty(), productNumber, resId)
    }

    override fun bindEmptyHolder(holder: MenuSectionHolder, groupIndex: Int) {
        val group = data?.get(groupIndex) ?: return
        // Counts products through getSubCategoryProductSize, while the argument before it counts
        // sub-categories.
        val actualSubCategoryNumber: Int =
                group.subCategories?.sumBy { it.getSubCategoryProductSize() }.orZero()
        val iconResId = when {
            group.isComboCategory() -> R.drawable.icon_spend_based
            group.isPresetMeal.toBooleanOrFalse() -> R.drawable.icon_title_pre_set_meal
            else -> 0
        }
        holder.bind(group.name,
                group.subCategories?.size.orZero(),
                actualSubCategoryNumber, iconResId, group.description,
                { h, childIndex ->
                    val subCategory = group.subCategories?.getOrNull(childIndex)
                    // Runs once per child row: it hides sub-categories that showInMenu rejects and
                    // labels each one as its name followed by its product count in parentheses.
                    if (subCategory != null) {
                        h.setVisibilityState(if (subCategory.showInMenu()) View.VISIBLE else View.GONE)
                        return@bind String.format("%s (%d)", subCategory.name, subCategory.products?.size)
                    }

                    // Gives an empty label when childIndex has no sub-category.
                    return@bind ""
                },
                promotion = group.promotion)

        // The list is hidden only when sub-categories exist and none of them shows in the menu. A
        // null sub-category list makes the filtered size null, which is not 0, so the list stays
        // visible.
        holder.recyclerView.visibility =
                if (group.subCategories?.filter { it.showInMenu() }?.size == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
    }

    override fun bindFooterHolder(holder: ComboWithImageHolder, groupIndex: Int, childIndex: Int, itemIndex: Int) {
        val product = data?.get(groupIndex)?.subCategories?.get(childIndex)?.products?.get(itemIndex) ?: return
        // Shelf text stays empty for stocked products; otherwise it is the string resource chosen
        // by getShelfStatusText.
        val shelfStatus: String = if (product.stockAvailable()) {
            ""
        }else{
            holder.itemView.context.getString(product.getShelfStatusText())
        }

        holder.bindComboWithImage(
                imageUrl = product.defaultImage,
                placeholderImage = 0,
                unavailable = product.stockAvailable(),
                productName = product.name.orEmpty(),
                customization = product.defaultAttr,
                price = PriceFormatter.formatYuanInteger(product.price?.takeIf { it >= 0 }.orZero()).orEmpty(),
                unavailableNowText = shelfStatus,
                notificationNumber = productInCartNumbers[product.id] ?: 0)
    }


    override fun bindItemHolder(holder: ProductCardHolder2, groupIndex: Int, childIndex: Int, itemIndex: Int) {
        val product = data?.get(groupIndex)?.subCategories?.get(childIndex)?.products?.get(itemIndex) ?: return

        // Stays null for stocked products, so no unavailable text is passed to the card.
        var shelfStatus: String? = null

        if (!product.stockAvailable()) {
            shelfStatus = holder.itemView.context.getString(product.getShelfStatusText())
        }

        holder.bindProduct(productImageUrl = product.defaultImage.orEmpty(),
                title = product.name.orEmpty(),
                price = PriceFormatter.formatYuanInteger(product.price?.takeIf { it >= 0 }.orZero()).orEmpty(),
                description = product.defaultAttr,
                isNew = product.isNew(),
                unavailableText = shelfStatus,
                count = productInCartNumbers[product.id] ?: 0)
    }

    override fun onBindItemMeta(holder: ComboListHolder, groupIndex: Int, childIndex: Int, itemIndex: Int) {
        // Binds the sub-category's srKit. itemIndex is not used because an srKit fills one slot,
        // as set in getItemSpan.
        val combo = data?.getOrNull(groupIndex)?.subCategories?.getOrNull(childIndex)?.srKit ?: return
        holder.bindCombo(combo)
    }

    override fun bindLoadingHolder(holder: TitledHolder, groupIndex: Int, childIndex: Int) {
        val subCategory = data?.get(groupIndex)?.subCategories?.get(childIndex) ?: return
        holder.bindTitle(subCategory.name.orEmpty(), subCategory.products?.size.orZero())
        // The header shows only when showInList is exactly 1; null or any other value hides it.
        holder.setVisibilityState(if (subCategory.showInList?.let { it == 1 } == true) View.VISIBLE else View.GONE)
    }

    override fun bindComboHolder(holder: ComboHolder, groupIndex: Int, childIndex: Int, itemIndex: Int) {
        val product = data?.get(groupIndex)?.subCategories?.get(childIndex)?.products?.get(itemIndex) ?: return
        // Colours are parsed leniently, and a string that can't be parsed gives null.
        holder.bindCombo(title = product.name.orEmpty(),
                subtitle = product.discountHint,
                backgroundImageUrl = product.defaultImage910.orEmpty(),
                count = productInCartNumbers[product.id] ?: 0,
                titleColor = product.nameColor.parseColorOrNull(),
                subtitleColor = product.discountHintColor.parseColorOrNull(),
                isAvailable = product.isDisplayTitle)
    }


    override fun bindComboWithoutImageHolder(holder: ComboWithoutImageHolder, groupIndex: Int, childIndex: Int, itemIndex: Int) {
        val product = data?.get(groupIndex)?.subCategories?.get(childIndex)?.products?.get(itemIndex) ?: return
        holder.bindComboWithoutImage(title = product.name.orEmpty(),
                subtitle = product.discountHint,
                count = productInCartNumbers[product.id] ?: 0,
                titleColor = product.nameColor.parseColorOrNull(),
                subtitleColor = product.discountHintColor.parseColorOrNull(),
                backgroundColor = product.backgroundColor.parseColorOrNull()
        )
    }

    override fun onBindPlaceholder(holder: FixedPriceComboHolder, groupIndex: Int, childIndex: Int, itemIndex: Int) {
        val product = data?.get(groupIndex)?.subCategories?.get(childIndex)?.products?.get(itemIndex) ?: return

        holder.bindFixedPriceCombo(imageUrl = product.defaultImage910.orEmpty(),
                title = product.name.orEmpty(),
                subtitle = product.discountHint,
                subtitleColor = product.discountHintColor.parseColorOrNull(),
                price = PriceFormatter.formatYuanInteger(product.price?.takeIf { it >= 0 }.orZero()).orEmpty(),
                originalPrice = if (product.originalPrice.orZero() > product.price.orZero()) {
                    product.originalPrice?.takeIf { it > 0 }?.let { PriceFormatter.formatYuanInteger(it) }
                } else {
                    null
                },
                count = productInCartNumbers[product.id] ?: 0,
                limitText = product.limitLabel)
    }

    override fun bindProductCardHolder(holder: ProductCardHolder, groupIndex: Int, childIndex: Int, itemIndex: Int) {
    }

    /**
     * The given map is kept as the reference. Notifying both childBridge and dataSource re-binds
     * every visible holder, so all title totals and item badges show the new counts.
     */
    fun setProductInCartNumbers(productInCartNumbers: Map<String, Int>) {
        this.productInCartNumbers = productInCartNumbers
        childBridge.notifyDataSetChanged()
        dataSource.notifyDataSetChanged()
    }
}
