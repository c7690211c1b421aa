package app.login.util

import android.content.Context

/**
 * The password rules of the set-password screen: at least 8 characters with an upper-case letter,
 * a lower-case letter and a character that is neither a letter nor a digit.
 */
object PasswordChecker {
    const val MIN_LENGTH = 8

    class Result(private val password: String) {
        fun hasMinLength() = password.length >= MIN_LENGTH
        fun hasUppercase() = password.any { it.isUpperCase() }
        fun hasLowercase() = password.any { it.isLowerCase() }
        fun hasSpecialChar() = password.any { !it.isLetterOrDigit() && !it.isWhitespace() }
        fun allPassed() = hasMinLength() && hasUppercase() && hasLowercase() && hasSpecialChar()
    }

    @Suppress("UNUSED_PARAMETER")
    fun check(password: String, context: Context): Result = Result(password)
}
