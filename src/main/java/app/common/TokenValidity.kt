package app.common

/**
 * A session token is usable when it is not blank (the app treats a blank token as no session,
 * see MainApplication.hasSessionToken).
 */
fun isValidToken(token: String?): Boolean = !token.isNullOrBlank()
