/*
 * Realm migration step that asks StoreModel.getEpochOpenDate for a value given null input, writing
 * epochOpenDate only when that result is non-null.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModel2 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        StoreModel.getEpochOpenDate(
                null)?.let {
            obj.set("epochOpenDate", it)
        }
    }
}
