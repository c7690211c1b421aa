/*
 * Exposes a DeliveryPromotion's title, content and call-to-action text in the app's current
 * language, and passes close requests to a navigator the view supplies. The promotion must be
 * assigned before any text getter is read, and each getter checks the language again on every
 * access.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataManager

import javax.inject.Inject

class DeliveryPromotionViewModel @Inject constructor(
        private val mDataManager: DataManager) : BaseViewModel(),
    GaProvider {

    private var mNavigator: DeliveryPromotionNavigator? = null

    lateinit var promotion: DeliveryPromotion

    val title: String get() = when {
        MobileApp.instance().isChinese -> promotion.titleZh
        else -> promotion.titleEn
    }

    /**
     * Newlines become <br/> and tabs become two spaces; a null field for the chosen language gives
     * an empty string.
     */
    val content: String get() = when {
        MobileApp.instance().isChinese -> promotion.contentZh
        else -> promotion.contentEn
    }?.replace("\n", "<br/>")?.replace("\t", "  ") ?: ""

    val cta: String get() = when {
        MobileApp.instance().isChinese -> promotion.ctaZh
        else -> promotion.ctaEn
    } ?: ""

    fun close() {
        // Does nothing until setNavigator has been called.
        mNavigator?.close()
    }

    fun setNavigator(navigator: DeliveryPromotionNavigator) {
        mNavigator = navigator
    }

    interface DeliveryPromotionNavigator {
        fun close()
    }
}
