/*
 * Lists the order screen tabs, each carrying an integer code.
 */
package delivery

enum class OrderTab(val code: Int) {
    MENU(0),
    GROUP_MEAL(1),
    HISTORY(2)
}
