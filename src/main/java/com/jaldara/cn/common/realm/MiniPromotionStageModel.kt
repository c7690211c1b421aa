/*
 * Realm-stored promotion stage with progress amounts, one reward and its task list; amounts become
 * 0.0 when the response omits them.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmList
import io.realm.RealmObject

open class MiniPromotionStageModel: RealmObject() {
    open var amount: Double = 0.0
    open var totalAmount: Double = 0.0
    open var reward: MiniPromotionRewardModel? = null
    open var tasks: RealmList<MiniPromotionTaskModel>? = null
}
