/*
 * Gson-mapped holder for availability, an integer value, and two snake_case-keyed strings.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

 data class Minutes (
    val available:Boolean,
    val value:Int,
    @SerializedName("time_desc") val timeDesc:String,
    @SerializedName("expect_date") val expectDate:String

)
