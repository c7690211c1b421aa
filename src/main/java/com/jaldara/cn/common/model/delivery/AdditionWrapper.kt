/*
 * Realm-stored group of Addition items; Gson fills extraList from the JSON key extra_list.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, giving Realm the no-argument constructor it needs.
 */
open class AdditionWrapper(var code: String = "",
                           var name: String = "",
                           var sequence: Int? = 0,
                           @SerializedName("extra_list")
                           var extraList: RealmList<Addition>? = null
) : RealmObject()
