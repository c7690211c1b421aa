package com.jaldara.cn.delivery.search.data

import app.delivery.api.group.DeliveryApi
import app.core.MainApplication
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.MenuSearchResultData
import com.jaldara.cn.delivery.common.model.MenuSearchResultRequest
import com.jaldara.cn.drarovan.search.model.PopularSearchWord

/**
 * The delivery menu search: results for a keyword in the selected store and the popular words, both
 * from the delivery API in the app's language. The session token travels in the API client's own
 * headers; [searchMenu] takes it so that a search made before sign-in is told apart by its caller.
 */
class MenuSearchUseCase(private val bffApiService: DeliveryApi) {

    suspend fun searchMenu(token: String?, searchMenuData: MenuSearchResultRequest): ResponseCommonData<MenuSearchResultData> =
        bffApiService.searchMenuResult(MainApplication.instance.getLocaleString(), searchMenuData)

    suspend fun getPopularSearchWords(lang: String): ResponseCommonData<PopularSearchWord> =
        bffApiService.getPopularSearchWords(lang)
}
