/*
 * Orders explore stores in ascending distance by comparing their distance values with
 * compareValues.
 */
package com.jaldara.cn.obletor.home.ui

import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel

object ByDistanceComparatorAlt : Comparator<ExploreStoreModel> {
    override fun compare(store1: ExploreStoreModel, store2: ExploreStoreModel): Int {
        return compareValues(store1.distance, store2.distance)
    }
}
