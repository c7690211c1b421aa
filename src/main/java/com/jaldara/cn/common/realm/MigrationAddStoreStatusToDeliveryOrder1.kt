/*
 * Realm migration step that initializes storeStatus to -1 on each object the schema transform
 * visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddStoreStatusToDeliveryOrder1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("storeStatus", -1)
    }
}
