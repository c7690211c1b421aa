package app.delivery.search.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldara.cn.delivery.search.data.source.SearchHistoryEntity

/**
 * Recent delivery search keywords in table mod_search (ModDataBase); SearchHistoryDaoImpl is the
 * Room implementation.
 */
@Dao
interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(vararg list: SearchHistoryEntity)

    @Query("DELETE FROM mod_search")
    suspend fun clearAll()

    /**
     * Distinct keywords, newest first, at most num of them.
     */
    @Query("SELECT distinct keyword from mod_search order by id desc limit :num ")
    fun getRecentHistory(num: Int): LiveData<List<SearchHistoryEntity>>
}
