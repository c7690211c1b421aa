/*
 * Wraps SearchHistoryDao for search history. The recent list (limit 10) and the full-history
 * LiveData are fetched once at construction and returned by every later getter call. insertHistory
 * trims the full list before storing the new keyword.
 */
package app.search.delivery

import androidx.lifecycle.LiveData
import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity
import ecommerce.history.dao.SearchHistoryDao

class ECommerceSearchUseCase(
    private val searchHistoryDao: SearchHistoryDao,
) {
    private val recentHistory: LiveData<List<ECommerceSearchHistoryEntity>>

    private val allHistory: LiveData<List<ECommerceSearchHistoryEntity>>

    init {
        recentHistory = searchHistoryDao.getRecent(10)
        allHistory = searchHistoryDao.getAllHistory()
    }

    fun getAllHistory(): LiveData<List<ECommerceSearchHistoryEntity>> {
        return allHistory
    }
    fun getRecentHistory(): LiveData<List<ECommerceSearchHistoryEntity>> {
        return recentHistory
    }

    suspend fun insertHistory(it: String) {
        val originHistory = getAllHistory().value
        if (originHistory?.isNotEmpty() == true) {
            // Keep only the newest 9 entries so the history stays at 10 after inserting
            val waitToDelete = originHistory.size - 9
            if (waitToDelete > 0) {
                originHistory.subList(0, waitToDelete).forEach { history ->
                    searchHistoryDao.deleteKeyword(history.keyword)
                }
            }
        }
        searchHistoryDao.insertAll(arrayOf(ECommerceSearchHistoryEntity(it)))
    }
    suspend fun clearAll() {
        searchHistoryDao.clearAll()
    }
}
