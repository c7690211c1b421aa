/*
 * Entry-point interface that DeliveryComponentResolver uses to fetch the live purchase-hint
 * manager.
 */
package app.delivery.di

import app.delivery.menu.repository.PurchaseHintManagerLive

interface MenuComponentProvider {
    fun getComponent(): PurchaseHintManagerLive
}
