/*
 * Realm migration step that sets defaultPrice to 0; a null object passed in throws.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddedFieldDefaultPriceToProduct1 : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject?) {
        obj!!.set("defaultPrice",0)
    }
}
