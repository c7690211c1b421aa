/*
 * Realm migration step that initializes isOffering to false on each object the schema transform
 * visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddOfferingFieldsToRewardIconModel2 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("isOffering", false)
    }
}
