package app.lib.core.base.util

/**
 * Username rule of the change-username screen and of the older register screens (their
 * UtilPrivate.isValidUserName): 2-20 characters of letters, digits, underscore or Chinese characters.
 */
fun isValidUsername(name: String): Boolean = Regex("^[\\u4E00-\\u9FA5A-Za-z0-9_]{2,20}$").matches(name)
