/*
 * Suspending wrapper that fetches popular search words from the view model's search repository and
 * returns the common-data response as is.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.PopularSearchWord

suspend fun fetchPopularCoroutine(model: PickupSearchViewModel): ResponseCommonData<PopularSearchWord> {
    return model.searchRepository.fetchPopularSearchWords()
}
