/*
 * Builds the flexible list for a menu search, with a section of matching products and, when there
 * are any, a section of recommended store products. updateResults rebuilds the whole list and
 * keeps the product list, so loadMoreProducts can later add the products past the first ten. Every
 * item is given the adapter itself, on which the two listeners sit as public fields, and
 * hideSoftKeyboard runs before more products are added.
 */
package app.search.list

import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct
import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore
import mop.search.menu.result.adapter.MenuSearchResultDividerItem
import mop.search.menu.result.adapter.MenuSearchResultItem
import mop.search.menu.result.adapter.MenuSearchResultRecommendItem
import mop.search.menu.result.adapter.MenuSearchResultTitleItem
import app.util2.intOrZero
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SearchResultAdapter(
    itemList: List<AbstractFlexibleItem<*>>?,
    val productListener: SearchResultListener<MenuSearchResultProduct>,
    val recommendListener: SearchResultListener<MenuSearchResultProductStore>,
    private val hideSoftKeyboard: () -> Unit
) : FlexibleAdapter<AbstractFlexibleItem<*>>(itemList) {

    private var searchResults: List<MenuSearchResultProduct>? = null

    /**
     * 更新 Results
     */
    fun updateResults(products: List<MenuSearchResultProduct>?, stores: List<MenuSearchResultProductStore>?) {
        clear()
        searchResults = products
        val items = arrayListOf<AbstractFlexibleItem<*>>()
        if (products.isNullOrEmpty()) {
            // With no products, a single item built with 3 fills the product section.
            items.add(MenuSearchResultItem(this, 3))
        } else {
            items.add(MenuSearchResultTitleItem(false, intOrZero(products.size)))
            // At first only ten products are shown. For example, 14 products give the title at
            // position 0, ten product items at positions 1 to 10 and an item built with 2 at
            // position 11.
            if (products.size > 10) {
                items.addAll(products.subList(0, 10).map { menuSearchItem ->
                    MenuSearchResultItem(this, 1, menuSearchItem)
                })
                items.add(MenuSearchResultItem(this, 2))
            } else {
                items.addAll(products.map { menuSearchItem ->
                    MenuSearchResultItem(this, 1, menuSearchItem)
                })
            }
        }
        if (!stores.isNullOrEmpty()) {
            items.add(MenuSearchResultDividerItem())
            items.add(MenuSearchResultTitleItem(true))
            items.addAll(stores.map { storeProduct ->
                MenuSearchResultRecommendItem(storeProduct, this)
            })
        }
        // Items go in from the start of the list, which clear() emptied above.
        addItems(0, items)
    }

    /**
     * 更多商品
     */
    fun loadMoreProducts() {
        hideSoftKeyboard()
        val loadMore = arrayListOf<AbstractFlexibleItem<*>>()
        // A null list, meaning updateResults was never given products, adds nothing.
        searchResults?.let { products ->
            loadMore.addAll(products.subList(10, products.size).map { menuSearchItem ->
                MenuSearchResultItem(this, 1, menuSearchItem)
            })
            // Position 11 holds the item built with 2. It is swapped for the eleventh product and
            // the rest follow it. For example, 14 products put the eleventh at 11 and three more
            // at 12 to 14.
            updateItem(11, loadMore[0], null)
            addItems(12, loadMore.subList(1, loadMore.size))
        }
    }
}
