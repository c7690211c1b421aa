/*
 * An (Int) -> Unit callback that discards its argument and does nothing.
 */
package app.delivery.modes

object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
