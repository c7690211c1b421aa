/*
 * Landing page kinds, each paired with the string held in type.
 */
package landing

enum class LandingPageType(val type: String) {
    SVC_PAYMENT_PAGE("svcPaymentPage"),
    OPENING_SCREEN("openingScreen"),
    LANDING_PAGE("landingPage"),
    NONE("none");

    companion object {
    }
}
