/*
 * Reads and writes the app's local Realm database through extension functions covering inbox
 * messages, MSR cards and their artworks, rewards with their icons and homepages, gift-card
 * categories and catalogs, promotion configs and payment configs. Query helpers build a RealmQuery
 * and return either live RealmResults or the first match, which is null when nothing matches.
 * Write helpers wrap their changes either in executeTransaction, which runs synchronously on this
 * Realm, or in executeTransactionAsync, which returns at once and writes through the background
 * Realm handed to its lambda. Card status is shared state: saving a live card or calling
 * updateMsrLiveCard demotes other REGISTERED cards to DORMANT. Several savers empty whole tables
 * before refilling them, and promotion launch times are stored as Dates converted from ISO strings
 * and compared with the start of today in the device zone.
 */
package com.jaldara.cn.common.extension

import com.jaldara.cn.common.model.Data_
import com.jaldara.cn.common.realm.HomePageModel
import com.jaldara.cn.common.realm.LiveRealmObjectData
import com.jaldara.cn.common.realm.LiveRealmResultsData
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.common.realm.MsrCardArtworkModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.RewardIconModel
import com.jaldara.cn.common.realm.RewardModel
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.oneOf
import android.content.Context
import com.jaldara.cn.common.model.AmsRewardIconData
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.model.InboxList
import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.common.realm.CatalogModel
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import com.jaldara.cn.giftcard.common.model.Category
import com.jaldara.cn.giftcard.common.model.Featured
import com.jaldara.cn.common.realm.ArtworksModel
import com.jaldara.cn.common.realm.CategoryModel
import com.jaldara.cn.common.realm.FeaturedModel
import com.jaldara.cn.common.realm.OrderSKUModel
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.common.model.OmsPromotionConfigData
import com.jaldara.cn.common.realm.PaymentConfigModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.common.realm.PromotionModalArtworksModel
import com.jaldara.cn.common.realm.PromotionModalModel
import com.jaldara.cn.common.realm.PromotionRuleArtworksModel
import com.jaldara.cn.common.realm.PromotionRuleModel
import org.threeten.bp.ZoneOffset
import com.jaldara.cn.common.model.OmsPaymentConfigData

/**
 * Adapts any result set into a LiveRealmResultsData over the same results.
 */
fun <T : RealmModel> RealmResults<T>.asLiveData() = LiveRealmResultsData(this)
/**
 * Adapts a single Realm object into a LiveRealmObjectData over that object.
 */
fun <T : RealmObject> T.asLiveData() = LiveRealmObjectData(this)

// Message
fun Realm.findMessageById(id: Int): MessageModel? {
    // Returns null when no message has this inboxId; if several rows share the id, the first in
    // query order is returned.
    return where(MessageModel::class.java).equalTo("inboxId", id).findAll().firstOrNull()
}

/**
 * Newest postTime comes first, and ties are broken by the larger inboxId, so two messages with the
 * same postTime and ids 5 and 3 come out as 5 then 3.
 */
fun Realm.findAllMessages() = where(MessageModel::class.java)
    .sort(arrayOf("postTime", "inboxId"), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()

/**
 * Uses the same ordering as findAllMessages, restricted to rows whose isRead flag is false.
 */
fun Realm.findAllUnreadMessages() = where(MessageModel::class.java)
    .equalTo("isRead", false)
    .sort(arrayOf("postTime", "inboxId"), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()

// MSRCard
fun Realm.saveMsrCardFromData(data: Data_) {
    // The card and all of its artworks are written in one synchronous transaction; if any step
    // throws, Realm cancels the transaction and none of them is kept.
    this.executeTransaction {
        val card = MsrCardModel.createFromData(data)
        // Inserts the card, or overwrites the stored card with the same primary key.
        copyToRealmOrUpdate(card)
        // The index is ignored. Each asset is handed the transaction Realm and the unmanaged card
        // object; the managed copy returned by copyToRealmOrUpdate is not kept.
        data.artworkAssets.forEachIndexed { _, asset ->
            MsrCardArtworkModel.createFromArtworkAssetUnderscore(
                this,
                asset,
                card
            )
        }
    }
}

/**
 * Same as the single-argument overload, except that isLive makes the incoming card the REGISTERED
 * one. For example, with A and B REGISTERED, saving C live leaves A and B DORMANT and C
 * REGISTERED. With isLive false, no other card's status changes.
 */
fun Realm.saveMsrCardFromData(data: Data_, isLive: Boolean) {
    this.executeTransaction {
        val card = MsrCardModel.createFromData(data)
        if (isLive) {
            // The status is set on the unmanaged object before it is copied, so the REGISTERED
            // value is what gets stored, overriding whatever createFromData chose.
            card.cardStatus = MsrCardModel.MSR_CARD_STATUS_REGISTERED
            where(MsrCardModel::class.java)
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED)
                .notEqualTo("cardNumber", data.cardNumber)
                .findAll().forEach { it.cardStatus = MsrCardModel.MSR_CARD_STATUS_DORMANT }
        }
        // Runs after the demotion. The demotion query skips data.cardNumber, so an incoming card
        // that was already registered is not demoted and then overwritten.
        copyToRealmOrUpdate(card)
        data.artworkAssets.forEachIndexed { _, asset ->
            MsrCardArtworkModel.createFromArtworkAssetUnderscore(
                this,
                asset,
                card
            )
        }
    }
}

/**
 * Matches the literal cardType "0000" in every status, including OBSOLETE and DORMANT;
 * findActiveGoldMsrCardModels narrows this by status.
 */
fun Realm.findGoldMsrCard(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo("cardType", "0000").findAll()
}

/**
 * When more than one card is REGISTERED, whichever comes first in query order is returned.
 */
fun Realm.findLiveMsrCard(): MsrCardModel? {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_REGISTERED
    ).findAll().firstOrNull()
}

/**
 * Only OBSOLETE cards match.
 */
fun Realm.findLostMsrCards(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_OBSOLETE
    ).findAll()
}

/**
 * Only INTRANSIT cards match.
 */
fun Realm.findInactiveMsrCards(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_INTRANSIT
    ).findAll()
}

/**
 * Combines the INTRANSIT and OBSOLETE statuses with an or, so a card in either state is returned.
 */
fun Realm.findLostOrInactiveMsrCards(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java)
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT)
        .or()
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE)
        .findAll()
}

/**
 * Covers REGISTERED, INTRANSIT and OBSOLETE but leaves out DORMANT. findAllActiveMsrCardModels
 * uses a different set, which includes DORMANT and leaves out OBSOLETE.
 */
fun Realm.findAllMsrCardModels(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java)
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED)
        .or()
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT)
        .or()
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE)
        .findAll()
}

/**
 * oneOf is the Realm Kotlin helper for an "in" query. It matches REGISTERED, INTRANSIT or DORMANT,
 * so only OBSOLETE cards are left out.
 */
