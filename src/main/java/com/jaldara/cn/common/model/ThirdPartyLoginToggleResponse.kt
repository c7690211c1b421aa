/*
 * Value pair of a name and its on/off boolean status.
 */
package com.jaldara.cn.common.model

data class ThirdPartyLoginToggleResponse(
    val name: String,
    val status: Boolean
)
