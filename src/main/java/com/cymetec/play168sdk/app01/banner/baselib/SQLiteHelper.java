/*
 * Manages the GameSDK.db SQLite database with two tables. AREA keeps a single stored location
 * string. Download_Log records product, package and area triples, with a LOG_KIND of 0 when added
 * and 1 once updated. Most methods open the database, run one query or change, and close it again,
 * so calls do not share an open connection. DeleteDOWNLOAD_LOGByTop10 trims the log once it passes
 * 100 rows.
 */
package com.cymetec.play168sdk.app01.banner.baselib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

	// SQLite DB參數常數
	public static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "GameSDK.db";

	// Table Names
	private static final String TABLE_NAME_TAB2_LIST = "TAB2_LIST";
	private static final String TABLE_NAME_TAB3_LIST = "TAB3_LIST";
	private static final String TABLE_NAME_DOWNLOAD_LOG = "Download_Log";
	private static final String TABLE_NAME_AREA = "AREA";
	

		
	// CREATE STATEMENTS
	private static final String TABLE_CREATE_TABLE_DOWNLOAD_LOG = "CREATE TABLE "
			+ TABLE_NAME_DOWNLOAD_LOG
			+ " ("
			+ "  id INTEGER PRIMARY KEY,"
			+ "  PRDT_SQ INT NOT NULL,"
			+ "  AREA TEXT NOT NULL,"
			+ "  PACKAGE_NAME TEXT NOT NULL,"
			+ "  LOG_KIND INT NOT NULL" + ");";

	/**
	 * AREA is declared INT, but SQLite's integer affinity keeps non-numeric text as text, so
	 * getLocation returns what UpdateLocation stored.
	 */
	private static final String TABLE_CREATE_TABLE_AREA = "CREATE TABLE "
			+ TABLE_NAME_AREA
			+ " ("
			+ "  id INTEGER PRIMARY KEY,"
			+ "  AREA INT NOT NULL" + ");";
	
	/**
	 * Reassigned by every data method; all but DropTABLE_DOWNLOAD_LOG close it before returning.
	 */
	private SQLiteDatabase db;

	public SQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(TABLE_CREATE_TABLE_DOWNLOAD_LOG);
		db.execSQL(TABLE_CREATE_TABLE_AREA);
	}

	/**
	 * Drops both tables' data on any version change; it runs only after DATABASE_VERSION is
	 * raised.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DOWNLOAD_LOG);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_AREA);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Keeps one row: if any row exists, the row with id 1 is updated, otherwise a row is inserted,
	 * and the first insert into the empty table gets id 1.
	 */
	public void UpdateLocation(String location) {
		db = this.getWritableDatabase();
		Cursor c = db.query(TABLE_NAME_AREA, null, null, null, null, null,
				null);
		if (c.getCount() > 0) {
			ContentValues values = new ContentValues();
			values.put("AREA", location);
			db.update(TABLE_NAME_AREA, values, "id=?",
					new String[] { String.valueOf(1) });
			values.clear();
		} else {
			ContentValues values = new ContentValues();
			values.put("AREA", location);
			db.insert(TABLE_NAME_AREA, null, values);
			values.clear();
		}
		c.close();
		db.close();
	}
	
	public String getLocation() {
		db = this.getReadableDatabase();

		String AREA = "";
		Cursor c = db.query(TABLE_NAME_AREA, null, null, null, null, null,
				null);
		if (c.getCount() > 0) {
			c.moveToFirst();
			// Index 1 is the AREA column, after id; an empty table returns "".
			AREA = c.getString(1);
		}

		db.close();
		c.close();
		return AREA;
	}

	/**
	 * Adds a row with LOG_KIND 0 without checking for an existing one; CheckDOWNLOAD_LOGByPRDT_SQ
	 * reports whether the triple is already there.
	 */
	public void addDownload_LogByPRDT_SQ(int PRDT_SQ, String PACKAGE_NAME, String AREA) {
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("PRDT_SQ", PRDT_SQ);
		values.put("PACKAGE_NAME", PACKAGE_NAME);
		values.put("LOG_KIND", 0);
		values.put("AREA", AREA);
		db.insert(TABLE_NAME_DOWNLOAD_LOG, null, values);
		db.close();
		values.clear();
	}
	
	
	public class DOWNLOAD_LOG_DATA {
		boolean hasData = false;
		int PRDT_SQ;
		String AREA;
		String PACKAGE_NAME;
		String LOG_KIND;
	}
	
	/**
	 * Reads the first matching row. Indexes follow the create statement (1 PRDT_SQ, 2 AREA, 4
	 * LOG_KIND), so reordering columns there breaks these reads. With no match, hasData stays
	 * false.
	 */
	public DOWNLOAD_LOG_DATA getDOWNLOAD_LOGByPACKAGE_NAME(String PACKAGE_NAME, String AREA) {
		db = this.getReadableDatabase();
		DOWNLOAD_LOG_DATA data = new DOWNLOAD_LOG_DATA();
		Cursor c = db.query(TABLE_NAME_DOWNLOAD_LOG, null, "PACKAGE_NAME=? and AREA=?",
				new String[] { PACKAGE_NAME, AREA }, null, null, null);
		if (c.getCount() > 0) {
			c.moveToFirst();
			data.hasData = true;
			data.PRDT_SQ = c.getInt(1);
			data.AREA = c.getString(2);
			data.PACKAGE_NAME = PACKAGE_NAME;
			data.LOG_KIND = c.getString(4);
		}
		db.close();
		c.close();
		return data;
	}

	public boolean CheckDOWNLOAD_LOGByPRDT_SQ(int PRDT_SQ, String PACKAGE_NAME, String AREA) {
		db = this.getReadableDatabase();
		boolean exist = false;
		Cursor c = db.query(TABLE_NAME_DOWNLOAD_LOG, null, "PRDT_SQ=? and PACKAGE_NAME=? and AREA=?",
				new String[] { String.valueOf(PRDT_SQ), PACKAGE_NAME, AREA }, null, null, null);
		if (c.getCount() > 0) {
			exist = true;
		}
		db.close();
		c.close();
		return exist;
	}

	public void UpdateDOWNLOAD_LOGBySQ(int PRDT_SQ, String PACKAGE_NAME, String AREA) {
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The string "1" is stored as an integer under INT affinity; rows that do not match all
		// three values keep their LOG_KIND.
		values.put("LOG_KIND", "1");
		db.update(TABLE_NAME_DOWNLOAD_LOG, values, "PRDT_SQ=? and PACKAGE_NAME=? and AREA=?",
				new String[] { String.valueOf(PRDT_SQ), PACKAGE_NAME, AREA });
		db.close();
		values.clear();
	}

	public void DeleteDOWNLOAD_LOGByTop10() {
		db = this.getWritableDatabase();
		// query the id column in ascending order
		Cursor c = db.query(TABLE_NAME_DOWNLOAD_LOG, new String[] { "id" },
				null, null, null, null, "id ASC", null);
		if (c.getCount() > 100) {
			c.moveToFirst();
			// Deletes count-100+10 rows when ids are consecutive: ids 1 to 105 give top_index
			// 1+5+10=16, which removes ids 1 to 15 and leaves 90.
			int top_index = c.getInt(0)
					+ (c.getCount() - 100) + 10;
			db.delete(TABLE_NAME_DOWNLOAD_LOG, "id <?",
					new String[] { String.valueOf(top_index) });
		}

		db.close();
		c.close();
	}
	
	
	/**
	 * Empties the log by dropping it and recreating it with the same schema.
	 */
	public void DropTABLE_DOWNLOAD_LOG() {
		db = this.getWritableDatabase();
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DOWNLOAD_LOG);
		db.execSQL(TABLE_CREATE_TABLE_DOWNLOAD_LOG);
	}
}
