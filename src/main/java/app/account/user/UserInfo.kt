/*
 * Immutable user name and password pair with generated equals, hashCode and copy.
 */
package app.account.user

data class UserInfo(val userName: String, val passWord: String)