fun Realm.findAllActiveMsrCardModels(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java)
        .oneOf(
            "cardStatus",
            arrayOf(
                MsrCardModel.MSR_CARD_STATUS_REGISTERED,
                MsrCardModel.MSR_CARD_STATUS_INTRANSIT,
                MsrCardModel.MSR_CARD_STATUS_DORMANT
            )
        )
        .findAll()
}

/**
 * Uses the same status set as findAllActiveMsrCardModels, ANDed with the literal cardType "0000".
 */
fun Realm.findActiveGoldMsrCardModels(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java)
        .oneOf(
            "cardStatus",
            arrayOf(
                MsrCardModel.MSR_CARD_STATUS_REGISTERED,
                MsrCardModel.MSR_CARD_STATUS_INTRANSIT,
                MsrCardModel.MSR_CARD_STATUS_DORMANT
            )
        )
        .equalTo("cardType", "0000")
        .findAll()
}


/**
 * Both lookups run before the transaction opens. An unknown cardNumber leaves wakeCard null, so
 * only the current registered card is demoted. Only the first REGISTERED match is changed, and it
 * stays registered when it is the card being woken.
 */
fun Realm.updateMsrLiveCard(cardNumber: String) {
    // findFirst returns null for an unknown number; the safe call inside the transaction then
    // skips the promotion.
    val wakeCard = where(MsrCardModel::class.java).equalTo("cardNumber", cardNumber)
        .findFirst()
    val liveCard = where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_REGISTERED
    ).findAll().firstOrNull()

    executeTransaction {
        // wakeCard is a managed object, so assigning its field inside the transaction writes the
        // row directly and needs no copy call.
        wakeCard?.cardStatus = MsrCardModel.MSR_CARD_STATUS_REGISTERED
        // The type check also works as the null check when no card is currently REGISTERED.
        if (liveCard is MsrCardModel && liveCard.cardNumber != cardNumber) {
            liveCard.cardStatus = MsrCardModel.MSR_CARD_STATUS_DORMANT
        }
    }
}

/**
 * Runs the same query as findLiveMsrCard.
 */
fun Realm.findLiveMsrCardModel(): MsrCardModel? {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_REGISTERED
    ).findAll().firstOrNull()
}

/**
 * Only DORMANT cards match.
 */
fun Realm.findAllDormantMsrCardModels(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_DORMANT
    ).findAll()
}

/**
 * "cards.cardNumber" is a link query. An artwork matches when any card linked through its cards
 * field has this number and the artwork's code is equal to code.
 */
fun Realm.findMsrCardArtworkModel(cardNumber: String, code: String): MsrCardArtworkModel? {
    return where(MsrCardArtworkModel::class.java).equalTo("cards.cardNumber", cardNumber)
        .equalTo("code", code)
        .findAll().firstOrNull()
}

// rewards
fun Realm.findAllRewards(): RealmResults<RewardModel> = where(RewardModel::class.java).findAll()

/**
 * Returns every reward icon in storage order, unfiltered and unsorted.
 */
fun Realm.findAllRewardIcons(): RealmResults<RewardIconModel> = where(RewardIconModel::class.java).findAll()

// homepage
fun Realm.findAllHomePages(): RealmResults<HomePageModel> = where(HomePageModel::class.java).findAll()

/**
 * Walks every reward in query order and keeps the one at position index. It does not stop early,
 * and it returns null for a negative index or one past the end; with three rewards, index 1 gives
 * the second one.
 */
fun Realm.findRewardByIndex(index: Int): RewardModel? {
    var r: RewardModel? = null
    where(RewardModel::class.java).findAll().forEachIndexed { n, rewardModel ->
        if (n == index) r = rewardModel
    }
    return r
}

/**
 * Resolves in two hops: first the icon whose homepageId equals id, then the reward whose benefitId
 * equals that icon's benefitId. A missing icon or reward at either hop gives null.
 */
fun Realm.findRewardByOfferingId(id: String): RewardModel? =
        where(RewardIconModel::class.java)
                .equalTo("homepageId", id)
                .findFirst()?.let { RewardIcon ->
            where(RewardModel::class.java)
                    .equalTo("benefitId", RewardIcon.benefitId)
                    .findFirst()
        }


/**
 * Selects rewards whose expiryDate lies between the start of today and the start of the day `days`
 * ahead, both ends inclusive, in the device zone. With days = 3, an expiry at 09:00 three days
 * ahead falls after that midnight and is excluded; a negative days value gives an empty result.
 */
