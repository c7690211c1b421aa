/*
 * A string callback that ignores its argument, used as the default message listener.
 */
package app.account.revamp.rewards.viewmodel

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
