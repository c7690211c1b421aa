/*
 * Holds three non-null values that Gson maps to the keys save_no_need, value and position.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class TablewareRequest(@SerializedName("save_no_need")val saveNoNeed : Int,
                       @SerializedName("value")val value : String,
                       @SerializedName("position")val position : Int)