fun Realm.findAllRewardsExpiresInDays(days: Long): RealmResults<RewardModel> {
    val now = LocalDate.now()
    val target = LocalDate.now().plusDays(days)
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    val dateTarget = DateTimeUtils.toDate(target.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(RewardModel::class.java)
            .greaterThanOrEqualTo("expiryDate", dateNow)
            .lessThanOrEqualTo("expiryDate", dateTarget)
            .findAll()
}

/**
 * Replaces rewards wholesale: all rewards, reward icons and homepages are deleted, then one
 * RewardModel is inserted per item. Icons and homepages are not rebuilt here, so saveRewardIcon
 * must run after this call for them to survive.
 */
fun Realm.saveRewardsFromMsrRewardItemList(data: List<MsrRewardItem>) {
    executeTransaction {
        delete(RewardModel::class.java)
        delete(RewardIconModel::class.java)
        delete(HomePageModel::class.java)
        // copyToRealm inserts without merging; the table was just emptied, so no earlier reward is
        // kept.
        data.forEach { copyToRealm(it.toRewardModel()) }
    }
}

/**
 * Takes the icons flagged isOffering, in ascending priority, and drops any without a linked
 * homepage. Each remaining icon is paired with its reward through findRewardByOfferingId, one
 * extra lookup per icon. The reward is null when none matches, and the result is a plain list, not
 * live results.
 */
fun Realm.findActiveOfferings(): List<Pair<RewardModel?,RewardIconModel>> =
        where(RewardIconModel::class.java)
                .equalTo("isOffering", true)
                .sort("priority", Sort.ASCENDING)
                .findAll()
                .filter { it.homepage is HomePageModel }
                .map { findRewardByOfferingId(it.homepageId) to it }

/**
 * Returns the first icon with this benefitId, or null.
 */
fun Realm.findRewardIcon(benefitId: String): RewardIconModel? =
        where(RewardIconModel::class.java).equalTo("benefitId", benefitId).findFirst()

/**
 * Builds an unmanaged icon, and a homepage when one is given, inside one synchronous transaction.
 * Both are written with copyToRealmOrUpdate, so rows with the same primary key are overwritten
 * rather than duplicated.
 */
fun Realm.saveRewardIcon(icon: AmsRewardIconData) {
    executeTransaction {
        val model = RewardIconModel()
        model.id = icon.id
        model.type = icon.type
        model.desc = icon.desc
        model.benefitId = icon.benefitId
        model.rewardCategoryId = icon.rewardCategoryId
        // A missing priority leaves the model's constructor default in place; findActiveOfferings
        // sorts on this field.
        icon.priority?.let {
            model.priority = it.toLong().toInt()
        }
        // A missing isOffering likewise keeps the default, and findActiveOfferings only picks
        // icons where it is true.
        icon.isOffering?.let {
            model.isOffering = it
        }

        model.artwork_x1_url = icon.artworks.x1
        model.artwork_x2_url = icon.artworks.x2
        model.artwork_x3_url = icon.artworks.x3

        // The homepage link and homepageId are only set when the data carries a homepage.
        icon.homepage?.let {
            val hp = HomePageModel()
            hp.id = it.id
            hp.ctatitleEn = it.ctatitle_en
            hp.ctatitleZh = it.ctatitle_zh
            hp.titleEn = it.title_en
            hp.titleZh = it.title_zh

            // ISO local date-time followed by an offset id, parsed case-insensitively
            val fmt = DateTimeFormatterBuilder().parseCaseInsensitive()
                    .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter()
            // The offset is parsed and then dropped, and the local date-time is placed in the
            // device zone. A value ending T10:00:00+08:00, read on a device set to UTC, is stored
            // as 10:00 UTC. A malformed string throws, which aborts the whole transaction.
            hp.launchStart = DateTimeUtils.toDate(LocalDateTime.parse(it.launchStart, fmt)
                    .atZone(ZoneId.systemDefault()).toInstant())
            hp.launchEnd = DateTimeUtils.toDate(LocalDateTime.parse(it.launchEnd, fmt)
                    .atZone(ZoneId.systemDefault()).toInstant())

            hp.artwork_x1_url = it.artworks.x1
            hp.artwork_x2_url = it.artworks.x2
            hp.artwork_x3_url = it.artworks.x3

            model.homepage = hp
            // homepageId comes from the icon data, not from hp.id; findRewardByOfferingId looks
            // icons up by this field.
            model.homepageId = icon.homepageId
            // The homepage is written first; copying the icon below also writes its linked
            // homepage through the same update path.
            copyToRealmOrUpdate(hp)
        }

        copyToRealmOrUpdate(model)
    }
}


/**
 * Upserts each inbox item inside one synchronous transaction. The stored message with the same
 * inboxId, or null when there is none, is passed to the factory along with the new data.
 */
fun Realm.saveInboxMessages(data: List<InboxList>) {
    executeTransaction {
        data.forEach {
            val local = where(MessageModel::class.java)
                    .equalTo("inboxId", it.inboxId.toInt())
                    .findAll()
                    .firstOrNull()
            val message = MessageModel.createMessageFromInboxList(it, local)
            copyToRealmOrUpdate(message)
        }
    }
}

/**
 * Builds the welcome message from the context and upserts it in its own transaction.
 */
fun Realm.saveWelcomeMessage(ctx: Context) {
    executeTransaction {
        val welcomeMessage = MessageModel.createWelcomeMessage(ctx)
        copyToRealmOrUpdate(welcomeMessage)
    }
}

/**
 * The welcome message is the row with inboxId 0. It is created on first request, and
 * getWelcomeMessage must then not be called while a transaction is open on this Realm, because the
 * save starts a new synchronous one.
 */
fun Realm.getWelcomeMessage(ctx: Context): MessageModel {
    return where(MessageModel::class.java)
            .equalTo("inboxId", 0)
            .findAll()
            .let {
                if (it.isEmpty()) {
                    // After saving, the query is run again. The cast throws if the saved message
                    // did not get inboxId 0.
                    saveWelcomeMessage(ctx)
                    where(MessageModel::class.java)
                            .equalTo("inboxId", 0)
                            .findFirst() as MessageModel
                } else {
                    it.first() as MessageModel
                }
            }
}

/**
 * Works like saveMsrCardFromData, but from a Datum and its artwork assets, and it never changes
 * any card's status.
 */
fun Realm.saveMsrCardFromDatum(datum: Datum) {
    executeTransaction {
        val card = MsrCardModel.createFromDatum(datum)
        copyToRealmOrUpdate(card)
        datum.artworkAssets.forEach {
            MsrCardArtworkModel.createFromArtworkAsset(this, it, card)
        }
    }
}

/**
 * Both category titles must match exactly. They are the titles that saveGiftCardCategories copies
 * onto each catalog.
 */
fun Realm.findCatalogsByCategoryName(titleZh: String, titleEn: String) =
        where(CatalogModel::class.java)
                .equalTo("categoryTitleZh", titleZh)
                .equalTo("categoryTitleEn", titleEn)
                .findAll()


/**
 * Returns the first catalog with this SKU, or null.
 */
fun Realm.findCatalogBySKU(sku: String): CatalogModel? = where(CatalogModel::class.java)
        .equalTo("sku", sku)
        .findFirst()

/**
 * Matches a category by both its English and Chinese titles, returning the first hit.
 */
fun Realm.findCategoryByTitles(titleZh: String, titleEn: String): CategoryModel? {
    return this.where(CategoryModel::class.java)
            .equalTo("title_en", titleEn)
            .equalTo("title_zh", titleZh)
            .findAll()
            .firstOrNull()
}

/**
 * Matches on the catalog's own titles, not on the category titles stored with it.
 */
fun Realm.findCatalogByTitles(titleZh: String, titleEn: String): CatalogModel? {
    return this.where(CatalogModel::class.java)
            .equalTo("title_en", titleEn)
            .equalTo("title_zh", titleZh)
            .findAll()
            .firstOrNull()
}

/**
 * Leaves out rows where either title is exactly "default". The comparison here is case-sensitive,
 * whereas containsNewCategories and saveGiftCardCategories ignore case.
 */
fun Realm.findGiftCardCategories(): RealmResults<CategoryModel> {
    return this.where(CategoryModel::class.java)
            .notEqualTo("title_en", "default")
            .notEqualTo("title_zh", "default")
            .findAll()
}

/**
 * Runs one catalog query per featured SKU and skips SKUs with no stored catalog. The output
 * follows FeaturedModel order, and a SKU listed twice yields its catalog twice.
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

/**
 * Returns true once any non-default category in the incoming data has a catalog SKU not stored
 * locally. For example, two categories whose second holds an unknown SKU give true.
 */
fun Realm.containsNewCatalogs(data: List<Category>): Boolean {
    var containsNew = false
    data.forEach {
        // Categories whose English or Chinese title is "default" in any case are skipped, matching
        // the filter in saveGiftCardCategories.
        if (!it.title_en.equals("default", ignoreCase = true)
                && !it.title_zh.equals("default", ignoreCase = true)) {
            val catalogs = it.catalogs
            for (catalog in catalogs) {
                val query = this.where(CatalogModel::class.java)
                val sku = catalog.sku
                if (query.equalTo("sku", sku).findAll().isEmpty()) {
                    containsNew = true
                    // Leaves only the catalog loop; forEach goes on to the remaining categories,
                    // but containsNew can no longer go back to false.
                    break
                }
            }
        }
    }
    return containsNew
}

/**
 * Returns true when any non-default incoming category has an English and Chinese title pair that
 * no stored category has. Every category is checked; there is no early exit.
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
 * Replaces every FeaturedModel row with one row per incoming SKU, inside one synchronous
 * transaction; it is the transaction Realm.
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

/**
 * Runs on a background thread with its own Realm, it, and returns before anything is written; no
 * completion callback is given. All four gift-card tables are emptied and then rebuilt from data.
 */
fun Realm.saveGiftCardCategories(data: List<Category>) {
    executeTransactionAsync {
        it.delete(ArtworksModel::class.java)
        it.delete(OrderSKUModel::class.java)
        it.delete(CatalogModel::class.java)
        it.delete(CategoryModel::class.java)
        for (c in data) {
            // Skips categories with a "default" title in either language, ignoring case; none of
            // their catalogs are stored.
            if (c.title_en.equals("default", ignoreCase = true)
                    || c.title_zh.equals("default", ignoreCase = true)) {
                continue
            }
            val categoryModel = CategoryModel()
            categoryModel.setActive(c.active)
            categoryModel.setCreatedAt(CardUtil.parseDateStr(c.createdAt))
            categoryModel.setTitle_en(c.title_en)
            categoryModel.setTitle_zh(c.title_zh)
            categoryModel.setUpdatedAt(CardUtil.parseDateStr(c.updatedAt))
            categoryModel.setWeight(c.weight)
            val catalogs = c.catalogs
            // Each catalog gets its parent category's titles, which findCatalogsByCategoryName
            // queries by.
            for (cc in catalogs) {
                val catalogModel = CatalogModel()
                catalogModel.setCategoryTitleZh(c.title_zh)
                catalogModel.setCategoryTitleEn(c.title_en)
                val artworks = ArtworksModel()
                catalogModel.setSku(cc.sku)
                catalogModel.setType(cc.type)
                catalogModel.setFeatured(cc.featured)
                catalogModel.setTitle_en(cc.title_en)
                catalogModel.setTitle_zh(cc.title_zh)
                // The purchase amount is stored as a Long.
                catalogModel.setDefaultPurchaseAmount(cc.defaultPurchaseAmount.toLong())
                catalogModel.setCreatedAt(CardUtil.parseDateStr(cc.createdAt))
                catalogModel.setUpdatedAt(CardUtil.parseDateStr(cc.updatedAt))
                catalogModel.setLaunchStart(CardUtil.parseDateStr(cc.launchStart))
                catalogModel.setLaunchEnd(CardUtil.parseDateStr(cc.launchEnd))
                // A null artworks makes the first !! throw. The exception is caught and printed,
                // and an empty ArtworksModel is still attached; if a later setter throws, the
                // fields set before it are kept.
                try {
                    artworks.setSvc_home(cc.artworks!!.svc_home)
                    artworks.setSvc_home_hdpi(cc.artworks!!.svc_home_hdpi)
                    artworks.setSvc_home_2x(cc.artworks!!.svc_home_2x)
                    artworks.setSvc_home_3x(cc.artworks!!.svc_home_3x)
                    artworks.setSvc_list(cc.artworks!!.svc_list)
                    artworks.setSvc_list_hdpi(cc.artworks!!.svc_list_hdpi)
                    artworks.setSvc_list_2x(cc.artworks!!.svc_list_2x)
                    artworks.setSvc_list_3x(cc.artworks!!.svc_list_3x)
                    artworks.setSvc_main(cc.artworks!!.svc_main)
                    artworks.setSvc_main_hdpi(cc.artworks!!.svc_main_hdpi)
                    artworks.setSvc_main_2x(cc.artworks!!.svc_main_2x)
                    artworks.setSvc_main_3x(cc.artworks!!.svc_main_3x)
                    artworks.setCover(cc.artworks!!.cover)
                    artworks.setCover_2x(cc.artworks!!.cover_2x)
                    artworks.setCover_3x(cc.artworks!!.cover_3x)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                catalogModel.setArtworks(artworks)
                val orderSKU = cc.orderSKU
                // k is the position, so add(k, ...) on the growing list appends in source order.
                // The !! assumes a newly built CatalogModel already holds a list.
                for ((k, cccc) in orderSKU.withIndex()) {
                    val orderSKUModel = OrderSKUModel()
                    orderSKUModel.amount = cccc.amount
                    // A missing default flag is stored as false.
                    orderSKUModel.isDefault = if (cccc.default != null) cccc.default
                            as Boolean else false
                    orderSKUModel.sku = cccc.sku
                    catalogModel.getOrderSKU()!!.add(k, orderSKUModel)
                }
                categoryModel.getCatalogs().add(catalogModel)
            }
            // copyToRealm inserts the category together with its catalogs, artworks and order
            // SKUs. The tables were emptied at the start, so plain inserts are used.
            it.copyToRealm(categoryModel)
        }
    }
}

/**
 * Returns true when at least one incoming config id is not yet stored and its launch window
 * strictly contains the current local time. Ids already stored are ignored whatever their window,
 * and a malformed date string throws.
 */
fun Realm.containsNewPromotionConfigs(data: List<OmsPromotionConfigData>): Boolean {
    var contains = false

    data.forEach {
        val config = where(PromotionConfigModel::class.java)
            .equalTo("id", it.id)
            .findAll()

        if (config.isEmpty()) {
            // ISO local date-time followed by an offset id
            val formatter = DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .appendOffsetId()
                .toFormatter()
            val now = LocalDateTime.now()
            // The offset is dropped, so the comparison is between local wall-clock fields and the
            // device's current local time.
            val start = LocalDateTime.parse(it.launchStart, formatter)
            val end = LocalDateTime.parse(it.launchEnd, formatter)

            // Both bounds are strict, so a config starting exactly now does not count.
            if (start.isBefore(now) && end.isAfter(now)) {
                contains = true
            }
        }
    }
    return contains
}

/**
 * Sets isShowed on the stored config; an unknown id changes nothing.
 */
fun Realm.setPromotionConfigShowd(id: String) {
    executeTransaction {
        val config = where(PromotionConfigModel::class.java)
            .equalTo("id", id)
            .findFirst()

        if (config != null) {
            config.isShowed = true
        }
    }
}

/**
 * Sets isChecked on the stored config; an unknown id changes nothing.
 */
fun Realm.setPromotionConfigChecked(id: String) {
    executeTransaction {
        val config = where(PromotionConfigModel::class.java)
            .equalTo("id", id)
            .findFirst()

        if (config != null) {
            config.isChecked = true
        }
    }
}

/**
 * index is the position assigned by savePaymentConfigs, so this returns the configs in the order
 * the last save received them.
 */
fun Realm.findPaymentConfigs(): RealmResults<PaymentConfigModel> = where(PaymentConfigModel::class.java)
    .sort("index", Sort.ASCENDING)
    .findAll()

/**
 * Returns the featured config with the lowest index, or null when none is featured.
 */
fun Realm.findFeaturedPaymentConfig(): PaymentConfigModel? = where(PaymentConfigModel::class.java)
    .equalTo("featured", true)
    .sort("index", Sort.ASCENDING)
    .findFirst()

fun Realm.findPromotionConfig(id: String): PromotionConfigModel? = where(PromotionConfigModel::class.java)
    .equalTo("id", id)
    .findFirst()

/**
 * A config counts as active when launchStart is at or before the start of today and launchEnd is
 * at or after it. One starting today at 09:00 does not match until tomorrow, while one ending
 * today at 18:00 still matches.
 */
fun Realm.findActivePromotionConfig(id: String): PromotionConfigModel? {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .equalTo("id", id)
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findFirst()
}

fun Realm.findPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .findAll()

/**
 * appliedTo and paymentProvider are matched as substrings. A stored "svc-reload, svc-purchase"
 * matches "svc-reload", and also any fragment such as "reload".
 */
fun Realm.findPromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> =
    where(PromotionConfigModel::class.java)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()

/**
 * Returns configs whose isShowed flag is still false.
 */
fun Realm.findUnShowedPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isShowed", false)
    .findAll()

/**
 * The group keeps the or inside, so the result reads isShowed false AND (reload OR purchase).
 */
fun Realm.findUnShowedSignInPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isShowed", false)
    .and()
    .beginGroup()
    .contains("appliedTo", "svc-reload")
    .or()
    .contains("appliedTo", "svc-purchase")
    .endGroup()
    .findAll()

/**
 * Matches unshown configs whose appliedTo contains "svc-registration".
 */
fun Realm.findUnShowedSignOutPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isShowed", false)
    .contains("appliedTo", "svc-registration")
    .findAll()

/**
 * Combines the unshown filter with substring matches on provider and appliedTo.
 */
fun Realm.findUnShowedPromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> =
    where(PromotionConfigModel::class.java)
        .equalTo("isShowed", false)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()

/**
 * Returns configs whose isChecked flag is still false.
 */
fun Realm.findUnCheckedPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isChecked", false)
    .findAll()

/**
 * Reads as isChecked false AND (reload OR purchase), mirroring findUnShowedSignInPromotionConfigs.
 */
fun Realm.findUnCheckedSignInPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isChecked", false)
    .and()
    .beginGroup()
    .contains("appliedTo", "svc-reload")
    .or()
    .contains("appliedTo", "svc-purchase")
    .endGroup()
    .findAll()

/**
 * Combines the unchecked filter with substring matches on provider and appliedTo.
 */
fun Realm.findUnCheckedPromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> =
    where(PromotionConfigModel::class.java)
        .equalTo("isChecked", false)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()

/**
 * Uses the same start-of-today window as findActivePromotionConfig, over all configs.
 */
fun Realm.findActivePromotionConfigs(): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findAll()
}

/**
 * Returns the first config, in query order, that applies to reload or purchase and is active
 * today.
 */
fun Realm.findActiveSignInPromotionConfig(): PromotionConfigModel? {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .beginGroup()
        .contains("appliedTo", "svc-reload")
        .or()
        .contains("appliedTo", "svc-purchase")
        .endGroup()
        .and()
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findFirst()
}

/**
 * Adds isShowed false to the active reload-or-purchase filter; every condition after the group is
 * ANDed.
 */
fun Realm.findActiveUnShowedSignInPromotionConfigs(): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .beginGroup()
        .contains("appliedTo", "svc-reload")
        .or()
        .contains("appliedTo", "svc-purchase")
        .endGroup()
        .and()
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .equalTo("isShowed", false)
        .findAll()
}

