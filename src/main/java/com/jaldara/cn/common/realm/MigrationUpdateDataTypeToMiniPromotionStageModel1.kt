/*
 * Realm migration step that reads the integer amount and stores it as a double in amountDouble,
 * e.g. 5 becomes 5.0.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationUpdateDataTypeToMiniPromotionStageModel1 : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.set("amountDouble", obj.getInt("amount").toDouble())
    }
}
