/*
 * Maps a store list model to its pre-order config, returning null when the model itself is null.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.store.entry.PickupPreOrderConfig
import com.jaldara.cn.mop.store.entry.PickupStoreListModel

internal object PreOrderConfigGetter : (PickupStoreListModel?) -> PickupPreOrderConfig? {
    override fun invoke(model: PickupStoreListModel?): PickupPreOrderConfig? {
        return model?.preOrderConfig
    }
}
