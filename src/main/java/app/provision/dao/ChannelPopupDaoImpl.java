/*
 * Writes ChannelPopupItem rows into the channel_popup table and reads them back through queries
 * supplied by the caller. insertAll writes a whole list with INSERT OR REPLACE in one transaction,
 * query runs any SupportSQLiteQuery and maps each row with entityFromCursor, and executeUpdate
 * runs a query and returns the first column of its first row as an int. The nullable deleteFlag is
 * stored as 1, 0 or NULL, and the channels list is stored as one text column, converted by
 * ChannelPopupTypeConverter in both directions. getAll, getTableName and deleteAll pass straight
 * through to the default methods of ChannelPopupDao.
 */
package app.provision.dao;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.Channel;
import com.jaldara.cn.services.provision.model.ChannelPopupItem;
import com.jaldara.cn.services.provision.model.ChannelPopupTypeConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelPopupDaoImpl implements ChannelPopupDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ChannelPopupItem> insertAdapter;

  // One converter instance serves both the insert binding and entityFromCursor, so channel lists
  // are encoded and decoded with the same format.
  private final ChannelPopupTypeConverter converter = new ChannelPopupTypeConverter();

  public ChannelPopupDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ChannelPopupItem>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that collides with a uniqueness constraint instead of aborting
        // the insert.
        return "INSERT OR REPLACE INTO `channel_popup` (`popupId`,`titleZh`,`titleEn`,`name`,`deleteFlag`,`channels`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChannelPopupItem entity) {
        if (entity.getPopupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPopupId());
        }
        if (entity.getTitleZh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleZh());
        }
        if (entity.getTitleEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitleEn());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final Integer _tmp;
        // Three states are kept: true binds 1, false binds 0, and a null flag binds SQL NULL
        // rather than defaulting to false.
        if (entity.getDeleteFlag() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getDeleteFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final String _tmp_1;
        // The whole channels list becomes a single string; a null result from the converter is
        // bound as NULL.
        _tmp_1 = getConverter().fromChannelToDatabase(entity.getChannels());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ChannelPopupItem>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel_popup` WHERE `popupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChannelPopupItem entity) {
        if (entity.getPopupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPopupId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ChannelPopupItem>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `channel_popup` SET `popupId` = ?,`titleZh` = ?,`titleEn` = ?,`name` = ?,`deleteFlag` = ?,`channels` = ? WHERE `popupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChannelPopupItem entity) {
        if (entity.getPopupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPopupId());
        }
        if (entity.getTitleZh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleZh());
        }
        if (entity.getTitleEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitleEn());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final Integer _tmp;
        if (entity.getDeleteFlag() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getDeleteFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = getConverter().fromChannelToDatabase(entity.getChannels());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getPopupId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPopupId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<? extends ChannelPopupItem> popupItemList) {
    // Fails fast if called from inside a suspending Room transaction, which this blocking call
    // cannot join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows are written in one transaction, so if any row throws, none of the list is kept;
      // an empty list commits nothing.
      insertAdapter.insert(popupItemList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int executeUpdate(SupportSQLiteQuery query) {
    this.database.assertNotSuspendingTransaction();
    // The caller's query runs as given, with no cancellation signal, so its SQL alone decides
    // which columns come back.
    final Cursor _cursor = DBUtil.query(this.database, query, false, null);
    try {
      final int _result;
      // Only column 0 of the first row is read: a query whose first row holds 3 returns 3, and an
      // empty result returns 0.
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
  public List<ChannelPopupItem> query(SupportSQLiteQuery query) {
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, query, false, null);
    try {
      // getCount sizes the list up front, and moveToNext walks every row starting from before the
      // first.
      final List<ChannelPopupItem> _result = new ArrayList<ChannelPopupItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelPopupItem _item;
        // entityFromCursor looks up the column indexes again for every row, so rows from any
        // projection of the table can be mapped.
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Passes straight through to the interface's default method; this class adds no behaviour of its
  // own.
  @Override
  public List<ChannelPopupItem> getAll() {
    return ChannelPopupDao.super.getAll();
  }

  @Override
  public String getTableName() {
    return ChannelPopupDao.super.getTableName();
  }

  @Override
  public void deleteAll() {
    ChannelPopupDao.super.deleteAll();
  }

  // Columns missing from the cursor are read as null.
  public final ChannelPopupItem entityFromCursor(Cursor tmpCursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, so a projection such as
    // SELECT popupId still maps, with the other fields null.
    final int _cursorIndexOfPopupId = tmpCursor.getColumnIndex("popupId");
    final int _cursorIndexOfTitleZh = tmpCursor.getColumnIndex("titleZh");
    final int _cursorIndexOfTitleEn = tmpCursor.getColumnIndex("titleEn");
    final int _cursorIndexOfName = tmpCursor.getColumnIndex("name");
    final int _cursorIndexOfDeleteFlag = tmpCursor.getColumnIndex("deleteFlag");
    final int _cursorIndexOfChannels = tmpCursor.getColumnIndex("channels");
    final String _tmp;
    if (_cursorIndexOfPopupId == -1 || tmpCursor.isNull(_cursorIndexOfPopupId)) {
      _tmp = null;
    } else {
      _tmp = tmpCursor.getString(_cursorIndexOfPopupId);
    }
    final String _tmp_1;
    if (_cursorIndexOfTitleZh == -1 || tmpCursor.isNull(_cursorIndexOfTitleZh)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = tmpCursor.getString(_cursorIndexOfTitleZh);
    }
    final String _tmp_2;
    if (_cursorIndexOfTitleEn == -1 || tmpCursor.isNull(_cursorIndexOfTitleEn)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = tmpCursor.getString(_cursorIndexOfTitleEn);
    }
    final String _tmp_3;
    if (_cursorIndexOfName == -1 || tmpCursor.isNull(_cursorIndexOfName)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = tmpCursor.getString(_cursorIndexOfName);
    }
    final Boolean _tmp_4;
    // A missing deleteFlag column and a NULL value both give null; otherwise any nonzero integer
    // reads as true, so 2 gives true and 0 gives false.
    if (_cursorIndexOfDeleteFlag == -1) {
      _tmp_4 = null;
    } else {
      final Integer _tmp_5;
      if (tmpCursor.isNull(_cursorIndexOfDeleteFlag)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = tmpCursor.getInt(_cursorIndexOfDeleteFlag);
      }
      _tmp_4 = _tmp_5 == null ? null : _tmp_5 != 0;
    }
    List<Channel> _tmpChannels = null;
    // When the channels column is absent the converter is skipped and channels stays null; when it
    // is present but NULL, the converter receives null and decides the result.
    if (_cursorIndexOfChannels != -1) {
      final String _tmp_6;
      if (tmpCursor.isNull(_cursorIndexOfChannels)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = tmpCursor.getString(_cursorIndexOfChannels);
      }
      _tmpChannels = converter.fromDatabaseToChannel(_tmp_6);
    }
    // Arguments go in column order popupId, titleZh, titleEn, name, deleteFlag, channels; the four
    // strings share a type, so reordering them would compile and silently swap fields.
    return new ChannelPopupItem(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmpChannels);
  }

  private ChannelPopupTypeConverter getConverter() {
    return converter;
  }

  // The empty list declares that this DAO needs no extra type converters beyond the one it creates
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
