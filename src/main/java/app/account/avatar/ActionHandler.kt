package app.account.avatar

/**
 * Two-button contract: primary and secondary actions arrive separately and carry no arguments.
 */
interface ActionHandler {

    fun onPrimaryAction()

    fun onSecondaryAction()
}
