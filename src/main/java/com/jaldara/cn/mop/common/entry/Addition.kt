/*
 * Gson-mapped add-on option with a price and flags; the JSON key is_default fills isDefault.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

open class Addition(
    var id: String = "",
    var code: String = "",
    var name: String = "",
    var price: Int = 0,
    var sequence: Int? = 0,
    var status: Int? = 0,
    @SerializedName("is_default") var isDefault: Int? = 0
)
