/*
 * Produces a random UUID-based device id, persists it through a lazily created DeviceIdStore and
 * returns the stored id from then on. The check-then-set runs under a lock, so concurrent first
 * calls agree on one id.
 */
package app.util3

import app.util2.replaceAllRules
import java.util.UUID

object DeviceIdManager {
    private val storeLazy = lazy { DeviceIdStore() }

    private val store: DeviceIdStore
        get() = storeLazy.value

    fun generateDeviceId(): String {
        return UUID.randomUUID().toString().replaceAllRules(mapOf("-" to ""))
    }

    // Creates and persists a device id on first use
    fun getStoredDeviceId(): String {
        return synchronized(this) {
            if (store.deviceId.isBlank()) {
                store.deviceId = generateDeviceId()
            }
            store.deviceId
        }
    }
}
