/*
 * Turns a cart's promotion description into plain text by parsing its HTML, but only when
 * canShowHint() allows it; otherwise it returns an empty string.
 */
package com.jaldara.cn.delivery.group.viewmodel

import android.text.Html
import androidx.arch.core.util.Function
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart

class PromotionHintTextMapper : Function<DeliveryGroupCart?, String> {
    override fun apply(input: DeliveryGroupCart?) =
        input?.cartInfo?.promotionHint?.takeIf { it.canShowHint() }?.let {
            Html.fromHtml(it.getPromotionDes()).toString()
        }.orEmpty()
}
