/*
 * Holds one promotion's settings in a mutable data class whose fields all have defaults.
 */
package com.jaldara.cn.account.data.local.model

import java.util.Date

data class PromotionConfigModel(
    var id: String = "",
    var paymentProvider: String = "",
    var launchStart: Date = Date(),
    var launchEnd: Date = Date(),
    var appliedTo: String = "",
    var labelZH: String = "",
    var labelEN: String = "",
    var modal: PromotionModalModel? = null,
    var rule: PromotionRuleModel? = null,
    var libraRule: PromotionRuleModel? = null,
    var isShowed: Boolean = false,
    var isChecked: Boolean = false
)
