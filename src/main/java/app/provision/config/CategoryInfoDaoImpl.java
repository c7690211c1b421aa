package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.CategoryInfo;

import o.x.a.s0.config.cache.DateTimeConverter;

import j.w.g0_2;
import j.w.q0;
import j.w.t0;
import j.w.x0;
import j.y.a.g;

import java.util.Collections;
import java.util.List;

/**
 * Stores CategoryInfo rows in category_info, with start and end dates saved as strings from
 * DateTimeConverter.
 */
public final class CategoryInfoDaoImpl implements ConfigMarker {
    public final q0 database;

    public final g0_2<CategoryInfo> insertionAdapter;

    public final x0 deleteAdapter;

    public final DateTimeConverter categoryInfoConverter = new DateTimeConverter();

    public CategoryInfoDaoImpl(q0 __db) {
        this.database = __db;
        this.insertionAdapter = new g0_2<CategoryInfo>(__db) {
            @Override
            public String d() {
                // A row that conflicts with a unique constraint is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `category_info` (`name`,`version`,`start_date`,`end_date`) VALUES (?,?,?,?)";
            }

            @Override
            public void g(final g statement, final CategoryInfo entity) {
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getVersion());
                }
                // Dates pass through formatDateTime, and a null result is stored as SQL NULL.
                final String _tmp = categoryInfoConverter.formatDateTime(entity.getStartDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = categoryInfoConverter.formatDateTime(entity.getEndDate());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
            }
        };
        this.deleteAdapter = new x0(__db) {
            @Override
            public String d() {
                // When name is bound to NULL this matches no row, because in SQL NULL = NULL is
                // not true.
                return "DELETE FROM category_info WHERE name = ?";
            }
        };
    }

    // No type converter classes are required by this DAO.
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final CategoryInfo info) {
        database.b();
        database.c();
        try {
            insertionAdapter.i(info);
            database.z();
        } finally {
            database.g();
        }
    }

    @Override
    public void deleteByName(final String name) {
        database.b();
        // The name is bound before c(). f(_stmt) is called last in finally, after g(), whether or
        // not the delete throws.
        final g _stmt = deleteAdapter.a();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        database.c();
        try {
            // z() is reached only if the delete returns normally.
            _stmt.executeUpdateDelete();
            database.z();
        } finally {
            database.g();
            deleteAdapter.f(_stmt);
        }
    }

    @Override
    public CategoryInfo findByName(final String name) {
        // When name is null, NULL is bound and the query finds nothing, so null is returned.
        final String _sql = "SELECT * FROM category_info WHERE name = ?";
        final t0 _statement = t0.d(_sql, 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        database.b();
        final Cursor _cursor = j.w.b1.c.c(database, _statement, false, null);
        try {
            final int _cursorIndexOfName = j.w.b1.b_2.e(_cursor, "name");
            final int _cursorIndexOfVersion = j.w.b1.b_2.e(_cursor, "version");
            final int _cursorIndexOfStartDate = j.w.b1.b_2.e(_cursor, "start_date");
            final int _cursorIndexOfEndDate = j.w.b1.b_2.e(_cursor, "end_date");
            final CategoryInfo _result;
            // Only the first matching row is read. When there is no match, the result is null.
            if(_cursor.moveToFirst()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStartDate);
                }
                // parseDateTime receives null for a NULL column, and the converter decides what
                // that becomes.
                final java.time.LocalDateTime _tmpStartDate = categoryInfoConverter.parseDateTime(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                }
                final java.time.LocalDateTime _tmpEndDate = categoryInfoConverter.parseDateTime(_tmp_1);
                _result = new CategoryInfo(_tmpName,_tmpVersion,_tmpStartDate,_tmpEndDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.h(), and both run even if reading throws.
            _cursor.close();
            _statement.h();
        }
    }
}
