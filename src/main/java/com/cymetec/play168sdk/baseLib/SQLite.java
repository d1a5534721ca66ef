/*
 * Creates and opens the CymetecSDK.db database through SQLiteOpenHelper, and when the file is
 * first created, fills its AREA_CODE table with the eight rows of AREAS. Android calls onCreate
 * only when the database doesn't exist yet. It calls onUpgrade when DATABASE_VERSION is higher
 * than the stored version, and that drops the table and refills it from AREAS. getAreaCodeList
 * reads the rows back in id order.
 */
package com.cymetec.play168sdk.baseLib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's own database. Its AREA_CODE table ships with the areas the phone verification offers.
 */
public class SQLite extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "CymetecSDK.db";
    /**
     * Raising this number is the only way a changed AREAS reaches a database that already exists,
     * because only then does Android call onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_AREA_CODE = "AREA_CODE";

    // Chinese name, alpha code, calling code
    private static final String[][] AREAS = {
            { "台灣", "TW", "886" },
            { "香港", "HK", "852" },
            { "澳門", "MO", "853" },
            { "中國", "CN", "86" },
            { "日本", "JP", "81" },
            { "新加坡", "SG", "65" },
            { "馬來西亞", "MY", "60" },
            { "美國", "US", "1" },
    };

    public SQLite(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_AREA_CODE + " (id INTEGER PRIMARY KEY, CHINESE_NAME TEXT NOT NULL,"
                + " ALPHA_CODE TEXT NOT NULL, COUNTRY_CODE TEXT NOT NULL);");
        for (String[] area : AREAS) {
            // The id column is left out, so SQLite assigns it: on a fresh table the rows get ids 1
            // to 8 in the array's order. The names and codes go in as bind arguments.
            db.execSQL("INSERT INTO " + TABLE_AREA_CODE + " (CHINESE_NAME, ALPHA_CODE, COUNTRY_CODE) VALUES (?, ?, ?)",
                    area);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_AREA_CODE);
        onCreate(db);
    }

    /** The areas in stored order; each AreaData's index is its row id. */
    public List<AreaData> getAreaCodeList() {
        List<AreaData> list = new ArrayList<AreaData>();
        Cursor c = getReadableDatabase().query(TABLE_AREA_CODE, null, null, null, null, null, "id ASC");
        while (c.moveToNext()) {
            // Columns are read by position, which relies on the CREATE TABLE order (id, name,
            // alpha code, calling code) that a null column list returns.
            list.add(new AreaData(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
        }
        c.close();
        return list;
    }
}
