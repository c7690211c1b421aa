/*
 * Callback receiving a new visible or hidden state as a boolean.
 */
package app.input

interface VisibilityListener {
  fun onVisibilityChanged(visible: Boolean)
}
