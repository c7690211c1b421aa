/*
 * Realm-stored reservation details for a promotion reward, all nullable strings copied unchanged.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmObject

open class MiniPromotionReservationModel: RealmObject() {
    open var status: String? = null
    open var startDate: String? = null
    open var endDate: String? = null
    open var actionURL: String? = null
}
