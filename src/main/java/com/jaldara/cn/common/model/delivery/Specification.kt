/*
 * Realm-stored priced option with nested groups; its default price adds, recursively, the default
 * of its first group only.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Specification(
    var code: String = "",
    var id: String = "",
    var name: String = "",
    var price: Int = 0,
    var sequence: Int? = null,
    var status: Int? = null,
    @SerializedName("is_default")
    var isDefault: Int? = null,
    var specifications: RealmList<SpecificationWrapper>? = null
) : RealmObject() {
    fun getDefaultSpecificationPrice(): Int {
        val defaultWrapperSpecification = specifications?.firstOrNull()
        // Example: price 10 plus a first-group default of 5 with no groups gives 15; a null or
        // empty group list adds 0.
        return price + (defaultWrapperSpecification?.getDefaultSpecification()?.getDefaultSpecificationPrice()
            ?: 0)
    }
}
