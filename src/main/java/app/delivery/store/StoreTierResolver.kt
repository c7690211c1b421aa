/*
 * Turns an optional delivery store model into a numeric tier. The null check runs first, so only a
 * present model reaches the plus flag.
 */
package app.delivery.store

import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel

object StoreTierResolver {
    // 0: no store, 2: plus store, 1: any other store
    fun resolveTier(model: DeliveryStoreModel?): Int =
            when {
                model == null -> 0
                model.isPlus.toBooleanOrFalse() -> 2
                else -> 1
            }
}
