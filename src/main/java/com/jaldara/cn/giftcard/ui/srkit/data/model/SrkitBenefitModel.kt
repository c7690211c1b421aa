/*
 * One benefit's fields, all nullable, with total and used quantities held as strings.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

data class SrkitBenefitModel(
    val benefitId: String?,
    val benefitName: String?,
    val modCmbFlag: String?,
    val quantity: String?,
    val usedQuantity: String?,
    val channelList: List<String>?
)
