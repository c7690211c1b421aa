/*
 * Converts service responses for payment configs, promotion configs, card records and single MSR
 * cards into local model objects, and answers lookups over what was cached. Two stores hold all
 * the state: `AccountLocalCache` keeps payment configs, promotion configs, MSR artworks and
 * unbundled SVCs, and `GiftCardRepository` keeps MSR cards, SVC cards and their artworks. The
 * `cache*` methods rebuild a whole list and replace it in one write at the end. `saveMsrCard`,
 * `updateMsrCardStatus` and `markPromotionChecked` read a cached list, change it and write it
 * back. The query methods only see what the last write stored, so they return empty or null
 * results until the matching `cache*` call has run.
 */
package app.account.mapper

import app.account.local.AccountLocalCache
import app.giftcard.cache.GiftCardRepository
import app.logging.LogSink
import app.logging.Logger
import app.service.config.epoch
import app.util2.toBooleanOrFalse
import com.jaldara.cn.account.common.model.MsrCardData
import com.jaldara.cn.account.data.local.model.MsrCardArtworkModel
import com.jaldara.cn.account.data.local.model.PaymentConfigModel
import com.jaldara.cn.account.data.local.model.PromotionConfigModel
import com.jaldara.cn.account.data.local.model.PromotionModalArtworksModel
import com.jaldara.cn.account.data.local.model.PromotionModalModel
import com.jaldara.cn.account.data.local.model.PromotionRuleArtworksModel
import com.jaldara.cn.account.data.local.model.PromotionRuleModel
import com.jaldara.cn.services.giftcard.model.Datum
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.startup.Modal
import com.jaldara.cn.services.startup.OmsPaymentConfigData
import com.jaldara.cn.services.startup.OmsPromotionConfigData
import com.jaldara.cn.services.startup.Promotion
import java.text.ParseException
import java.util.Date

/**
 * Holds no fields of its own, so every result depends on the two caches at call time.
 */
object AccountMapper {
    /**
     * Builds one `PaymentConfigModel` per input entry and replaces the cached list; an empty input
     * stores an empty list.
     */
    fun cachePaymentConfigs(data: MutableList<OmsPaymentConfigData>) {
        val paymentConfigs = mutableListOf<PaymentConfigModel>()
        data.forEachIndexed { index, config ->
            val paymentConfig = PaymentConfigModel().apply {
                // The position in the input list becomes the ordering key, so the third config
                // gets index 2; `findFeaturedPayment` and `getSortedPaymentConfigs` order by it.
                this.index = index
                this.name = config.name.orEmpty()
                this.promotionEN = config.promotionEn.orEmpty()
                this.promotionZH = config.promotionZh.orEmpty()
                this.enabled = config.enabled.toBooleanOrFalse()
                this.featured = config.featured.toBooleanOrFalse()

                // Each nested promotion goes through `toPromotionConfigModel`, which throws if its
                // launch dates are null or malformed; that aborts the whole method before the
                // cache write.
                config.promotions.forEach { promotion ->
                    this.promotions += promotion.toPromotionConfigModel()
                }
            }

            paymentConfigs.add(paymentConfig)
        }

        // Written once after the loop, so a failure partway through leaves the previous cached
        // list unchanged.
        AccountLocalCache.setPaymentConfigModels(paymentConfigs)
    }

