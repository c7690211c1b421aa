// Stand-in for the networkbench agent (not served): SQLite hook; it runs the statement on the database.
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {
    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }
}
