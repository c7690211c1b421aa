/*
 * Wraps a list of PickupStoreModel entries under a stores field.
 */
package com.jaldara.cn.common.model.mop

data class PickupStoreList (
    val stores: List<PickupStoreModel>
)
