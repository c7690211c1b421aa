/*
 * Names the app's main tabs, plus NONE and FROM values.
 */
package app.login

enum class MainTab {
    HOME, GIFTCARD, INBOX, ACCNOUNT, NONE, FROM;
}
