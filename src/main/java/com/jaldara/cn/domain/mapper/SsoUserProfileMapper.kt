/*
 * Turns an SSO profile entity into an SsoUserProfile, passing avatar, mobile and nick through
 * unchanged while normalising birthday and gender.
 */
package com.jaldara.cn.domain.mapper

import com.jaldara.cn.common.data.entity.register.SsoUserProfileEntity
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.domain.model.SsoUserProfile

class SsoUserProfileMapper {

    fun mapFromEntity(ssoProfile: SsoUserProfileEntity): SsoUserProfile {
        // Null and empty birthdays both become null; any other value is handed to DateTimeUtil
        // with the yyyy-MM-dd pattern.
        val birthday = ssoProfile.birthday?.takeIf { it.isNotEmpty() }?.let {
            DateTimeUtil.getDateWithFormat(
                it,
                "yyyy-MM-dd"
            )
        }
        // Only "M" maps to "Male"; every other non-empty code becomes "Female", and null or empty
        // stays null.
        val gender = ssoProfile.gender?.takeIf { it.isNotEmpty() }?.let {
            if (it == "M") "Male" else "Female"
        }
        return SsoUserProfile(ssoProfile.avatarUrl, birthday, gender, ssoProfile.mobile, ssoProfile.nick)
    }
}
