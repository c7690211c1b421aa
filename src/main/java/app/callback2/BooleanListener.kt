/*
 * Callback interface whose flag-change method does nothing by default.
 */
package app.callback2

interface BooleanListener {
  fun onFlagChanged(isChecked: Boolean) {}
}
