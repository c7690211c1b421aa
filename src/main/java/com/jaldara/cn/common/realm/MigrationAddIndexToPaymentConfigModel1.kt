/*
 * Realm migration step that initializes index to 0 on each object the schema transform visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddIndexToPaymentConfigModel1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("index", 0)
    }
}
