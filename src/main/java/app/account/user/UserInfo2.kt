package app.account.user

/** The user name and password a security verification signs in with once the check passes. */
data class UserInfo2(val userName: String, val passWord: String)
