/*
 * Holds four nullable fields: an avatar, a token, a mobile and a masked name.
 */
package com.jaldara.cn.common.model

data class SsoLinkResponse(
    val avatar: LoginAvatar?,
    val token: String?,
    val mobile: String?,
    val maskName: String?
)
