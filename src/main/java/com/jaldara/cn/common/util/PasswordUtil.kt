package com.jaldara.cn.common.util

import android.content.Context
import com.jaldara.cn.common.R

/**
 * The password criteria of the older register and password screens, by the rules of PasswordUtils:
 * the length, not a common password, and the strength, each with its text and whether it is met.
 */
object PasswordUtil {

    class Result(private val password: String, val criteria: List<Pair<String, Boolean>>, val isLengthValid: Boolean) {
        val isAllValid: Boolean
            get() = criteria.all { it.second }

        /** The same password as [other] (a confirmation entry against the password). */
        fun isIdentical(other: Result): Boolean = password == other.password
    }

    fun test(password: String, context: Context): Result {
        val data = PasswordUtils.validatePasswordStrength(password, password, context, true)
        val res = context.resources
        val criteria = listOf(
            res.getString(R.string.password_criteria_length) to data.meetsPasswordMinimumLength,
            res.getString(R.string.password_criteria_common) to (data.meetsDictionaryLookup && data.meetsCommonPasswordCheck),
            res.getString(R.string.password_criteria_weak) to data.meetsPasswordStrength
        )
        return Result(password, criteria, data.meetsPasswordMinimumLength)
    }
}
