/*
 * Applies a product search result to the view model's state, and can be passed wherever a
 * two-argument callback is expected.
 */
package com.jaldara.cn.mop.search.vm

import app.util2.intOrZero
import app.search.viewmodel.SearchMode
import com.jaldara.cn.mop.search.entry.MenuSearchResultData

class SearchResultHandler(
  private val viewModel: PickupSearchViewModel,
) : Function2<String, MenuSearchResultData, Unit> {

  fun onSearchResult(keyword: String, result: MenuSearchResultData) {
    viewModel.searchResult.value = result
    viewModel.searchMode.value = SearchMode.SEARCH
    // The cart dialog shows only above ten products: 11 sets it true, while exactly 10 leaves it
    // false.
    viewModel.cartDialogVisible.value = (result.bffProducts?.size.intOrZero() > 10)
  }

  override fun invoke(keyword: String, result: MenuSearchResultData) {
    onSearchResult(keyword, result)
  }
}
