/*
 * Holds the registration form's fields as mutable state, with defaults, and offers per-field
 * validity checks. Callers read these checks before submitting. Birthday defaults come from a
 * table of recent years.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.util.UtilPrivate
import app.lib.core.base.util.isValidUsername
import com.jaldara.cn.core.base.BaseViewModel

import java.util.Calendar

class SignUpRegisterViewModel : BaseViewModel() {

    var agreeTerms = false
    var fromPhone = false

    /**
     * Holds one hundred years counting down from the current year, so index 0 is this year and
     * index 99 is ninety-nine years earlier. It is built once, when the view model is constructed.
     */
    private val YEARS_SO_FAR = Array(100) {
        Calendar.getInstance().get(Calendar.YEAR) - it
    }

    // payload
    var cardNumber          = ""
    var pin                 = ""
    var username            = ""
    var password            = ""
    var confirmPassword     = ""
    var email               = ""
    var firstname           = ""
    var lastname            = ""
    var mobile              = ""
    var phoneValidationCode = ""
    var language            = "CHS"
    var gender              = ""
    var birthdayDate        = 1
    var birthdayMonth       = 1
    /**
     * This works only because YEARS_SO_FAR is declared above it. Kotlin initializes properties in
     * declaration order, so indexing it any earlier would hit an uninitialized array.
     */
    var birthdayYear        = YEARS_SO_FAR[0]
    var optOut              = 1.0
    var useFingerPrint      = true

    // utils
    fun isFirstNameValid() =
        firstname.isNotBlank() && UtilPrivate.isValidLibraName(firstname)
    fun isLastNameValid() =
        lastname.isNotBlank() && UtilPrivate.isValidLibraName(lastname)
    fun isUserNameValid() =
        username.isNotBlank() && isValidUsername(username)
    fun isEmailValid() =
        email.isNotBlank() && UtilPrivate.emailPatternNewApi.matcher(email).matches()
    /**
     * Unlike the other checks, this one has no blank guard. It relies on both mobile utilities
     * accepting the string.
     */
    fun isMobileValid() =
        UtilPrivate.isMobileNO(mobile) && UtilPrivate.isValidMobileNO(mobile)


}
