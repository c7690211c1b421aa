/*
 * Converts locally stored payment configuration models into the Info models used elsewhere,
 * rebuilding the nested tree one level at a time. convertPaymentConfig is the entry point: it maps
 * each promotion through convertPromotionConfig, which converts its two rule objects and its
 * modal, and those in turn convert their artworks. Each converter builds a fresh Info object with
 * its no-argument constructor and assigns fields one by one, so any Info field not listed keeps
 * its default. A null at any nullable level yields null for that branch only, and the rest of the
 * tree is still converted.
 */
package app.account.data.mapper

import com.jaldara.cn.account.data.local.model.PaymentConfigModel
import com.jaldara.cn.account.data.local.model.PromotionConfigModel
import com.jaldara.cn.account.data.local.model.PromotionModalArtworksModel
import com.jaldara.cn.account.data.local.model.PromotionModalModel
import com.jaldara.cn.account.data.local.model.PromotionRuleArtworksModel
import com.jaldara.cn.account.data.local.model.PromotionRuleModel
import com.jaldara.cn.common.model.PaymentConfigModelInfo
import com.jaldara.cn.common.model.PromotionConfigModelInfo
import com.jaldara.cn.common.model.PromotionModalArtworksModelInfo
import com.jaldara.cn.common.model.PromotionModalModelInfo
import com.jaldara.cn.common.model.PromotionRuleArtworksModelInfo
import com.jaldara.cn.common.model.PromotionRuleModelInfo

object ConfigMapper {

    fun convertPaymentConfig (model: PaymentConfigModel?): PaymentConfigModelInfo? {
        if (model == null) return null
        return PaymentConfigModelInfo().apply {
            enabled = model.enabled
            featured = model.featured
            index = model.index
            name = model.name
            promotionEN = model.promotionEN
            promotionZH = model.promotionZH
            // Maps element by element, so the result keeps size and order: three stored promotions
            // give three PromotionConfigModelInfo objects in the same positions.
            promotions = model.promotions.map { convertPromotionConfig(it) }
        }
    }

    /**
     * Unlike the other converters, this one takes a non-null model and always returns a new
     * object, so the list built in convertPaymentConfig never holds nulls.
     */
    fun convertPromotionConfig (model: PromotionConfigModel): PromotionConfigModelInfo {
        return PromotionConfigModelInfo().apply {
            id = model.id
            isChecked = model.isChecked
            isShowed = model.isShowed
            labelEN = model.labelEN
            labelZH = model.labelZH
            launchEnd = model.launchEnd
            launchStart = model.launchStart
            // libraRule and rule are converted separately by the same function; either may be null
            // without affecting the other.
            libraRule = convertPromotionRule(model.libraRule)
            rule = convertPromotionRule(model.rule)
            appliedTo = model.appliedTo
            paymentProvider = model.paymentProvider
            // A null modal leaves modal null here rather than producing an empty
            // PromotionModalModelInfo.
            modal = convertPromotionModal(model.modal)
        }
    }

    fun convertModalArtworks (model: PromotionModalArtworksModel?): PromotionModalArtworksModelInfo? {
        if (model == null) return null
        return PromotionModalArtworksModelInfo().apply {
            // Each density variant is copied on its own; a missing 2x or 3x value is not filled in
            // from the base one.
            modal = model.modal
            modal2x = model.modal2x
            modal3x = model.modal3x
        }
    }

    fun convertPromotionModal (model: PromotionModalModel?): PromotionModalModelInfo? {
        if (model == null) return null
        return PromotionModalModelInfo().apply {
            // Uses convertModalArtworks, not convertRuleArtworks, because modal artworks carry
            // modal* fields while rule artworks carry rule* fields.
            artworks = convertModalArtworks(model.artworks)
            ctaPrimaryEn = model.ctaPrimaryEn
            ctaPrimaryZh = model.ctaPrimaryZh
            ctaSecondaryEn = model.ctaSecondaryEn
            ctaSecondaryZh = model.ctaSecondaryZh
            subtitleEn = model.subtitleEn
            subtitleZh = model.subtitleZh
            titleEn = model.titleEn
            titleZh = model.titleZh
        }
    }

    fun convertRuleArtworks (model: PromotionRuleArtworksModel?): PromotionRuleArtworksModelInfo? {
        if (model == null) return null
        return PromotionRuleArtworksModelInfo().apply {
            rule = model.rule
            rule2x = model.rule2x
            rule3x = model.rule3x
        }
    }

    fun convertPromotionRule (model: PromotionRuleModel?): PromotionRuleModelInfo? {
        if (model == null) return null
        return PromotionRuleModelInfo().apply {
            // Rule artworks go through convertRuleArtworks, and a null artworks value stays null
            // while the text fields below are still copied.
            artworks = convertRuleArtworks(model.artworks)
            bodyEn = model.bodyEn
            bodyZh = model.bodyZh
            termsEn = model.termsEn
            termsZh = model.termsZh
            termsLabelEn = model.termsLabelEn
            termsLabelZh = model.termsLabelZh
            titleEn = model.titleEn
            titleZh = model.titleZh
        }
    }
}
