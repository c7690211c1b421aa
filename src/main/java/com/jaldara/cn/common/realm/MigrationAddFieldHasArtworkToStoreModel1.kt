/*
 * Realm migration step that initializes hasArtwork to false on each object the transform visits.
 */
package com.jaldara.cn.common.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

internal object MigrationAddFieldHasArtworkToStoreModel1 : RealmObjectSchema.Function{
    override fun apply(obj: DynamicRealmObject) {
        obj.set("hasArtwork", false)
    }
}
