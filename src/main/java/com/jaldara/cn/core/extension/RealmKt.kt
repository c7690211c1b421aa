/*
 * Realm extension functions that read and write the app's local stores, gift and membership cards,
 * and delivery orders. Reads build query chains and return live RealmResults, some loaded
 * asynchronously. Writes run inside executeTransaction, so they must be called outside an open
 * transaction. Gift-card writes also keep two AppPrefsUtil values in step with the database: the
 * default card id, mirrored onto isDefault, and the most recently used card id with its date,
 * mirrored onto updatedAt, where other cards carry CardEnv.DEFAULT_GIFT_CARD_UPDATE_AT.
 * Nearby-store lookups split stores on a product of scaled coordinates and then sort by
 * straight-line distance.
 */
package com.jaldara.cn.core.extension

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.common.env.CardEnv
import com.jaldara.cn.common.extension.findLiveMsrCard
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.model.StoreSummaryV2Data
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.realm.MsrCardArtworkModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.realm.UnbundledSvcModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.receiver.DeliveryDiffUtil
import com.jaldara.cn.core.util.AppPrefsUtil
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.oneOf
import java.util.Date

////////////////////////////////////////////////////////////////////////////////////////////////////
// Store
////////////////////////////////////////////////////////////////////////////////////////////////////

fun Realm.ensureNotFakeRoasteryStore() {
    // Deletes the store with this fixed id if it is present; when no such row exists findFirst
    // gives null and the transaction commits with no change.
    executeTransaction { realm ->
        realm.where(StoreModel::class.java)
            .equalTo("id", "1206-624-0173")
            .findFirst()?.deleteFromRealm()
    }
}

fun Realm.findRoasteryStore(): StoreModel? {
    return where(StoreModel::class.java)
        .equalTo("id", "1020179")
        .findFirst()
}

fun Realm.saveStoresFromDatumV2(data: List<StoreSummaryV2Data>) {
    executeTransaction { realm ->
        data.forEach {
            // Each summary becomes a new StoreModel; copyToRealmOrUpdate replaces a stored row
            // with the same primary key and inserts the rest, so stores missing from data are
            // kept, not removed.
            val model = StoreModel.createFromDatumV2(it)
            realm.copyToRealmOrUpdate(model)
        }
    }
}

fun Realm.findAllStores(): RealmResults<StoreModel> {
    val query = where(StoreModel::class.java)
    return query.findAll()
}

fun Realm.findStoreById(id: String): StoreModel? {
    val query = where(StoreModel::class.java)
    // like treats * and ? in id as wildcards, so an id holding them can match other stores; for a
    // plain id it acts as an exact, case-sensitive match.
    return query.like("id", id).findFirst()
}

/**
 * A keyword is wrapped as *keyword*, a substring match that is case-sensitive by default; a blank
 * keyword becomes an empty pattern rather than a wildcard.
 */
fun Realm.findStoresByName(keyword: String): RealmResults<StoreModel> {
    return where(StoreModel::class.java)
        .like("name", "${if (keyword.isBlank()) "" else "*$keyword*"}")
        .findAll()
}

/**
 * Same pattern rule as findStoresByName, joined with or() across the name and the first and third
 * address lines, so a match in any one of them is enough.
 */
