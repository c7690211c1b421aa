/*
 * Realm migration step that sets warmUpDate to null on each object; a null object passed in
 * throws.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldWarmUpToMiniPromotionDetailsModel1 : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject?) {
        obj!!.set("warmUpDate", null)
    }
}
