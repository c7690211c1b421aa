package com.jaldara.cn.common.util

import android.content.Context
import android.util.Patterns
import app.lib.core.base.util.isValidUsername
import app.util3.AppInstallChecker
import com.jaldara.cn.core.util.StoresUtil
import java.util.regex.Pattern

/**
 * Input checks and small helpers of the older screens. Each rule that the current code already has
 * is that rule (the user name of isValidUsername, the mobile number, contact name and installed-app
 * checks of AppInstallChecker, the coordinates and distances of StoresUtil).
 */
object UtilPrivate {

    /** An e-mail address, as android.util.Patterns reads one. */
    val emailPatternNewApi: Pattern = Patterns.EMAIL_ADDRESS

    private val mobileShape = Regex("^\\d{11}$")
    private val postalCode = Regex("^\\d{6}$")

    /** Shaped like a mobile number: 11 digits. */
    fun isMobileNO(mobile: String?): Boolean = mobile != null && mobileShape.matches(mobile)

    /** A mainland mobile number: 11 digits starting with 1. */
    fun isValidMobileNO(mobile: String?): Boolean = AppInstallChecker.isValidPhone(mobile)

    fun isValidName(name: String?): Boolean = AppInstallChecker.isValidName(name)

    fun isValidLibraName(name: String?): Boolean = AppInstallChecker.isValidName(name)

    fun isValidUserName(name: String): Boolean = isValidUsername(name)

    fun isValidLibraUserName(name: String): Boolean = isValidUsername(name)

    /** A postal code: 6 digits. */
    fun isPostalCode(code: String?): Boolean = code != null && postalCode.matches(code)

    fun isAppInstalled(context: Context, packageName: String): Boolean = AppInstallChecker.isAppInstalled(context, packageName)

    fun bd_decrypt(lat: Double, lng: Double): String = StoresUtil.bd_decrypt(lat, lng)

    fun MileToKM(mile: String?, len: Int): String = StoresUtil.MileToKM(mile, len)
}
