/*
 * Applies a menu search result to the view model: stores it, switches to search mode, sets whether
 * the cart dialog is visible and logs a result-view analytics event.
 */
package com.jaldara.cn.delivery.search.vm

import app.util2.intOrZero
import app.search.viewmodel.SearchMode
import com.jaldara.cn.delivery.common.model.MenuSearchResultData
import kotlin.jvm.internal.Lambda

class SearchResultHandler(private val model: DeliverySearchViewModel) : Lambda<Unit>(2), Function2<String, MenuSearchResultData, Unit> {
    override fun invoke(error: String, data: MenuSearchResultData) {
        model.searchResultData.value = data
        model.searchMode.value = SearchMode.SEARCH
        // The dialog shows only with more than 10 products: 11 gives true, and exactly 10 gives
        // false.
        model.cartDialogVisible.value = (data.bffProducts?.size.intOrZero() > 10)

        // Missing keyword values are sent as empty strings.
        model.analytics.trackEvent("search_result_view",
                mapOf("key_word_type" to (model.keywordLiveData.value ?: ""),
                        "key_word" to (model.keyword2.value ?: ""),
                        "result_num" to data.bffProducts?.size.toString(),
                        "business_type" to "MOD",
                        "screen_name" to model.screenNameFlow.value))
    }
}
