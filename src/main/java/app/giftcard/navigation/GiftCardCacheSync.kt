/*
 * Keeps the gift card cache consistent with repository and server data. It picks the default card
 * from the repository's card list, filters usable cards by status, turns downloaded categories,
 * catalogs and featured entries into local models held in GiftCardCache, and checks whether that
 * cache covers a given server response. Card methods read the repository list, change its flags or
 * contents in place, and write the same list back through setSvcModels. Categories titled default
 * are skipped consistently, so the missing checks compare against exactly what saveCatalogs last
 * stored.
 */
package app.giftcard.navigation

import app.logging.Logger
import ui.extensions.orZero
import app.giftcard.download.GiftCardTextFormatter as DateConverter
import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.giftcard.common.model.Catalog
import com.jaldara.cn.giftcard.common.model.Category
import com.jaldara.cn.giftcard.common.model.Featured
import com.jaldara.cn.giftcard.data.local.ArtworksModel
import com.jaldara.cn.giftcard.data.local.CatalogModel
import com.jaldara.cn.giftcard.data.local.CategoryModel
import com.jaldara.cn.giftcard.data.local.FeaturedModel
import com.jaldara.cn.giftcard.data.local.OrderSKUModel
import com.jaldara.cn.giftcard.data.local.SKUModel
import com.jaldara.cn.services.giftcard.model.SvcModel

object GiftCardCacheSync {
    /**
     * Makes the first gold card the default; when there is no gold card, the existing default
     * flags stay untouched.
     */
    fun refreshDefaultCard() {
        val firstCard = GiftCardRepository.getGoldSvcModels().firstOrNull()
        if (firstCard != null) {
            setDefaultCard(firstCard.id)
        }
    }
    /**
     * Acts only when no card is flagged default, including when the repository has no list; the
     * first available card then becomes default, so an existing choice is never overwritten.
     */
    fun syncDefaultCard() {
        if (GiftCardRepository.getSvcModels()?.filter {
                it.isDefault
            }.isNullOrEmpty()) {
            getAvailableCards().firstOrNull()?.let {
                setDefaultCard(it.id)
            }
        }
    }
    fun getAvailableCards(): List<SvcModel> {
        // Statuses that count as usable here; cards in any other status are dropped.
        val availableStatus = arrayOf(
            "6",
            SvcModel.CARD_STATUS_AVAILABLE,
            SvcModel.CARD_STATUS_FROZEN,
            SvcModel.CARD_STATUS_EXPIRED,
            SvcModel.CARD_STATUS_REPORT_LOST
        )
        // orZero logs 0 when the repository has no list.
        Logger.baseInfo("find All SvcModels With DefaultOrder: " + (GiftCardRepository.getSvcModels()?.size).orZero())
        // A null repository list yields an empty result rather than null.
        return GiftCardRepository.getSvcModels()?.filter {
            availableStatus.contains(
                it.status
            )
        }?.toMutableList() ?: emptyList()
    }

    /**
     * True once any catalog of a non-default category has no cached CatalogModel with the same
     * sku; a null cache counts as missing. Categories titled default in either language, ignoring
     * case, are skipped, matching saveCatalogs.
     */
    fun hasMissingCatalog(data: MutableList<Category>): Boolean {
        var hasMissingCatalog = false
        data.forEach { category ->
            if (!category.title_en.equals("default", true)
                && !category.title_zh.equals("default", true)
            ) {
                for (catalog in category.catalogs) {
                    if (GiftCardCache.catalogModels?.filter { it.sku == catalog.sku }
                            .isNullOrEmpty()) {
                        hasMissingCatalog = true
                        // Ends only this category's catalog loop; the remaining categories are
                        // still scanned, but the flag stays true.
                        break
                    }
                }
            }
        }
        return hasMissingCatalog
    }

    /**
     * Removes the first model with this id and always writes the list back, even when nothing
     * matched or the list is null.
     */
    fun removeCard(id: String) {
        val svcModels = GiftCardRepository.getSvcModels()
        svcModels?.apply {
            firstOrNull { it.id == id }?.let {
                remove(it)
            }
        }
        GiftCardRepository.setSvcModels(svcModels)
    }

    /**
     * Replaces the cached featured list wholesale, keeping only each entry's sku.
     */
    fun saveFeatured(data: MutableList<Featured>) {
        val featuredModels = mutableListOf<FeaturedModel>()
        data.forEach { featured ->
            featuredModels.add(FeaturedModel().apply {
                sku = featured.sku
            })
        }
        GiftCardCache.featuredModels = featuredModels
    }


    /**
     * Uses the same skip rule as hasMissingCatalog; a category is missing unless a cached
     * CategoryModel matches both its English and Chinese titles.
     */
    fun hasMissingCategory(data: List<Category>): Boolean {
        var hasMissingCategory = false
        data.forEach { category ->
            if (!category.title_en.equals("default", true)
                && !category.title_zh.equals("default", true)
            ) {
                if (GiftCardCache.categoryModels?.filter {
                        it.titleEn == category.title_en && it.titleZh == category.title_zh
                    }.isNullOrEmpty()) {
                    hasMissingCategory = true
                    // Acts as a continue to the next category, not an early return from the
                    // method.
                    return@forEach
                }
            }
        }
        return hasMissingCategory
    }

