/*
 * Data class of five profile fields, each of which may be null.
 */
package com.jaldara.cn.domain.model

import java.util.Date

data class SsoUserProfile(
        val avatarUrl: String?,
        val birthDay: Date?,
        val gender: String?,
        val mobile: String?,
        val nickName: String?
)
