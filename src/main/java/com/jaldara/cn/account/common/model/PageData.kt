/*
 * One page of results as parsed by Gson: its items and whether it is the last page.
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName

data class PageData<T>(
	@SerializedName("isLastPage")
	val isLastPage: Boolean,

	@SerializedName("dataList")
	val dataList: List<T>
)
