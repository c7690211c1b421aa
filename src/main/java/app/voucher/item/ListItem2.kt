/*
 * Row model where click items have no title and a settable action, while toggle items carry a
 * title and a state callback.
 */
package app.voucher.item

sealed class ListItem2(val title: String?) {
    class ClickItem : ListItem2(null) {
        var action: (() -> Unit)? = null
    }

    class ToggleItem(title: String, val action: (state: Boolean) -> Unit) : ListItem2(title)
}
