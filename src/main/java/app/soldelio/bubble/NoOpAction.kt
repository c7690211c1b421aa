/*
 * Zero-argument function that does nothing, for use as an empty action.
 */
package app.soldelio.bubble

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
