/*
 * Stores H5OfflineItem records in the h5_offline table of a Room database and reads them back.
 * insertAll writes a whole list in one transaction through an INSERT OR REPLACE adapter that binds
 * twelve columns by position. query runs any caller-supplied statement and turns each row into an
 * item with __entityCursorConverter_H5OfflineItem, while executeUpdate returns the first column of
 * the first row. The DbConvert and DateTimeConverter fields serve both the write and the read
 * path, so each stored string is read back by the matching converter method. getAll, getTableName
 * and deleteAll forward to H5OfflineDao.DefaultImpls, passing this DAO.
 */
package app.provision.dao;

import android.database.Cursor;

import o.x.a.s0.config.cache.DateTimeConverter;

import com.jaldara.cn.services.provision.model.H5OfflineItem;
import com.jaldara.cn.services.provision.model.H5OfflineItem.CacheType;
import com.jaldara.cn.services.provision.model.H5OfflineItem.DbConvert;
import com.jaldara.cn.services.provision.model.H5OfflineItem.UseType;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class H5OfflineDaoImpl implements H5OfflineDao {
  // Database that every transaction and cursor here runs on; each public data method first calls
  // assertNotSuspendingTransaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call.
  private final EntityInsertionAdapter<H5OfflineItem> __insertionAdapterOfH5OfflineItem;

  // Turns CacheType and UseType into column strings when binding and back when reading, so the two
  // directions must stay paired.
  private final DbConvert __dbConverter = new DbConvert();

  // Turns expiredTime into text for column 6 and parses that text back in the cursor converter.
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  public H5OfflineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfH5OfflineItem = new EntityInsertionAdapter<H5OfflineItem>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict SQLite deletes the old row and inserts the new one, so
        // inserting an item again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `h5_offline` (`h5URL`,`h5Name`,`cacheType`,`deleteFlag`,`entranceType`,`expiredTime`,`forceUseType`,`h5Version`,`md5`,`priority`,`zipURL`,`zipVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, H5OfflineItem value) {
        if (value.getH5URL() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getH5URL());
        }
        if (value.getH5Name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getH5Name());
        }
        final String _tmp;
        // The converter is called even for a null cacheType; whatever it returns decides the
        // binding, with a null result stored as SQL NULL.
        _tmp = __dbConverter.fromCacheTypeToDbString(value.getCacheType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL.
        if (value.getDeleteFlag() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleteFlag() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getEntranceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntranceType());
        }
        final String _tmp_2;
        // Stored as formatted text, not as a number; parseDateTime must accept exactly what
        // formatDateTime produces.
        _tmp_2 = __dateTimeConverter.formatDateTime(value.getExpiredTime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dbConverter.fromUseTypeToDbString(value.getForceUseType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getH5Version() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getH5Version());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMd5());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(10);
        } else {
          // The Integer priority is unboxed and widened to long; the read path gets it back with
          // getInt.
          stmt.bindLong(10, value.getPriority());
        }
        if (value.getZipURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZipURL());
        }
        if (value.getZipVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipVersion());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<H5OfflineItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `h5_offline` WHERE `h5URL` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, H5OfflineItem value) {
        if (value.getH5URL() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getH5URL());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<H5OfflineItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `h5_offline` SET `h5URL` = ?,`h5Name` = ?,`cacheType` = ?,`deleteFlag` = ?,`entranceType` = ?,`expiredTime` = ?,`forceUseType` = ?,`h5Version` = ?,`md5` = ?,`priority` = ?,`zipURL` = ?,`zipVersion` = ? WHERE `h5URL` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, H5OfflineItem value) {
        if (value.getH5URL() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getH5URL());
        }
        if (value.getH5Name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getH5Name());
        }
        final String _tmp;
        _tmp = __dbConverter.fromCacheTypeToDbString(value.getCacheType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getDeleteFlag() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleteFlag() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getEntranceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntranceType());
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeConverter.formatDateTime(value.getExpiredTime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dbConverter.fromUseTypeToDbString(value.getForceUseType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getH5Version() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getH5Version());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMd5());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPriority());
        }
        if (value.getZipURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZipURL());
        }
        if (value.getZipVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipVersion());
        }
        if (value.getH5URL() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getH5URL());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends H5OfflineItem> items) {
    // The finally makes __db.endTransaction() run even when the insert throws. In that case __db.setTransactionSuccessful() is never
    // reached.
    __db.assertNotSuspendingTransaction();
    // All items commit together or not at all, and the statement is not committed once per row.
    __db.beginTransaction();
    try {
      // Executes the compiled INSERT once per item on the same statement; an empty list inserts
      // nothing and still commits.
      __insertionAdapterOfH5OfflineItem.insert(items);
      // If this call is skipped, endTransaction rolls back every row inserted above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int executeUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, with no copy of the cursor and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row, read as an int; a statement that returns
      // no rows gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even when getInt throws.
      _cursor.close();
    }
  }

  @Override
  public List<H5OfflineItem> query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<H5OfflineItem> _result = new ArrayList<H5OfflineItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final H5OfflineItem _item;
        // Each row is mapped by column name, so the query may select columns in any order or only
        // some of them.
        _item = __entityCursorConverter_H5OfflineItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Default implementations come from the interface.
  @Override
  public List<H5OfflineItem> getAll() {
    return H5OfflineDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return H5OfflineDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    H5OfflineDao.DefaultImpls.deleteAll(this);
  }

  // Looks up each column by name on the current row; getColumnIndex returns -1 for a column the
  // query did not select, and that field becomes null. For example, SELECT h5URL, md5 FROM
  // h5_offline gives items with only those two fields set. Column indices are looked up again for
  // every row.
  public final H5OfflineItem __entityCursorConverter_H5OfflineItem(final Cursor cursor) {
    final int _cursorIndexOfH5URL = cursor.getColumnIndex("h5URL");
    final int _cursorIndexOfH5Name = cursor.getColumnIndex("h5Name");
    final int _cursorIndexOfCacheType = cursor.getColumnIndex("cacheType");
    final int _cursorIndexOfDeleteFlag = cursor.getColumnIndex("deleteFlag");
    final int _cursorIndexOfEntranceType = cursor.getColumnIndex("entranceType");
    final int _cursorIndexOfExpiredTime = cursor.getColumnIndex("expiredTime");
    final int _cursorIndexOfForceUseType = cursor.getColumnIndex("forceUseType");
    final int _cursorIndexOfH5Version = cursor.getColumnIndex("h5Version");
    final int _cursorIndexOfMd5 = cursor.getColumnIndex("md5");
    final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
    final int _cursorIndexOfZipURL = cursor.getColumnIndex("zipURL");
    final int _cursorIndexOfZipVersion = cursor.getColumnIndex("zipVersion");
    final String _tmpH5URL;
    // A missing column and an SQL NULL both lead to null, but they are checked separately because
    // isNull cannot take -1.
    if (_cursorIndexOfH5URL == -1) {
      _tmpH5URL = null;
    } else {
      if (cursor.isNull(_cursorIndexOfH5URL)) {
        _tmpH5URL = null;
      } else {
        _tmpH5URL = cursor.getString(_cursorIndexOfH5URL);
      }
    }
    final String _tmpH5Name;
    if (_cursorIndexOfH5Name == -1) {
      _tmpH5Name = null;
    } else {
      if (cursor.isNull(_cursorIndexOfH5Name)) {
        _tmpH5Name = null;
      } else {
        _tmpH5Name = cursor.getString(_cursorIndexOfH5Name);
      }
    }
    final CacheType _tmpCacheType;
    if (_cursorIndexOfCacheType == -1) {
      _tmpCacheType = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCacheType)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCacheType);
      }
      // A NULL column passes null into fromDbStringToCacheType, so the converter decides what an
      // empty cell becomes.
      _tmpCacheType = __dbConverter.fromDbStringToCacheType(_tmp);
    }
    final Boolean _tmpDeleteFlag;
    if (_cursorIndexOfDeleteFlag == -1) {
      _tmpDeleteFlag = null;
    } else {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfDeleteFlag)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfDeleteFlag);
      }
      if (_tmp_1 == null) {
        _tmpDeleteFlag = null;
      } else {
        // Any nonzero integer reads as true: 1 gives true and 0 gives false, as written by bind.
        _tmpDeleteFlag = _tmp_1 != 0;
      }
    }
    final String _tmpEntranceType;
    if (_cursorIndexOfEntranceType == -1) {
      _tmpEntranceType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEntranceType)) {
        _tmpEntranceType = null;
      } else {
        _tmpEntranceType = cursor.getString(_cursorIndexOfEntranceType);
      }
    }
    final LocalDateTime _tmpExpiredTime;
    if (_cursorIndexOfExpiredTime == -1) {
      _tmpExpiredTime = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfExpiredTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfExpiredTime);
      }
      // parseDateTime receives null for a NULL cell.
      _tmpExpiredTime = __dateTimeConverter.parseDateTime(_tmp_2);
    }
    final UseType _tmpForceUseType;
    if (_cursorIndexOfForceUseType == -1) {
      _tmpForceUseType = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfForceUseType)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfForceUseType);
      }
      _tmpForceUseType = __dbConverter.fromDbStringToUseType(_tmp_3);
    }
    final String _tmpH5Version;
    if (_cursorIndexOfH5Version == -1) {
      _tmpH5Version = null;
    } else {
      if (cursor.isNull(_cursorIndexOfH5Version)) {
        _tmpH5Version = null;
      } else {
        _tmpH5Version = cursor.getString(_cursorIndexOfH5Version);
      }
    }
    final String _tmpMd5;
    if (_cursorIndexOfMd5 == -1) {
      _tmpMd5 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMd5)) {
        _tmpMd5 = null;
      } else {
        _tmpMd5 = cursor.getString(_cursorIndexOfMd5);
      }
    }
    final Integer _tmpPriority;
    if (_cursorIndexOfPriority == -1) {
      _tmpPriority = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPriority)) {
        _tmpPriority = null;
      } else {
        // getInt matches the bindLong on insert; a stored value outside the int range would not
        // come back intact.
        _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
      }
    }
    final String _tmpZipURL;
    if (_cursorIndexOfZipURL == -1) {
      _tmpZipURL = null;
    } else {
      if (cursor.isNull(_cursorIndexOfZipURL)) {
        _tmpZipURL = null;
      } else {
        _tmpZipURL = cursor.getString(_cursorIndexOfZipURL);
      }
    }
    final String _tmpZipVersion;
    if (_cursorIndexOfZipVersion == -1) {
      _tmpZipVersion = null;
    } else {
      if (cursor.isNull(_cursorIndexOfZipVersion)) {
        _tmpZipVersion = null;
      } else {
        _tmpZipVersion = cursor.getString(_cursorIndexOfZipVersion);
      }
    }
    // The arguments are passed by position in the same order as the INSERT column list.
    final H5OfflineItem _item = new H5OfflineItem(_tmpH5URL,_tmpH5Name,_tmpCacheType,_tmpDeleteFlag,_tmpEntranceType,_tmpExpiredTime,_tmpForceUseType,_tmpH5Version,_tmpMd5,_tmpPriority,_tmpZipURL,_tmpZipVersion);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: no converters are listed, because the ones used here are created
    // directly as fields.
    return Collections.emptyList();
  }
}
