/*
 * Collects sign-up form fields and validates them: the birthday check accepts an absent or unset
 * birthday and otherwise applies an age rule, and the completeness check's required fields depend
 * on the registration type.
 */
package com.jaldara.cn.domain.model

import com.jaldara.cn.common.model.AccountAvatar
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.model.BirthdayEntity
import app.login.util.AgeUtils
import app.util3.AppInstallChecker

data class RegisterProfile(
    var birthdayEntity: BirthdayEntity? = null,
    var name: String = "", // 姓名
    var gender: String? = null,
    var avatar: AccountAvatar? = null, // 头像
    var password: String = "", // 密码
    var userName: String = "", // 用户名
    var isSubscribe: Boolean = false, // 订阅
    var userNameToken: String = "",
    var registerType: RegisterType = RegisterType.BASIC,
    var sourceCode: SourceCode = SourceCode.APP, //渠道
    var agreeTerms: Boolean = false, //同意条款
    var phoneNumber: String = "",
    var smsCode: String = "" // 短信验证码
) {

    fun isBirthdayValid(): Boolean {

        if (birthdayEntity == null) {
            return true
        }

        // year 0, month -1 and day 0 mean no birthday was entered
        if (birthdayEntity!!.year == 0 && birthdayEntity!!.month == -1 && birthdayEntity!!.day == 0) {
            return true
        }

        val age = AgeUtils.calculateAge(birthdayEntity!!.year, birthdayEntity!!.month, birthdayEntity!!.day)
        return AgeUtils.isAgeValid(age)
    }

    /**
     * 包含是否点击同意会籍条款
     */
    fun isComplete(): Boolean {

        // The name must be non-empty and pass the name format check, and the terms must be
        // accepted, for every registration type.
        val commonCheckResult =
            name.isNotEmpty()
                    && AppInstallChecker.isValidName(name)
                    && agreeTerms

        // Only BASIC also requires a password and a user name; TAOBAO, ALIPAY and WECHAT
        // registrations need just the common fields.
        return if (registerType == RegisterType.BASIC) {
            commonCheckResult
                    && password.isNotEmpty()
                    && userName.isNotEmpty()
        } else {
            commonCheckResult
        }
    }

    /**
     * Each constant pairs a registration type with its string value.
     */
    enum class RegisterType(
        val value: String
    ) {
        BASIC("basic"),
        TAOBAO("3pp_tao"),
        ALIPAY("3pp_alipay"),
        WECHAT("3pp_wechat")
    }

}
