package com.jaldara.cn.common.extension

import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.realm.PromotionModalArtworksModel
import com.jaldara.cn.common.realm.PromotionModalModel
import com.jaldara.cn.common.realm.PromotionRuleArtworksModel
import com.jaldara.cn.common.realm.PromotionRuleModel

import io.realm.Realm
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

fun Realm.saveMkPromotion(data: List<AmsMktContentData>) {
    // The block runs on a background thread against its own Realm instance "it", not the receiver.
    // If anything inside throws, such as a date parse failure, the whole transaction is cancelled
    // and no entry from this list is saved.
    executeTransactionAsync(Realm.Transaction {

        // Entries without a promotion are skipped. If two entries share an id, the first is
        // written and the second takes the update branch, because the lookup sees writes made
        // earlier in the same transaction.
        data.forEach { mkc ->
            mkc.promotion?.let { promotion ->
                val oldModel = it.where(PromotionConfigModel::class.java).equalTo("id", promotion.id).findFirst()

                if (oldModel == null) {

                    // the config new to the system, create new one

                    val modal = promotion.modal
                    val rule = promotion.rule
                    val libraRule = promotion.libra_rule

                    val configModel = PromotionConfigModel()
                    configModel.id = promotion.id

                    // The text must carry an offset such as "Z" or "+08:00" or parsing fails.
                    // LocalDateTime keeps only the wall-clock part, and here it is placed in the
                    // device's default zone.
                    configModel.launchStart = DateTimeUtils.toDate(LocalDateTime
                        .parse(promotion.launchStart, DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter())
                        .atZone(ZoneId.systemDefault())
                        .toInstant())

                    configModel.launchEnd = DateTimeUtils.toDate(LocalDateTime
                        .parse(promotion.launchEnd, DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter())
                        .atZone(ZoneId.systemDefault())
                        .toInstant())

                    // joinToString uses ", " as the separator, so ["a","b"] becomes "a, b".
                    // trimEnd removes only commas at the very end of the joined text.
                    configModel.appliedTo = promotion.appliedTo.joinToString { it }.trimEnd(',')

                    configModel.labelZH = promotion.labelZH

                    configModel.labelEN = promotion.labelEN

                    // Without a modal in the payload, the new config is stored with no modal.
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

                    // Copies configModel together with its nested modal, rule and libra rule
                    // objects. Rows with the same id are updated in place.
                    val storedObject = it.copyToRealmOrUpdate(configModel)

                } else {

                    // the config exists, update it

                    val modal = promotion.modal

                    // The formatter is built once and shared by both parses. As above, the offset
                    // in the text must be present but is dropped.
                    val formatter = DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffsetId().toFormatter()
                    val s = LocalDateTime.parse(promotion.launchStart, formatter)
                    val e = LocalDateTime.parse(promotion.launchEnd, formatter)

                    // update start and end time
                    oldModel.launchStart = DateTimeUtils.toDate(s.toInstant(ZoneOffset.ofHours(8)))
                    // This path reads the wall-clock time as UTC+8 whatever the device zone is.
                    // For example, "2020-01-01T10:00:00Z" is stored as 02:00 UTC.
                    oldModel.launchEnd = DateTimeUtils.toDate(e.toInstant(ZoneOffset.ofHours(8)))

                    oldModel.appliedTo = promotion.appliedTo.joinToString { it }.trimEnd(',')

                    oldModel.labelZH = promotion.labelZH

                    oldModel.labelEN = promotion.labelEN

                    // update modal, or create it if missing
                    modal?.let { m ->
                        if (oldModel.modal == null) {

                            // Reached when a stored config had no modal and the payload now
                            // supplies one.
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

                            // The stored modal is edited field by field. A modal missing from the
                            // payload leaves the stored modal unchanged rather than clearing it.
                            oldModel.modal?.titleZh = m.title_zh
                            oldModel.modal?.titleEn = m.title_en

                            oldModel.modal?.subtitleZh = m.subtitle_zh
                            oldModel.modal?.subtitleEn = m.subtitle_en

                            oldModel.modal?.ctaPrimaryEn = m.ctaPrimary_en
                            oldModel.modal?.ctaPrimaryZh = m.ctaPrimary_zh

                            oldModel.modal?.ctaSecondaryZh = m.ctaSecondary_zh
                            oldModel.modal?.ctaSecondaryEn = m.ctaSecondary_en

                            // The artwork fields are written only when the stored modal already
                            // has an artworks object.
                            oldModel.modal?.artworks?.modal = m.artworks.modal
                            oldModel.modal?.artworks?.modal2x = m.artworks.modal_2x
                            oldModel.modal?.artworks?.modal3x = m.artworks.modal_3x
                        }
                    }

                    // Rule fields are written only when the stored rule, and for artworks its
                    // artworks object, already exist. Nothing in this path creates them.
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

                    // The same rule applies to libraRule: a missing stored libraRule means these
                    // values are not kept.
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

                    // oldModel is already managed by this Realm, so the field assignments above
                    // are already part of the transaction.
                    val storedObject = it.copyToRealmOrUpdate(oldModel)
                }
            }
        }
    })
}
