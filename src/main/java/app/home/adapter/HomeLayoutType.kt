/*
 * Lists the three home layout kinds: NORMAL, ROUTE and LIST.
 */
package app.home.adapter

enum class HomeLayoutType {
    NORMAL,
    ROUTE,
    LIST;
}
