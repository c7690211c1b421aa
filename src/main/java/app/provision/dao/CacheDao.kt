/*
 * Generic cache access shared by the per-type Room DAOs. Each subinterface supplies its table
 * name, and the default methods build raw SQL against that table.
 */
package app.provision.dao

import androidx.room.Insert
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder

interface CacheDao<T> {
    @RawQuery
    fun query(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun executeUpdate(query: SupportSQLiteQuery): Int

    @Insert
    fun insertAll(items: List<T>)

    // 各子接口返回对应的表名
    fun getTableName(): String

    fun getAll(): List<T> {
        // The builder selects no explicit columns, so the query becomes SELECT * FROM the table.
        val query = SupportSQLiteQueryBuilder.builder(getTableName()).create()
        return query(query)
    }

    fun deleteAll() {
        // The table name is interpolated into the SQL because an identifier cannot be bound as a
        // parameter.
        executeUpdate(SimpleSQLiteQuery("DELETE FROM ${getTableName()}"))
    }
}
