package com.jaldara.cn.baselib.user

/**
 * The user's avatar for each tab that shows one (home, account, star world), as cached (as JSON)
 * by UserAvatarPreferences.
 */
data class UserAvatar(
    val home: Avatar?,
    val account: Avatar?,
    val obleTor: Avatar?
)
