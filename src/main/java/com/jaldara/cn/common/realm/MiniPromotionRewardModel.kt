/*
 * Realm-stored reward of a promotion stage; remaining count and its display flag default to 0 and
 * false, and the details converter always sets a reservation.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmObject

open class MiniPromotionRewardModel: RealmObject() {

    open var image: String? = null
    open var nameEn: String? = null
    open var nameZh: String? = null
    open var rewardType: String? = null
    open var rewardRemaining: Int = 0
    open var shouldShowRewardRemaining: Boolean = false
    open var reservation: MiniPromotionReservationModel? = null

}
