/*
 * Matches a store against the one given at construction by comparing only their ids.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.mop.store.entry.PickupStoreModel

internal class CurrentStorePredicate(
  private val currentStore: PickupStoreModel
) : Function1<PickupStoreModel, Boolean> {
  override fun invoke(store: PickupStoreModel): Boolean = store.id == currentStore.id
}
