package app.account.avatar

/**
 * Two-button contract: primary and secondary actions arrive separately and carry no arguments.
 */
interface ActionHandler {

    fun onPrimaryAction()

    fun onSecondaryAction()

    /** The soft keyboard opened or closed over the screen that shows this handler. */
    fun onKeyboardShown() {}

    fun onKeyboardHidden() {}
}
