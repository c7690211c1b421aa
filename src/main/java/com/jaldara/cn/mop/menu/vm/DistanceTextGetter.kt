/*
 * Gives a store's distance text, or null when there is no store.
 */
package com.jaldara.cn.mop.menu.vm

import com.jaldara.cn.mop.store.entry.PickupStoreModel

object DistanceTextGetter : (PickupStoreModel?) -> String? {
    override fun invoke(input: PickupStoreModel?): String? {
        return input?.distanceText
    }
}
