/*
 * Fetches hint words for one typed word in the selected store and, after the reply, may put the
 * view model into hint mode.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import app.search.viewmodel.SearchMode
import app.util2.isNotEmptyString

class HintResultCoroutine(
    private val model: DeliverySearchViewModel,
    private val word: String
) {
    suspend operator fun invoke(): ResponseCommonData<MenuHintWordData>? {
        val storeId = ModStoreManagement.selectedStore.value?.id
            ?: return null
        // No store id, or one isNotEmptyString rejects, means no request and a null result.
        if (!storeId.isNotEmptyString()) {
            return null
        }
        val result = model.keyword3Repository.fetchHintWords(model.modDataManager.getChannel(), storeId, word)
        // The keyword is read after the fetch, so a keyword of length 1, such as "a", leaves the
        // mode unchanged while the result is still returned.
        val keyword = model.keyword.value
        val keywordLength = keyword?.length ?: 0
        // Switch to hint mode only for keywords longer than one character that differ from the last hinted word
        if (keywordLength > 1 && word != model.lastHintWord) {
            model.searchMode.setValue(SearchMode.HINT)
            model.lastHintWord = word
        }
        return result
    }
}
