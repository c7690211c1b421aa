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
     * Rows of the given type only, most recently used first; the LiveData emits again whenever the
     * table changes.
     */
    @Query("SELECT * FROM pickup_search_history WHERE type = :type ORDER BY last_use_date DESC")
    fun observeHistory(type: Int): LiveData<List<PickupSearchHistoryEntity>>

    /**
     * Deletes rows of every type, not only the type being observed.
     */
    @Query("DELETE FROM pickup_search_history")
    suspend fun clearHistory()
}
