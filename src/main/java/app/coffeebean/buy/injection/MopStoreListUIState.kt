/*
 * Pairs a store with its selected flag and a click handler that receives this state.
 */
package app.coffeebean.buy.injection

import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList

data class MopStoreListUIState(
    val mopStoreList: MopStoreList,
    val isSelected: Boolean,
    val onMopItemClick: (MopStoreListUIState) -> Unit
)
