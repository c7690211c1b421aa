/*
 * Fetches popular search words through the search use case, passing the application's locale
 * string, and returns the raw response wrapper.
 */
package com.jaldara.cn.delivery.search.vm

import app.core.MainApplication
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.PopularSearchWord

internal suspend fun DeliverySearchViewModel.fetchPopularSearchRequest(): ResponseCommonData<PopularSearchWord> = menuSearchUseCase.getPopularSearchWords(MainApplication.instance.getLocaleString())
