/*
 * Contract for checking a URL or its scheme against a named group.
 */
package app.account.navigation2

interface WhiteListChecker {
    fun isUrlInWhiteList(url: String, group: String): Boolean
    fun isSchemeInWhiteList(url: String, group: String): Boolean

    companion object
}
