/*
 * Maps a store to true only when it is null, so that a missing store can be observed as a flag.
 */
package com.jaldara.cn.mop.menu.vm

import com.jaldara.cn.mop.store.entry.PickupStoreModel

object IsMissingStoreMapper : (PickupStoreModel?) -> Boolean {
    fun isMissingStore(store: PickupStoreModel?) = store == null

    override fun invoke(input: PickupStoreModel?) = isMissingStore(input)
}
