/*
 * Single-method contract: implementers define what a call to refresh redoes.
 */
package app.account.avatar

interface Refreshable {

    fun refresh()
}
