/*
 * Stores and reads app version config items in the upgrade table through Room. insertAll writes
 * items with the insertion adapter inside one transaction, query and executeUpdate run
 * caller-built queries, and the three remaining methods take their bodies from the interface
 * defaults. The app version and the list of module versions are kept as text columns through the
 * AppUpgradeConverter held here, in both directions.
 */
package app.provision.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldara.cn.services.provision.model.AppUpgradeConverter;
import com.jaldara.cn.services.provision.model.AppVersionConfigItem;
import com.jaldara.cn.services.provision.model.AppUpgradeVersion;
import com.jaldara.cn.services.provision.model.ModuleUpgradeVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UpgradeDao: rows of the upgrade table. Values are bound as statement
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUpgradeDaoImpl implements UpgradeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersionConfigItem> __insertionAdapterOfAppVersionConfigItem;

  private final AppUpgradeConverter __appUpgradeConverter = new AppUpgradeConverter();

  public AppUpgradeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVersionConfigItem = new EntityInsertionAdapter<AppVersionConfigItem>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders for name and the two converted columns; OR REPLACE lets an item that
        // clashes on the table's primary or unique key overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `upgrade` (`name`,`appUpgradeVersion`,`moduleUpgradeVersions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionConfigItem value) {
        // A null name is stored as SQL NULL; parameter positions follow the column order above.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The converter's string, or its null, is what goes into the column; the module list is
        // stored as a single string in the same way.
        final String _tmp_2 = __appUpgradeConverter.fromAppUpgradeVersion(value.getAppUpgradeVersion());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __appUpgradeConverter.fromModuleUpgradeVersions(value.getModuleUpgradeVersions());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends AppVersionConfigItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert happens between beginTransaction and setTransactionSuccessful, so a failure on
      // any item leaves none of them written once endTransaction runs.
      __insertionAdapterOfAppVersionConfigItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int executeUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without copying and without a cancellation signal, and is closed in
    // finally whatever happens while reading.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Only the first column of the first row is read; no rows gives 0.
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
  public List<AppVersionConfigItem> query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows are mapped one by one in cursor order into a list sized to the row count.
      final List<AppVersionConfigItem> _result = new ArrayList<AppVersionConfigItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_AppVersionConfigItem(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AppVersionConfigItem> getAll() {
    // Kotlin keeps the interface's default body in DefaultImpls, and this DAO is passed in as its
    // receiver.
    return UpgradeDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return UpgradeDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    UpgradeDao.DefaultImpls.deleteAll(this);
  }

  /** One item from the cursor's current row; a column the query did not select reads as null. */
  private AppVersionConfigItem __entityCursorConverter_AppVersionConfigItem(Cursor cursor) {
    // Indexes are resolved by name for each row, so a query selecting only some columns still
    // maps, with -1 for those left out.
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAppUpgradeVersion = CursorUtil.getColumnIndex(cursor, "appUpgradeVersion");
    final int _cursorIndexOfModuleUpgradeVersions = CursorUtil.getColumnIndex(cursor, "moduleUpgradeVersions");
    final String _tmpName = _cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
    final String _tmpAppUpgradeVersionText = _cursorIndexOfAppUpgradeVersion == -1 || cursor.isNull(_cursorIndexOfAppUpgradeVersion) ? null : cursor.getString(_cursorIndexOfAppUpgradeVersion);
    // The converter is skipped only for an absent column; a stored NULL still reaches
    // toAppUpgradeVersion as null, and toModuleUpgradeVersions is handled the same way below.
    final AppUpgradeVersion _tmpAppUpgradeVersion = _cursorIndexOfAppUpgradeVersion == -1 ? null : __appUpgradeConverter.toAppUpgradeVersion(_tmpAppUpgradeVersionText);
    final String _tmpModuleUpgradeVersionsText = _cursorIndexOfModuleUpgradeVersions == -1 || cursor.isNull(_cursorIndexOfModuleUpgradeVersions) ? null : cursor.getString(_cursorIndexOfModuleUpgradeVersions);
    final List<ModuleUpgradeVersion> _tmpModuleUpgradeVersions = _cursorIndexOfModuleUpgradeVersions == -1 ? null : __appUpgradeConverter.toModuleUpgradeVersions(_tmpModuleUpgradeVersionsText);
    return new AppVersionConfigItem(_tmpName, _tmpAppUpgradeVersion, _tmpModuleUpgradeVersions);
  }

  // No converter needs to be supplied from outside; the converter field is created by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
