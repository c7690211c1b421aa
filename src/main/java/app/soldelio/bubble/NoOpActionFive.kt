/*
 * Another zero-argument function that does nothing when it is invoked.
 */
package app.soldelio.bubble

object NoOpActionFive : Function0<Unit> {
    override fun invoke() {}
}
