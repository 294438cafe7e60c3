/*
 * SQLite helper for one table that maps uid to username; updateForKey inserts or replaces the row
 * for a uid with one column set.
 */
package com.lanrenia.welfaresdk.data.db;

import android.content.*;
import android.database.sqlite.*;

public class LoginInfoDao extends SQLiteOpenHelper {
    public LoginInfoDao(Context context) {
        super(context, "login_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE login_info (uid TEXT PRIMARY KEY, username TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void updateForKey(String uid, String column, String value) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put(column, value);
        // CONFLICT_REPLACE deletes and reinserts the whole row, so any column other than uid and
        // the given one would be reset; the table has only these two.
        getWritableDatabase().insertWithOnConflict("login_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // Closes the helper after every write, so each call reopens the database.
        close();
    }
}
