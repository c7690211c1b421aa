/*
 * Stores promotion data in Realm through extension functions on Realm. savePromotionConfigs runs
 * one background transaction that upserts each incoming config by id: it patches the nested modal,
 * rule and libraRule objects of a stored config, or builds a fresh object graph for a new one. In
 * both paths, date strings become instants and list fields are flattened into comma-joined
 * strings. saveMiniPromotionDetails replaces every stored mini promotion detail in one synchronous
 * transaction. findMiniPromotionDetailModelByStatus reads details back as detached copies filtered
 * by status.
 */
package com.jaldara.cn.common.extension

import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.common.model.OmsPromotionConfigData
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.realm.PromotionModalArtworksModel
import com.jaldara.cn.common.realm.PromotionModalModel
import com.jaldara.cn.common.realm.PromotionRuleArtworksModel
import com.jaldara.cn.common.realm.PromotionRuleModel
import io.realm.Realm
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

// PromotionConfigData
fun Realm.savePromotionConfigs(data: List<OmsPromotionConfigData>) {
    // The block runs on a background thread with its own bgRealm, so every query and write inside
    // must use bgRealm and not the receiver. The call returns before any data is written. An
    // exception thrown for one entry cancels the writes for the entire list, not just that entry.
    executeTransactionAsync { bgRealm ->
        data.forEach {
            // The id decides the path: a match takes the update branch and no match takes the
            // create branch. The `!!` means a config with a null id throws and aborts the batch.
            val model: PromotionConfigModel? = bgRealm
                    .where(PromotionConfigModel::class.java)
                    .equalTo("id", it.id!!)
                    .findFirst()

            if (model != null) {
                // The modal is only touched when the incoming config has one. A null incoming
                // modal leaves any stored modal unchanged rather than clearing it.
                it.modal?.run {
                    if (model.modal != null) { // update the stored modal in place
                        model.modal?.titleZh = title_zh
                        model.modal?.titleEn = title_en
                        model.modal?.subtitleZh = subtitle_zh
                        model.modal?.subtitleEn = subtitle_en
                        model.modal?.ctaPrimaryEn = ctaPrimary_en
                        model.modal?.ctaPrimaryZh = ctaPrimary_zh
                        model.modal?.ctaSecondaryZh = ctaSecondary_zh
                        model.modal?.ctaSecondaryEn = ctaSecondary_en
                        // If the stored modal has no artworks object, these ?. calls skip the
                        // three writes and no artworks object is created here.
                        model.modal?.artworks?.modal = artworks.modal
                        model.modal?.artworks?.modal2x = artworks.modal_2x
                        model.modal?.artworks?.modal3x = artworks.modal_3x
                    } else { // no stored modal yet, attach a new one
                        val modalArtworks = PromotionModalArtworksModel().apply {
                            modal = this@run.artworks.modal
                            modal2x = this@run.artworks.modal_2x
                            modal3x = this@run.artworks.modal_3x
                        }
                        model.modal = PromotionModalModel().apply {
                            titleZh = title_zh
                            titleEn = title_en
                            subtitleZh = subtitle_zh
                            subtitleEn = subtitle_en
                            ctaPrimaryEn = ctaPrimary_en
                            ctaPrimaryZh = ctaPrimary_zh
                            ctaSecondaryZh = ctaSecondary_zh
                            ctaSecondaryEn = ctaSecondary_en
                            artworks = modalArtworks
                        }
                    }
                }

                // These writes land only if the stored config already has a rule, and the same
                // holds for its artworks. Unlike the modal branch, the update path never attaches
                // a new rule object.
                model.rule?.artworks?.rule = it.rule.artworks.rule
                model.rule?.artworks?.rule2x = it.rule.artworks.rule_2x
                model.rule?.artworks?.rule3x = it.rule.artworks.rule_3x
                model.rule?.titleEn = it.rule.title_en
                model.rule?.titleZh = it.rule.title_zh
                model.rule?.bodyEn = it.rule.body_en
                model.rule?.bodyZh = it.rule.body_zh
                model.rule?.termsEn = it.rule.terms_en
                model.rule?.termsLabelEn = it.rule.terms_label_en
                model.rule?.termsZh = it.rule.terms_zh
                model.rule?.termsLabelZh = it.rule.terms_label_zh

                // The libraRule follows the same rule: it is written only when a stored libraRule
                // and its artworks already exist.
                model.libraRule?.artworks?.rule = it.libra_rule.artworks.rule
                model.libraRule?.artworks?.rule2x = it.libra_rule.artworks.rule_2x
                model.libraRule?.artworks?.rule3x = it.libra_rule.artworks.rule_3x
                model.libraRule?.titleEn = it.libra_rule.title_en
                model.libraRule?.titleZh = it.libra_rule.title_zh
                model.libraRule?.bodyEn = it.libra_rule.body_en
                model.libraRule?.bodyZh = it.libra_rule.body_zh
                model.libraRule?.termsEn = it.libra_rule.terms_en
                model.libraRule?.termsLabelEn = it.libra_rule.terms_label_en
                model.libraRule?.termsZh = it.libra_rule.terms_zh
                model.libraRule?.termsLabelZh = it.libra_rule.terms_label_zh

                // The offset in the input is required, or parse throws and the whole async
                // transaction is rolled back. OffsetDateTime.parse keeps it, so
                // "T10:00:00+08:00" is read as 10:00 at that offset.
                val fmt = DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter()
                val launchStartC = OffsetDateTime.parse(it.launchStart, fmt)
                val launchEndC = OffsetDateTime.parse(it.launchEnd, fmt)

                // Entries are joined with "," so ["a", "b"] becomes "a,b". An empty list gives "".
                // An entry equal to "noop" is replaced as a whole.
                model.appliedTo = it.appliedTo.map { a -> if (a == "noop") "svc-registration" else a }.joinToString(",")
                // The parsed time keeps the sent offset. "T10:00+08:00" is stored as 02:00 UTC
                // on any device.
                model.launchStart = DateTimeUtils.toDate(launchStartC.toInstant())
                model.launchEnd = DateTimeUtils.toDate(launchEndC.toInstant())
                model.labelZH = it.labelZH
                model.labelEN = it.labelEN
                // Payment providers are joined as given, with no replacement. For example, ["a",
                // "b"] becomes "a,b", and an empty list becomes "".
                model.paymentProvider = it.payment_provider.joinToString(",")

                // model came from a bgRealm query, so it is already managed and the field writes
                // above take effect in this transaction. This call then writes it again, matched
                // by primary key.
                bgRealm.copyToRealmOrUpdate(model)
            } else {
                // On the create path, the whole graph is built as unmanaged objects and inserted
                // by the single copy at the end of this branch.
                val rModel = PromotionConfigModel()
                rModel.id = it.id

                val promotionRuleModel = PromotionRuleModel()
                val promotionRuleArtworksModel = PromotionRuleArtworksModel()
                val promotionLibraRuleModel = PromotionRuleModel()
                val promotionLibraRuleArtworksModel = PromotionRuleArtworksModel()

                // Inside this let, `it` is the incoming modal, not the config. No modal is set
                // when the incoming modal is null.
                it.modal?.let {
                    val promotionModalArtworksModel = PromotionModalArtworksModel().apply {
                        modal = it.artworks.modal
                        modal2x = it.artworks.modal_2x
                        modal3x = it.artworks.modal_3x
                    }
                    val promotionModalModel = PromotionModalModel().apply {
                        titleZh = it.title_zh
                        titleEn = it.title_en
                        subtitleZh = it.subtitle_zh
                        subtitleEn = it.subtitle_en
                        ctaPrimaryEn = it.ctaPrimary_en
                        ctaPrimaryZh = it.ctaPrimary_zh
                        ctaSecondaryZh = it.ctaSecondary_zh
                        ctaSecondaryEn = it.ctaSecondary_en
                        artworks = promotionModalArtworksModel
                    }
                    rModel.modal = promotionModalModel
                }

                // Unlike the modal, a new config always receives both a rule and a libraRule, each
                // with its own artworks object.
                it.rule.run {
                    promotionRuleArtworksModel.rule = artworks.rule
                    promotionRuleArtworksModel.rule2x = artworks.rule_2x
                    promotionRuleArtworksModel.rule3x = artworks.rule_3x
                    promotionRuleModel.titleEn = title_en
                    promotionRuleModel.titleZh = title_zh
                    promotionRuleModel.bodyEn = body_en
                    promotionRuleModel.bodyZh = body_zh
                    promotionRuleModel.termsEn = terms_en
                    promotionRuleModel.termsLabelEn = terms_label_en
                    promotionRuleModel.termsZh = terms_zh
                    promotionRuleModel.termsLabelZh = terms_label_zh
                    promotionRuleModel.artworks = promotionRuleArtworksModel
                }

                it.libra_rule.run {
                    promotionLibraRuleArtworksModel.rule = artworks.rule
                    promotionLibraRuleArtworksModel.rule2x = artworks.rule_2x
                    promotionLibraRuleArtworksModel.rule3x = artworks.rule_3x
                    promotionLibraRuleModel.titleEn = title_en
                    promotionLibraRuleModel.titleZh = title_zh
                    promotionLibraRuleModel.bodyEn = body_en
                    promotionLibraRuleModel.bodyZh = body_zh
                    promotionLibraRuleModel.termsEn = terms_en
                    promotionLibraRuleModel.termsLabelEn = terms_label_en
                    promotionLibraRuleModel.termsZh = terms_zh
                    promotionLibraRuleModel.termsLabelZh = terms_label_zh
                    promotionLibraRuleModel.artworks = promotionLibraRuleArtworksModel
                }

                // Same offset rule and offset-preserving reading as the update path.
                val fmt = DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter()
                val launchStartC = OffsetDateTime.parse(it.launchStart, fmt)
                val launchEndC = OffsetDateTime.parse(it.launchEnd, fmt)

                // The mapping matches the update path. For example, ["noop", "x"] is stored as
                // "svc-registration,x".
                rModel.appliedTo = it.appliedTo.map { a -> if (a == "noop") "svc-registration" else a }.joinToString(",")
                rModel.launchStart = DateTimeUtils.toDate(launchStartC.toInstant())
                rModel.launchEnd = DateTimeUtils.toDate(launchEndC.toInstant())
                rModel.labelZH = it.labelZH
                rModel.labelEN = it.labelEN
                rModel.paymentProvider = it.payment_provider.joinToString(",")
                rModel.rule = promotionRuleModel
                rModel.libraRule = promotionLibraRuleModel

                // The copy inserts or replaces the config by primary key and takes the nested
                // modal, rule and artworks objects along with it.
                bgRealm.copyToRealmOrUpdate(rModel)
            }
        }
    }
}

// MiniPromotionDetails
fun Realm.saveMiniPromotionDetails(data: List<MiniPromotionDetailResponseBody>) {
    // This runs synchronously on the calling thread and blocks until the commit. The delete and
    // the inserts commit together, so readers see either the old set or the new one, never an
    // empty table in between.
    executeTransaction {
        // Every stored detail is removed first, so any detail missing from data is gone
        // afterwards. An empty list leaves the table empty.
        delete(MiniPromotionDetailsModel::class.java)
        val models = data.map { MiniPromotionDetailsModel.createFromMiniPromotionDetail(it) }
        copyToRealm(models)
    }
}

/**
 * The status is matched by exact equality. A status with no matches returns an empty list.
 */
fun Realm.findMiniPromotionDetailModelByStatus(status: String): List<MiniPromotionDetailsModel> {
    val result = where(MiniPromotionDetailsModel::class.java)
            .equalTo("status", status)
            .findAll()
    // copyFromRealm returns unmanaged copies that remain usable after this Realm closes. Changes
    // to them are not saved unless they are written back in a transaction.
    return copyFromRealm(result.toList())

}
