/*
 * Stores an option as a Realm object keyed by id; Gson reads isDefault from the JSON key
 * is_default.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Addition (
    @PrimaryKey var id: String = "",
    var code: String = "",
    var name: String = "",
    var price: Int = 0,
    var sequence: Int? = 0,
    var status: Int? = 0,
    @SerializedName("is_default") var isDefault: Int? = 0
): RealmObject()