    /**
     * Besides returning the new model, this appends it to categoryModel.catalogs, so the same
     * object is reachable from the category and from saveCatalogs' flat list.
     */
    fun toCatalogModel(
        category: Category,
        catalog: Catalog,
        categoryModel: CategoryModel
    ): CatalogModel {
        val catalogModel = CatalogModel()
        catalogModel.categoryTitleZh = category.title_zh
        catalogModel.categoryTitleEn = category.title_en
        val artworksModel = ArtworksModel()
        catalogModel.sku = catalog.sku
        catalogModel.type = catalog.type
        catalogModel.featured = catalog.featured
        catalogModel.titleEn = catalog.title_en
        catalogModel.titleZh = catalog.title_zh
        catalogModel.defaultPurchaseAmount = catalog.defaultPurchaseAmount.toLong()
        catalogModel.createdAt = DateConverter.parseDate(catalog.createdAt)
        catalogModel.updatedAt = DateConverter.parseDate(catalog.updatedAt)
        catalogModel.launchStart = DateConverter.parseDate(catalog.launchStart)
        catalogModel.launchEnd = DateConverter.parseDate(catalog.launchEnd)
        // An artworks model is always attached, and it stays empty when the catalog has none; if
        // copying throws, the fields set before the failure are kept.
        try {
            catalog.artworks?.let {
                artworksModel.svcHome = it.svc_home
                artworksModel.svcHomeHdpi = it.svc_home_hdpi
                artworksModel.svcHome2x = it.svc_home_2x
                artworksModel.svcHome3x = it.svc_home_3x
                artworksModel.svcList = it.svc_list
                artworksModel.svcListHdpi = it.svc_list_hdpi
                artworksModel.svcList2x = it.svc_list_2x
                artworksModel.svcList3x = it.svc_list_3x
                artworksModel.svcMain = it.svc_main
                artworksModel.svcMainHdpi = it.svc_main_hdpi
                artworksModel.svcMain2x = it.svc_main_2x
                artworksModel.svcMain3x = it.svc_main_3x
                artworksModel.cover = it.cover
                artworksModel.cover2x = it.cover_2x
                artworksModel.cover3x = it.cover_3x
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        catalogModel.artworks = artworksModel
        // Copies the order SKUs in source order.
        catalog.orderSKU.forEachIndexed { index, orderSKU ->
            catalogModel.orderSKU.add(index, OrderSKUModel().apply {
                amount = orderSKU.amount
                isDefault = orderSKU.default
                sku = orderSKU.sku
            })
        }
        // Added before purchaseAmount is filled; because the category holds the same object, it
        // still sees those later entries.
        categoryModel.catalogs.add(catalogModel)
        catalog.purchaseAmount?.forEachIndexed { index, amount ->
            catalogModel.purchaseAmount.add(index, SKUModel().apply {
                // Converting through Double truncates fractions, so 50.9 becomes 50.
                this.amount = amount.toDouble().toLong()
                // defaultPurchaseAmount is read as a position here: with 1 and amounts 100, 200,
                // 500, only the 200 entry is default.
                isDefault = index == catalog.defaultPurchaseAmount.toInt()
                sku = catalog.sku
            })
        }
        return catalogModel
    }
    /**
     * Rebuilds both caches from scratch and skips default categories; the old catalog and category
     * lists are replaced, not merged.
     */
    fun saveCatalogs(data: MutableList<Category>) {
        val catalogs = mutableListOf<CatalogModel>()
        val categories = mutableListOf<CategoryModel>()
        data.forEach { category ->
            if (!category.title_en.equals("default", true)
                && !category.title_zh.equals("default", true)
            ) {
                val categoryModel = CategoryModel()
                categoryModel.active = category.active
                categoryModel.createdAt = DateConverter.parseDate(category.createdAt)
                categoryModel.titleEn = category.title_en
                categoryModel.titleZh = category.title_zh
                categoryModel.updatedAt = DateConverter.parseDate(category.updatedAt)
                categoryModel.weight = category.weight
                category.catalogs.forEach { catalog ->
                    catalogs.add(
                        toCatalogModel(category, catalog, categoryModel)
                    )
                }
                categories.add(categoryModel)
            }
        }
        GiftCardCache.catalogModels = catalogs
        GiftCardCache.categoryModels = categories
    }

    /**
     * Flags every model whose id matches, clears all the others, then writes the list back. A null
     * or unknown id clears every flag and leaves defaultGiftCardId unchanged.
     */
    fun setDefaultCard(id: String?) {
        val svcModels = GiftCardRepository.getSvcModels()
        svcModels?.forEach {
            if (id != null && it.id == id) {
                it.isDefault = true
                GiftCardRepository.defaultGiftCardId = id
            } else {
                it.isDefault = false
            }
        }
        GiftCardRepository.setSvcModels(svcModels)
    }
}
