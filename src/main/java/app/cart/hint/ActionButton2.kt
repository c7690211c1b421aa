/*
 * One button for a cart hint: its label, whether it is the primary choice, and its click action.
 */
package app.cart.hint

data class ActionButton2(
    val content: String,
    val primary: Boolean,
    val action: () -> Unit
) {
    /**
     * The printed name is ActionButton, not ActionButton2.
     */
    override fun toString(): String {
        return "ActionButton(content=$content, primary=$primary, action=$action)"
    }
}
