/*
 * One page of pickup stores. Gson reads the paging fields from snake_case keys and defaults them
 * to page 1, size 10 and hasNext 0. It also holds optional favorites, previous and nearby lists, a
 * default store and skip_map.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

import io.realm.RealmList

open class PickupStoreListModel (
    @SerializedName("page_no")
    var pageNo: Int = 1,
    @SerializedName("page_size")
    var pageSize: Int = 10,
    @SerializedName("has_next")
    var hasNext: Int = 0,
    var favorites: RealmList<PickupStoreModel>? = null,
    var previous: RealmList<PickupStoreModel>? = null,
    var nearby: RealmList<PickupStoreModel>? = null,
    val default_store: PickupStoreModel? = null,
    val skip_map: Int = 0
)
