/*
 * Service entry points, each tied to a fixed opaque string code.
 */
package o.x.a.appservice

enum class ServiceEntryCode(val code: String) {
    CUSTOMER_SERVICE("ebl0qJs63X"),
    ACTIVITY("8DWLexoSVJ"),
    ORDER_DETAIL("ba4vlopC4O"),
    PICKUP_DETAIL("9KRuzbpJbF"),
    ROOM_SERVICE("We1oMjxK6g"),
    CIP_SERVICE("kScNz8eUGf")
}
