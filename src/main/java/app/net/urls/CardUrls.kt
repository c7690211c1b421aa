/*
 * Holds a fixed list of request URL strings for login, registration, card list and detail,
 * verification code and SMS calls, read only through list.
 */
package app.net.urls

object CardUrls {

    /**
     * Reads CARD_URLS on each access. The last login entry also appears in AuthUrls.
     */
    val list get() = CARD_URLS

    private val CARD_URLS = listOf(
        "https://profile.shop.example/api/account/login",
        "https://profile.shop.example/api/account/register",
        "https://cards.shop.example/cards",
        "https://cards.shop.example/cards/detail",
        "https://cards.shop.example/cards/msr/detail",
        "https://bff.shop.example/mop/v1/verify/send",
        "https://bff.shop.example/mod/v1/verify/send",
        "https://bff.shop.example/v2/cards",
        "https://bff.shop.example/v2/cards/detail",
        "https://bff.shop.example/v2/cards/msr/detail",
        "https://bff.shop.example/app-bff-api/appsrkit/shop/appOms/v1/app/getVerifyCode",
        "https://bff.shop.example/app-bff-api/account/bundle/3pp",
        "https://bff.shop.example/app-bff-api/sms/send",
        "https://bff.shop.example/app-bff-api/login",
    )
}
