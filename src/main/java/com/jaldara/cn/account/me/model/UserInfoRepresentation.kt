/*
 * Turns the current session into the values shown in the account header. mapToUserInfo reads name,
 * expiry and points through the private formatters and copies the remaining session fields. It
 * uppercases the loyalty tier so that isGoldLevel can compare it to the enum name. Each call reads
 * the session afresh, so the result is a snapshot.
 */
package com.jaldara.cn.account.me.model

import com.jaldara.cn.account.R
import app.core.MainApplication
import app.util2.getLocalizedString
import com.jaldara.cn.baselib.user.CustomerTier
import app.util3.LanguageManager
import app.util3.NumberUtils
import java.math.RoundingMode

const val FULL_NAME_FORMAT_CH = "%s%s"
const val FULL_NAME_FORMAT_EH = "%s %s"

data class UserInfoRepresentation(
    val isSignIn: Boolean,
    val loyaltyTier: String?,
    val userName: String?,
    val isStudent: Boolean?,
    val expireDate: String?,
    val userPoints: String?,
    val expiringGoldPoints: Float?,
    val experienceCardExpireTip: String?
) {

    companion object {
        private val app by lazy { MainApplication.getInstance() }

        private fun formatFullName(): String {
            val firstName = app.session.firstName
            val lastName = app.session.lastName
            // Chinese puts the last name first with no space; otherwise it is the first name, a
            // space, then the last name.
            val fullName = if (LanguageManager.isChineseLanguage(app)) {
                String.format(FULL_NAME_FORMAT_CH, lastName, firstName)
            } else {
                String.format(FULL_NAME_FORMAT_EH, firstName, lastName)
            }

            // With both names empty, the English format still leaves a single space, which isBlank
            // catches, so the default name is used.
            return if (fullName.isBlank()) {
                getLocalizedString(R.string.account_default_name)
            } else {
                fullName
            }
        }

        private fun formatUserPoints(): String {
            // Gold members show rewardsPoint rounded down by formatFloat; others show points()
            // truncated to a whole number, so 12.7 becomes 12.
            val isGoldLevel = app.session.loyaltyTier.uppercase() == CustomerTier.GOLD.name
            return if (isGoldLevel) {
                NumberUtils.formatFloat(app.session.rewardsPoint, RoundingMode.FLOOR)
            } else {
                app.session.points().toInt().toString()
            }
        }

        private fun getExpireDate(): String {
            // A missing expiry yields an empty string rather than null.
            val expireDate = MainApplication.getInstance().session.expire ?: return ""
            val py = expireDate.monthValue.toString()
            // Month and day are zero-padded to two digits, so month 3 and day 5 give year/03/05.
            val pm = if (py.length == 1) "0" + expireDate.monthValue else expireDate.monthValue.toString()
            val pd = if (expireDate.dayOfMonth.toString().length == 1) "0" + expireDate.dayOfMonth else expireDate.dayOfMonth.toString()
            return "${expireDate.year}/$pm/$pd"
        }

        fun mapToUserInfo(): UserInfoRepresentation {
            val userName = formatFullName()
            val expireDate = getExpireDate()
            val userPoints = formatUserPoints()
            return UserInfoRepresentation(
                isSignIn = app.hasSessionToken(),
                loyaltyTier = app.session.loyaltyTier.uppercase(),
                userName = userName,
                isStudent = app.session.isStudent,
                expireDate = expireDate,
                userPoints = userPoints,
                expiringGoldPoints = app.session.expiringGoldPoints,
                experienceCardExpireTip = app.session.experienceCardExpireTip
            )
        }
    }

    fun isGoldLevel(): Boolean {
        return loyaltyTier == CustomerTier.GOLD.name
    }
}
