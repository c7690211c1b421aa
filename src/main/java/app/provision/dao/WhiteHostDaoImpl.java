/*
 * Reads and writes WebViewWhiteHost rows of the white_list table through Room. insertAll writes
 * the items with an INSERT OR REPLACE statement inside one transaction, turning each whitelist
 * list into text with WhiteHostTypeConverter. query and executeUpdate run a caller's query through
 * DBUtil, and query turns each row back into an item with the same converter. getAll, getTableName
 * and deleteAll hand this DAO to WhiteListDao's default implementations.
 */
package app.provision.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldara.cn.services.provision.model.WhiteHostTypeConverter;
import com.jaldara.cn.services.provision.model.WebViewWhiteHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of WhiteListDao: rows of the white_list table. Values are bound as statement
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WhiteHostDaoImpl implements WhiteListDao {
  // Every statement, transaction and cursor of this DAO goes through this database.
  private final RoomDatabase __db;

  // The insert statement is built once here and bound again for each item passed to insertAll.
  private final EntityInsertionAdapter<WebViewWhiteHost> __insertionAdapterOfWebViewWhiteHost;

  // Insert and read share this one converter, so the whitelist list is written and parsed in the
  // same text form.
  private final WhiteHostTypeConverter __whiteHostTypeConverter = new WhiteHostTypeConverter();

  public WhiteHostDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebViewWhiteHost = new EntityInsertionAdapter<WebViewWhiteHost>(__db) {
      @Override
      public String createQuery() {
        // A row whose key conflicts with an existing row replaces that row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `white_list` (`groupId`,`whitelist`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebViewWhiteHost value) {
        // Placeholder 1 is groupId; bindString takes no null, so a null id is bound as SQL NULL.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        // Placeholder 2 holds the converter's text form of the list; a null result is stored as
        // NULL.
        final String _tmp_2 = __whiteHostTypeConverter.toDatabaseFromData(value.getWhitelist());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends WebViewWhiteHost> items) {
    __db.assertNotSuspendingTransaction();
    // All items go in one transaction: if one insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebViewWhiteHost.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int executeUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int; a query that returns no
      // row gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<WebViewWhiteHost> query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the row count, so it is not resized while rows are added.
      final List<WebViewWhiteHost> _result = new ArrayList<WebViewWhiteHost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_WebViewWhiteHost(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<WebViewWhiteHost> getAll() {
    return WhiteListDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return WhiteListDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    WhiteListDao.DefaultImpls.deleteAll(this);
  }

  /** One item from the cursor's current row; a column the query did not select reads as null. */
  private WebViewWhiteHost __entityCursorConverter_WebViewWhiteHost(Cursor cursor) {
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfWhitelist = CursorUtil.getColumnIndex(cursor, "whitelist");
    final String _tmpGroupId = _cursorIndexOfGroupId == -1 || cursor.isNull(_cursorIndexOfGroupId) ? null : cursor.getString(_cursorIndexOfGroupId);
    final String _tmpWhitelistText = _cursorIndexOfWhitelist == -1 || cursor.isNull(_cursorIndexOfWhitelist) ? null : cursor.getString(_cursorIndexOfWhitelist);
    // A missing column yields null directly, but a present column is passed to the converter even
    // when its value is NULL, so the converter decides what a NULL list becomes.
    final List<WebViewWhiteHost.WhitelistBean> _tmpWhitelist = _cursorIndexOfWhitelist == -1 ? null : __whiteHostTypeConverter.toDataFromDatabase(_tmpWhitelistText);
    return new WebViewWhiteHost(_tmpGroupId, _tmpWhitelist);
  }

  // The DAO needs no converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
