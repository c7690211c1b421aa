/*
 * Page kinds whose string type is identical to each constant's own name.
 */
package o.x.a.appservice

enum class PageType(val type: String) {
    MOD_PAYMENT("MOD_PAYMENT"),
    MOP_PAYMENT("MOP_PAYMENT"),
    MOP_MENU("MOP_MENU"),
    MOD_MENU("MOD_MENU"),
    OTHER("OTHER"),
    CLOSE("CLOSE"),
    CLOSE_FRESH("CLOSE_FRESH"),
    GIFTCARD_THIRD_PARTY_EQUITY("GIFTCARD_THIRD_PARTY_EQUITY")
}
