package app.mop.search.data.source

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldara.cn.mop.search.data.source.PickupSearchHistoryEntity

@Dao
interface PickupSearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveHistory(vararg entities: PickupSearchHistoryEntity)

    /**
     * At most count distinct keywords, the latest saved first; the LiveData emits again whenever the
     * table changes.
     */
    @Query("SELECT distinct keyword from mop_menu_search_history order by id desc limit :count")
    fun observeHistory(count: Int): LiveData<List<PickupSearchHistoryEntity>>

    /**
     * Deletes every saved keyword.
     */
    @Query("DELETE FROM mop_menu_search_history")
    suspend fun clearHistory()
}
