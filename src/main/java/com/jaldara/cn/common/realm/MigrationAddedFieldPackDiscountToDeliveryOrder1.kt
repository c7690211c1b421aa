/*
 * Realm migration step that initializes packDiscount to 0 on each object the transform visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddedFieldPackDiscountToDeliveryOrder1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("packDiscount", 0)
    }
}
