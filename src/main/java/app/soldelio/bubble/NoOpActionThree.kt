/*
 * Zero-argument function with no effect, for use where a lambda is expected.
 */
package app.soldelio.bubble

object NoOpActionThree : Function0<Unit> {
    override fun invoke() {}
}
