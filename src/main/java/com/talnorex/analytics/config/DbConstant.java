/*
 * Schema, column names, maintenance SQL and size limits for locally stored instant-report rows,
 * each holding an api name, a time and a JSON request.
 */
package com.talnorex.analytics.config;

public class DbConstant {
    // table
    public static final String TABLE_INSTANT_REPORT = "Instant_Report";

    // field of table
    public static final String FIELD_ID = "_id";
    public static final String FIELD_API = "api";
    public static final String FIELD_TIME = "time";
    public static final String FIELD_REQUEST_JSON = "json";

    // sql
    public static final String SQL_CREATE_INSTANT_REPORT
            = "create table Instant_Report ("
            + "_id integer primary key autoincrement, "
            + "api text, "
            + "time integer, "
            + "json text)";

    /**
     * The statement ends right before the table name, which must be appended as a quoted literal.
     * Zeroing the SQLite autoincrement counter makes _id numbering restart at 1.
     */
    public static final String SQL_RESET_ID = "UPDATE sqlite_sequence SET seq = 0 WHERE name = ";
    public static final String SQL_WIPE_DATA = "delete from ";

    // string
    public static final String API_SB_EVENT = "sbEvent";

    // number
    public static final int TABLE_MAX_COUNT = 1000;
    public static final int TABLE_MAX_ID = 1000;
    public static final int TABLE_MAX_ID_DEF = -1;
    public static final int REPORT_MAX_NUM_DEFAULT = 1;
}
