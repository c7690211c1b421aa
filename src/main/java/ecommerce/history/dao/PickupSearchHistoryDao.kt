/*
 * Contract for stored pickup search keywords, where suspend writes and deletes run in coroutines
 * and LiveData queries push the full or limited list to observers.
 */
package ecommerce.history.dao

import androidx.lifecycle.LiveData
import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity

interface PickupSearchHistoryDao{
    suspend fun deleteKeyword(keyword: String)

    suspend fun insertAll(entity: Array<ECommercePickupSearchHistoryEntity>)

    fun getAllHistory(): LiveData<List<ECommercePickupSearchHistoryEntity>>

    fun getRecent(limit: Int): LiveData<List<ECommercePickupSearchHistoryEntity>>

    suspend fun clearAll()
}
