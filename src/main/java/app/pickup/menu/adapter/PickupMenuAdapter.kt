/*
 * Binds a three-level menu of categories, their subcategories and each subcategory's products to
 * section, title, product-card, combo and coffee-card holders. Group positions index categories in
 * data, child positions index subcategories, and item positions index products. getMenuType picks
 * the holder kind for each product, and the span methods tell the base adapter how many slots a
 * subcategory fills. Every bind reads cart quantities from productInCartNumbers at bind time, so
 * rebinding is what refreshes counts. Coffee-card rows attach one scroll listener per
 * RecyclerView, kept in a weak map so that a rebind replaces the listener instead of stacking a
 * second one.
 */
package app.pickup.menu.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.adapter.PickupMenuAdapter2
import app.mop.common.format.PriceFormatter
import app.menu.adapter.MenuType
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
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.common.entry.PickupMenuSubcategory
import com.jaldara.cn.mop.common.entry.convertCoffeeCardList
import com.jaldara.cn.mop.common.entry.getUnavailableReason
import java.util.WeakHashMap

class PickupMenuAdapter : PickupMenuAdapter2<List<PickupMenuCategory>>() {

    /**
     * Receives the reported item, its flat list position, the category name and the subcategory
     * name (or an empty string); in this class it is only invoked from the coffee-card scroll
     * listener.
     */
    var productClickListener: ((PickupMenuProduct?, Int, String?, String?) -> Unit)? = null

    /**
     * Weak keys let a discarded RecyclerView be collected along with its entry; the value is the
     * one listener currently attached, so it can be detached on the next bind.
     */
    private val coffeeCardScrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

    override fun onBindEmptyHolder(holder: MenuSectionHolder, groupPosition: Int) {
        val category = data?.get(groupPosition) ?: return
        val categoryCartCount = dataSource.getCategoryCartCount(groupPosition)
        holder.bindSection(
            category.name,
            category.subCategories?.size ?: 0,
            categoryCartCount,
            if (category.isCombo) R.drawable.icon_spend_based else 0,
            category.description,
            { subtitleHolder, index ->
                var currentTitle: String? = null
                // Builds a subtitle such as "Coffee (5)" using countSubcategoryItems; if the entry
                // at index is null, the lambda returns a null title and leaves the subtitle's
                // visibility unchanged.
                category.subCategories?.let { items ->
                    val subcategory = items[index]
                    if (subcategory != null) {
                        subtitleHolder.setVisibilityState(if (subcategory.showSubTitle == 1) View.VISIBLE else View.GONE)
                        val subTitle = subcategory.name ?: ""
                        currentTitle = String.format("%s (%d)", subTitle, countSubcategoryItems(subcategory))
                    }
                }
                currentTitle
            },
            promotion = category.promotion
        )
        // Refreshes the inner subtitle list so it picks up the lambda-built titles for the
        // category just bound.
        holder.contentAdapter.notifyDataSetChanged()
        // The inner list is hidden when no subcategory has showSubTitle == 1; when subCategories
        // is null, visibility stays at whatever the recycled holder had.
        category.subCategories?.let { items ->
            holder.recyclerView.setVisibility(
                if (items.filter { it.showSubTitle == 1 }.size == 0) View.GONE else View.VISIBLE
            )
        }
    }

    /**
     * Sums the cart quantity of every product in the category, looking up only product.id;
     * coffee-card entries nested inside products are not counted here.
     */
    override fun onBindSubtitleHolder(holder: NavigatorTitleHolder, groupPosition: Int) {
        val category = data?.get(groupPosition) ?: return
        var cartQuantity = 0
        category.subCategories?.forEach { subCategory ->
            if (subCategory.products != null) {
                subCategory.products.forEach { product ->
                    if (productInCartNumbers.containsKey(product.id)) {
                        cartQuantity += productInCartNumbers[product.id] ?: 0
                    }
                }
            }
        }
        holder.bindTitle(
            category.name ?: "",
            cartQuantity,
            if (category.isCombo) R.drawable.icon_spend_based else 0
        )
    }

    override fun getChildCount(groupPosition: Int): Int {
        return data?.get(groupPosition)?.subCategories?.size ?: 0
    }

    /**
     * Reports the same category count as getGroupCount.
     */
    override fun getItemCount2(): Int {
        return data?.size ?: 0
    }

