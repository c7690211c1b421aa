/*
 * Two pickup tabs, menu and history, with codes 0 and 1.
 */
package app.mop.pickup

enum class PickupTab(val code: Int) {
    MENU(0), HISTORY(1)
}
