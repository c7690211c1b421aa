/*
 * Callback invoked with the icon action the user triggered on an input.
 */
package app.input

interface IconActionListener {
  fun onIconAction(action: InputIconAction)
}
