/*
 * Holds a do-nothing object that stands in for a one-string callback.
 */
package app.home.starpresent

object NoOpOneArgFunction : (String) -> Unit {
   override fun invoke(p1: String) { }
}
