/*
 * Wraps store recommendations for a data-bound list; only the constructor list takes part in
 * equals and copy.
 */
package com.jaldara.cn.home.room.data.models

import app.di.BR
import com.jaldara.cn.home.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

data class RecommendRepresentation(
    val storeRecommends: List<StoreRecommendRepresentation>? = emptyList()
) {
    /**
     * False for both a null and an empty list.
     */
    @Suppress("unused")
    fun show() = !storeRecommends.isNullOrEmpty()

    /**
     * Binds each item to the layout's model variable.
     */
    @Suppress("unused")
    val adapterBinding = ItemBinding.of<StoreRecommendRepresentation>(BR.model, R.layout.item_room_recommend_store)

    /**
     * Holds a dimension resource id, not a pixel size.
     */
    @Suppress("unused")
    val space = R.dimen.appres_s2

}
