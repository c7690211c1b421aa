/*
 * Adds no members and behaves exactly as PurchaseHintManagerImpl.
 */
package app.delivery.menu.repository

class PurchaseHintManagerDefault() : PurchaseHintManagerImpl()
