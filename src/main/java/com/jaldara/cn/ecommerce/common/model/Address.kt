/*
 * Address parsed by Gson into province, city, district and free-text detail, any of which may be
 * absent.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Address(

	@SerializedName("province")
	val province: String?,

	@SerializedName("city")
	val city: String?,

	@SerializedName("district")
	val district: String?,

	@SerializedName("addressDetail")
	val addressDetail: String?
)
