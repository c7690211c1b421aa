/*
 * Realm migration step that initializes isArtworkInherited to false on each object the schema
 * transform visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddOfferingFieldsToRewardIconModel3 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("isArtworkInherited", false)
    }
}
