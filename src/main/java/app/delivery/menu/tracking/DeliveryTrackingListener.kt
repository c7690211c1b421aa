/*
 * Adds default tracking helpers to CartTracker. Each helper builds a property map and passes it to
 * trackEvent, and getActionType maps commonProperty.screenName to an action label.
 */
package app.delivery.menu.tracking

import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import o.x.a.cart.track.CartTracker

interface DeliveryTrackingListener : CartTracker {

    fun getActionType(): String {
        val screenName = commonProperty.screenName
        // MOD_CART gives CART_ACTION, while MOD_MENU and any other value give MENU_ACTION.
        return if (screenName == "MOD_MENU") {
            "MENU_ACTION"
        } else if (screenName == "MOD_CART") {
            "CART_ACTION"
        } else {
            "MENU_ACTION"
        }
    }

    fun trackColdChainDeliveryView(deliveryCode: String?) {
        trackEvent(
            "COLD_CHAIN_DELIVERY_VIEW",
            mapOf("OBJECT_ID" to deliveryCode.orEmpty(), "CUST_PAGE_TYPE" to "")
        )
    }

    /** The cold-chain delivery notice was shown for [itemCodes] (an order's or products' codes). */
    fun trackColdChainExpoEvent(itemCodes: String? = null) = trackColdChainDeliveryView(itemCodes)

    fun trackOrderSubmit(store: DeliveryStoreModel?) {
        // With a null store, or null fields, STORE_ID and STORE_NAME are sent as empty strings.
        trackEvent(
            "ORDER_SUBMIT",
            mapOf(
                "STORE_ID" to store?.id.orEmpty(),
                "STORE_NAME" to store?.name.orEmpty()
            )
        )
    }
}