    /**
     * Splits card records by `domain`: "msr" records go to MSR cards and artworks, "svc" records
     * to SVC cards and artworks, and any other domain is ignored. All four lists are replaced, so
     * a card missing from `data` drops out of the cache.
     */
    fun cacheDatumList(data: List<Datum>) {
        Logger.baseInfo("call CardsJobIntentService job, and save cards From DatumList WithLocalData start")
        val msrCards = mutableListOf<MsrCardModel>()
        val msrCardArtworks = mutableListOf<MsrCardArtworkModel>()
        val svcCards = mutableListOf<SvcModel>()
        val svcCardArtworks = mutableListOf<SvcArtworkModel>()
        data.forEach {
            if (it.domain == "msr") {
                // MSR cards are always built fresh, and each artwork is linked to the card object
                // just created.
                val mappedMsrCard = MsrCardModel.createFromDatum(it)
                msrCards.add(mappedMsrCard)
                it.artworkAssets.forEach { artworkAsset ->
                    msrCardArtworks.add(
                        MsrCardArtworkModel.createFromArtworkAsset(artworkAsset, mappedMsrCard)
                    )
                }
            }

            if (it.domain == "svc") {
                // Reads the cached SVC list on each iteration; the new list is only stored after
                // the loop, so this always finds the card from the previous cache. The match is by
                // id, letting `updateOrCreateFromDatum` keep the existing object's data.
                val existingCard = GiftCardRepository.getSvcModels()?.firstOrNull { card ->
                    card.id == it.id
                }

                val mappedSvcCard = SvcModel.updateOrCreateFromDatum(existingCard, it).apply {
                    // Every mapped SVC card is stamped with `epoch`.
                    this.updatedAt = epoch
                }

                svcCards.add(mappedSvcCard)

                // Set after the `add`, but on the same object, so the stored list sees it; exactly
                // the card whose id equals `defaultGiftCardId` gets true and every other card gets
                // false.
                mappedSvcCard.isDefault = mappedSvcCard.id == GiftCardRepository.defaultGiftCardId
                it.artworkAssets.forEach { artworkAsset ->
                    svcCardArtworks.add(
                        SvcArtworkModel.createFromArtworkAsset(artworkAsset, mappedSvcCard)
                    )
                }
            }
        }

        // MSR artworks go to `AccountLocalCache` while SVC artworks go to `GiftCardRepository`,
        // matching where the readers below look for them.
        GiftCardRepository.setMsrCardModels(msrCards)
        AccountLocalCache.setMsrCardArtworkModels(msrCardArtworks)

        GiftCardRepository.setSvcModels(svcCards)
        GiftCardRepository.setSvcArtworkModels(svcCardArtworks)
        Logger.baseInfo("call CardsJobIntentService job, and save cards From DatumList WithLocalData end")
    }

    /**
     * Upserts one card: the cached entry with the same card number is removed and the new model is
     * appended, so an updated card moves to the end of the list. If either cache returns null, the
     * edits on that list are skipped and null is written back.
     */
    fun saveMsrCard(data: MsrCardData) {
        val msrCards = GiftCardRepository.getMsrCardModels()
        val msrCardArtworks = AccountLocalCache.getMsrCardArtworkModels()
        val mappedMsrCard = data.toMsrCardModel()

        // Replace any cached entry for the same card number
        msrCards.removeMsrCard(data)
        // Only the first entry with this card number is removed, so duplicates already in the
        // cache stay.
        msrCards?.add(mappedMsrCard)

        // Artwork models are built with `createFromArtworkAssetUnderscore` and linked to the new
        // card, so `findMsrCardArtwork` can match them by its card number.
        data.artworkAssets.forEach {
            val mappedMsrCardArtwork = MsrCardArtworkModel.createFromArtworkAssetUnderscore(it, mappedMsrCard)
            // Each new asset removes at most one cached artwork whose first card has this card
            // number and whose code matches the asset's.
            msrCardArtworks.removeMsrCardArtwork(data, mappedMsrCardArtwork.code)
            msrCardArtworks?.add(mappedMsrCardArtwork)
        }

        // Both lists are written back even when nothing was removed.
        GiftCardRepository.setMsrCardModels(msrCards)
        AccountLocalCache.setMsrCardArtworkModels(msrCardArtworks)
    }

