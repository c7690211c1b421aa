package com.jaldara.cn.baselib.user

/**
 * The user's avatar as cached (as JSON) by UserAvatarPreferences.
 */
data class UserAvatar(
    val avatarUrl: String?,
    val borderImageUrl: String?,
    val decorateUrl: String?
)
