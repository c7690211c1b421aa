/*
 * Pairs one wheel's entries with the index to select.
 */
package account.birthday

data class LoopViewItem(val itemList: List<String>, val selectedPosition: Int)
