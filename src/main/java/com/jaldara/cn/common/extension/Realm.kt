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

fun <T : RealmModel> RealmResults<T>.asLiveData() = LiveRealmResultsData(this)
fun <T : RealmObject> T.asLiveData() = LiveRealmObjectData(this)

// Message
fun Realm.findMessageById(id: Int): MessageModel? {
    // The query has no sort, so if several rows share an inboxId the one returned is not fixed.
    // Returns null when none match.
    return where(MessageModel::class.java).equalTo("inboxId", id).findAll().firstOrNull()
}

/**
 * Newest first; inboxId orders messages that share a postTime.
 */
fun Realm.findAllMessages() = where(MessageModel::class.java)
    .sort(arrayOf("postTime", "inboxId"), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()

fun Realm.findAllUnreadMessages() = where(MessageModel::class.java)
    .equalTo("isRead", false)
    .sort(arrayOf("postTime", "inboxId"), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()

// MSRCard
fun Realm.saveMsrCardFromData(data: Data_) {
    // The card row and its artwork rows are written in one transaction; an exception thrown inside
    // rolls back all of them.
    this.executeTransaction {
        val card = MsrCardModel.createFromData(data)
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
 * With isLive, this card becomes REGISTERED and every other REGISTERED card becomes DORMANT in the
 * same transaction, so at most one card stays registered. Its own number is excluded so re-saving
 * the live card does not demote it.
 */
fun Realm.saveMsrCardFromData(data: Data_, isLive: Boolean) {
    this.executeTransaction {
        val card = MsrCardModel.createFromData(data)
        if (isLive) {
            card.cardStatus = MsrCardModel.MSR_CARD_STATUS_REGISTERED
            where(MsrCardModel::class.java)
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED)
                .notEqualTo("cardNumber", data.cardNumber)
                .findAll().forEach { it.cardStatus = MsrCardModel.MSR_CARD_STATUS_DORMANT }
        }
        // The card is stored after the demotion query, so that query never sees it. Its cardStatus
        // is set before storing, so the row is saved as REGISTERED.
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

fun Realm.findGoldMsrCard(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo("cardType", "0000").findAll()
}

fun Realm.findLiveMsrCard(): MsrCardModel? {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_REGISTERED
    ).findAll().firstOrNull()
}

fun Realm.findLostMsrCards(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_OBSOLETE
    ).findAll()
}

fun Realm.findInactiveMsrCards(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_INTRANSIT
    ).findAll()
}

fun Realm.findLostOrInactiveMsrCards(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java)
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT)
        .or()
        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE)
        .findAll()
}

/**
 * Includes OBSOLETE but not DORMANT, unlike findAllActiveMsrCardModels.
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
 * oneOf and the cardType filter are both required, so only gold cards in an active status match.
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
 * only the current registered card is demoted. Only the first REGISTERED match is changed.
 */
fun Realm.updateMsrLiveCard(cardNumber: String) {
    val wakeCard = where(MsrCardModel::class.java).equalTo("cardNumber", cardNumber)
        .findFirst()
    val liveCard = where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_REGISTERED
    ).findAll().firstOrNull()

    executeTransaction {
        wakeCard?.cardStatus = MsrCardModel.MSR_CARD_STATUS_REGISTERED
        if (liveCard is MsrCardModel) {
            liveCard.cardStatus = MsrCardModel.MSR_CARD_STATUS_DORMANT
        }
    }
}

fun Realm.findLiveMsrCardModel(): MsrCardModel? {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_REGISTERED
    ).findAll().firstOrNull()
}

fun Realm.findAllDormantMsrCardModels(): RealmResults<MsrCardModel> {
    return where(MsrCardModel::class.java).equalTo(
        "cardStatus",
        MsrCardModel.MSR_CARD_STATUS_DORMANT
    ).findAll()
}

fun Realm.findMsrCardArtworkModel(cardNumber: String, code: String): MsrCardArtworkModel? {
    // Matches artwork through its cards link, by the linked card's number.
    return where(MsrCardArtworkModel::class.java).equalTo("cards.cardNumber", cardNumber)
        .equalTo("code", code)
        .findAll().firstOrNull()
}

// rewards
fun Realm.findAllRewards(): RealmResults<RewardModel> = where(RewardModel::class.java).findAll()

fun Realm.findAllRewardIcons(): RealmResults<RewardIconModel> = where(RewardIconModel::class.java).findAll()

// homepage
fun Realm.findAllHomePages(): RealmResults<HomePageModel> = where(HomePageModel::class.java).findAll()
