/*
 * Realm migration step that sets newFlag to null; a null object passed in throws.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddedFieldNewFlagToProduct1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject?) {
        obj!!.set("newFlag", null)
    }
}
