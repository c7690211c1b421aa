/*
 * Pairs a row label with the callback to run when that row is tapped.
 */
package app.devtools.model

data class PickupDevToolsModel(
  val title: String,
  val action: () -> Unit
)
