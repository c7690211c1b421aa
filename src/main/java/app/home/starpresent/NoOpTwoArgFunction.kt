/*
 * Holds a do-nothing object that stands in for a two-string callback.
 */
package app.home.starpresent

object NoOpTwoArgFunction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) { }
}
