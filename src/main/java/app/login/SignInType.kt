package app.login

/**
 * launch sends the ordinal, so reordering entries changes what SignInActivity receives.
 */
enum class SignInType {
    SIGH_IN_BY_MOBILE, //验证码登录
    SIGN_IN_BY_USERNAME //用户名密码登录
}
