/*
 * Pickup order types, each with the label string kept in value.
 */
package app.mop.tracking

enum class PickupOrderType(val value: String) {
  PICK_UP_NOW("Pickup Now"),
  PRE_ORDER("Pre Order"),
  FUTURE_ORDER("Tomorrow Pre Order")
}
