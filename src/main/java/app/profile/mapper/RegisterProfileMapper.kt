/*
 * Assembles the registration request entity from a domain RegisterProfile, together with a session
 * id, site and device id from the caller.
 */
package app.profile.mapper

import com.jaldara.cn.common.entity.RegisterProfileEntity
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.share.AuthSite

class RegisterProfileMapper {
    fun toRegisterProfileEntity(profile: RegisterProfile,
                                sessionId: String?,
                                site: AuthSite?,
                                deviceId: String?): RegisterProfileEntity {
        return RegisterProfileEntity(
                sourceCode = profile.sourceCode.value,
                account = profile.userName,
                password = profile.password,
                userName = profile.name,

                gender = profile.gender,
                birthday = profile.birthdayEntity?.birthDay,
                mobileNumber = profile.phoneNumber,

                subscribe = if (profile.isSubscribe) SUBCRIPTION_YES else SUBCRIPTION_NO,
                userNameToken = profile.userNameToken,
                session = sessionId,

                deviceId = deviceId,
                site = site?.value
        )
    }

    companion object {
        /**
         * The mapping is inverted: a subscribed profile sends "0" and an unsubscribed one sends
         * "1".
         */
        private const val SUBCRIPTION_YES = "0"
        private const val SUBCRIPTION_NO = "1"
    }
}