/**
 * Applies to registration, is active today and has not been shown; the order of these AND
 * conditions does not change the result.
 */
fun Realm.findActiveUnShowedSignOutPromotionConfigs(): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .contains("appliedTo", "svc-registration")
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .equalTo("isShowed", false)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findAll()
}

/**
 * Returns the first match of the same filter as findActiveUnShowedSignOutPromotionConfigs.
 */
fun Realm.findActiveUnShowedSignOutPromotionConfig(): PromotionConfigModel? {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .contains("appliedTo", "svc-registration")
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .equalTo("isShowed", false)
        .findFirst()
}

/**
 * Same as findActiveUnShowedSignOutPromotionConfig, without the isShowed condition.
 */
fun Realm.findActiveSignOutPromotionConfig(): PromotionConfigModel? {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .contains("appliedTo", "svc-registration")
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findFirst()
}

/**
 * Combines the active window with substring matches on provider and appliedTo.
 */
fun Realm.findActivePromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()
}

/**
 * Runs asynchronously and returns before the writes. Items without a promotion are skipped; every
 * other item inserts a new config or updates the stored one with the same id. Neither path touches
 * isShowed or isChecked, so those flags survive an update.
 */
fun Realm.saveMkPromotion(data: List<AmsMktContentData>) {
    executeTransactionAsync(Realm.Transaction {

        data.forEach { mkc ->
            mkc.promotion?.let { promotion ->
                val oldModel = it.where(PromotionConfigModel::class.java).equalTo("id", promotion.id).findFirst()

                if (oldModel == null) {

                    // the config new to the system, create new one

                    val modal = promotion.modal
                    // rule and libra_rule are read without null checks, so both must be present in
                    // the data.
                    val rule = promotion.rule
                    val libraRule = promotion.libra_rule

                    val configModel = PromotionConfigModel()
                    configModel.id = promotion.id

                    // The offset is dropped and the local date-time is read in the device zone, as
                    // in saveRewardIcon.
                    configModel.launchStart = DateTimeUtils.toDate(LocalDateTime
                        .parse(promotion.launchStart, DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter())
                        .atZone(ZoneId.systemDefault())
                        .toInstant())

                    configModel.launchEnd = DateTimeUtils.toDate(LocalDateTime
                        .parse(promotion.launchEnd, DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter())
                        .atZone(ZoneId.systemDefault())
                        .toInstant())

                    // joinToString uses ", " by default, so ["svc-reload", "svc-purchase"] becomes
                    // "svc-reload, svc-purchase". trimEnd only strips commas at the very end, and
                    // the contains queries match against this string.
                    configModel.appliedTo = promotion.appliedTo.joinToString { it }.trimEnd(',')

                    configModel.labelZH = promotion.labelZH

                    configModel.labelEN = promotion.labelEN

                    // The modal is built only when present; a promotion without one is saved with
                    // modal unset.
                    modal?.let { m ->
                        val modalModel = PromotionModalModel()

                        val modalArtworksModel = PromotionModalArtworksModel()
                        modalArtworksModel.modal = m.artworks.modal
                        modalArtworksModel.modal2x = m.artworks.modal_2x
                        modalArtworksModel.modal3x = m.artworks.modal_3x

                        modalModel.titleZh = m.title_zh
                        modalModel.titleEn = m.title_en

                        modalModel.subtitleZh = m.subtitle_zh
                        modalModel.subtitleEn = m.subtitle_en

                        modalModel.ctaPrimaryEn = m.ctaPrimary_en
                        modalModel.ctaPrimaryZh = m.ctaPrimary_zh

                        modalModel.ctaSecondaryZh = m.ctaSecondary_zh
                        modalModel.ctaSecondaryEn = m.ctaSecondary_en

                        modalModel.artworks = modalArtworksModel

                        configModel.modal = modalModel
                    }

                    // Rule and libra rule objects are always created for a new config, each with
                    // its own artworks object.
                    val ruleModel = PromotionRuleModel()
                    val ruleArtworksModel = PromotionRuleArtworksModel()
                    ruleArtworksModel.rule = rule.artworks.rule
                    ruleArtworksModel.rule2x = rule.artworks.rule_2x
                    ruleArtworksModel.rule3x = rule.artworks.rule_3x

                    ruleModel.titleEn = rule.title_en
                    ruleModel.titleZh = rule.title_zh

                    ruleModel.bodyEn = rule.body_en
                    ruleModel.bodyZh = rule.body_zh

                    ruleModel.termsEn = rule.terms_en
                    ruleModel.termsLabelEn = rule.terms_label_en
                    ruleModel.termsZh = rule.terms_zh
                    ruleModel.termsLabelZh = rule.terms_label_zh

                    ruleModel.artworks = ruleArtworksModel

                    configModel.rule = ruleModel

                    val libraRuleModel = PromotionRuleModel()
                    val libraRuleArtworksModel = PromotionRuleArtworksModel()
                    libraRuleArtworksModel.rule = libraRule.artworks.rule
                    libraRuleArtworksModel.rule2x = libraRule.artworks.rule_2x
                    libraRuleArtworksModel.rule3x = libraRule.artworks.rule_3x

                    libraRuleModel.titleEn = libraRule.title_en
                    libraRuleModel.titleZh = libraRule.title_zh

                    libraRuleModel.bodyEn = libraRule.body_en
                    libraRuleModel.bodyZh = libraRule.body_zh

                    libraRuleModel.termsEn = libraRule.terms_en
                    libraRuleModel.termsLabelEn = libraRule.terms_label_en
                    libraRuleModel.termsZh = libraRule.terms_zh
                    libraRuleModel.termsLabelZh = libraRule.terms_label_zh

                    libraRuleModel.artworks = libraRuleArtworksModel

                    configModel.libraRule = libraRuleModel

                    // Inserts the whole graph, meaning the config, its modal, rule, libra rule and
                    // their artworks, or overwrites a row with the same primary key.
                    val storedObject = it.copyToRealmOrUpdate(configModel)

                } else {

                    // the config exists, update it

                    val modal = promotion.modal

                    // The update path builds the same offset-dropping formatter.
                    val formatter = DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter()
                    val s = LocalDateTime.parse(promotion.launchStart, formatter)
                    val e = LocalDateTime.parse(promotion.launchEnd, formatter)

                    // update start and end time
                    oldModel.launchStart = DateTimeUtils.toDate(s.toInstant(ZoneOffset.ofHours(8)))
                    // Here the local date-time is read at a fixed +08:00 offset, not in the device
                    // zone as on the insert path. On a device set to UTC, 10:00 is stored as 10:00
                    // UTC on insert but as 02:00 UTC on update.
                    oldModel.launchEnd = DateTimeUtils.toDate(e.toInstant(ZoneOffset.ofHours(8)))

                    // Rebuilt from the incoming list in the same ", " joined form as on insert.
                    oldModel.appliedTo = promotion.appliedTo.joinToString { it }.trimEnd(',')

                    oldModel.labelZH = promotion.labelZH

                    oldModel.labelEN = promotion.labelEN

                    // update modal, or create it if missing
                    modal?.let { m ->
                        if (oldModel.modal == null) {

                            val modalModel = PromotionModalModel()

                            val modalArtworksModel = PromotionModalArtworksModel()
                            modalArtworksModel.modal = m.artworks.modal
                            modalArtworksModel.modal2x = m.artworks.modal_2x
                            modalArtworksModel.modal3x = m.artworks.modal_3x

                            modalModel.titleZh = m.title_zh
                            modalModel.titleEn = m.title_en

                            modalModel.subtitleZh = m.subtitle_zh
                            modalModel.subtitleEn = m.subtitle_en

                            modalModel.ctaPrimaryEn = m.ctaPrimary_en
                            modalModel.ctaPrimaryZh = m.ctaPrimary_zh

                            modalModel.ctaSecondaryZh = m.ctaSecondary_zh
                            modalModel.ctaSecondaryEn = m.ctaSecondary_en

                            modalModel.artworks = modalArtworksModel

                            oldModel.modal = modalModel

                        } else {

                            // oldModel is managed, so these assignments write straight into the
                            // stored modal.
                            oldModel.modal?.titleZh = m.title_zh
                            oldModel.modal?.titleEn = m.title_en

                            oldModel.modal?.subtitleZh = m.subtitle_zh
                            oldModel.modal?.subtitleEn = m.subtitle_en

                            oldModel.modal?.ctaPrimaryEn = m.ctaPrimary_en
                            oldModel.modal?.ctaPrimaryZh = m.ctaPrimary_zh

                            oldModel.modal?.ctaSecondaryZh = m.ctaSecondary_zh
                            oldModel.modal?.ctaSecondaryEn = m.ctaSecondary_en

                            // Modal artworks are only updated when the stored modal already has an
                            // artworks object; none is created here.
                            oldModel.modal?.artworks?.modal = m.artworks.modal
                            oldModel.modal?.artworks?.modal2x = m.artworks.modal_2x
                            oldModel.modal?.artworks?.modal3x = m.artworks.modal_3x
                        }
                    }

                    // Rule fields are written only when the stored rule, or its artworks, exists;
                    // a missing one is not created on this path, so the incoming values are not
                    // stored.
                    oldModel.rule?.artworks?.rule = promotion.rule.artworks.rule
                    oldModel.rule?.artworks?.rule2x = promotion.rule.artworks.rule_2x
                    oldModel.rule?.artworks?.rule3x = promotion.rule.artworks.rule_3x

                    oldModel.rule?.titleEn = promotion.rule.title_en
                    oldModel.rule?.titleZh = promotion.rule.title_zh

                    oldModel.rule?.bodyEn = promotion.rule.body_en
                    oldModel.rule?.bodyZh = promotion.rule.body_zh

                    oldModel.rule?.termsEn = promotion.rule.terms_en
                    oldModel.rule?.termsLabelEn = promotion.rule.terms_label_en
                    oldModel.rule?.termsZh = promotion.rule.terms_zh
                    oldModel.rule?.termsLabelZh = promotion.rule.terms_label_zh

                    // Libra-rule fields follow the same rule: no stored object, nothing written.
                    oldModel.libraRule?.artworks?.rule = promotion.libra_rule.artworks.rule
                    oldModel.libraRule?.artworks?.rule2x = promotion.libra_rule.artworks.rule_2x
                    oldModel.libraRule?.artworks?.rule3x = promotion.libra_rule.artworks.rule_3x

                    oldModel.libraRule?.titleEn = promotion.libra_rule.title_en
                    oldModel.libraRule?.titleZh = promotion.libra_rule.title_zh

                    oldModel.libraRule?.bodyEn = promotion.libra_rule.body_en
                    oldModel.libraRule?.bodyZh = promotion.libra_rule.body_zh

                    oldModel.libraRule?.termsEn = promotion.libra_rule.terms_en
                    oldModel.libraRule?.termsLabelEn = promotion.libra_rule.terms_label_en
                    oldModel.libraRule?.termsZh = promotion.libra_rule.terms_zh
                    oldModel.libraRule?.termsLabelZh = promotion.libra_rule.terms_label_zh

                    // oldModel is already managed, so the field writes above are stored by the
                    // transaction itself.
                    val storedObject = it.copyToRealmOrUpdate(oldModel)
                }
            }
        }
    })
}

