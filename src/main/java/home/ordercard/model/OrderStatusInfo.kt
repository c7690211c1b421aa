/*
 * Immutable holder for an order status entry's type, content and expanded flag.
 */
package home.ordercard.model

class OrderStatusInfo(val type: String, val content: String, val expanded: Boolean) {
}
