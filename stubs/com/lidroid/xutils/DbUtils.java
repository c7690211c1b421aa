// Stand-in for xUtils 2's DbUtils ORM (xUtils 2 was never published to Maven): stores annotated entity classes
// in SQLite (one table per class, created on first use; columns are the fields, @Column names them, the @Id or
// "id" field is the auto-increment key), and answers Selector/WhereBuilder queries with bound parameters.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DbUtils {
    private static final Map<String, DbUtils> INSTANCES = new LinkedHashMap<String, DbUtils>();
    private final SQLiteDatabase database;
    private final Set<Class<?>> created = new HashSet<Class<?>>();

    private DbUtils(Context context, String dbName) {
        database = context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static synchronized DbUtils create(Context context) {
        return create(context, "xUtils.db");
    }

    public static synchronized DbUtils create(Context context, String dbName) {
        DbUtils db = INSTANCES.get(dbName);
        if (db == null) {
            db = new DbUtils(context, dbName);
            INSTANCES.put(dbName, db);
        }
        return db;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    // ---- mapping

    private static String table(Class<?> type) {
        Table t = type.getAnnotation(Table.class);
        return t != null && t.name().length() > 0 ? t.name() : type.getName().replace('.', '_');
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !storable(f.getType())) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static boolean storable(Class<?> t) {
        // Only primitives, `String`, `Number` subclasses and `Boolean` are mapped, so fields of
        // types such as `java.util.Date` or `byte[]` are silently skipped here and never saved or
        // read, whereas xUtils 2 stores those through its column converters.
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class;
    }

    private static String column(Field f) {
        Column c = f.getAnnotation(Column.class);
        if (c != null && c.column().length() > 0) return c.column();
        Id id = f.getAnnotation(Id.class);
        if (id != null && id.column().length() > 0) return id.column();
        return f.getName();
    }

    private static Field idField(Class<?> type) {
        Field byName = null;
        for (Field f : fields(type)) {
            if (f.getAnnotation(Id.class) != null) return f;
            if (byName == null && ("id".equals(f.getName()) || "_id".equals(f.getName()))) byName = f;
        }
        return byName;
    }

    private static boolean autoId(Field id) {
        Class<?> t = id.getType();
        return t == int.class || t == long.class || t == Integer.class || t == Long.class;
    }

    private void ensureTable(Class<?> type) {
        if (created.contains(type)) return;
        Field id = idField(type);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table(type)).append("\" (");
        boolean first = true;
        for (Field f : fields(type)) {
            if (!first) sql.append(", ");
            first = false;
            // Only the id column gets a declared type here and every other column is left untyped,
            // whereas xUtils 2 declares a column type such as INTEGER or TEXT for each field.
            sql.append('"').append(column(f)).append('"');
            if (f.equals(id)) sql.append(autoId(f) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
        }
        sql.append(')');
        database.execSQL(sql.toString());
        created.add(type);
    }

    private static ContentValues values(Object entity, boolean withAutoId) throws DbException {
        ContentValues cv = new ContentValues();
        Field id = idField(entity.getClass());
        try {
            for (Field f : fields(entity.getClass())) {
                if (f.equals(id) && autoId(f) && !withAutoId) continue;
                Object v = f.get(entity);
                String col = column(f);
                if (v == null) cv.putNull(col);
                else if (v instanceof Boolean) cv.put(col, ((Boolean) v) ? 1 : 0);
                else if (v instanceof Integer || v instanceof Short || v instanceof Byte) cv.put(col, ((Number) v).intValue());
                else if (v instanceof Long) cv.put(col, (Long) v);
                else if (v instanceof Float || v instanceof Double) cv.put(col, ((Number) v).doubleValue());
                else cv.put(col, String.valueOf(v));
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
        return cv;
    }

    private static <T> T read(Class<T> type, Cursor c) throws DbException {
        try {
            java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T entity = ctor.newInstance();
            for (Field f : fields(type)) {
                int i = c.getColumnIndex(column(f));
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == String.class) f.set(entity, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(entity, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(entity, c.getLong(i));
                else if (t == boolean.class || t == Boolean.class) f.set(entity, c.getInt(i) != 0);
                else if (t == double.class || t == Double.class) f.set(entity, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(entity, c.getFloat(i));
                else if (t == short.class || t == Short.class) f.set(entity, c.getShort(i));
            }
            return entity;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    // ---- writes

    public void save(Object entity) throws DbException {
        if (entity instanceof List) {
            saveAll((List<?>) entity);
            return;
        }
        ensureTable(entity.getClass());
        long rowId = database.insert(table(entity.getClass()), null, values(entity, false));
        if (rowId < 0) throw new DbException("insert failed: " + table(entity.getClass()));
        // Writing the new row id back into an int or long id field makes `save` behave like xUtils
        // 2's `saveBindingId`; xUtils 2's own `save` leaves the entity's id unchanged.
        Field id = idField(entity.getClass());
        if (id != null && autoId(id)) {
            try {
                if (id.getType() == int.class || id.getType() == Integer.class) id.set(entity, (int) rowId);
                else id.set(entity, rowId);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }
    }

    public void saveAll(List<?> entities) throws DbException {
        if (entities == null) return;
        database.beginTransaction();
        try {
            for (Object e : entities) save(e);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void saveOrUpdate(Object entity) throws DbException {
        ensureTable(entity.getClass());
        // The id is always written and a conflict replaces the row, so an entity whose
        // auto-increment id is still 0 is stored as row 0 and gets no new id; xUtils 2 instead
        // inserts such an entity and binds the generated id to it.
        database.insertWithOnConflict(table(entity.getClass()), null, values(entity, true), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Writes the entity's row (found by its id); with columns given, only those. */
    public void update(Object entity, String... columns) throws DbException {
        Class<?> type = entity.getClass();
        ensureTable(type);
        Field id = idField(type);
        if (id == null) throw new DbException("no id column: " + type.getName());
        ContentValues cv = values(entity, false);
        if (columns != null && columns.length > 0) {
            ContentValues only = new ContentValues();
            for (String col : columns) {
                if (cv.containsKey(col)) only.put(col, cv.getAsString(col));
            }
            cv = only;
        }
        try {
            database.update(table(type), cv, '"' + column(id) + "\" = ?", new String[]{String.valueOf(id.get(entity))});
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public void delete(Object entity) throws DbException {
        Class<?> type = entity.getClass();
        ensureTable(type);
        Field id = idField(type);
        if (id == null) throw new DbException("no id column: " + type.getName());
        try {
            database.delete(table(type), '"' + column(id) + "\" = ?", new String[]{String.valueOf(id.get(entity))});
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public void delete(Class<?> type, WhereBuilder where) throws DbException {
        ensureTable(type);
        if (where == null || where.getWhereItemSize() == 0) {
            database.delete(table(type), null, null);
        } else {
            database.delete(table(type), where.toSql(), argsOf(where));
        }
    }

    public void deleteAll(Class<?> type) throws DbException {
        delete(type, null);
    }

    public void deleteAll(List<?> entities) throws DbException {
        if (entities == null) return;
        database.beginTransaction();
        try {
            for (Object e : entities) delete(e);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // ---- reads

    public <T> List<T> findAll(Class<T> type) throws DbException {
        return findAll(Selector.from(type));
    }

    public <T> List<T> findAll(Class<T> type, WhereBuilder where) throws DbException {
        return findAll(Selector.from(type).where(where));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<T> type = (Class<T>) selector.getEntityType();
        // A missing table is created and an empty list returned here, unlike xUtils 2, which
        // returns null for a class whose table does not exist yet.
        ensureTable(type);
        List<T> out = new ArrayList<T>();
        Cursor c = query(selector);
        try {
            while (c.moveToNext()) out.add(read(type, c));
        } finally {
            c.close();
        }
        return out;
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> all = findAll(selector.limit(1));
        return all.isEmpty() ? null : all.get(0);
    }

    public <T> T findFirst(Class<T> type) throws DbException {
        return findFirst(Selector.from(type));
    }

    public long count(Class<?> type) throws DbException {
        ensureTable(type);
        Cursor c = database.rawQuery("SELECT COUNT(*) FROM \"" + table(type) + '"', null);
        try {
            return c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            c.close();
        }
    }

    private Cursor query(Selector s) {
        WhereBuilder where = whereOf(s);
        String sql = "SELECT * FROM \"" + table(s.getEntityType()) + '"'
                + (where != null && where.getWhereItemSize() > 0 ? " WHERE " + where.toSql() : "")
                + (orderOf(s) != null ? " ORDER BY " + orderOf(s) : "")
                + (limitOf(s) >= 0 ? " LIMIT " + limitOf(s) + " OFFSET " + offsetOf(s) : "");
        return database.rawQuery(sql, where != null ? argsOf(where) : null);
    }

    private static WhereBuilder whereOf(Selector s) { return s.getWhereBuilder(); }
    private static String orderOf(Selector s) { return s.getOrderBy(); }
    private static int limitOf(Selector s) { return s.getLimit(); }
    private static int offsetOf(Selector s) { return s.getOffset(); }

    private static String[] argsOf(WhereBuilder w) {
        return w.getArgs();
    }
}
