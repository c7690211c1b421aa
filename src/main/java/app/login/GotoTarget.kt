/*
 * Targets passed by name in the "goto" extra of sign-in intents.
 */
package app.login

enum class GotoTarget{ HOME, DEEPLINK_PAGE, FROM}
