/*
 * Realm migration step that initializes deliveryDiscount to 0 on each object the schema transform
 * visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddedFieldDeliveryDiscountToDeliveryOrder1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("deliveryDiscount", 0)
    }
}
