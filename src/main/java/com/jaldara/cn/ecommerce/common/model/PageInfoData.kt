/*
 * Pairs a page description with its widget list, both nullable and Gson-mapped.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class PageInfoData(
    @SerializedName("page") val page: Page?,
    @SerializedName("widgets") val widgets: List<Widget>?
)
