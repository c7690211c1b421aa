/*
 * Pairs a sort mode label and its default flag with a handler that receives a clicked item string.
 */
package com.jaldara.cn.home.room.store.filter

data class SortMode(
    val mode: String,
    val isDefault: Boolean,
    val clickListener: (String) -> Unit = {}
) {
    fun onClick(item: String) {
        clickListener.invoke(item)
    }
}
