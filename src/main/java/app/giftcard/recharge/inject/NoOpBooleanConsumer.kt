/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package app.giftcard.recharge.inject

object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Noop
    }
}
