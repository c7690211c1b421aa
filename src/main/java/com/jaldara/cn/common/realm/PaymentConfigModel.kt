/*
 * Stores a payment method's configuration in Realm under a unique name: an enabled flag, Chinese
 * and English promotion text, a featured flag, an ordering index and its promotions. Every
 * constructor parameter has a default, so a no-argument constructor also exists. The init block
 * copies the arguments into the stored fields.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class PaymentConfigModel(name: String = "", enabled: Boolean = false, promotionZH: String = "", promotionEN: String = "", featured: Boolean = false, index: Int = 0, promotions: RealmList<PromotionConfigModel> = RealmList()): RealmObject() {

    @PrimaryKey
    open lateinit var name: String

    @Index
    open var enabled: Boolean = false

    open lateinit var promotionZH: String
    open lateinit var promotionEN: String
    @Index
    open var featured: Boolean = false
    @Index
    open var index: Int = 0
    open lateinit var promotions: RealmList<PromotionConfigModel>

    /**
     * Assigning every lateinit field here means none is read before it is set.
     */
    init {
        this.name = name
        this.enabled = enabled
        this.promotionZH = promotionZH
        this.promotionEN = promotionEN
        this.featured = featured
        this.index = index
        this.promotions = promotions
    }
}
