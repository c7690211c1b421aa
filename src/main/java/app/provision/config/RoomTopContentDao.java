/*
 * Stores and loads RoomTopContentConfig rows in the `room_top_content` table, each row holding an
 * id string and its TopContent turned into text by a RoomTopContentConverter. Writes go through
 * insertAll, which binds every entity with the insertion adapter inside one transaction. Reads go
 * through query, which maps each cursor row back with readEntity. The one converter instance
 * serializes data on the way in and parses it on the way out, so both directions rely on the same
 * text format. getAll, getTableName and deleteAll hand off to DefaultImpls with this DAO.
 */
package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.provision.model.RoomTopContentConfig;
import com.jaldara.cn.provision.model.RoomTopContentConverter;
import com.jaldara.cn.provision.model.TopContent;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomTopContentDao implements RoomTopContentProvider {
    /**
     * The database every statement and query here runs against; the adapters get it too, so their
     * compiled statements belong to the same database.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insertAll call, so the insert statement is
     * not rebuilt per list.
     */
    public final EntityInsertionAdapter<RoomTopContentConfig> insertionAdapter;

    /**
     * Shared by the insert binding and readEntity, so the text written to `data` is the text
     * readEntity hands back to the same converter.
     */
    public final RoomTopContentConverter converter = new RoomTopContentConverter();

    public RoomTopContentDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RoomTopContentConfig>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an entity whose id clashes with a stored row overwrite it
                // instead of failing; given two entities with id "a" in one list, the table ends
                // with only the second one's data.
                return "INSERT OR REPLACE INTO `room_top_content` (`id`,`data`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomTopContentConfig entity) {
                // Bind positions are 1-based and follow the column list in the query: 1 is id, 2
                // is data. A null id, or a null string from the converter, is bound as SQL NULL
                // instead of being passed to bindString.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

                final String _tmp;
                _tmp = converter.fromTopContent(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        // The delete and update adapters are built but not kept.
        new EntityDeletionOrUpdateAdapter<RoomTopContentConfig>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `room_top_content` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, RoomTopContentConfig entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<RoomTopContentConfig>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `room_top_content` SET `id` = ?,`data` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, RoomTopContentConfig entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

                final String _tmp;
                _tmp = converter.fromTopContent(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getId());
                }
            }
        };
    }

    /**
     * Empty because the converter is created and called directly in this class rather than
     * registered with Room.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<RoomTopContentConfig> getAll() {
        return DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return DefaultImpls.getTableName(this);
    }

    @Override
    public void insertAll(final List<? extends RoomTopContentConfig> objList) {
        // Fails fast when the current thread is inside a suspending transaction, which this
        // blocking call cannot take part in.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list shares one transaction: if any bind or insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
            // call. An empty list commits with no change.
            insertionAdapter.insert(objList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<RoomTopContentConfig> query(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal; the finally
        // block closes the cursor even when readEntity throws partway through.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // getCount only presizes the list; rows are appended in the order the cursor returns
            // them.
            final List<RoomTopContentConfig> results = new ArrayList<RoomTopContentConfig>(cursor.getCount());
            while (cursor.moveToNext()) {
                final RoomTopContentConfig item;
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
        // The number comes from the query's own result set, not from a count of changed rows, so
        // the query has to select it itself, for example as a COUNT(*).
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Columns are looked up by name on each call, so any projection works: a column the query did
     * not select gives -1 and leaves that field null without calling the converter.
     */
    public final RoomTopContentConfig readEntity(final Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfData = cursor.getColumnIndex("data");
        final String _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = null;
        } else {
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
            }
        }
        final TopContent _tmpData;
        if (_cursorIndexOfData == -1) {
            _tmpData = null;
        } else {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfData);
            }
            // A stored SQL NULL still reaches toTopContent as null, unlike a missing column, so
            // what data holds in that case depends on the converter.
            _tmpData = converter.toTopContent(_tmp);
        }
        return new RoomTopContentConfig(_tmpId,_tmpData);
    }

    @Override
    public void deleteAll() {
        DefaultImpls.deleteAll(this);
    }
}
