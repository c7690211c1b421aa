/*
 * Show start and end callbacks; both are no-ops unless overridden.
 */
package giftcard.show

interface ShowListener {
    fun onShowStart() {}
    fun onShowEnd() {}
}
