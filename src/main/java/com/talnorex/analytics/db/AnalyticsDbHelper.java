/*
 * Creates the encrypted SQLCipher database named analyticsData at version 1 with a single
 * Instant_Report table, loading SQLCipher's native libraries first.
 */
package com.talnorex.analytics.db;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Database creation
 */
public class AnalyticsDbHelper extends SQLiteOpenHelper {

    private static final String TAG = AnalyticsDbHelper.class.getSimpleName();
    private static final String DB_NAME = "analyticsData";
    /**
     * onUpgrade does nothing, so raising this number would not change any existing table.
     */
    private static final int DB_VERSION = 1;

    public AnalyticsDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // SQLCipher's native libraries must be loaded before any database is opened through this
        // helper.
        SQLiteDatabase.loadLibs(context);
    }

    public AnalyticsDbHelper(Context context) {
        this(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Declaring _id with AUTOINCREMENT is what gives the table a row in sqlite_sequence, which
     * AnalyticsDbDao.wipeDataAndResetId resets.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // instant report
        db.execSQL("create table Instant_Report" +
                " (" +
                "_id integer primary key autoincrement, " +
                "api text, " +
                "time integer, " +
                "json text)");
    }

    /**
     * The body is empty, so nothing runs when the version changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
