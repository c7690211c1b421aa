/*
 * Room DAO for category metadata, looked up by name. Insert replaces any row it conflicts with, so
 * writes behave as upserts. findByName returns null when no row matches.
 */
package app.provision.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldara.cn.services.provision.model.CategoryInfo

@Dao
interface CategoryInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categoryInfo: CategoryInfo)

    @Query("SELECT * FROM category_info WHERE name = :name")
    fun findByName(name: String): CategoryInfo?

    @Query("DELETE FROM category_info WHERE name = :name")
    fun deleteByName(name: String)
}
