/*
 * Realm migration step that sets termsLabelEn to an empty string on every object the transform
 * visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldtermsLabelEnAndtermsLabelZhToPromotionRuleModel1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("termsLabelEn", "")
    }
}
