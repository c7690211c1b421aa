/*
 * Request body for a qualification check, where only themeCode must be given.
 */
package com.jaldara.cn.home.room.theme

data class UserQualificationRequest(
    val themeCode: String?,
    val packageCode: String? = null,
    val storeNo: String? = null
)
