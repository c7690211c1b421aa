/*
 * Wraps a list of store models, and the list itself may be null.
 */
package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.mop.store.entry.PickupStoreModel

data class PickupStoreList(val stores: List<PickupStoreModel>?)
