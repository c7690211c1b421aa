package com.jaldara.cn.common.model.delivery

import io.realm.RealmList
import io.realm.RealmObject

open class SpecificationWrapper(var name: String = "", var specifications: RealmList<Specification> = RealmList()) : RealmObject() {
    /**
     * Uses the first entry if none has isDefault == 1. An empty list returns
     * null.
     */
    fun getDefaultSpecification(): Specification? = specifications.firstOrNull { it.isDefault == 1 } ?: specifications.firstOrNull()
}
