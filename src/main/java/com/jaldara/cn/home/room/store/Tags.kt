/*
 * Parcelable bundle of three nullable tag lists, where only the store-feature and infrastructure
 * lists decide hasFeatureTags.
 */
package com.jaldara.cn.home.room.store

import android.os.Parcelable
import app.util2.isNotEmptyCollection
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tags(
    val storeFeature: List<Tag>?,
    val infrastructure: List<Tag>?,
    val drinkAndFood: List<Tag>?,
) : Parcelable {

    fun hasFeatureTags(): Boolean {
        return storeFeature.isNotEmptyCollection() || infrastructure.isNotEmptyCollection()
    }
}
