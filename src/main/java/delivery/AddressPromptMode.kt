/*
 * Declares the address prompt modes, each carrying an integer code.
 */
package delivery

internal enum class AddressPromptMode(val code: Int) {
    NO_SHOW(0),
    SHOW_FOR_NO_ADDRESS(1),
    SHOW_FOR_NO_STORE(2)
}