/**
 * Runs asynchronously and builds one PaymentConfigModel per incoming item. Each referenced
 * promotion is updated in place when stored, or created when new, and added to the item's
 * promotions list; the payment config and any new promotions are then upserted together.
 */
fun Realm.savePaymentConfigs(data: List<OmsPaymentConfigData>) {
    executeTransactionAsync { realm ->
        data.forEachIndexed { index, omsPaymentConfigData ->
            val paymentConfigModel = PaymentConfigModel()
            // The list position becomes index: the third item gets 2. findPaymentConfigs and
            // findFeaturedPaymentConfig sort on it.
            paymentConfigModel.index = index
            paymentConfigModel.name = omsPaymentConfigData.name
            paymentConfigModel.promotionEN = omsPaymentConfigData.promotionEN
            paymentConfigModel.promotionZH = omsPaymentConfigData.promotionZH
            paymentConfigModel.enabled = omsPaymentConfigData.enabled
            paymentConfigModel.featured = omsPaymentConfigData.featured
            omsPaymentConfigData.promotions?.forEach {
                val promotionConfigData = it
                val promotionConfigModel = realm.where(PromotionConfigModel::class.java)
                    .equalTo("id", it.id!!)
                    .findFirst()
                // The stored config is managed, so the changes below write in place. Its isShowed
                // and isChecked flags are not touched.
                if (promotionConfigModel != null) {
                    promotionConfigData.modal?.let { omsModal_ ->
                        if (promotionConfigModel.modal != null) {
                            promotionConfigModel.modal?.titleZh = omsModal_.title_zh
                            promotionConfigModel.modal?.titleEn = omsModal_.title_en
                            promotionConfigModel.modal?.subtitleZh = omsModal_.subtitle_zh
                            promotionConfigModel.modal?.subtitleEn = omsModal_.subtitle_en
                            promotionConfigModel.modal?.ctaPrimaryEn = omsModal_.ctaPrimary_en
                            promotionConfigModel.modal?.ctaPrimaryZh = omsModal_.ctaPrimary_zh
                            promotionConfigModel.modal?.ctaSecondaryZh = omsModal_.ctaSecondary_zh
                            promotionConfigModel.modal?.ctaSecondaryEn = omsModal_.ctaSecondary_en
                            promotionConfigModel.modal?.artworks?.modal = omsModal_.artworks.modal
                            promotionConfigModel.modal?.artworks?.modal2x = omsModal_.artworks.modal_2x
                            promotionConfigModel.modal?.artworks?.modal3x = omsModal_.artworks.modal_3x
                        } else {
                            val artworks = PromotionModalArtworksModel()
                            artworks.modal = omsModal_.artworks.modal
                            artworks.modal2x = omsModal_.artworks.modal_2x
                            artworks.modal3x = omsModal_.artworks.modal_3x
                            val promotionModalModel = PromotionModalModel()
                            promotionModalModel.titleZh = omsModal_.title_zh
                            promotionModalModel.titleEn = omsModal_.title_en
                            promotionModalModel.subtitleZh = omsModal_.subtitle_zh
                            promotionModalModel.subtitleEn = omsModal_.subtitle_en
                            promotionModalModel.ctaPrimaryEn = omsModal_.ctaPrimary_en
                            promotionModalModel.ctaPrimaryZh = omsModal_.ctaPrimary_zh
                            promotionModalModel.ctaSecondaryZh = omsModal_.ctaSecondary_zh
                            promotionModalModel.ctaSecondaryEn = omsModal_.ctaSecondary_en
                            promotionModalModel.artworks = artworks
                            promotionConfigModel.modal = promotionModalModel
                        }
                    }
                    // Rule fields are only written when the stored config already has a rule and,
                    // for the images, rule artworks.
                    promotionConfigModel.rule?.artworks?.rule = promotionConfigData.rule.artworks.rule
                    promotionConfigModel.rule?.artworks?.rule2x = promotionConfigData.rule.artworks.rule_2x
                    promotionConfigModel.rule?.artworks?.rule3x = promotionConfigData.rule.artworks.rule_3x
                    promotionConfigModel.rule?.titleEn = promotionConfigData.rule.title_en
                    promotionConfigModel.rule?.titleZh = promotionConfigData.rule.title_zh
                    promotionConfigModel.rule?.bodyEn = promotionConfigData.rule.body_en
                    promotionConfigModel.rule?.bodyZh = promotionConfigData.rule.body_zh
                    promotionConfigModel.rule?.termsEn = promotionConfigData.rule.terms_en
                    promotionConfigModel.rule?.termsLabelEn = promotionConfigData.rule.terms_label_en
                    promotionConfigModel.rule?.termsZh = promotionConfigData.rule.terms_zh
                    promotionConfigModel.rule?.termsLabelZh =promotionConfigData.rule.terms_label_zh
                    promotionConfigModel.libraRule?.artworks?.rule = promotionConfigData.libra_rule.artworks.rule
                    promotionConfigModel.libraRule?.artworks?.rule2x = promotionConfigData.libra_rule.artworks.rule_2x
                    promotionConfigModel.libraRule?.artworks?.rule3x = promotionConfigData.libra_rule.artworks.rule_3x
                    promotionConfigModel.libraRule?.titleEn = promotionConfigData.libra_rule.title_en
                    promotionConfigModel.libraRule?.titleZh = promotionConfigData.libra_rule.title_zh
                    promotionConfigModel.libraRule?.bodyEn = promotionConfigData.libra_rule.body_en
                    promotionConfigModel.libraRule?.bodyZh = promotionConfigData.libra_rule.body_zh
                    promotionConfigModel.libraRule?.termsEn = promotionConfigData.libra_rule.terms_en
                    promotionConfigModel.libraRule?.termsLabelEn = promotionConfigData.libra_rule.terms_label_en
                    promotionConfigModel.libraRule?.termsZh = promotionConfigData.libra_rule.terms_zh
                    promotionConfigModel.libraRule?.termsLabelZh =promotionConfigData.libra_rule.terms_label_zh
                    // The offset is parsed but dropped; the local date-time is read in the system zone.
                    val dateFormatter = DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        .appendOffsetId()
                        .toFormatter()
                    // A malformed launch string throws and aborts the async transaction.
                    val localDateTimeStart = LocalDateTime.parse(promotionConfigData.launchStart, dateFormatter)
                    val localDateTimeEnd = LocalDateTime.parse(promotionConfigData.launchEnd, dateFormatter)
                    promotionConfigModel.launchStart = DateTimeUtils.toDate(localDateTimeStart.atZone(ZoneId.systemDefault()).toInstant())
                    promotionConfigModel.launchEnd = DateTimeUtils.toDate(localDateTimeEnd.atZone(ZoneId.systemDefault()).toInstant())
                    // Stored in the same ", " joined form that the appliedTo contains queries
                    // search.
                    promotionConfigModel.appliedTo = promotionConfigData.appliedTo
                        .joinToString { str ->
                            str
                        }.trimEnd(',')
                    promotionConfigModel.labelZH = promotionConfigData.labelZH
                    promotionConfigModel.labelEN = promotionConfigData.labelEN
                    // The managed config is added to the unmanaged payment config's list; the
                    // final upsert links to the existing row.
                    paymentConfigModel.promotions.add(promotionConfigModel)
                } else {
                    // A new config gets both rules and their artworks, and a modal only when the
                    // data has one; isShowed and isChecked keep their constructor defaults.
                    val promotionConfigModel = PromotionConfigModel()
                    promotionConfigModel.id = it.id
                    val promotionRuleModel = PromotionRuleModel()
                    val promotionRuleArtworksModel = PromotionRuleArtworksModel()
                    val promotionLibraRuleModel = PromotionRuleModel()
                    val promotionLibraRuleArtworksModel = PromotionRuleArtworksModel()
                    promotionConfigData.modal?.let { omsModal_ ->
                        val artworks = PromotionModalArtworksModel()
                        artworks.modal = omsModal_.artworks.modal
                        artworks.modal2x = omsModal_.artworks.modal_2x
                        artworks.modal3x = omsModal_.artworks.modal_3x
                        val promotionModalModel = PromotionModalModel()
                        promotionModalModel.titleZh = omsModal_.title_zh
                        promotionModalModel.titleEn = omsModal_.title_en
                        promotionModalModel.subtitleZh = omsModal_.subtitle_zh
                        promotionModalModel.subtitleEn = omsModal_.subtitle_en
                        promotionModalModel.ctaPrimaryEn = omsModal_.ctaPrimary_en
                        promotionModalModel.ctaPrimaryZh = omsModal_.ctaPrimary_zh
                        promotionModalModel.ctaSecondaryZh = omsModal_.ctaSecondary_zh
                        promotionModalModel.ctaSecondaryEn = omsModal_.ctaSecondary_en
                        promotionModalModel.artworks = artworks
                        promotionConfigModel.modal = promotionModalModel
                    }
                    promotionRuleArtworksModel.rule = promotionConfigData.rule.artworks.rule
                    promotionRuleArtworksModel.rule2x = promotionConfigData.rule.artworks.rule_2x
                    promotionRuleArtworksModel.rule3x = promotionConfigData.rule.artworks.rule_3x
                    promotionRuleModel.titleEn = promotionConfigData.rule.title_en
                    promotionRuleModel.titleZh = promotionConfigData.rule.title_zh
                    promotionRuleModel.bodyEn = promotionConfigData.rule.body_en
                    promotionRuleModel.bodyZh = promotionConfigData.rule.body_zh
                    promotionRuleModel.termsEn = promotionConfigData.rule.terms_en
                    promotionRuleModel.termsLabelEn = promotionConfigData.rule.terms_label_en
                    promotionRuleModel.termsZh = promotionConfigData.rule.terms_zh
                    promotionRuleModel.termsLabelZh =promotionConfigData.rule.terms_label_zh
                    promotionRuleModel.artworks = promotionRuleArtworksModel


                    promotionLibraRuleArtworksModel.rule = promotionConfigData.libra_rule.artworks.rule
                    promotionLibraRuleArtworksModel.rule2x = promotionConfigData.libra_rule.artworks.rule_2x
                    promotionLibraRuleArtworksModel.rule3x = promotionConfigData.libra_rule.artworks.rule_3x
                    promotionLibraRuleModel.titleEn = promotionConfigData.libra_rule.title_en
                    promotionLibraRuleModel.titleZh = promotionConfigData.libra_rule.title_zh
                    promotionLibraRuleModel.bodyEn = promotionConfigData.libra_rule.body_en
                    promotionLibraRuleModel.bodyZh = promotionConfigData.libra_rule.body_zh
                    promotionLibraRuleModel.termsEn = promotionConfigData.libra_rule.terms_en
                    promotionLibraRuleModel.termsLabelEn = promotionConfigData.libra_rule.terms_label_en
                    promotionLibraRuleModel.termsZh = promotionConfigData.libra_rule.terms_zh
                    promotionLibraRuleModel.termsLabelZh =promotionConfigData.libra_rule.terms_label_zh
                    promotionLibraRuleModel.artworks = promotionLibraRuleArtworksModel
                    // The offset is parsed but dropped; the local date-time is read in the system zone.
                    val dateFormatter = DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        .appendOffsetId()
                        .toFormatter()
                    val localDateTimeStart = LocalDateTime.parse(promotionConfigData.launchStart, dateFormatter)
                    val localDateTimeEnd = LocalDateTime.parse(promotionConfigData.launchEnd, dateFormatter)
                    promotionConfigModel.launchStart = DateTimeUtils.toDate(localDateTimeStart.atZone(ZoneId.systemDefault()).toInstant())
                    promotionConfigModel.launchEnd = DateTimeUtils.toDate(localDateTimeEnd.atZone(ZoneId.systemDefault()).toInstant())

                    promotionConfigModel.appliedTo = promotionConfigData.appliedTo
                        .joinToString { str ->
                            str
                        }.trimEnd(',')
                    promotionConfigModel.labelEN = promotionConfigData.labelEN
                    promotionConfigModel.labelZH = promotionConfigData.labelZH
                    promotionConfigModel.rule = promotionRuleModel
                    promotionConfigModel.libraRule = promotionLibraRuleModel
                    // The new config is stored only through this list when the payment config is
                    // upserted below.
                    paymentConfigModel.promotions.add(promotionConfigModel)
                }
            }
            // Copies the payment config with its promotion links, inserting it or overwriting a
            // row with the same primary key.
            realm.copyToRealmOrUpdate(paymentConfigModel)
        }
    }
}
