package com.jaldara.cn.common.extension

import com.jaldara.cn.common.model.Category
import com.jaldara.cn.common.model.Featured
import com.jaldara.cn.common.realm.ArtworksModel
import com.jaldara.cn.common.realm.CatalogModel
import com.jaldara.cn.common.realm.CategoryModel
import com.jaldara.cn.common.realm.FeaturedModel
import com.jaldara.cn.common.realm.OrderSKUModel
import com.jaldara.cn.common.util.CardUtil
import io.realm.Realm
import io.realm.RealmResults

fun Realm.findCategoryByTitles(titleZh: String, titleEn: String): CategoryModel? {
    return this.where(CategoryModel::class.java)
            .equalTo("title_en", titleEn)
            .equalTo("title_zh", titleZh)
            .findAll()
            .firstOrNull()
}

fun Realm.findCatalogByTitles(titleZh: String, titleEn: String): CatalogModel? {
    return this.where(CatalogModel::class.java)
            .equalTo("title_en", titleEn)
            .equalTo("title_zh", titleZh)
            .findAll()
            .firstOrNull()
}

/**
 * Only an exact, case-sensitive "default" in either title is excluded here.
 */
fun Realm.findGiftCardCategories(): RealmResults<CategoryModel> {
    return this.where(CategoryModel::class.java)
            .notEqualTo("title_en", "default")
            .notEqualTo("title_zh", "default")
            .findAll()
}

/**
 * Featured SKUs with no stored catalog are left out.
 */
fun Realm.findFeaturedCatalogs(): List<CatalogModel> {
    return this.where(FeaturedModel::class.java)
            .findAll()
            .map { it.sku }
            .map { sku ->
                this.where(CatalogModel::class.java)
                        .equalTo("sku", sku)
                        .findFirst()
            }
            .filterNotNull()
}

fun Realm.containsNewCatalogs(data: List<Category>): Boolean {
    var containsNew = false
    data.forEach {
        // The break below only leaves this category's catalog loop; the remaining categories are
        // still checked, but the result stays true.
        if (!it.title_en.equals("default", ignoreCase = true)
                && !it.title_zh.equals("default", ignoreCase = true)) {
            val catalogs = it.catalogs
            for (catalog in catalogs) {
                val query = this.where(CatalogModel::class.java)
                val sku = catalog.sku
                if (query.equalTo("sku", sku).findAll().isEmpty()) {
                    containsNew = true
                    break
                }
            }
        }
    }
    return containsNew
}

/**
 * True when any non-default category's title pair is not stored yet; stored categories missing
 * from data do not count.
 */
fun Realm.containsNewCategories(data: List<Category>): Boolean {
    var containsNew = false
    data.forEach {
        if (!it.title_en.equals("default", ignoreCase = true)
                && !it.title_zh.equals("default", ignoreCase = true)) {
            val query = this.where(CategoryModel::class.java)
            if (query.equalTo("title_en", it.title_en)
                    .equalTo("title_zh", it.title_zh)
                    .findAll()
                    .isEmpty()) {
                containsNew = true
            }
        }
    }
    return containsNew
}

/**
 * Replaces every featured entry at once; an empty list clears them.
 */
fun Realm.saveFeaturedCards(data: List<Featured>) {
    executeTransaction {
        it.delete(FeaturedModel::class.java)
        data.forEach { featured ->
            val model = FeaturedModel()
            model.sku = featured.sku
            it.copyToRealm(model)
        }
    }
}

fun Realm.saveGiftCardCategories(data: List<Category>) {
    // The write runs on a background thread and this call returns before it finishes, so a read
    // made right after can still see the old categories.
    executeTransactionAsync {
        // Each type is cleared on its own so the rebuild leaves no artworks or order SKUs from
        // catalogs that are no longer sent.
        it.delete(ArtworksModel::class.java)
        it.delete(OrderSKUModel::class.java)
        it.delete(CatalogModel::class.java)
        it.delete(CategoryModel::class.java)
        for (c in data) {
            // A category titled "default" in either language, in any letter case, is never stored.
            if (c.title_en.equals("default", ignoreCase = true)
                    || c.title_zh.equals("default", ignoreCase = true)) {
                continue
            }
            val categoryModel = CategoryModel()
            categoryModel.active = c.active
            categoryModel.createdAt = CardUtil.parseDateStr(c.createdAt)
            categoryModel.title_en = c.title_en
            categoryModel.title_zh = c.title_zh
            categoryModel.updatedAt = CardUtil.parseDateStr(c.updatedAt)
            categoryModel.weight = c.weight
            val catalogs = c.catalogs
            for (cc in catalogs) {
                val catalogModel = CatalogModel()
                catalogModel.categoryTitleZh = c.title_zh
                catalogModel.categoryTitleEn = c.title_en
                val artworks = ArtworksModel()
                catalogModel.sku = cc.sku
                catalogModel.type = cc.type
                catalogModel.featured = cc.featured
                catalogModel.title_en = cc.title_en
                catalogModel.title_zh = cc.title_zh
                catalogModel.defaultPurchaseAmount = cc.defaultPurchaseAmount
                catalogModel.createdAt = CardUtil.parseDateStr(cc.createdAt)
                catalogModel.updatedAt = CardUtil.parseDateStr(cc.updatedAt)
                catalogModel.launchStart = CardUtil.parseDateStr(cc.launchStart)
                catalogModel.launchEnd = CardUtil.parseDateStr(cc.launchEnd)
                // If reading cc.artworks throws, the error is only printed and the catalog is
                // saved with whatever artwork fields were set before it.
                try {
                    artworks.svc_home = cc.artworks.svc_home
                    artworks.svc_home_hdpi = cc.artworks.svc_home_hdpi
                    artworks.svc_home_2x = cc.artworks.svc_home_2x
                    artworks.svc_home_3x = cc.artworks.svc_home_3x
                    artworks.svc_list = cc.artworks.svc_list
                    artworks.svc_list_hdpi = cc.artworks.svc_list_hdpi
                    artworks.svc_list_2x = cc.artworks.svc_list_2x
                    artworks.svc_list_3x = cc.artworks.svc_list_3x
                    artworks.svc_main = cc.artworks.svc_main
                    artworks.svc_main_hdpi = cc.artworks.svc_main_hdpi
                    artworks.svc_main_2x = cc.artworks.svc_main_2x
                    artworks.svc_main_3x = cc.artworks.svc_main_3x
                    artworks.cover = cc.artworks.cover
                    artworks.cover_2x = cc.artworks.cover_2x
                    artworks.cover_3x = cc.artworks.cover_3x
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                catalogModel.artworks = artworks
                val orderSKU = cc.orderSKU
                // Index k always equals the list's current size, so this appends in the order the
                // data gives.
                for ((k, cccc) in orderSKU.withIndex()) {
                    val orderSKUModel = OrderSKUModel()
                    orderSKUModel.amount = cccc.amount
                    // A missing default flag is stored as false.
                    orderSKUModel.default = if (cccc.default != null) cccc.default
                            as Boolean else false
                    orderSKUModel.sku = cccc.sku
                    catalogModel.orderSKU.add(k, orderSKUModel)
                }
                categoryModel.catalogs.add(catalogModel)
            }
            // This also copies the catalogs, artworks and order SKUs linked from the category.
            it.copyToRealm(categoryModel)
        }
    }
}
