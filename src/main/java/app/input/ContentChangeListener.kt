/*
 * Callback that receives the full text each time input content changes.
 */
package app.input

interface ContentChangeListener {
  fun onContentChanged(content: String)
}
