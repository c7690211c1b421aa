/*
 * Wraps a fixed search request so that invoking it later runs the product search through the view
 * model's search repository.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.search.entry.MenuSearchResultData
import com.jaldara.cn.mop.search.entry.MenuSearchResultRequest

class SearchProductsLambda(
  private val viewModel: PickupSearchViewModel,
  private val request: MenuSearchResultRequest,
) {

  suspend operator fun invoke(): ResponseCommonData<MenuSearchResultData> {
    return viewModel.searchRepository.searchProducts(request)
  }
}
