/*
 * Turns an SSO profile entity into the domain SsoUserProfile and normalises its birthday and
 * gender strings. The avatar URL, mobile and nick are copied unchanged.
 */
package app.profile.mapper

import com.jaldara.cn.common.data.entity.register.SsoUserProfileEntity
import com.jaldara.cn.domain.model.SsoUserProfile
import app.util3.DateUtils2

class SsoUserProfileMapper {
    fun toSsoUserProfile(ssoProfile: SsoUserProfileEntity): SsoUserProfile {

        // A null or empty birthday becomes null. Any other value goes to
        // DateUtils2.parseDateOrThrow with the yyyy-MM-dd pattern, and nothing here catches its
        // failure.
        val birvhdayData = ssoProfile.birthday?.takeIf { it.isNotEmpty() }?.let { birthday ->
            DateUtils2.parseDateOrThrow(birthday, "yyyy-MM-dd")
        }
        val genderData = ssoProfile.gender?.takeIf { it.isNotEmpty() }?.let { gender ->
            if (gender == "M") {
                "Male"
            } else {
                "Female"
            }
        }

        return SsoUserProfile(
                headPortraitId = ssoProfile.avatarUrl,
                birthday = birvhdayData,
                gender = genderData,
                phone = ssoProfile.mobile,
                userNick = ssoProfile.nick
        )
    }
}
