package com.jaldara.cn.common.extension

import android.content.Context
import com.jaldara.cn.common.model.AmsRewardIconData
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.model.InboxList
import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.common.realm.CatalogModel
import com.jaldara.cn.common.realm.HomePageModel
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.common.realm.MsrCardArtworkModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.RewardIconModel
import com.jaldara.cn.common.realm.RewardModel
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

/**
 * This walks every reward in the query's unsorted order. It returns null when the index is
 * negative or past the end.
 */
fun Realm.findRewardByIndex(index: Int): RewardModel? {
    var r: RewardModel? = null
    where(RewardModel::class.java).findAll().forEachIndexed { n, rewardModel ->
        if (n == index) r = rewardModel
    }
    return r
}

fun Realm.findRewardByOfferingId(id: String): RewardModel? =
        where(RewardIconModel::class.java)
                .equalTo("homepageId", id)
                .findFirst()?.let { RewardIcon ->
            where(RewardModel::class.java)
                    .equalTo("benefitId", RewardIcon.benefitId)
                    .findFirst()
        }


/**
 * Both bounds are inclusive and fall at midnight in the device zone. For example, with days = 3 on
 * the 10th, the window runs from the 10th 00:00 to the 13th 00:00, so a reward expiring later on
 * the 13th is left out.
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

fun Realm.saveRewardsFromMsrRewardItemList(data: List<MsrRewardItem>) {
    // Rewards, icons and homepages are cleared together and the rewards are rebuilt in one
    // transaction. If a copy fails, the old rows come back. Icons and homepages have to be saved
    // again afterwards through saveRewardIcon.
    executeTransaction {
        delete(RewardModel::class.java)
        delete(RewardIconModel::class.java)
        delete(HomePageModel::class.java)
        data.forEach { copyToRealm(it.toRewardModel()) }
    }
}

fun Realm.findActiveOfferings(): List<Pair<RewardModel?,RewardIconModel>> =
        where(RewardIconModel::class.java)
                .equalTo("isOffering", true)
                .sort("priority", Sort.ASCENDING)
                .findAll()
                .filter { it.homepage is HomePageModel }
                .map { findRewardByOfferingId(it.homepageId) to it }

fun Realm.findRewardIcon(benefitId: String): RewardIconModel? =
        where(RewardIconModel::class.java).equalTo("benefitId", benefitId).findFirst()

fun Realm.saveRewardIcon(icon: AmsRewardIconData) {
    executeTransaction {
        val model = RewardIconModel()
        model.id = icon.id
        model.type = icon.type
        model.desc = icon.desc
        model.benefitId = icon.benefitId
        model.rewardCategoryId = icon.rewardCategoryId
        icon.priority?.let {
            model.priority = it.toLong().toInt()
        }
        icon.isOffering?.let {
            model.isOffering = it
        }

        model.artwork_x1_url = icon.artworks.x1
        model.artwork_x2_url = icon.artworks.x2
        model.artwork_x3_url = icon.artworks.x3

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
            // The offset-bearing string is read as a local date-time and then placed in the
            // device's default zone. A malformed value throws here, which cancels the whole
            // transaction, so the icon is not saved either.
            hp.launchStart = DateTimeUtils.toDate(LocalDateTime.parse(it.launchStart, fmt)
                    .atZone(ZoneId.systemDefault()).toInstant())
            hp.launchEnd = DateTimeUtils.toDate(LocalDateTime.parse(it.launchEnd, fmt)
                    .atZone(ZoneId.systemDefault()).toInstant())

            hp.artwork_x1_url = it.artworks.x1
            hp.artwork_x2_url = it.artworks.x2
            hp.artwork_x3_url = it.artworks.x3

            model.homepage = hp
            model.homepageId = icon.homepageId
            copyToRealmOrUpdate(hp)
        }

        copyToRealmOrUpdate(model)
    }
}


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

fun Realm.saveWelcomeMessage(ctx: Context) {
    executeTransaction {
        val welcomeMessage = MessageModel.createWelcomeMessage(ctx)
        copyToRealmOrUpdate(welcomeMessage)
    }
}

fun Realm.getWelcomeMessage(ctx: Context): MessageModel {
    // The welcome message is the record with inboxId 0. It is created on first request.
    return where(MessageModel::class.java)
            .equalTo("inboxId", 0)
            .findAll()
            .let {
                if (it.isEmpty()) {
                    // This opens its own transaction, so getWelcomeMessage must not be called
                    // while a transaction is already open on this Realm.
                    saveWelcomeMessage(ctx)
                    where(MessageModel::class.java)
                            .equalTo("inboxId", 0)
                            .findFirst() as MessageModel
                } else {
                    it.first() as MessageModel
                }
            }
}

fun Realm.saveMsrCardFromDatum(datum: Datum) {
    executeTransaction {
        val card = MsrCardModel.createFromDatum(datum)
        // The card is stored before its artworks, which are created against it.
        copyToRealmOrUpdate(card)
        datum.artworkAssets.forEach {
            MsrCardArtworkModel.createFromArtworkAsset(this, it, card)
        }
    }
}

fun Realm.findCatalogsByCategoryName(titleZh: String, titleEn: String) =
        where(CatalogModel::class.java)
                .equalTo("categoryTitleZh", titleZh)
                .equalTo("categoryTitleEn", titleEn)
                .findAll()


fun Realm.findCatalogBySKU(sku: String): CatalogModel? = where(CatalogModel::class.java)
        .equalTo("sku", sku)
        .findFirst()
