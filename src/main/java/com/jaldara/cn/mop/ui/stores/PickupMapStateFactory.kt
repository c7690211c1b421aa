/*
 * Supplies a new PickupStoreAdapter each time this function object is invoked.
 */
package com.jaldara.cn.mop.ui.stores

import app.mop.stores.PickupStoreAdapter

object PickupMapStateFactory : () -> PickupStoreAdapter {
    override fun invoke(): PickupStoreAdapter {
        return PickupStoreAdapter()
    }
}
