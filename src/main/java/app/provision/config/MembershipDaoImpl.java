/*
 * Saves MembershipConfigItem rows in the membership table through Room, keyed in its delete and
 * update statements by name, and reads them back through queries that callers supply. insertAll
 * writes a list in one transaction using an insert-or-replace adapter. That adapter stores the
 * Content field as a string from a MembershipConverter. query maps each result row back with the
 * same converter, and executeUpdate returns one integer from the first row. getAll, getTableName
 * and deleteAll pass this instance to the provider interface's DefaultImpls.
 */
package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.provision.model.Content;
import com.jaldara.cn.provision.model.MembershipConfigItem;
import com.jaldara.cn.provision.model.MembershipConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MembershipDaoImpl implements MembershipConfigProvider {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<MembershipConfigItem> insertionAdapter;

    /**
     * One instance converts Content to text for binding and back for row mapping.
     */
    public final MembershipConverter membershipConverter = new MembershipConverter();

    public MembershipDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<MembershipConfigItem>(__db) {
            @Override
            public String createQuery() {
                // Three parameters in this order: name, deeplink, content. A clashing row is
                // replaced, so inserting an item with a stored name overwrites it.
                return "INSERT OR REPLACE INTO `membership` (`name`,`deeplink`,`content`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MembershipConfigItem entity) {
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getDeeplink() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeeplink());
                }
                // Content is stored as the converter's string; a null result binds NULL.
                final String _tmp = membershipConverter.fromContentToString(entity.getContent());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
            }
        };
        // Delete and update adapters are built here but not kept.
        new EntityDeletionOrUpdateAdapter<MembershipConfigItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `membership` WHERE `name` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MembershipConfigItem entity) {
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<MembershipConfigItem>(__db) {
            @Override
            public String createQuery() {
                // Positions 1 to 3 carry the new values and position 4 selects the row by name. On
                // a constraint conflict the statement aborts and its changes are undone.
                return "UPDATE OR ABORT `membership` SET `name` = ?,`deeplink` = ?,`content` = ? WHERE `name` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MembershipConfigItem entity) {
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getDeeplink() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeeplink());
                }
                final String _tmp = membershipConverter.fromContentToString(entity.getContent());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // The name is bound a second time for WHERE. A null name gives name = NULL, which
                // no row matches.
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
            }
        };
    }

    // No type converter classes are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(
            final List<? extends MembershipConfigItem> items) {
        // This check fails if a suspending transaction is open on another coroutine context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The batch commits as a whole: a failure on any item skips setTransactionSuccessful,
            // and endTransaction rolls back the items already written.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int executeUpdate(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int _result = 0;
            // The result is the first row's first column as an int, or 0 for an empty result. A
            // row holding 2 in that column returns 2.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<MembershipConfigItem> query(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // The list is sized from getCount, and moveToNext visits each row once, so an empty
            // cursor yields an empty list.
            final List<MembershipConfigItem> _result = new ArrayList<MembershipConfigItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MembershipConfigItem _item;
                _item = __entityCursorConverter_comStarbucksCnProvisionModelMembershipConfigItem(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<MembershipConfigItem> getAll() {
        // The work is done by the interface's DefaultImpls, given this DAO.
        return MembershipConfigProvider.DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return MembershipConfigProvider.DefaultImpls.getTableName(this);
    }

    @Override
    public void deleteAll() {
        MembershipConfigProvider.DefaultImpls.deleteAll(this);
    }

    /**
     * Builds one item from the cursor's current row. getColumnIndex yields -1 for an unselected
     * column, and that field becomes null rather than raising an error.
     */
    public MembershipConfigItem __entityCursorConverter_comStarbucksCnProvisionModelMembershipConfigItem(
            final Cursor cursor) {
        final int _cursorIndexOfName = cursor.getColumnIndex("name");
        final String _tmpName;
        if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
        } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
        }
        final int _cursorIndexOfDeeplink = cursor.getColumnIndex("deeplink");
        final String _tmpDeeplink;
        if (_cursorIndexOfDeeplink == -1 || cursor.isNull(_cursorIndexOfDeeplink)) {
            _tmpDeeplink = null;
        } else {
            _tmpDeeplink = cursor.getString(_cursorIndexOfDeeplink);
        }
        final int _cursorIndexOfContent = cursor.getColumnIndex("content");
        final Content _tmpContent;
        // The converter is skipped when the column is absent. When the column is present but NULL,
        // the converter still receives null and decides the Content.
        if (_cursorIndexOfContent == -1) {
            _tmpContent = null;
        } else {
            final String _tmp;
            if (_cursorIndexOfContent == -1 || cursor.isNull(_cursorIndexOfContent)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = membershipConverter.fromStringToContent(_tmp);
        }
        return new MembershipConfigItem(_tmpName, _tmpDeeplink, _tmpContent);
    }
}
