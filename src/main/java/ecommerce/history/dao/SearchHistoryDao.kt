/*
 * Contract for general search keyword history, with suspend insert, delete and clear calls and
 * LiveData reads of all or a limited number of entries.
 */
package ecommerce.history.dao

import androidx.lifecycle.LiveData
import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity

interface SearchHistoryDao{
    suspend fun deleteKeyword(keyword: String)

    suspend fun insertAll(entity: Array<ECommerceSearchHistoryEntity>)

    fun getAllHistory(): LiveData<List<ECommerceSearchHistoryEntity>>

    fun getRecent(limit: Int): LiveData<List<ECommerceSearchHistoryEntity>>

    suspend fun clearAll()
}
