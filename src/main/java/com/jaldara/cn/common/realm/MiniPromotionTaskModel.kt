/*
 * Realm-stored task within a stage; the converter copies its amounts directly from non-null
 * response values.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmObject

open class MiniPromotionTaskModel: RealmObject() {
    open var amount: Double = 0.0
    open var totalAmount: Double = 0.0
    open var image: String? = null
    open var nameEn: String? = null
    open var nameZh: String? = null
}
