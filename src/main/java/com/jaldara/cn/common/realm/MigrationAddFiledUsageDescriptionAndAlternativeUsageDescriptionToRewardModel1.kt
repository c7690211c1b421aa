/*
 * Realm migration step that sets usageDescription to null on each object; the nullable parameter
 * is asserted non-null, so null throws.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFiledUsageDescriptionAndAlternativeUsageDescriptionToRewardModel1 : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject?) {
        obj!!.set("usageDescription", null)
    }
}
