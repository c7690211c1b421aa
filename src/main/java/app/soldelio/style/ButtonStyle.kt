/*
 * Lists the button style choices: PRIMARY, SECONDARY and PRIMARY_TEXT.
 */
package app.soldelio.style

enum class ButtonStyle() {
    PRIMARY, SECONDARY, PRIMARY_TEXT;
}