    override fun getGroupCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Checks run in priority order: a subcategory with srKit is SR_KIT whatever its products, then
     * a fixed-price combo, then combos split by hasImage, then coffee cards. A missing product
     * falls through to NORMAL because isNullOrEmpty is true on null.
     */
    override fun getMenuType(groupPosition: Int, childPosition: Int, itemPosition: Int): MenuType {
        val subcategory = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)
        if (subcategory?.srKit != null) {
            return MenuType.SR_KIT
        }
        val product = subcategory?.products?.getOrNull(itemPosition)
        if (toBooleanOrFalse(product?.isFixedPriceCombo)) {
            return MenuType.FIXED_PRICE_COMBO
        }
        return if (product?.isCombo == 1 && toBooleanOrFalse(product?.hasImage)) {
            MenuType.COMBO_WITH_IMAGE
        } else if (product?.isCombo == 1 && !toBooleanOrFalse(product?.hasImage)) {
            MenuType.COMBO_WITHOUT_IMAGE
        } else {
            if (product?.coffeeCardProducts.isNullOrEmpty()) MenuType.NORMAL else MenuType.MY_COFFEE_CARD
        }
    }

    override fun getItemSpan(groupPosition: Int, childPosition: Int): Int {
        val subcategory = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)
        // An srKit subcategory occupies one item slot; otherwise the slot count is the product
        // count, or 0 when products is null.
        return if (subcategory?.srKit != null) 1 else {
            intOrZero(subcategory?.products?.size)
        }
    }

    /**
     * Only the first product's coffeeCardProducts is inspected. For example, four products whose
     * first carries three coffee cards give a span of 3, while no coffee cards give 4.
     */
    override fun getChildSpan(groupPosition: Int, childPosition: Int): Int {
        val subcategory = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)
        val srKit = subcategory?.srKit
        val coffeeCardProducts = subcategory?.products?.getOrNull(0)?.coffeeCardProducts
        return when {
            srKit != null -> 1
            isNotEmptyCollection(coffeeCardProducts) -> intOrZero(coffeeCardProducts?.size)
            else -> intOrZero(subcategory?.products?.size)
        }
    }

    /**
     * Nothing is bound for this holder type.
     */
    override fun onBindHeaderHolder(holder: ProductCardHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) = Unit

    override fun onBindItemHolder(holder: ProductCardHolder2, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        // Any missing level of the path makes the bind a no-op.
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)
        val positionInData = getFlatPosition(groupPosition, childPosition, itemPosition)
        if (product == null) return
        // An empty product name falls back to categoryName, and an empty id falls back to
        // productId, which is then the key for the cart lookup.
        val productName = if (TextUtils.isEmpty(product.name)) product.categoryName else product.name
        // The unavailable badge is a string resource chosen by getUnavailableReason, and it is
        // shown only when stock is not available.
        val badgeText = if (product.stockAvailable()) null else holder.itemView.context.getString(product.getUnavailableReason())
        val productId = if (TextUtils.isEmpty(product.id)) product.productId else product.id
        val selectedCount = productInCartNumbers[productId] ?: 0
        val image = product.defaultImage ?: ""
        val safeName = productName ?: ""
        // A null, zero or negative price yields an empty price text rather than a formatted zero.
        val priceText = product.price?.takeIf { it > 0 }?.let { PriceFormatter.formatYuanInteger(it) } ?: ""
        holder.bindProduct(
            image = image,
            name = safeName,
            price = priceText,
            isNew = product.isNew,
            unavailableText = badgeText,
            selectedCount = selectedCount,
            attributes = product.defaultAttr,
            doubleStarLabel = product.doubleStarLabel
        )
    }

    override fun onBindLoadingHolder(holder: TitledHolder, groupPosition: Int, childPosition: Int) {
        // Uses get rather than getOrNull, so an out-of-range position throws instead of skipping
        // the bind.
        val subcategory = data?.get(groupPosition)?.subCategories?.get(childPosition)
        if (subcategory != null) {
            holder.bindTitle(
                subcategory.name ?: "",
                intOrZero(subcategory.products?.size)
            )
            holder.setVisibilityState(if (subcategory.showSubTitle == 1) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Nothing is bound for this holder type.
     */
    override fun onBindFooterHolder(holder: ComboWithImageHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) = Unit

    override fun onBindPlaceholder(holder: FixedPriceComboHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition) ?: return
        val selectedCount = productInCartNumbers[product.id] ?: 0
        val imageUrl = product.defaultImage910 ?: ""
        val title = product.name ?: ""
        val discount = product.discountHint
        val discountColor = parseColorOrNull(product.discountHintColor)
        val price = product.price?.takeIf { it > 0 }?.let { PriceFormatter.formatYuanInteger(it) } ?: ""
        // The original price is shown only when it is strictly above the current price and
        // positive. For example, price 2500 with originalPrice 3000 shows both, while
        // originalPrice 2500 gives null.
        val originalPrice = if (intOrZero(product.originalPrice) > intOrZero(product.price))
            product.originalPrice?.takeIf { it > 0 }?.let { PriceFormatter.formatYuanInteger(it) }
        else null
        holder.bindFixedPriceCombo(imageUrl, title, discount, discountColor, price, originalPrice, selectedCount)
    }

    /**
     * Binds the srKit of the subcategory; a subcategory without one leaves the holder untouched.
     */
    override fun onBindMetaHolder(holder: ComboListHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        val srKit = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.srKit
        if (srKit != null) {
            holder.bindCombo(srKit)
        }
    }

    /**
     * Colours that parseColorOrNull cannot parse come through as null to the holder.
     */
    override fun onBindComboHolder(holder: ComboHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)
        if (product != null) {
            val selectedCount = productInCartNumbers[product.id] ?: 0
            val title = product.name ?: ""
            val discount = product.discountHint
            val imageUrl = product.defaultImage910 ?: ""
            holder.bindComboWithImage(
                title,
                discount,
                imageUrl,
                selectedCount,
                parseColorOrNull(product.nameColor),
                parseColorOrNull(product.discountHintColor),
                product.isDisplayTitle
            )
        }
    }

    /**
     * Same data as the image combo, minus the image, plus a parsed background colour.
     */
    override fun onBindGroupHolder(holder: ComboWithoutImageHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        val product = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)
        if (product != null) {
            val selectedCount = productInCartNumbers[product.id] ?: 0
            val title = product.name ?: ""
            val discount = product.discountHint
            val textColor = parseColorOrNull(product.nameColor)
            val discountColor = parseColorOrNull(product.discountHintColor)
            val bgColor = parseColorOrNull(product.backgroundColor)
            holder.bindComboWithoutImage(title, discount, selectedCount, textColor, discountColor, bgColor)
        }
    }

    override fun onBindSectionHeader(holder: ProductListHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        val coffeeCardProducts =
            data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)?.coffeeCardProducts

        // Each coffee-card entry gets its selectedCount from the cart map, keyed by its own
        // productId, before the list is handed to the holder.
        val productList = convertCoffeeCardList(coffeeCardProducts).toList()
        productList.forEach { product ->
            val productId = product.productId
            val productNumbers = productInCartNumbers
            product.selectedCount = productNumbers[productId] ?: 0
        }

        holder.bindProducts(productList)
        val cardList = holder.itemView as? RecyclerView
        // Recycled row views would otherwise collect one listener per bind and report each card
        // several times per scroll.
        cardList?.let { list -> coffeeCardScrollListeners.remove(list)?.let { list.removeOnScrollListener(it) } }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A value of -1 means no item is completely visible or the layout manager is not a
                // LinearLayoutManager, and then nothing is reported.
                var firstVisiblePosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
                var lastVisiblePosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1

                if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                    // Report every fully visible coffee card item except the one at position 0
                    for (i in firstVisiblePosition..lastVisiblePosition) {
                        if (i == 0) {
                            continue
                        }

                        // Positions captured at bind time are re-resolved against current data, so
                        // the item is null if the data has since shrunk.
                        val item = data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.products?.getOrNull(itemPosition)?.coffeeCardProducts?.getOrNull(i)
                        val pickupMenuAdapter = this@PickupMenuAdapter
                        // The position counts from the row's flat position plus one per card. For
                        // example, a flat position of 10 and card index 2 give 13.
                        val listPos = pickupMenuAdapter.getFlatPosition(groupPosition, childPosition, itemPosition) + i + 1

                        // Every onScrolled call reports every completely visible card again, so
                        // the same card can be reported many times during one scroll.
                        if (productClickListener != null) {
                            // The subcategory name is passed only when showInMenu() is true;
                            // otherwise an empty string is sent.
                            productClickListener?.invoke(item, listPos, data?.getOrNull(groupPosition)?.name ?: "",
                                if (toBooleanOrFalse(data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.showInMenu()))
                                    data?.getOrNull(groupPosition)?.subCategories?.getOrNull(childPosition)?.name ?: ""
                                else ""
                            )
                        }
                    }
                }
            }
        }
        cardList?.addOnScrollListener(scrollListener)
        // Remembers this listener so the next bind of the same view can detach it first.
        cardList?.let { coffeeCardScrollListeners[it] = scrollListener }
    }

    /**
     * A plain product counts as one and a product with coffee cards counts as its number of cards,
     * so two plain products plus one product with three cards give 5.
     */
    private fun countSubcategoryItems(subcategory: PickupMenuSubcategory): Int {
        var productCount = 0
        subcategory.products?.forEach { product ->
            if (product.coffeeCardProducts.isNullOrEmpty()) {
                productCount++
            } else {
                productCount += product.coffeeCardProducts.size
            }
        }
        return productCount
    }

}
