/*
 * Runs a menu search for the view model, adds the application's current session token to the
 * request and returns the use case's response.
 */
package com.jaldara.cn.delivery.search.vm

import app.core.MainApplication
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.MenuSearchResultData
import com.jaldara.cn.delivery.common.model.MenuSearchResultRequest

suspend fun DeliverySearchViewModel.searchProductsCall(
    searchRequest: MenuSearchResultRequest
): ResponseCommonData<MenuSearchResultData> {
    val sessionToken = MainApplication.getInstance().sessionToken
    return menuSearchUseCase.searchMenu(token = sessionToken, searchMenuData = searchRequest)
}
