/*
 * Holds a do-nothing object that stands in wherever a no-argument callback is needed.
 */
package app.home.starpresent

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
