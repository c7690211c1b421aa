/*
 * Builds the RegisterProfileEntity used for registration from a RegisterProfile plus a separately
 * supplied auth code, auth site and optional avatar URL, copying fields and flattening the source
 * code and auth site to their values.
 */
package com.jaldara.cn.domain.mapper

import com.jaldara.cn.common.entity.RegisterProfileEntity
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.share.AuthSite

class RegisterProfileMapper {

    /**
     * optOut becomes "0" when the profile subscribes and "2" otherwise; a null authSite or
     * birthday entity leaves those fields null.
     */
    fun mapToEntity(
        profile: RegisterProfile,
        authCode: String?,
        authSite: AuthSite?,
        avatarUrl: String? = null
    ): RegisterProfileEntity {
        return RegisterProfileEntity(
            sourceCode = profile.sourceCode.value,
            userName = profile.userName,
            password = profile.password,
            firstName = profile.name,
            gender = profile.gender,
            birthday = profile.birthdayEntity?.getBirthDay(),
            phoneNumber = profile.phoneNumber,
            optOut = if (profile.isSubscribe) "0" else "2",
            userNameToken = profile.userNameToken,
            authCode = authCode,
            avatar = avatarUrl,
            authSite = authSite?.value
        )
    }
}
