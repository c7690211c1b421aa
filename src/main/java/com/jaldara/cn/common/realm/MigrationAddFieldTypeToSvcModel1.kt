/*
 * Realm migration step that sets type to an empty string on each transformed object.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldTypeToSvcModel1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("type", "")
    }
}
