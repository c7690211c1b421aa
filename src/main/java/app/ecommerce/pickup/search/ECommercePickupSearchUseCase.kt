/*
 * Reads pickup search keywords from the history DAO as LiveData and trims stored history before
 * inserting each new keyword.
 */
package app.ecommerce.pickup.search

import androidx.lifecycle.LiveData
import ecommerce.history.dao.PickupSearchHistoryDao
import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity

class ECommercePickupSearchUseCase(private val searchHistoryDao: PickupSearchHistoryDao) {

    val recentHistory: LiveData<List<ECommercePickupSearchHistoryEntity>> = searchHistoryDao.getRecent(10)

    val allHistory: LiveData<List<ECommercePickupSearchHistoryEntity>> = searchHistoryDao.getAllHistory()

    suspend fun insertHistory(keyword: String) {
        //保留最近的10个历史，其余删除
        allHistory.value?.let {
            // With 12 entries, the first 3 in list order are deleted, leaving 9, so the insert
            // brings the count to 10.
            if (it.size - 9 > 0) {
                it.subList(0, it.size - 9).forEach {
                    searchHistoryDao.deleteKeyword(it.keyword)
                }
            }
        }

        searchHistoryDao.insertAll(arrayOf(ECommercePickupSearchHistoryEntity(keyword)))
    }

    suspend fun clearHistory() {
        searchHistoryDao.clearAll()
    }
}
