/*
 * Callback pair reporting a quantity after it goes up or down.
 */
package app.combo.listener

interface QuantityChangeListener {
    fun onQuantityIncreased(quantity: Int)
    fun onQuantityDecreased(quantity: Int)
}
