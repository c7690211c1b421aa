/*
 * Pairs a row title with a click action that receives the row position.
 */
package app.delivery.devtools.model

data class DeliveryDevToolsModel(
    var title: String,
    val action: (index: Int) -> Unit
)
