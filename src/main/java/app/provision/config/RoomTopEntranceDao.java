/*
 * Persists RoomTopEntranceConfig entries in the `room_top_entrance` table, one row per key, with
 * the entry's list of TopEntranceItem stored as a single string made by a
 * RoomTopEntranceConverter. insertAll binds each entity through the insertion adapter inside one
 * transaction. query steps through a cursor and rebuilds entities with readEntity, which parses
 * the string back through the same converter instance. getAll, getTableName and deleteAll are
 * handed to DefaultImpls with this DAO.
 */
package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.provision.model.RoomTopEntranceConfig;
import com.jaldara.cn.provision.model.RoomTopEntranceConverter;
import com.jaldara.cn.provision.model.TopEntranceItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomTopEntranceDao implements RoomTopEntranceProvider {
    /**
     * The Room database that owns the insert statement and that every query and transaction in
     * this class runs on.
     */
    public final RoomDatabase database;

    /**
     * Created in the constructor and reused for each insertAll call, so the insert statement is
     * compiled once per DAO.
     */
    public final EntityInsertionAdapter<RoomTopEntranceConfig> insertionAdapter;

    /**
     * The only converter used here: it turns the item list into text when binding and turns that
     * text back into a list in readEntity.
     */
    public final RoomTopEntranceConverter converter= new RoomTopEntranceConverter();

    public RoomTopEntranceDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RoomTopEntranceConfig>(database) {
            @Override
            public String createQuery() {
                // The key column decides conflicts: with OR REPLACE, inserting key "k" when "k" is
                // already stored swaps in the new data rather than raising an error.
                return "INSERT OR REPLACE INTO `room_top_entrance` (`key`,`data`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomTopEntranceConfig entity) {
                // Position 1 takes the key and position 2 the serialized list, matching the column
                // order above; null values are bound as SQL NULL because bindString is only given
                // non-null strings.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }

                final String _tmp;
                _tmp = converter.fromTopEntranceItems(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        // The delete and update adapters are built but not kept.
        new EntityDeletionOrUpdateAdapter<RoomTopEntranceConfig>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `room_top_entrance` WHERE `key` = ?";
            }

            public void bind(SupportSQLiteStatement statement, RoomTopEntranceConfig entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<RoomTopEntranceConfig>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `room_top_entrance` SET `key` = ?,`data` = ? WHERE `key` = ?";
            }

            public void bind(SupportSQLiteStatement statement, RoomTopEntranceConfig entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }

                final String _tmp;
                _tmp = converter.fromTopEntranceItems(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                if (entity.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getKey());
                }
            }
        };
    }

    /**
     * No converter classes are listed because RoomTopEntranceConverter is instantiated directly in
     * this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<RoomTopEntranceConfig> getAll() {
        return DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return DefaultImpls.getTableName(this);
    }

    @Override
    public void insertAll(final List<? extends RoomTopEntranceConfig> objList) {
        // Refuses to run inside a suspending transaction on this thread, since this method opens
        // its own blocking transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction covers the list, so a throw from the converter or the insert rolls
            // back every entity of this call; two entities with the same key leave only the later
            // one stored.
            insertionAdapter.insert(objList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<RoomTopEntranceConfig> query(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The query runs without copying the cursor and with no cancellation signal; the finally
        // block closes it whether mapping succeeds or throws.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // The cursor's row count sets the starting capacity only; each row is mapped and
            // appended in cursor order.
            final List<RoomTopEntranceConfig> results = new ArrayList<RoomTopEntranceConfig>(cursor.getCount());
            while (cursor.moveToNext()) {
                final RoomTopEntranceConfig item;
                item = readEntity(cursor);
                results.add(item);
            }
            return results;
        } finally {
            cursor.close();
        }
    }

    // Returns the first column of the first row, or 0 when there is no row.
    @Override
    public int executeUpdate(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The value is read from the first column of the result, so a query that returns no rows
        // yields 0, and one that returns text there yields whatever getInt makes of it.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Column positions are resolved by name each time, so a query that selects only some columns
     * still maps: an unselected key or data column gives -1 and a null field.
     */
    public final RoomTopEntranceConfig readEntity(final Cursor cursor) {
        final int _cursorIndexOfKey = cursor.getColumnIndex("key");
        final int _cursorIndexOfData = cursor.getColumnIndex("data");
        final String _tmpKey;
        if (_cursorIndexOfKey == -1) {
            _tmpKey = null;
        } else {
            if (cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
            } else {
                _tmpKey = cursor.getString(_cursorIndexOfKey);
            }
        }
        final List<TopEntranceItem> _tmpData;
        if (_cursorIndexOfData == -1) {
            _tmpData = null;
        } else {
            final String _tmp;
            // An SQL NULL in `data` is still passed to toTopEntranceItems as null, whereas a
            // missing column skips the converter, so the two cases may give different results.
            if (cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfData);
            }
            _tmpData = converter.toTopEntranceItems(_tmp);
        }
        return new RoomTopEntranceConfig(_tmpKey,_tmpData);
    }

    @Override
    public void deleteAll() {
        DefaultImpls.deleteAll(this);
    }
}
