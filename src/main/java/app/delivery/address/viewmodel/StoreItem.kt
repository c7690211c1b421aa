/*
 * Turns a DeliveryStoreModel into values ready for display, computing the distance text, reserve
 * flag and tag flag once, when the item is built.
 */
package app.delivery.address.viewmodel

import store.navigation.formatDistance
import app.util2.getColorValue
import app.util2.isNotEmptyCollection
import app.util2.toFloatOrZero
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.mod.R

class StoreItem(store: DeliveryStoreModel, val selected: Boolean) {
    /**
     * The colour is resolved once at construction, so every read of textColor returns the same
     * value.
     */
    val textColor: Int = getColorValue(R.color.white_100)
    val distance: String = formatDistance(store.distance.toFloatOrZero())
    val address: String? = store.address
    val estimatedDeliveryTime: String? = store.estimatedDeliveryTime
    private val name = store.name
    val reserveStore = store.isReserveStore()
    private val label = store.reserveInfo?.label
    val hasTags = store.tags.isNotEmptyCollection()
}
