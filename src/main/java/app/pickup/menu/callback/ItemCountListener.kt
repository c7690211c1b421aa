/*
 * Callback interface that reports a new item count as an integer.
 */
package app.pickup.menu.callback

interface ItemCountListener {
    fun onCountChanged(count: Int)
}