    /**
     * Maps each promotion config into a `PromotionConfigModel` and replaces the cached list. A
     * launch date that is null or does not parse throws and stops the method before the write.
     */
    fun cachePromotionConfigs(data: MutableList<OmsPromotionConfigData>) {
        val promotionConfigs = mutableListOf<PromotionConfigModel>()
        data.forEach { config ->
            val mappedPromotionConfig = PromotionConfigModel().apply {
                id = config.id
                // Without a modal in the input, the model keeps whatever default
                // `PromotionConfigModel` gives it.
                config.modal?.let { modal = it.toPromotionModalModel() }

                val promotionRuleModel = toRuleModel(config)
                val promotionLibraRuleModel = toLibraRuleModel(config)

                // Accepts an ISO local date-time directly followed by an offset such as "+08:00"
                // or "Z"; with case-insensitive parsing a lowercase "t" or "z" is also accepted.
                val dateTimeFormatter = java.time.format.DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .append(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .appendOffsetId()
                    .toFormatter()

                // Parsing into `OffsetDateTime` keeps the offset, so "T10:00:00+08:00" is read as
                // 10:00 at that offset whatever the device zone is.
                val launchStart = java.time.OffsetDateTime.parse(config.launchStart, dateTimeFormatter)
                // `OffsetDateTime.parse` throws `DateTimeParseException` on malformed text and
                // `NullPointerException` when the string is null.
                val launchEnd = java.time.OffsetDateTime.parse(config.launchEnd, dateTimeFormatter)

                // "noop" targets are stored as "svc-registration"
                appliedTo = config.appliedTo.joinToString { it }
                    .trimEnd(',')
                    .replace("noop", "svc-registration")
                // `toInstant` turns each value into an absolute moment, so "T10:00:00+08:00" and
                // "T02:00:00Z" give the same `Date`.
                this.launchStart = Date.from(launchStart.toInstant())
                this.launchEnd = Date.from(launchEnd.toInstant())
                // The "noop" to "svc-registration" swap above is what lets
                // `findSvcRegistrationPromotion` find these promotions.
                labelZH = config.labelZh.orEmpty()
                labelEN = config.labelEn.orEmpty()
                // `joinToString` uses ", " as separator, so ["alipay", "wechat"] becomes "alipay,
                // wechat"; `trimEnd(',')` only strips commas at the very end of the joined text.
                paymentProvider = config.paymentProvider.joinToString { it }
                    .trimEnd(',')
                // The rule models are built before the dates are parsed, so they are ready even
                // though a parse failure discards them.
                this.rule = promotionRuleModel
                this.libraRule = promotionLibraRuleModel
            }

            promotionConfigs.add(mappedPromotionConfig)
        }

        AccountLocalCache.setPromotionConfigModels(promotionConfigs)
    }

    /**
     * Sets the flag on the first promotion with this id, then writes the list back; with an
     * unknown id the list is written back unchanged.
     */
    fun markPromotionChecked(id: String) {
        val promotions = AccountLocalCache.getPromotionConfigModels()
        promotions?.firstOrNull { it.id == id }?.isChecked = true

        AccountLocalCache.setPromotionConfigModels(promotions)
    }

    /**
     * Sets `isShowed` on the first matching promotion in the list returned by the cache, with no
     * `setPromotionConfigModels` call afterwards. `getReloadOrPurchasePromotions` filters on this
     * flag.
     */
    fun markPromotionShowed(id: String) {
        val promotions = AccountLocalCache.getPromotionConfigModels()
        promotions?.firstOrNull { it.id == id }?.isShowed = true
    }

    /**
     * Registers the card with the given number and demotes the first card that was registered
     * before.
     */
    fun updateMsrCardStatus(cardNumber: String) {
        val msrCards = GiftCardRepository.getMsrCardModels()
        val targetCard = msrCards?.firstOrNull { card ->
            card.cardNumber == cardNumber
        }

        // Both lookups run before any status changes, so this finds the card registered before the
        // call, not the target.
        val currentRegisteredCard = msrCards?.firstOrNull { card ->
            card.cardStatus == MsrCardModel.MSR_CARD_STATUS_REGISTERED
        }

        // The chosen card becomes registered, the previously registered one dormant
        targetCard?.cardStatus = MsrCardModel.MSR_CARD_STATUS_REGISTERED
        currentRegisteredCard?.cardStatus = MsrCardModel.MSR_CARD_STATUS_DORMANT

        // The whole list is written back; a null list from the cache is written back as null.
        GiftCardRepository.setMsrCardModels(msrCards)
    }

    /**
     * Copies a service card into a new `MsrCardModel`, turning its date values into `Date` with
     * `MsrCardModel.DATE_FORMAT`.
     */
    fun MsrCardData.toMsrCardModel() = MsrCardModel().also {
        it.cardNumber = this.cardNumber.orEmpty()
        it.activeCardChannel = this.activeCardChannel?.toString().orEmpty()
        it.memberId = this.memberId
        it.cardType = this.cardType
        it.cardStatus = this.cardStatus
        it.reason = this.reason
        it.purchaseStore = this.purchaseStore

        // A trailing "Z" becomes "+0000" before parsing, so "T10:00:00Z" turns into
        // "T10:00:00+0000", a numeric offset the format can read. One try block covers all three
        // dates, so if `purchaseDate` fails, `expiryDate` and `dateCancelled` are never set.
        try {
            val purchaseDate = this.purchaseDate
            if (purchaseDate != null) {
                it.purchaseDate = MsrCardModel.DATE_FORMAT.parse(
                    purchaseDate.toString().replace("Z$".toRegex(), "+0000")
                )
            }

            val expiryDate = this.expiryDate
            if (expiryDate != null) {
                it.expiryDate = MsrCardModel.DATE_FORMAT.parse(
                    expiryDate.toString().replace("Z$".toRegex(), "+0000")
                )
            }

            val dateCancelled = this.dateCancelled
            if (dateCancelled != null) {
                it.dateCancelled = MsrCardModel.DATE_FORMAT.parse(
                    dateCancelled.toString().replace("Z$".toRegex(), "+0000")
                )
            }
        } catch (ex: Exception) {
            LogSink.e(it, ex)
        }

        // `openId` and `token` are assigned before the expiry is parsed, so a parse failure leaves
        // them set with no expiry. A null `expiredAt` is passed as an empty string. Only
        // `ParseException` is caught here, and any other exception propagates to the caller.
        this.qrseed?.let { qrseed ->
            try {
                it.qrOpenId = qrseed.openId
                it.qrSeedToken = qrseed.token
                it.qrSeedexpiredAt = MsrCardModel.DATE_FORMAT.parse(
                    qrseed.expiredAt?.replace("Z$".toRegex(), "+0000").orEmpty()
                )
            } catch (ex: ParseException) {
                LogSink.e(it, ex.toString())
            }
        }
    }

    /**
     * The receiver may be null: id, modal and rules then fall back to empty values, but both
     * launch dates get null and `OffsetDateTime.parse` throws. Unlike `cachePromotionConfigs`,
     * "noop" is not replaced and `paymentProvider` is not set.
     */
    fun Promotion?.toPromotionConfigModel() = PromotionConfigModel().also {
        it.id = this?.id.orEmpty()
        this?.modal?.let { modal ->
            it.modal = modal.toPromotionModalModel()
        }

        val promotionRuleModel = toRuleModelFromPromotion()
        val promotionLibraRuleModel = toLibraRuleModelFromPromotion()

        val dateTimeFormatter = java.time.format.DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .appendOffsetId()
            .toFormatter()

        val launchStart = java.time.OffsetDateTime.parse(this?.launchStart, dateTimeFormatter)
        val launchEnd = java.time.OffsetDateTime.parse(this?.launchEnd, dateTimeFormatter)

        it.launchStart = Date.from(launchStart.toInstant())
        it.launchEnd = Date.from(launchEnd.toInstant())
        // A null `appliedTo` list gives an empty string; otherwise the items are joined with ", ".
        it.appliedTo = this?.appliedTo?.joinToString { str -> str }
            ?.trimEnd(',')
            .orEmpty()
        it.labelEN = this?.labelEn.orEmpty()
        it.labelZH = this?.labelZh.orEmpty()
        it.rule = promotionRuleModel
        it.libraRule = promotionLibraRuleModel
    }

    /**
     * Builds a rule model from `libraRule`; if it is absent, every text field is an empty string
     * and the artworks object still exists with empty entries.
     */
    fun toLibraRuleModel(promotionConfigData: OmsPromotionConfigData) = PromotionRuleModel().also {
        val artworks = PromotionRuleArtworksModel().apply {
            rule = promotionConfigData.libraRule?.artworks?.rule.orEmpty()
            rule2x = promotionConfigData.libraRule?.artworks?.rule2x.orEmpty()
            rule3x = promotionConfigData.libraRule?.artworks?.rule3x.orEmpty()
        }

        it.titleEn = promotionConfigData.libraRule?.titleEn.orEmpty()
        it.titleZh = promotionConfigData.libraRule?.titleZh.orEmpty()
        it.bodyEn = promotionConfigData.libraRule?.bodyEn.orEmpty()
        it.bodyZh = promotionConfigData.libraRule?.bodyZh.orEmpty()
        it.termsEn = promotionConfigData.libraRule?.termsEn.orEmpty()
        it.termsLabelEn = promotionConfigData.libraRule?.termsLabelEn.orEmpty()
        it.termsZh = promotionConfigData.libraRule?.termsZh.orEmpty()
        it.termsLabelZh = promotionConfigData.libraRule?.termsLabelZh.orEmpty()
        it.artworks = artworks
    }

    /**
     * Same mapping as `toLibraRuleModel`, reading a possibly null `Promotion`; a null receiver
     * gives a model of empty strings.
     */
    fun Promotion?.toLibraRuleModelFromPromotion() = PromotionRuleModel().also {
        val artworks = PromotionRuleArtworksModel().apply {
            rule = this@toLibraRuleModelFromPromotion?.libraRule?.artworks?.rule.orEmpty()
            rule2x = this@toLibraRuleModelFromPromotion?.libraRule?.artworks?.rule2x.orEmpty()
            rule3x = this@toLibraRuleModelFromPromotion?.libraRule?.artworks?.rule3x.orEmpty()
        }

        it.titleEn = this@toLibraRuleModelFromPromotion?.libraRule?.titleEn.orEmpty()
        it.titleZh = this@toLibraRuleModelFromPromotion?.libraRule?.titleZh.orEmpty()
        it.bodyEn = this@toLibraRuleModelFromPromotion?.libraRule?.bodyEn.orEmpty()
        it.bodyZh = this@toLibraRuleModelFromPromotion?.libraRule?.bodyZh.orEmpty()
        it.termsEn = this@toLibraRuleModelFromPromotion?.libraRule?.termsEn.orEmpty()
        it.termsLabelEn = this@toLibraRuleModelFromPromotion?.libraRule?.termsLabelEn.orEmpty()
        it.termsZh = this@toLibraRuleModelFromPromotion?.libraRule?.termsZh.orEmpty()
        it.termsLabelZh = this@toLibraRuleModelFromPromotion?.libraRule?.termsLabelZh.orEmpty()
        it.artworks = artworks
    }

    /**
     * Copies the modal texts and the three artwork sizes, turning nulls into empty strings; the
     * artworks object is always created.
     */
    fun Modal.toPromotionModalModel() = PromotionModalModel().also {
        val artworks = PromotionModalArtworksModel().apply {
            modal = this@toPromotionModalModel.artworks?.modal.orEmpty()
            modal2x = this@toPromotionModalModel.artworks?.modal2x.orEmpty()
            modal3x = this@toPromotionModalModel.artworks?.modal3x.orEmpty()
        }

        it.titleZh = this@toPromotionModalModel.titleZh.orEmpty()
        it.titleEn = this@toPromotionModalModel.titleEn.orEmpty()
        it.subtitleZh = this@toPromotionModalModel.subtitleZh.orEmpty()
        it.subtitleEn = this@toPromotionModalModel.subtitleEn.orEmpty()
        it.ctaPrimaryEn = this@toPromotionModalModel.ctaPrimaryEn.orEmpty()
        it.ctaPrimaryZh = this@toPromotionModalModel.ctaPrimaryZh.orEmpty()
        it.ctaSecondaryZh = this@toPromotionModalModel.ctaSecondaryZh.orEmpty()
        it.ctaSecondaryEn = this@toPromotionModalModel.ctaSecondaryEn.orEmpty()
        it.artworks = artworks
    }

    /**
     * Same shape as `toLibraRuleModel`, but reads `rule`; it yields the empty-string model when
     * `rule` is null.
     */
    fun toRuleModel(promotionConfigData: OmsPromotionConfigData) = PromotionRuleModel().also {
        val artworks = PromotionRuleArtworksModel().apply {
            rule = promotionConfigData.rule?.artworks?.rule.orEmpty()
            rule2x = promotionConfigData.rule?.artworks?.rule2x.orEmpty()
            rule3x = promotionConfigData.rule?.artworks?.rule3x.orEmpty()
        }

        it.titleEn = promotionConfigData.rule?.titleEn.orEmpty()
        it.titleZh = promotionConfigData.rule?.titleZh.orEmpty()
        it.bodyEn = promotionConfigData.rule?.bodyEn.orEmpty()
        it.bodyZh = promotionConfigData.rule?.bodyZh.orEmpty()
        it.termsEn = promotionConfigData.rule?.termsEn.orEmpty()
        it.termsLabelEn = promotionConfigData.rule?.termsLabelEn.orEmpty()
        it.termsZh = promotionConfigData.rule?.termsZh.orEmpty()
        it.termsLabelZh = promotionConfigData.rule?.termsLabelZh.orEmpty()
        it.artworks = artworks
    }

    /**
     * `toRuleModel` for a possibly null `Promotion`, reading its `rule`.
     */
    fun Promotion?.toRuleModelFromPromotion() = PromotionRuleModel().also {
        val artworks = PromotionRuleArtworksModel().apply {
            rule = this@toRuleModelFromPromotion?.rule?.artworks?.rule.orEmpty()
            rule2x = this@toRuleModelFromPromotion?.rule?.artworks?.rule2x.orEmpty()
            rule3x = this@toRuleModelFromPromotion?.rule?.artworks?.rule3x.orEmpty()
        }

        it.titleEn = this@toRuleModelFromPromotion?.rule?.titleEn.orEmpty()
        it.titleZh = this@toRuleModelFromPromotion?.rule?.titleZh.orEmpty()
        it.bodyEn = this@toRuleModelFromPromotion?.rule?.bodyEn.orEmpty()
        it.bodyZh = this@toRuleModelFromPromotion?.rule?.bodyZh.orEmpty()
        it.termsEn = this@toRuleModelFromPromotion?.rule?.termsEn.orEmpty()
        it.termsLabelEn = this@toRuleModelFromPromotion?.rule?.termsLabelEn.orEmpty()
        it.termsZh = this@toRuleModelFromPromotion?.rule?.termsZh.orEmpty()
        it.termsLabelZh = this@toRuleModelFromPromotion?.rule?.termsLabelZh.orEmpty()
        it.artworks = artworks
    }

    /**
     * A promotion is active when its start is at or before midnight of today in the device zone
     * and its end is at or after it. A promotion starting at 09:00 today therefore counts only
     * from tomorrow, and one ending at 08:00 today still counts today.
     */
    fun findActivePromotionById(id: String): PromotionConfigModel? {
        val today = Date.from(java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
        return AccountLocalCache.getPromotionConfigModels()?.firstOrNull { promotion ->
            promotion.id == id && promotion.launchEnd >= today && promotion.launchStart <= today
        }
    }

    /**
     * Same date window as `findActivePromotionById`, for all promotions; a null cache yields an
     * empty list.
     */
    fun getActivePromotions(): List<PromotionConfigModel> {
        val today = Date.from(java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
        return AccountLocalCache.getPromotionConfigModels()?.filter { promotion ->
            promotion.launchEnd >= today && promotion.launchStart <= today
        }.orEmpty()
    }

    /**
     * `contains` matches a substring of the joined `appliedTo` text, so a list of targets like
     * "svc-reload, svc-registration" matches.
     */
    fun findSvcRegistrationPromotion(): PromotionConfigModel? {
        val today = Date.from(java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
        return AccountLocalCache.getPromotionConfigModels()?.firstOrNull { promotion ->
            promotion.appliedTo.contains("svc-registration") &&
                promotion.launchEnd >= today &&
                promotion.launchStart <= today
        }
    }

    /**
     * Keeps active reload or purchase promotions that have not yet had `isShowed` set.
     */
    fun getReloadOrPurchasePromotions(): List<PromotionConfigModel> {
        val today = Date.from(java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
        return AccountLocalCache.getPromotionConfigModels()?.filter { promotion ->
            (promotion.appliedTo.contains("svc-reload") || promotion.appliedTo.contains("svc-purchase")) &&
                promotion.launchEnd >= today &&
                promotion.launchStart <= today &&
                !promotion.isShowed
        }.orEmpty()
    }

    /**
     * Cards whose status is dormant; empty when nothing is cached.
     */
    fun getDormantMsrCards() = GiftCardRepository.getMsrCardModels()?.filter {
        it.cardStatus == MsrCardModel.MSR_CARD_STATUS_DORMANT
    }.orEmpty()

    /**
     * Cards whose status is in transit.
     */
    fun getIntransitMsrCards() = GiftCardRepository.getMsrCardModels()?.filter {
        it.cardStatus == MsrCardModel.MSR_CARD_STATUS_INTRANSIT
    }.orEmpty()

    /**
     * Cards whose status is obsolete.
     */
    fun getObsoleteMsrCards() = GiftCardRepository.getMsrCardModels()?.filter {
        it.cardStatus == MsrCardModel.MSR_CARD_STATUS_OBSOLETE
    }.orEmpty()

    /**
     * In transit or obsolete; dormant cards are not included.
     */
    fun getInactiveMsrCards() = GiftCardRepository.getMsrCardModels()?.filter {
        it.cardStatus == MsrCardModel.MSR_CARD_STATUS_INTRANSIT || it.cardStatus == MsrCardModel.MSR_CARD_STATUS_OBSOLETE
    }.orEmpty()

    /**
     * Among featured configs, returns the one with the lowest index. Returns null when none is
     * featured or nothing is cached.
     */
    fun findFeaturedPayment() = AccountLocalCache.getPaymentConfigModels()?.filter {
        it.featured
    }?.minByOrNull {
        it.index
    }

    /**
     * Only the first card linked to each artwork is checked against `cardNumber`, so an artwork
     * with no linked cards never matches.
     */
    fun findMsrCardArtwork(cardNumber: String, code: String) = AccountLocalCache.getMsrCardArtworkModels()?.firstOrNull {
        it.cards.firstOrNull()?.cardNumber == cardNumber && it.code == code
    }

    /**
     * Cards whose `cardType` is "0000"; `hasGoldSvcAndActiveCards` uses the same check.
     */
    fun getStandardMsrCards() = GiftCardRepository.getMsrCardModels()?.filter {
        it.cardType == "0000"
    }.orEmpty()

    /**
     * Reads unbundled SVCs from `AccountLocalCache`, not `GiftCardRepository`; without `orEmpty`
     * this returns null when nothing is cached.
     */
    fun getGoldUnbundledSvcs() = AccountLocalCache.getUnbundledSvcModels()?.filter {
        it.type == "gold"
    }

    /**
     * First card with registered status; null if there is none.
     */
    fun findRegisteredMsrCard() = GiftCardRepository.getMsrCardModels()?.firstOrNull {
        it.cardStatus == MsrCardModel.MSR_CARD_STATUS_REGISTERED
    }

    /**
     * Looks up a promotion by id alone, with no date window, unlike `findActivePromotionById`.
     */
    fun findPromotionById(id: String) = AccountLocalCache.getPromotionConfigModels()?.firstOrNull {
        it.id == id
    }

    /**
     * Sorted by the index `cachePaymentConfigs` stored, which restores the order the configs
     * arrived in.
     */
    fun getSortedPaymentConfigs() = AccountLocalCache.getPaymentConfigModels()?.sortedBy {
        it.index
    }.orEmpty()

    /**
     * No date window and no `isShowed` check here; only `isChecked` and the reload or purchase
     * target decide.
     */
    fun getUncheckedPromotions() = AccountLocalCache.getPromotionConfigModels()?.filter { promotion ->
        !promotion.isChecked &&
            (promotion.appliedTo.contains("svc-reload") || promotion.appliedTo.contains("svc-purchase"))
    }.orEmpty()

    /**
     * True when at least one gold SVC is cached, or at least one "0000" card is in transit,
     * registered or dormant; otherwise false, including when both caches are null.
     */
    fun hasGoldSvcAndActiveCards(): Boolean {
        val goldSvcs = GiftCardRepository.getSvcModels()?.filter { it.type == "gold" }
        val inactiveMsrCardStatus = arrayOf(
            MsrCardModel.MSR_CARD_STATUS_INTRANSIT,
            MsrCardModel.MSR_CARD_STATUS_REGISTERED,
            MsrCardModel.MSR_CARD_STATUS_DORMANT
        )
        val standardMsrCards = GiftCardRepository.getMsrCardModels()?.filter {
            it.cardType == "0000" && it.cardStatus in inactiveMsrCardStatus
        }

        return !goldSvcs.isNullOrEmpty() || !standardMsrCards.isNullOrEmpty()
    }

    /**
     * Removes at most the first artwork whose first linked card has this card number and whose
     * code equals `code`. A null `code` only matches artworks whose code is null.
     */
    fun MutableList<MsrCardArtworkModel>?.removeMsrCardArtwork(data: MsrCardData, code: String?) {
        if (this == null) return

        val card = this.firstOrNull { it.cards.getOrNull(0)?.cardNumber == data.cardNumber && it.code == code } ?: return
        this.remove(card)
    }

    /**
     * Removes only the first card with the same number, and does nothing on a null list or when no
     * card matches.
     */
    fun MutableList<MsrCardModel>?.removeMsrCard(data: MsrCardData) {
        if (this == null) return

        val card = this.firstOrNull { it.cardNumber == data.cardNumber } ?: return
        this.remove(card)
    }
}
