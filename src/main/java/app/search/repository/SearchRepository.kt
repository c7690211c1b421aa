/*
 * Declares the data operations behind menu search. These are suspending network calls for search
 * results, hint words and popular words, each returning a common response wrapper. There is also a
 * search history kept in a local database, which callers observe as LiveData and can add to or
 * clear.
 */
package app.search.repository

import androidx.lifecycle.LiveData
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import com.jaldara.cn.drarovan.search.model.PopularSearchWord
import com.jaldara.cn.mop.search.data.source.PickupSearchHistoryEntity
import com.jaldara.cn.mop.search.entry.MenuSearchResultData
import com.jaldara.cn.mop.search.entry.MenuSearchResultRequest

interface SearchRepository {

    /**
     * Callers observe this to be told when the history changes, rather than asking for it each
     * time.
     */
    val searchHistory: LiveData<List<PickupSearchHistoryEntity>>

    /**
     * 搜索菜单
     */
    suspend fun searchProducts(
        requestBody: MenuSearchResultRequest
    ): ResponseCommonData<MenuSearchResultData>

    /**
     * 获取搜索提示
     */
    suspend fun fetchHintWords(keyword: String, storeNumber: String): ResponseCommonData<MenuHintWordData?>

    /**
     * 保存搜索历史至数据库
     */
    suspend fun insertSearchHistory(keyword: String)

    /**
     * 获取热搜词
     */
    suspend fun fetchPopularSearchWords(): ResponseCommonData<PopularSearchWord>

    /**
     * 清除搜索历史
     */
    suspend fun clearSearchHistory()
}
