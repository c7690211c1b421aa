/*
 * Reads and replaces the nested order-settings map held by DeliveryStore; both functions
 * synchronize on this file's class.
 */
package app.delivery.geo

import app.core.MainApplication
import app.pickup.settings.DeliveryStore

@Synchronized
fun MainApplication.getSharedCache(): HashMap<String, HashMap<String, String?>> {
    return DeliveryStore.orderSettings
}

@Synchronized
fun MainApplication.setSharedCache(hashMap: HashMap<String, HashMap<String, String?>>) {
    DeliveryStore.orderSettings = hashMap
}
