/*
 * Stores and reads advertisement items in one SQLite table through Room. insertAll writes each
 * item with the insertion adapter inside a transaction, while query and executeUpdate run
 * caller-built queries and map the cursor. getAll, getTableName and deleteAll take their bodies
 * from the interface's defaults. The five nested objects of an item travel as strings through the
 * one AdvertisementItemConverter held here, which turns them into text on the way in and back into
 * objects on the way out.
 */
package app.provision.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldara.cn.services.provision.model.AdvertisementItemConverter;
import com.jaldara.cn.services.provision.model.AdvertisementItem;
import com.jaldara.cn.services.provision.model.DailyCondition;
import com.jaldara.cn.services.provision.model.DisplayStrategy;
import com.jaldara.cn.services.provision.model.LandingPage;
import com.jaldara.cn.services.provision.model.OpeningScreen;
import com.jaldara.cn.services.provision.model.SvcPayment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AdvertisementDao: rows of the advertisement table. Values are bound as statement
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertisementDaoImpl implements AdvertisementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdvertisementItem> __insertionAdapterOfAdvertisementItem;

  // One converter instance serves both directions for every row: it writes in bind and reads in
  // the cursor mapper.
  private final AdvertisementItemConverter __advertisementItemConverter = new AdvertisementItemConverter();

  public AdvertisementDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisementItem = new EntityInsertionAdapter<AdvertisementItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an item that clashes with a stored row on the table's primary or unique
        // key replaces that row instead of failing the insert; the ten placeholders are filled by
        // bind in column order.
        return "INSERT OR REPLACE INTO `advertisement` (`id`,`title`,`category`,`startDate`,`endDate`,`openingScreen`,`landingPage`,`svcPayment`,`displayStrategy`,`dailyCondition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertisementItem value) {
        // SQLite parameters count from 1, matching the column order of the insert; a null getter
        // value is stored as SQL NULL rather than bound as a string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        // Nested objects are turned into text by the converter first, and whatever string or null
        // it returns is what the column holds; the same pattern covers parameters 7 to 10.
        final String _tmp_6 = __advertisementItemConverter.fromOpeningScreen(value.getOpeningScreen());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        final String _tmp_7 = __advertisementItemConverter.fromLandingPage(value.getLandingPage());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = __advertisementItemConverter.fromSvcPayment(value.getSvcPayment());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        final String _tmp_9 = __advertisementItemConverter.fromDisplayStrategy(value.getDisplayStrategy());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        final String _tmp_10 = __advertisementItemConverter.fromDailyConditions(value.getDailyCondition());
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_10);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends AdvertisementItem> items) {
    // Room checks that the call is not made inside a suspending transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisementItem.insert(items);
      // The transaction is marked successful only after every item is inserted, so an exception
      // from any one item rolls back the whole list in endTransaction; an empty list commits an
      // empty transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int executeUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no copy of the cursor, and null means no cancellation signal;
    // closing in finally releases the cursor even when reading throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int, so the query decides which
      // number comes back; a query that returns no rows yields 0.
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
  public List<AdvertisementItem> query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count up front; rows are read in cursor order, so the list
      // keeps the query's ORDER BY if it has one.
      final List<AdvertisementItem> _result = new ArrayList<AdvertisementItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_AdvertisementItem(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AdvertisementItem> getAll() {
    // Kotlin places the interface's default body in DefaultImpls; passing this makes this DAO the
    // receiver of that body.
    return AdvertisementDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return AdvertisementDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    AdvertisementDao.DefaultImpls.deleteAll(this);
  }

  /** One item from the cursor's current row; a column the query did not select reads as null. */
  private AdvertisementItem __entityCursorConverter_AdvertisementItem(Cursor cursor) {
    // Columns are looked up by name for each row, so a projection that omits or reorders columns
    // still maps; a missing column gives index -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "category");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "endDate");
    final int _cursorIndexOfOpeningScreen = CursorUtil.getColumnIndex(cursor, "openingScreen");
    final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndex(cursor, "landingPage");
    final int _cursorIndexOfSvcPayment = CursorUtil.getColumnIndex(cursor, "svcPayment");
    final int _cursorIndexOfDisplayStrategy = CursorUtil.getColumnIndex(cursor, "displayStrategy");
    final int _cursorIndexOfDailyCondition = CursorUtil.getColumnIndex(cursor, "dailyCondition");
    // Text columns read as null both when the column is absent and when the stored value is SQL
    // NULL.
    final String _tmpId = _cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
    final String _tmpTitle = _cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpCategory = _cursorIndexOfCategory == -1 || cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory);
    final String _tmpStartDate = _cursorIndexOfStartDate == -1 || cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getString(_cursorIndexOfStartDate);
    final String _tmpEndDate = _cursorIndexOfEndDate == -1 || cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getString(_cursorIndexOfEndDate);
    final String _tmpOpeningScreenText = _cursorIndexOfOpeningScreen == -1 || cursor.isNull(_cursorIndexOfOpeningScreen) ? null : cursor.getString(_cursorIndexOfOpeningScreen);
    // For converted columns, only an absent column skips the converter; a present column holding
    // NULL still passes null to toOpeningScreen, so the converter decides what an empty value
    // becomes. The same holds for the four columns below.
    final OpeningScreen _tmpOpeningScreen = _cursorIndexOfOpeningScreen == -1 ? null : __advertisementItemConverter.toOpeningScreen(_tmpOpeningScreenText);
    final String _tmpLandingPageText = _cursorIndexOfLandingPage == -1 || cursor.isNull(_cursorIndexOfLandingPage) ? null : cursor.getString(_cursorIndexOfLandingPage);
    final LandingPage _tmpLandingPage = _cursorIndexOfLandingPage == -1 ? null : __advertisementItemConverter.toLandingPage(_tmpLandingPageText);
    final String _tmpSvcPaymentText = _cursorIndexOfSvcPayment == -1 || cursor.isNull(_cursorIndexOfSvcPayment) ? null : cursor.getString(_cursorIndexOfSvcPayment);
    final SvcPayment _tmpSvcPayment = _cursorIndexOfSvcPayment == -1 ? null : __advertisementItemConverter.toSvcPayment(_tmpSvcPaymentText);
    final String _tmpDisplayStrategyText = _cursorIndexOfDisplayStrategy == -1 || cursor.isNull(_cursorIndexOfDisplayStrategy) ? null : cursor.getString(_cursorIndexOfDisplayStrategy);
    final DisplayStrategy _tmpDisplayStrategy = _cursorIndexOfDisplayStrategy == -1 ? null : __advertisementItemConverter.toDisplayStrategy(_tmpDisplayStrategyText);
    final String _tmpDailyConditionText = _cursorIndexOfDailyCondition == -1 || cursor.isNull(_cursorIndexOfDailyCondition) ? null : cursor.getString(_cursorIndexOfDailyCondition);
    final List<DailyCondition> _tmpDailyCondition = _cursorIndexOfDailyCondition == -1 ? null : __advertisementItemConverter.toDailyConditions(_tmpDailyConditionText);
    // Arguments follow the table's column order, the same order bind uses for parameters 1 to 10.
    return new AdvertisementItem(_tmpId, _tmpTitle, _tmpCategory, _tmpStartDate, _tmpEndDate, _tmpOpeningScreen, _tmpLandingPage, _tmpSvcPayment, _tmpDisplayStrategy, _tmpDailyCondition);
  }

  // An empty list: no converter has to be provided to the database from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
