/*
 * Realm migration step that sets appliedTo to an empty string on every object the schema transform
 * visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldAppliedlabelZHlabelENToPromotionConfigModel3 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("appliedTo", "")
    }
}
