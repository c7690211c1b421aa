/*
 * Another PurchaseHintManager subclass with no added behavior, separately typed.
 */
package app.pickup.hint

class PurchaseHintSecondary : PurchaseHintManager()