fun Realm.findStoresByNameOrAddress(keyword: String): RealmResults<StoreModel> {
    return where(StoreModel::class.java)
        .like("name", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("streetAddressLine1", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("streetAddressLine3", "${if (keyword.isBlank()) "" else "*$keyword*"}").findAll()
}

/**
 * Each field is tried as typed and with its first letter capitalized, so "main" finds both "main"
 * and "Main" but not "MAIN". findAllAsync returns at once with results that stay empty until
 * loaded, so callers read them from a change listener or after isLoaded.
 */
fun Realm.findStoresByNameOrAddressAync(keyword: String): RealmResults<StoreModel> {
    return where(StoreModel::class.java)
        .like("name", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("name", "${if (keyword.isBlank()) "" else "*${keyword.capitalize()}*"}").or()
        .like("streetAddressLine1", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("streetAddressLine1", "${if (keyword.isBlank()) "" else "*${keyword.capitalize()}*"}").or()
        .like("streetAddressLine3", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("streetAddressLine3", "${if (keyword.isBlank()) "" else "*${keyword.capitalize()}*"}")
        .findAllAsync()
}

fun Realm.findStoresByNameOrAddressWithFiltersAync(
    keyword: String,
    codes: List<String>,
    openNow: Boolean,
    hasArtwork: Boolean
): RealmResults<StoreModel> {
    // The keyword conditions sit in their own group, which keeps the filters added later from
    // mixing into this or() chain.
    var query = where(StoreModel::class.java).beginGroup()
        .like("name", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("name", "${if (keyword.isBlank()) "" else "*${keyword.capitalize()}*"}").or()
        .like("streetAddressLine1", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("streetAddressLine1", "${if (keyword.isBlank()) "" else "*${keyword.capitalize()}*"}").or()
        .like("streetAddressLine3", "${if (keyword.isBlank()) "" else "*$keyword*"}").or()
        .like("streetAddressLine3", "${if (keyword.isBlank()) "" else "*${keyword.capitalize()}*"}")
        .endGroup()

    // This group closes at the final endGroup; passing both true and false when hasArtwork is off
    // matches every store, so the flag only narrows results when set.
    query = query.beginGroup()
        .oneOf("hasArtwork", if (hasArtwork) arrayOf(true) else arrayOf(true, false))

    // Each code adds an AND condition, so a store must contain every requested feature; an empty
    // codes list adds no feature filter.
    codes.forEach { query = query.contains("features", it) }
    if (openNow) {
        // "Open now" means epochOpenDate < now < epochCloseDate, or now on the next day is still
        // before a closing time that lands after midnight.
        query.beginGroup().beginGroup()
        query.lessThan("epochOpenDate", StoreModel.getEpochNow())
        query.greaterThan("epochCloseDate", StoreModel.getEpochNow())
        query.endGroup().or().greaterThan("epochCloseDate", StoreModel.getEpochNow(2)).endGroup()
    }

    query = query.endGroup()
    return query.findAllAsync()
}

fun Realm.findNearbyStoresWithFilters(
    location: AMapLocation,
    codes: List<String>,
    openNow: Boolean,
    hasArtwork: Boolean
): List<StoreModel>? {

    val center = LatLng(location.latitude, location.longitude)
    // The same key is compared with each store's stored index. Example: latitude 31.2 and
    // longitude 121.5 give 31200000 × 121500000 = 3790800000000000, which fits in a Long.
    val index = (location.latitude * 1e6).toLong() * (location.longitude * 1e6).toLong()

    // Stores are split into those with a larger and a smaller index than the caller's key; a store
    // whose index equals it exactly is in neither list. Each query leaves a group open for the
    // optional filters, closed before sorting.
    var queryGreater = where(StoreModel::class.java)
        .greaterThan("index", index)
        .oneOf("hasArtwork", if (hasArtwork) arrayOf(true) else arrayOf(true, false))
        .beginGroup()

    var queryLesser = where(StoreModel::class.java)
        .lessThan("index", index)
        .oneOf("hasArtwork", if (hasArtwork) arrayOf(true) else arrayOf(true, false))
        .beginGroup()

    // Feature codes go on both halves so the two lists are filtered alike.
    codes.forEach {
        queryGreater = queryGreater.contains("features", it)
        queryLesser = queryLesser.contains("features", it)
    }

    if (openNow) {
        // As above, a closing time after midnight also counts on the next day.
        queryGreater = queryGreater.beginGroup().beginGroup()
        queryGreater = queryGreater.greaterThan("epochCloseDate", StoreModel.getEpochNow())
        queryGreater = queryGreater.lessThan("epochOpenDate", StoreModel.getEpochNow())
        queryGreater = queryGreater.endGroup().or().greaterThan("epochCloseDate", StoreModel.getEpochNow(2)).endGroup()
        queryLesser = queryLesser.beginGroup().beginGroup()
        queryLesser = queryLesser.greaterThan("epochCloseDate", StoreModel.getEpochNow())
        queryLesser = queryLesser.lessThan("epochOpenDate", StoreModel.getEpochNow())
        queryLesser = queryLesser.endGroup().or().greaterThan("epochCloseDate", StoreModel.getEpochNow(2)).endGroup()
    }

    // No 50-store limit is taken here, unlike findNearbyStoresByLocation; both full results are
    // merged and sorted.
    val greaterStores = queryGreater.endGroup()
        .sort("index", Sort.ASCENDING)
        .findAll()

    val lesserStores = queryLesser.endGroup()
        .sort("index", Sort.DESCENDING)
        .findAll()

    // sortedBy copies the merged results into a plain list ordered by straight-line distance in
    // metres from the caller; any exception during merge or sort makes the function return null.
    return try {
        (greaterStores + lesserStores).sortedBy {
            val location = LatLng(it.latitude, it.longitude)
            AMapUtils.calculateLineDistance(center, location)
        }
    } catch (e: Exception) {
        null
    }
}

fun Realm.findNearbyStoresByLocation(location: AMapLocation): List<StoreModel>? {

    val center = LatLng(location.latitude, location.longitude)
    // Same key as in findNearbyStoresWithFilters, with no filters applied.
    val index = (location.latitude * 1e6).toLong() * (location.longitude * 1e6).toLong()

    val greaterStores = where(StoreModel::class.java)
        .greaterThan("index", index)
        .sort("index", Sort.ASCENDING)
        .findAll()
    val lesserStores = where(StoreModel::class.java)
        .lessThan("index", index)
        .sort("index", Sort.DESCENDING)
        .findAll()

    /**
     * index 两侧各取最多 50 家门店，再按与当前位置的距离排序
     */
    val lesserEnd = if (lesserStores.size > 50) 50 else lesserStores.size
    // Example: 80 stores above the key and 10 below give greaterEnd 50 and lesserEnd 10, so 60
    // stores are ranked by distance. Because each side is sorted by index first, the slices keep
    // the stores whose index is closest to the key.
    val greaterEnd = if (greaterStores.size > 50) 50 else greaterStores.size

    return try {
        (greaterStores.slice(0 until greaterEnd) + lesserStores.slice(0 until lesserEnd))
            .sortedBy {
                val location = LatLng(it.latitude, it.longitude)
                AMapUtils.calculateLineDistance(center, location)
            }
    } catch (e: Exception) {
        null
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
// Gift Card
////////////////////////////////////////////////////////////////////////////////////////////////////

fun Realm.findGoldUnbundleSvcModels(): RealmResults<UnbundledSvcModel> {
    val query = where(UnbundledSvcModel::class.java)
        .equalTo("type", "gold")
    return query.findAll()
}

fun Realm.findDefaultSvcModel(): SvcModel? {
    val query = where(SvcModel::class.java)
        .equalTo("isDefault", true)
    return query.findFirst()
}

fun Realm.findGoldSvcModels(): RealmResults<SvcModel> {
    val query = where(SvcModel::class.java)
        .equalTo("type", "gold")
    return query.findAll()
}

fun Realm.findNonDefaultSvcModels(): RealmResults<SvcModel> {
    val query = where(SvcModel::class.java)
        .equalTo("isDefault", false)
    return query.findAll()
}

/**
 * Only available cards whose balance is at most 1000.0 minus amount qualify; amount 200 allows
 * balances up to 800. The sort puts the default card first, then the largest balance, so the first
 * hit is preferred; null when none qualify.
 */
fun Realm.findReloadableSvcModel(amount: Double): SvcModel? {
    val query = where(SvcModel::class.java)
        .equalTo("status", SvcModel.CARD_STATUS_AVAILABLE)
        .lessThanOrEqualTo("balance", 1000.0 - amount)
        .sort(
            arrayOf("isDefault", "balance", "status"),
            arrayOf(Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING)
        )
    return query.findAll().firstOrNull()
}

fun Realm.findSvcModel(id: String): SvcModel? {
    val query = where(SvcModel::class.java)
        .equalTo("id", id)
    return query.findAll().firstOrNull()
}

fun Realm.hasStores(): Boolean {
    val query = where(StoreModel::class.java)
    return !query.findAll().isEmpty()
}

/**
 * When no card is flagged default, the first card in findAllSvcModelsWithDefaultOrder is promoted;
 * with no card in those statuses nothing changes. setDefaultSvcModels opens its own transaction,
 * so this must run outside one.
 */
fun Realm.ensureDefaultSvcModel() {
    val query = where(SvcModel::class.java)
        .equalTo("isDefault", true)
        .findAll()
    if (query.isEmpty()) {
        val gc = findAllSvcModelsWithDefaultOrder().firstOrNull()
        if (gc != null) {
            setDefaultSvcModels(gc.id)
        }
    }
}

/**
 * Promotes the first gold card in result order and clears the flag on every other card; with no
 * gold card nothing changes.
 */
fun Realm.ensureGoldSvcModelAsDefault() {
    val gc = findGoldSvcModels().firstOrNull()
    if (gc != null) {
        setDefaultSvcModels(gc.id)
    }
}

fun Realm.isValidLibraCardExists(): Boolean {
    // A live membership card alone is enough; otherwise at least one card in the available status
    // is required.
    val mc = findLiveMsrCard()
    if (mc is MsrCardModel) return true
    return !findAllAvailableSvcModelsWithDefaultOrder().isEmpty()
}

/**
 * Set isDefault as true for the SvcModel whose id equals [id] and remember it as the default gift card
 * All the others in SvcModel are set as false
 */
fun Realm.setDefaultSvcModels(id: String? = null) {
    val app = MobileApp.instance()
    // With id null or matching no card, every card ends with isDefault false and the stored
    // default id in preferences is left as it was.
    executeTransaction {
        val query = where(SvcModel::class.java).findAll()
        query.forEach {
            if (id is String && it.id == id) {
                it.isDefault = true
                AppPrefsUtil.setDefaultGiftCardId(app, id)
            } else {
                it.isDefault = false
            }
        }
    }
}

fun Realm.findAllSvcModels(): RealmResults<SvcModel> {
    val query = where(SvcModel::class.java)
    return query.findAll()
}

fun Realm.findAllSvcModelsWithOutGold(): RealmResults<SvcModel> {
    val query = where(SvcModel::class.java)
        .notEqualTo("type", "gold")
    return query.findAll()
}

/**
 * Deleting by id leaves the default and recently used ids kept in preferences untouched.
 */
fun Realm.removeGiftCard(id: String) {
    executeTransaction {
        val query = where(SvcModel::class.java).equalTo("id", id)
        val gc = query.findFirst()
        gc?.deleteFromRealm()
    }
}

/**
 * A missing id is a no-op; updatedAt becomes now without the remembered card in preferences being
 * changed.
 */
fun Realm.updateSvcModelBalance(id: String, balance: Double) {
    executeTransaction {
        val query = where(SvcModel::class.java).equalTo("id", id)
        query.findFirst()?.let {
            it.balance = balance
            it.updatedAt = Date()
        }
    }
}

fun Realm.transferBalance(inCardId: String, outCardId: String, detached: Boolean = false) {
    val app = MobileApp.instance()
    executeTransaction { realm ->
        val query = realm.where(SvcModel::class.java)
            .equalTo("id", outCardId)
        // Without the out card nothing happens at all.
        val outCard = query.findFirst() ?: return@executeTransaction

        val query2 = realm.where(SvcModel::class.java)
            .equalTo("id", inCardId)
        query2.findFirst()?.let {
            // The in card gets the sum of both balances; 120.0 moved onto 30.5 leaves 150.5.
            it.balance = outCard.balance + it.balance
            // The card remembered as most recently used falls back to the shared default date,
            // then the in card is stamped now and saved as the new remembered card.
            val LRUCard = AppPrefsUtil.getLruSvcIdAtDate(app)
            if (LRUCard != null) {
                realm.where(SvcModel::class.java).equalTo("id", LRUCard["id"]).findAll()
                    .firstOrNull()
                    ?.let { savedLRUCard ->
                        savedLRUCard.updatedAt = CardEnv.DEFAULT_GIFT_CARD_UPDATE_AT
                    }
            }
            realm.where(SvcModel::class.java).equalTo("id", inCardId).findAll().firstOrNull()
                ?.let { card ->
                    card.updatedAt = Date()
                    AppPrefsUtil.setLruSvcIdAtDate(app, card.id, card.updatedAt)
                }
        }

        // Deletion comes last, after the out card's balance was read, and runs even when the in
        // card was not found.
        if (detached) {
            outCard.deleteFromRealm()
        }
    }
}

/**
 * Excludes the source card and keeps available cards that can take the whole balance; balance 300
 * allows targets holding at most 700.
 */
fun Realm.findTransferBalanceTargetSvcModels(id: String, balance: Double): RealmResults<SvcModel> {
    val query =
        where(SvcModel::class.java)
            .notEqualTo("id", id)
            .equalTo("status", SvcModel.CARD_STATUS_AVAILABLE)
            .lessThanOrEqualTo("balance", 1000.0 - balance)
    return query.findAll()
}

fun Realm.findAllSvcModelsWithDefaultOrder(): RealmResults<SvcModel> {
    // Cards in any status other than these four are left out. Sort: default card first, then the
    // lower stored status value, then the higher balance.
    val query = where(SvcModel::class.java)
        .oneOf(
            "status",
            arrayOf(
                SvcModel.CARD_STATUS_AVAILABLE,
                SvcModel.CARD_STATUS_FROZEN,
                SvcModel.CARD_STATUS_EXPIRED,
                SvcModel.CARD_STATUS_REPORT_LOST
            )
        )
        .sort(
            arrayOf("isDefault", "status", "balance"),
            arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING)
        )
    return query.findAll()
}

fun Realm.findAllAvailableSvcModelsWithDefaultOrder(): RealmResults<SvcModel> {
    val query = where(SvcModel::class.java)
        .oneOf("status", arrayOf(SvcModel.CARD_STATUS_AVAILABLE))
        .sort(
            arrayOf("isDefault", "status", "balance"),
            arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING)
        )
    return query.findAll()
}

/**
 * Same query as findAllAvailableSvcModelsWithDefaultOrder; both return only available cards.
 */
fun Realm.findAllValidSvcModelsWithDefaultOrder(): RealmResults<SvcModel> {
    val query = where(SvcModel::class.java)
        .oneOf("status", arrayOf(SvcModel.CARD_STATUS_AVAILABLE))
        .sort(
            arrayOf("isDefault", "status", "balance"),
            arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING)
        )
    return query.findAll()
}

fun Realm.findSvcArtworkModel(id: String, code: String): SvcArtworkModel? {
    // cards.id follows the artwork's link to its cards, so this finds the artwork with the given
    // code attached to the card with that id.
    val query = where(SvcArtworkModel::class.java)
        .equalTo("cards.id", id)
        .equalTo("code", code)
    return query.findAll().firstOrNull()
}

fun Realm.updateGiftCardToDate(id: String) {
    val app = MobileApp.instance()
    // The previously remembered card falls back to the shared default date before this card is
    // stamped now and written to preferences. If id matches no card, the old card is still reset
    // while preferences keep its id.
    executeTransaction { realm ->
        val LRUCard = AppPrefsUtil.getLruSvcIdAtDate(app)
        if (LRUCard != null) {
            realm.where(SvcModel::class.java).equalTo("id", LRUCard["id"]).findAll().firstOrNull()
                ?.let { savedLRUCard ->
                    savedLRUCard.updatedAt = CardEnv.DEFAULT_GIFT_CARD_UPDATE_AT
                }
        }
        realm.where(SvcModel::class.java).equalTo("id", id).findAll().firstOrNull()
            ?.let { card ->
                card.updatedAt = Date()
                AppPrefsUtil.setLruSvcIdAtDate(app, card.id, card.updatedAt)
            }
    }
}

fun Realm.updateGiftCardToDateAsync(id: String) {
    val app = MobileApp.instance()
    // Runs the same steps as updateGiftCardToDate on a background Realm and returns before they
    // finish; the preference reads and writes happen on that background thread.
    executeTransactionAsync { realm ->
        val LRUCard = AppPrefsUtil.getLruSvcIdAtDate(app)
        if (LRUCard != null) {
            realm.where(SvcModel::class.java).equalTo("id", LRUCard["id"]).findAll().firstOrNull()
                ?.let { savedLRUCard ->
                    savedLRUCard.updatedAt = CardEnv.DEFAULT_GIFT_CARD_UPDATE_AT
                }
        }
        realm.where(SvcModel::class.java).equalTo("id", id).findAll().firstOrNull()
            ?.let { card ->
                card.updatedAt = Date()
                AppPrefsUtil.setLruSvcIdAtDate(app, card.id, card.updatedAt)
            }
    }
}

fun Realm.saveGiftCardFromDatumWithLocalData(datum: Datum) {
    val app = MobileApp.instance()
    executeTransaction { realm ->
        val now = Date()
        val query = realm.where(SvcModel::class.java)
            .equalTo("id", datum.id)
        val savedCard = query.findFirst()
        // updateOrCreateFromDatum gets the stored card or null; the result is stamped now,
        // upserted and remembered in preferences, without resetting the date of the card
        // remembered before.
        val new = SvcModel.updateOrCreateFromDatum(savedCard, datum).apply {
            updatedAt = now
        }
        realm.copyToRealmOrUpdate(new)
        AppPrefsUtil.setLruSvcIdAtDate(app, new.id, new.updatedAt)

        // Artwork rows are created after the card is saved, each passed the card model.
        datum.artworkAssets.forEach {
            SvcArtworkModel.createFromArtworkAsset(realm, it, new)
        }
    }
}

fun Realm.hasGoldCards(): Boolean {
    val svcHasGoldCards = where(SvcModel::class.java)
        .equalTo("type", "gold")
        .findAll()

    // A gold card exists when any gift card has type gold, or when a membership card with cardType
    // 0000 is in one of the three listed statuses.
    val msrHasGoldCards = where(MsrCardModel::class.java)
        .equalTo("cardType", "0000")
        .`in`(
            "cardStatus", arrayOf(
                MsrCardModel.MSR_CARD_STATUS_INTRANSIT,
                MsrCardModel.MSR_CARD_STATUS_REGISTERED,
                MsrCardModel.MSR_CARD_STATUS_DORMANT
            )
        )
        .findAll()

    return !svcHasGoldCards.isEmpty() || !msrHasGoldCards.isEmpty()
}

/**
 * The cards as the program's card API answers them: the same JSON, read as the older card model.
 */
@JvmName("saveCardsFromServiceDatumListWithLocalData")
fun Realm.saveCardsFromDatumListWithLocalData(data: List<com.jaldara.cn.services.giftcard.model.Datum>) {
    // The @JvmName is needed because both overloads take a List and would otherwise share one JVM
    // signature. Each item is serialized to JSON and parsed back, so fields carry over by their
    // JSON names.
    val gson = com.google.gson.Gson()
    saveCardsFromDatumListWithLocalData(data.map { gson.fromJson(gson.toJson(it), Datum::class.java) })
}

fun Realm.saveCardsFromDatumListWithLocalData(data: List<Datum>) {
    val app = MobileApp.instance()

    // These keys are gathered before writing; afterwards every stored card whose number or id is
    // not among them is deleted, so an empty data list clears both card tables. Items of any other
    // domain are skipped.
    val msrCardNums = data.filter { it.domain == "msr" }.map { it.cardNumber }
    val svcIds = data.filter { it.domain == "svc" }.map { it.id }

    executeTransaction { realm ->
        data.forEach {
            if (it.domain == "msr") {
                // Membership cards are rebuilt from the datum alone and replace any stored row.
                val msr = MsrCardModel.createFromDatum(it)
                realm.copyToRealmOrUpdate(msr)

                it.artworkAssets.forEach { asset ->
                    MsrCardArtworkModel.createFromArtworkAsset(realm, asset, msr)
                }
            }

            if (it.domain == "svc") {
                val query = realm.where(SvcModel::class.java)
                    .equalTo("id", it.id)
                val savedCard = query.findFirst()
                // Gift cards start from the stored row if there is one, and each first gets the
                // shared default date.
                SvcModel.updateOrCreateFromDatum(savedCard, it).apply {
                    updatedAt = CardEnv.DEFAULT_GIFT_CARD_UPDATE_AT

                    // With a saved default id, isDefault is true only for that card; without one
                    // the flag stays as updateOrCreateFromDatum left it.
                    AppPrefsUtil.getDefaultGiftCardId(app)?.let { defaultSvcId ->
                        isDefault = (id == defaultSvcId)
                    }

                    // The remembered card gets back its saved date; parse throws on text
                    // DATE_FORMAT cannot read, which aborts the whole transaction.
                    AppPrefsUtil.getLruSvcIdAtDate(app)?.let { map ->
                        val savedId = map["id"]
                        val savedDateStr = map["date"]
                        if (id == savedId) {
                            updatedAt = CardEnv.DATE_FORMAT.parse(savedDateStr)
                        }
                    }

                    realm.copyToRealmOrUpdate(this)

                    it.artworkAssets.forEach { asset ->
                        SvcArtworkModel.createFromArtworkAsset(realm, asset, this)
                    }
                }
            }
        }

        // Cleanup runs in the same transaction as the upserts, so readers see either the old card
        // set or the new one.
        realm.where(MsrCardModel::class.java).findAll().forEach {
            if (!msrCardNums.contains(it.cardNumber))
                it.deleteFromRealm()
        }

        realm.where(SvcModel::class.java).findAll().forEach {
            if (!svcIds.contains(it.id))
                it.deleteFromRealm()
        }
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
// Delivery
////////////////////////////////////////////////////////////////////////////////////////////////////

fun Realm.getDeliveryOrderById(id: String): DeliveryOrder? {
    return where(DeliveryOrder::class.java).equalTo("id", id).findFirst()
}

fun Realm.saveDeliveryOrders(orders: RealmList<DeliveryOrder>) {
    executeTransaction {
        // Upserts each order by primary key; orders absent from the list stay stored.
        it.copyToRealmOrUpdate(orders)
    }
}

fun Realm.updateDeliveryOrder(order: DeliveryOrder) {
    executeTransaction { realm ->
        realm.copyToRealmOrUpdate(order)
    }
}

fun Realm.findProductInOrderByIds(ids: List<String>): RealmResults<ProductInOrder> {
    val query = where(ProductInOrder::class.java).oneOf("id", ids.toTypedArray())
    return query.findAll()
}

fun Realm.diffCompletedOrCancelledDeliveryOrder(newOrders: RealmList<DeliveryOrder>): DeliveryOrder? {
    // The newest order by createTime is picked before saving; an empty list gives null but is
    // still saved.
    val result = newOrders.sortedByDescending { it.createTime }.firstOrNull()
    saveDeliveryOrders(newOrders)
    return result
}

fun Realm.diffCompletedOrCancelledDeliveryOrderToCached(newOrders: RealmList<DeliveryOrder>): DeliveryOrder? {
    val oldOrders = DeliveryDiffUtil.cachedOrderList
    // Returns the first new order that shares an id with a cached order, has a different status,
    // and is now completed or cancelled. With no cache yet, nothing is returned and the list is
    // only cached.
    val result = newOrders.firstOrNull {
        oldOrders != null && oldOrders.any { old ->
            old.id == it.id
                    && old.orderStatus != it.orderStatus
                    && (it.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code || it.orderStatus == DeliveryOrder.OrderStatus.CANCELLED.code)
        }
    }
    // The cache is replaced even when result is null, so a status change is reported on the first
    // call that sees it and not on later ones.
    DeliveryDiffUtil.cachedOrderList = newOrders
    return result
}
