/*
 * Supplies the promotion dialog's bound text in Chinese or English and checks the language again
 * on every call. Close requests go to the navigator that the dialog registers. promotion must be
 * set before any getter runs, or reading it throws.
 */
package com.jaldara.cn.delivery.ui.promotion

import app.core.MainApplication
import app.util3.LanguageManager
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.model.DeliveryPromotion

class DeliveryPromotionViewModel : BaseViewModel() {

    lateinit var promotion: DeliveryPromotion

    private var navigator: Navigator? = null

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    /**
     * Unlike the other getters, this can return null when the chosen title is null.
     */
    fun getTitleText() =
        if (LanguageManager.isChineseLanguage(MainApplication.get())) {
            promotion.titleZh
        } else {
            promotion.titleEn
        }

    fun getContentText() =
        (if (LanguageManager.isChineseLanguage(MainApplication.get())) promotion.contentZh else promotion.contentEn)
            ?.replace("\n", "<br/>")
            ?.replace("\t", "  ")
            .orEmpty()

    fun getCtaText() =
        (if (LanguageManager.isChineseLanguage(MainApplication.get())) promotion.ctaZh else promotion.ctaEn).orEmpty()

    fun notifyNavigatorClose() {
        // Does nothing if no navigator has been set.
        navigator?.close()
    }

    interface Navigator {
        fun close()
    }
}
