/*
 * Holds constants shared across the library: two service URLs, a key value, two preference key
 * names and two external storage paths.
 */
package com.cymetec.play168sdk.app01.banner.baselib;

import android.os.Environment;

public class ConfigInfo {
            
	public static final String CPC_URL = "http://appsdk.bannerhost.example/ADS2SAPI.ashx";

	
	public static final String CPC_Publickey = "12345678";
	
	public static final String app01_CPC_URL = "http://acfm.bannerhost.example/GoodACPC.ashx";
	
	public static final String SharedPreferences_zoneDefault = "SharedPreferences_zoneDefault";
	public static final String TBL_GAME_BOARD_ID = "Cymetec_TBL_GAME_BOARD_ID";
	
	/**
	 * Both paths are read once, when the class is first loaded, and do not follow later storage
	 * changes.
	 */
	public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static final String DCIM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

}
