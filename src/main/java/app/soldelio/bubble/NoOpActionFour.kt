/*
 * A zero-argument function whose invoke has an empty body and returns Unit.
 */
package app.soldelio.bubble

object NoOpActionFour : Function0<Unit> {
    override fun invoke() {}
}
