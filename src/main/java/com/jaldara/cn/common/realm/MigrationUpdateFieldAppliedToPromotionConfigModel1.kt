/*
 * Realm migration step that copies each object's paymentProvider string unchanged into
 * paymentProvider_temp during the schema transform.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationUpdateFieldAppliedToPromotionConfigModel1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.setString("paymentProvider_temp", obj.getString("paymentProvider"))
    }
}
