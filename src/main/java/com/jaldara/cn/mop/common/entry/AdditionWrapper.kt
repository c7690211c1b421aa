/*
 * Gson-mapped named group of Addition entries, read from the JSON key extra_list.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

open class AdditionWrapper(
    var code: String = "",
    var name: String = "",
    var sequence: Int? = 0,
    @SerializedName("extra_list") var extraList: List<Addition>? = null
)
