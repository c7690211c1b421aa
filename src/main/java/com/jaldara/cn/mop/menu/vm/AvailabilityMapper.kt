/*
 * Maps a store to whether it can take orders: the in-business and can-reserve flags each go
 * through toBooleanOrFalse, and the two results are OR-ed.
 */
package com.jaldara.cn.mop.menu.vm

import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.store.entry.PickupStoreModel

object AvailabilityMapper : (PickupStoreModel?) -> Boolean {
    fun isAvailable(store: PickupStoreModel?) = store?.inBusiness().toBooleanOrFalse() || store?.canReserve().toBooleanOrFalse()

    override fun invoke(input: PickupStoreModel?) = isAvailable(input)
}
