/*
 * Implements the search repository. Each network request goes through the search API client with
 * the app's current locale string, and history reads and writes go to the history DAO. The history
 * LiveData is fetched once when the repository is built, so every observer shares that one source.
 */
package app.search.repository

import androidx.lifecycle.LiveData
import app.core.MainApplication
import app.mop.confirm.errors.ApiClientHolder as MopApi
import app.mop.search.data.source.PickupSearchHistoryDao
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import com.jaldara.cn.drarovan.search.model.PopularSearchWord
import com.jaldara.cn.mop.search.data.source.PickupSearchHistoryEntity
import com.jaldara.cn.mop.search.entry.MenuSearchResultData
import com.jaldara.cn.mop.search.entry.MenuSearchResultRequest

class SearchRepositoryImpl(
    private val mopApiService: MopApi,
    private val searchHistoryDao: PickupSearchHistoryDao
) : SearchRepository {

    override val searchHistory: LiveData<List<PickupSearchHistoryEntity>> =
        searchHistoryDao.observeHistory(10)

    override suspend fun searchProducts(requestBody: MenuSearchResultRequest): ResponseCommonData<MenuSearchResultData> =
        mopApiService.searchMenuResult(MainApplication.instance.getLocaleString(), requestBody)

    /**
     * The cast is unchecked because generic type arguments are erased at runtime, so a payload of
     * another type would only fail where its data is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchHintWords(keyword: String, storeNumber: String): ResponseCommonData<MenuHintWordData?> =
        mopApiService.recommendSearchWords(MainApplication.instance.getLocaleString(), keyword, storeNumber) as ResponseCommonData<MenuHintWordData?>

    override suspend fun insertSearchHistory(keyword: String) {
        // Each keyword is wrapped in a new entity; how repeated keywords are handled is left to
        // the DAO.
        searchHistoryDao.saveHistory(PickupSearchHistoryEntity(keyword))
    }

    /**
     * Like fetchHintWords, this relies on an unchecked cast of the API result to the declared
     * response type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPopularSearchWords(): ResponseCommonData<PopularSearchWord> =
        mopApiService.getPopularSearchWords(MainApplication.instance.getLocaleString()) as ResponseCommonData<PopularSearchWord>

    override suspend fun clearSearchHistory() {
        searchHistoryDao.clearHistory()
    }
}
