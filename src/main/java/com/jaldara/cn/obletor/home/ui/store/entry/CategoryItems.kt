/*
 * Gson model for one category: a code and a name from snake_case JSON keys, both nullable.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import com.google.gson.annotations.SerializedName

data class CategoryItems(@SerializedName("category_code")
                        val categoryCode: String?,
                        @SerializedName("category_name")
                        val categoryName: String?)
