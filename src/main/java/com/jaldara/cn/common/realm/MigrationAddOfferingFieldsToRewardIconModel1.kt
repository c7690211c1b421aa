/*
 * Realm migration step that initializes displayOnHomeFeed to false on each object the schema
 * transform visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddOfferingFieldsToRewardIconModel1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("displayOnHomeFeed", false)
    }
}
