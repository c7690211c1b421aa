/*
 * Stores a promotion for a payment provider in Realm, with an optional rule, a second rule and a
 * modal, a launch window, a target, Chinese and English labels, and shown and checked flags. The
 * init block gives every lateinit field a value, so a new instance has empty strings and both
 * dates at its creation time.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import javax.validation.Valid

@RealmClass
open class PromotionConfigModel: RealmObject() {

    @PrimaryKey
    open lateinit var id: String

    @Valid
    open var rule: PromotionRuleModel? = null

    @Valid
    open var libraRule: PromotionRuleModel? = null

    @Valid
    open var modal: PromotionModalModel? = null

    @Index
    open lateinit var paymentProvider: String

    @Index
    open lateinit var launchStart: Date // 有效期起，没写默认 当前时间
    @Index
    open lateinit var launchEnd: Date // 有效期止，没写默认 当前时间

    @Index
    open lateinit var appliedTo: String
    open lateinit var labelZH: String
    open lateinit var labelEN: String
    @Index
    open var isShowed: Boolean = false

    @Index
    open var isChecked: Boolean = false

    init {
        this.id = ""
        this.paymentProvider = ""
        this.launchStart = Date()
        this.launchEnd = Date()
        this.appliedTo = ""
        this.labelZH = ""
        this.labelEN = ""
    }

}
