/*
 * Actions an input's icon can trigger, delivered through IconActionListener.
 */
package app.input

enum class InputIconAction {
  CLEAR_TEXT,
  SHOW_PASSWORD,
  HIDE_PASSWORD,
  REQUEST_PIN
}
