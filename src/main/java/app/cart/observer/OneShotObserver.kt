/*
 * Wraps a callback so it receives only the first value observed.
 */
package app.cart.observer

import androidx.lifecycle.Observer

/**
 * Observe only one change
 */
class OneShotObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    /**
     * Set before the callback runs, so any later onChanged call is ignored.
     */
    private var delivered = false
    override fun onChanged(t: T) {
        if (!delivered) {
            delivered = true
            callback.invoke(t)
        }
    }
}
