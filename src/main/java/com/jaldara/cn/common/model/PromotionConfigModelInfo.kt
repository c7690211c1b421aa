/*
 * Describes one promotion: its id, launch window, target and payment fields, two rule objects, a
 * modal, labels in two languages and two mutable flags.
 */
package com.jaldara.cn.common.model

import java.util.Date

open class PromotionConfigModelInfo {
    var id: String = ""
    var launchStart: Date = Date()
    var launchEnd: Date = Date()
    var appliedTo = ""
    var paymentProvider = ""
    var rule: PromotionRuleModelInfo? = null
    var libraRule: PromotionRuleModelInfo? = null
    var modal: PromotionModalModelInfo? =null
    var labelZH = ""
    var labelEN = ""
    var isChecked = false
    var isShowed = false
}
