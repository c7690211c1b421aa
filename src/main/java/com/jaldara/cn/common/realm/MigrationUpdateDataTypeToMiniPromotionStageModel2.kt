/*
 * Realm migration step that reads the integer totalAmount and stores it as a double in
 * totalAmountDouble, e.g. 12 becomes 12.0.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationUpdateDataTypeToMiniPromotionStageModel2 : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.set("totalAmountDouble", obj.getInt("totalAmount").toDouble())
    }
}
