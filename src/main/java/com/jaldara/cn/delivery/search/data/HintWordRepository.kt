package com.jaldara.cn.delivery.search.data

import app.core.MainApplication
import app.delivery.api.group.DeliveryApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWordData

/**
 * Hint words for what has been typed so far in the delivery search, for one store. The channel is
 * the app's distribution channel; the recommend call keys on language, content and store.
 */
class HintWordRepository(private val bffApiService: DeliveryApi) {

    suspend fun fetchHintWords(channel: String?, storeId: String, word: String): ResponseCommonData<MenuHintWordData> =
        bffApiService.searchRecommend(MainApplication.instance.getLocaleString(), word, storeId)
}
