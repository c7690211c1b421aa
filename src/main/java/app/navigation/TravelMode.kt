/*
 * Travel modes: alias feeds Baidu's mode parameter, and the ordinal feeds AMap's t.
 */
package app.navigation

enum class TravelMode(val alias: String) {
    Driving("driving"),
    Transit("transit"),
    Walking("walking"),
    Riding("riding");
}
