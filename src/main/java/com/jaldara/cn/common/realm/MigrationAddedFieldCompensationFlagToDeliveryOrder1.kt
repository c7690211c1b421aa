/*
 * Realm migration step that sets compensationFlag to the code of
 * DeliveryOrder.CompensationFlag.DEFAULT, so every existing object starts with that default flag
 * value.
 */
package com.jaldara.cn.common.realm

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddedFieldCompensationFlagToDeliveryOrder1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("compensationFlag", DeliveryOrder.CompensationFlag.DEFAULT.code)
    }
}
