/*
 * Holds a second do-nothing object for no-argument callbacks.
 */
package app.home.starpresent

object NoOpUnitAction : () -> Unit {
    override fun invoke() { }
}
