/*
 * A zero-argument function that returns Unit and does nothing else.
 */
package app.soldelio.bubble

object NoOpActionTwo : Function0<Unit> {
    override fun invoke() {}
}
