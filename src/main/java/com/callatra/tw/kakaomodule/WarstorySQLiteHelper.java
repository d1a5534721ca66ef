/*
 * Opens the local database WarstoryTable.db at version 5. On creation it makes the "gcmdevice" and
 * "gcmlist" tables and seeds a "DEVICE_REGID" row with an empty value, which
 * GCMUtilities.InitDeviceRegId later updates. An upgrade drops both tables and recreates them, so
 * a version change loses any stored id and list rows.
 */
package com.callatra.tw.kakaomodule;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class WarstorySQLiteHelper extends SQLiteOpenHelper
{
    final String TAG = "WARSTORY_SQLITE_HELPER";
	
	public WarstorySQLiteHelper(Context context)
	{
		// Raising this version number makes the next open run onUpgrade.
		super(context, "WarstoryTable.db", null, 5);
	}

	public WarstorySQLiteHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) 
	{
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		Log.i(TAG, "onCreate()");
		db.execSQL("CREATE TABLE gcmdevice (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT);");
		db.execSQL("CREATE TABLE gcmlist (_id INTEGER PRIMARY KEY AUTOINCREMENT, delay INT, ticker TEXT, title TEXT, message TEXT, duetime DATE, sendtime DATE, sended INT);");
		// This seed row is needed because the id is only ever written by an update on this key.
		db.execSQL("insert into gcmdevice VALUES (1,\"DEVICE_REGID\",\"\")"); 
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
		Log.i(TAG, "onUpgrade()");
		// Nothing is migrated; the tables are rebuilt empty apart from the seed row.
		db.execSQL("DROP TABLE IF EXISTS gcmdevice");
		db.execSQL("DROP TABLE IF EXISTS gcmlist");
        onCreate(db);	
	}

}
