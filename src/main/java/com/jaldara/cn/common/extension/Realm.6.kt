package com.jaldara.cn.common.extension

import com.jaldara.cn.common.model.OmsPaymentConfigData
import com.jaldara.cn.common.realm.PaymentConfigModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.realm.PromotionModalArtworksModel
import com.jaldara.cn.common.realm.PromotionModalModel
import com.jaldara.cn.common.realm.PromotionRuleArtworksModel
import com.jaldara.cn.common.realm.PromotionRuleModel

import io.realm.Realm
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

/**
 * Rows for payment configs that are not in data are never deleted here; only the listed ones are
 * inserted or overwritten.
 */
fun Realm.savePaymentConfigs(data: List<OmsPaymentConfigData>) {
    // The block runs on a background thread and the call returns at once. Any exception inside (a
    // null promotion id, an unparseable launch date) cancels the whole transaction, so nothing
    // from this call is stored.
    executeTransactionAsync { realm ->
        data.forEachIndexed { index, omsPaymentConfigData ->
            val paymentConfigModel = PaymentConfigModel()
            // The list position is stored, so callers can restore the input order.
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
                // The existing row is managed inside this transaction, so the assignments below
                // write to it directly.
                if (promotionConfigModel != null) {
                    // When the incoming modal is null, any stored modal is kept unchanged rather
                    // than cleared.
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
                            // If the stored modal has no artworks object, these three writes are
                            // skipped.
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
                    // Each of these safe-call writes is skipped when the stored rule, libraRule or
                    // their artworks is null. Unlike the modal, no new rule object is created for
                    // an existing promotion.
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
                    // For example, a value ending 10:00:00+08:00 on a device set to UTC is stored
                    // as 10:00 UTC, not 02:00 UTC. A string that does not match the pattern throws
                    // and rolls back the transaction.
                    val localDateTimeStart = LocalDateTime.parse(promotionConfigData.launchStart, dateFormatter)
                    val localDateTimeEnd = LocalDateTime.parse(promotionConfigData.launchEnd, dateFormatter)
                    promotionConfigModel.launchStart = DateTimeUtils.toDate(localDateTimeStart.atZone(ZoneId.systemDefault()).toInstant())
                    promotionConfigModel.launchEnd = DateTimeUtils.toDate(localDateTimeEnd.atZone(ZoneId.systemDefault()).toInstant())
                    // joinToString uses ", " as the separator, and trimEnd only strips commas at
                    // the end of the last element. For example, ["a", "b,"] becomes "a, b". An
                    // empty list gives "".
                    promotionConfigModel.appliedTo = promotionConfigData.appliedTo
                        .joinToString { str ->
                            str
                        }.trimEnd(',')
                    promotionConfigModel.labelZH = promotionConfigData.labelZH
                    promotionConfigModel.labelEN = promotionConfigData.labelEN
                    // The existing managed row is linked, not copied, so it keeps its id.
                    paymentConfigModel.promotions.add(promotionConfigModel)
                } else {
                    val promotionConfigModel = PromotionConfigModel()
                    promotionConfigModel.id = it.id
                    val promotionRuleModel = PromotionRuleModel()
                    val promotionRuleArtworksModel = PromotionRuleArtworksModel()
                    val promotionLibraRuleModel = PromotionRuleModel()
                    val promotionLibraRuleArtworksModel = PromotionRuleArtworksModel()
                    // With no incoming modal, the new promotion has a null modal. The rule and
                    // libraRule objects below are always created.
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
                    paymentConfigModel.promotions.add(promotionConfigModel)
                }
            }
            // copyToRealmOrUpdate needs a primary key on PaymentConfigModel. A row with the same
            // key is overwritten, including its promotions list, which is replaced by the one
            // built here rather than added to.
            realm.copyToRealmOrUpdate(paymentConfigModel)
        }
    }
}
