/*
 * Realm migration step that converts each object's closeTime string through
 * StoreModel.getEpochCloseDate and stores it in epochCloseDate, skipping the write when the
 * conversion returns null.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModel3 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        StoreModel.getEpochCloseDate(
                obj.getString("closeTime"))?.let{
            obj.set("epochCloseDate", it)
        }
    }
}
