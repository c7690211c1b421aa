/*
 * Wraps one recommendation with a click callback that receives it, possibly null.
 */
package com.jaldara.cn.home.room.data.models

data class StoreRecommendRepresentation(
    val storeRecommend: StoreRecommend?,
    val onItemClickListener: (StoreRecommend?) -> Unit
) {
    fun onItemClick() = onItemClickListener.invoke(storeRecommend)
}
