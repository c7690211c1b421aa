/*
 * Realm migration step that writes an empty string into features on each transformed object.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldFeaturesToStoreModel1 : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.set("features", "")
    }
}
