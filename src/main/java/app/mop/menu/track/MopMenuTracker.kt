/*
 * Derives an action label from the current screen name and reports order submission events with
 * the pickup store's details.
 */
package app.mop.menu.track

import o.x.a.cart.track.CartTracker
import com.jaldara.cn.mop.store.entry.PickupStoreModel

interface MopMenuTracker : CartTracker {
    val actionType: String
        get() = when (commonProperty.screenName) {
            "MOP_MENU" -> "MENU_ACTION"
            "MOP_CART" -> "CART_ACTION"
            else -> "MENU_ACTION"
        }

    fun trackOrderSubmit(pickupStore: PickupStoreModel?) {
        // A null store still sends the event, with empty id and name.
        val storeId = pickupStore?.id ?: ""
        val storeName = pickupStore?.name ?: ""
        trackEvent("ORDER_SUBMIT", mapOf(
            "STORE_ID" to storeId,
            "STORE_NAME" to storeName
        ))
    }
}
