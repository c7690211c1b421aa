/*
 * Holds a fixed list of request URL strings, read only through the list property. The entries fall
 * into two host groups: one for login, password, registration and user detail calls, and one for
 * account, SMS PIN and password reset calls.
 */
package app.net.urls

object AuthUrls {

    /**
     * This is a getter rather than a stored value, so it reads AUTH_URLS on each access and the
     * declaration order below does not matter.
     */
    val list get() = AUTH_URLS

    private val AUTH_URLS = listOf(
        "https://bff.shop.example/app-bff-api/login",
        "https://bff.shop.example/app-bff-api/account/password",
        "https://bff.shop.example/app-bff-api/user/register",
        "https://bff.shop.example/app-bff-lgc/auth/user/detail",

        "https://profile.shop.example/api/account/phone",
        "https://profile.shop.example/api/account/username/generate",
        "https://profile.shop.example/api/account/username/check",
        "https://profile.shop.example/api/customers/sms/sendPasswordPin",
        "https://profile.shop.example/api/customers/sms/verifyPasswordPin",
        "https://profile.shop.example/api/customers/sms/resetPasswordByPhoneToken",
        "https://profile.shop.example/api/customers/sendResetPasswordEmail",
        "https://profile.shop.example/api/customers/sms/sendUpdatePin",
        "https://profile.shop.example/api/customers/resetPassword",
        "https://profile.shop.example/api/account/username",
        "https://profile.shop.example/api/account/email",

    )
}
