/*
 * Wraps a SvcModel and an optional image URL, and works out the display values once, at
 * construction: a model balance of 3.456 gives balance 346 and balanceString "¥3.46", and 12.0
 * gives 1200 and "¥12". The companion turns Datum into Cards. Each Datum becomes a new SvcModel
 * with epoch as updatedAt, marked default when its id equals GiftCardRepository.defaultGiftCardId.
 * Its image URL comes from the artwork that matches the model id and an ImageSize code.
 */
package com.jaldara.cn.services.giftcard.model

import app.giftcard.cache.GiftCardRepository
import app.service.config.ImageSize
import app.service.config.epoch
import com.jaldara.cn.common.util.CardUtil
import java.text.DecimalFormat
import java.util.Date

data class Card(
        val svcModel: SvcModel,
        val imageUrl: String?
) {
    val id        = svcModel.id

    // The unit is `fen` (分).
    val balance   = Math.round(svcModel.balance * 100)

    // The related QR code(s) to the card
    val qrSeedToken = svcModel.qrSeedToken
    val qrOpenId = svcModel.qrOpenId

    // The following are for convenience of accessing SvcModel properties.
    val balanceString = '\u00a5' + DecimalFormat("0.##").format(svcModel.balance)
    val expiredDate   = svcModel.expiredAt?.let { CardUtil.formatDate(it) }
    val isDefault     = svcModel.isDefault

    /**
     * True when either QR value is null or blank, or when the seed expiry is missing or already
     * past. Because the check reads the clock on each call, the same Card can turn invalid later.
     */
    fun isInvalid(): Boolean =
            if (qrSeedToken.isNullOrBlank() ||
                    qrOpenId.isNullOrBlank() ||
                    svcModel.qrSeedexpiredAt == null ||
                    Date().after(svcModel.qrSeedexpiredAt)) {
                true
            } else {
                false
            }

    /**
     * Uses exact equality, so a balance of 0.004 is not a zero card even though balance rounds it
     * to 0 fen.
     */
    fun isZeroCard(): Boolean = svcModel.balance == 0.0

    companion object {
        /**
         * Keeps only models whose status equals CARD_STATUS_AVAILABLE, in input order.
         */
        private fun findAllValidSvcModels(svcList: List<SvcModel>) =
                svcList
                        .asSequence()
                        .filter { it.status == SvcModel.CARD_STATUS_AVAILABLE }
                        .toList()

        // The following function should assume that the `SvcModel` in `svcList` and `SvcArtworkModel` in
        // `svcArtworkList` comes from the same `Datum` instance.
        private fun findSvcArtworkModel(svcArtworkList: List<SvcArtworkModel>, svcId: String?, label: String?): SvcArtworkModel? =
                svcArtworkList.firstOrNull { svcArtworks ->
                    svcArtworks.cards.getOrNull(0)?.id == svcId &&
                            svcArtworks.code == label
                }

        fun convertDatumListToSvcCards(data: List<Datum>): List<Card> {
            val svcs = mutableListOf<SvcModel>()
            val svcArtworks = mutableListOf<SvcArtworkModel>()
            for (datum in data) {
                val anSvc = SvcModel.updateOrCreateFromDatum(null, datum).apply {
                    updatedAt = epoch
                    isDefault = (id == GiftCardRepository.defaultGiftCardId)
                }
                svcs.add(anSvc)

                // Artworks from every Datum share one list, so findSvcArtworkModel must match on
                // the card id as well as the size code.
                datum.artworkAssets.forEach {
                    svcArtworks.add(SvcArtworkModel.createFromArtworkAsset(it, anSvc))
                }
            }

            // Unavailable models are dropped only here, after their artworks were built. Each
            // remaining model gets its HOME3X image URL, or null when no artwork matches.
            return findAllValidSvcModels(svcs).map { anSvc ->
                // Set `Card.imageUrl` from the matching artwork of the `SvcModel`.
                val anArtwork = findSvcArtworkModel(svcArtworks, anSvc.id, ImageSize.HOME3X.code)

                Card(anSvc, anArtwork?.url)
            }
        }

        /**
         * Single-Datum path with no status filter, so an unavailable card still yields a Card, and
         * the image uses the LIST size code.
         */
        fun convertDatumToCard(datum: Datum): Card {
            val anSvc = SvcModel.updateOrCreateFromDatum(null, datum).apply {
                updatedAt = epoch
                isDefault = (id == GiftCardRepository.defaultGiftCardId)
            }

            val svcArtworks = mutableListOf<SvcArtworkModel>()
            datum.artworkAssets.forEach {
                svcArtworks.add(SvcArtworkModel.createFromArtworkAsset(it, anSvc))
            }

            // Set `Card.imageUrl` from the matching artwork of the `SvcModel`.
            val anArtwork = findSvcArtworkModel(svcArtworks, anSvc.id, ImageSize.LIST.code)

            return Card(anSvc, anArtwork?.url)
        }
    }
}
