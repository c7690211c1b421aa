// Stand-in for xUtils 2's where-clause builder (xUtils 2 was never published to Maven): column, operator, value
// terms joined with AND/OR; values are bound as parameters.
package com.lidroid.xutils.db.sqlite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds a WHERE clause of quoted column names with ? placeholders and keeps the values for
 * getArgs, where a Boolean becomes "1" or "0". getWhereItemSize here counts bound values, so an IN
 * list of three counts three and a null-value term counts none; xUtils 2 counts terms.
 */
public class WhereBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<Object>();

    private WhereBuilder() {
    }

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String column, String op, Object value) {
        return new WhereBuilder().append(null, column, op, value);
    }

    public WhereBuilder and(String column, String op, Object value) {
        return append(sql.length() == 0 ? null : "AND", column, op, value);
    }

    public WhereBuilder or(String column, String op, Object value) {
        return append(sql.length() == 0 ? null : "OR", column, op, value);
    }

    private WhereBuilder append(String join, String column, String op, Object value) {
        if (join != null) {
            sql.append(' ').append(join).append(' ');
        }
        sql.append('"').append(column).append('"');
        String o = op.trim().toUpperCase();
        if (value == null) {
            sql.append("=".equals(o) ? " IS NULL" : " IS NOT NULL");
        } else if ("IN".equals(o) || "NOT IN".equals(o)) {
            List<Object> items = new ArrayList<Object>();
            if (value instanceof Collection) {
                items.addAll((Collection<?>) value);
            } else if (value.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(value); i++) items.add(Array.get(value, i));
            } else {
                items.add(value);
            }
            sql.append(' ').append(o).append(" (");
            for (int i = 0; i < items.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
                args.add(items.get(i));
            }
            sql.append(')');
        } else {
            sql.append(' ').append(o).append(" ?");
            args.add(value);
        }
        return this;
    }

    public int getWhereItemSize() {
        return args.size();
    }

    public String toSql() {
        return sql.toString();
    }

    public String[] getArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = args.get(i);
            out[i] = v instanceof Boolean ? (((Boolean) v) ? "1" : "0") : String.valueOf(v);
        }
        return out;
    }
}
